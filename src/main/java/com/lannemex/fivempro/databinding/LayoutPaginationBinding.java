/*
 * Binds the layout_pagination layout, a LinearLayout with next, page-info and previous TextViews,
 * to a typed holder. Both inflate overloads end in bind, which finds the three children by id, one
 * after another. The holder is built only if all three exist; otherwise bind throws, naming the
 * first id it could not find.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class LayoutPaginationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paginationNextTv;

  @NonNull
  public final TextView paginationPageInfo;

  @NonNull
  public final TextView paginationPreviousTv;

  private LayoutPaginationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paginationNextTv, @NonNull TextView paginationPageInfo,
      @NonNull TextView paginationPreviousTv) {
    this.rootView = rootView;
    this.paginationNextTv = paginationNextTv;
    this.paginationPageInfo = paginationPageInfo;
    this.paginationPreviousTv = paginationPreviousTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides the error: with only pagination_previous_tv missing, the
      // first two lookups pass, id ends as pagination_previous_tv and that name is reported.
      id = R.id.pagination_next_tv;
      TextView paginationNextTv = ViewBindings.findChildViewById(rootView, id);
      if (paginationNextTv == null) {
        break missingId;
      }

      id = R.id.pagination_page_info;
      TextView paginationPageInfo = ViewBindings.findChildViewById(rootView, id);
      if (paginationPageInfo == null) {
        break missingId;
      }

      id = R.id.pagination_previous_tv;
      TextView paginationPreviousTv = ViewBindings.findChildViewById(rootView, id);
      if (paginationPreviousTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new LayoutPaginationBinding((LinearLayout) rootView, paginationNextTv,
          paginationPageInfo, paginationPreviousTv);
    }
    // getResourceName renders the failing id as package:type/entry, so a missing page-info view is
    // reported with a name ending in id/pagination_page_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
