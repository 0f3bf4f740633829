/*
 * Wraps the item_list_content layout, whose root is a single TextView, so that one view is both
 * the root and content. Both inflate overloads end in bind, which only checks for null and casts,
 * with no lookup by id.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannemex.fivempro.R;

public final class ItemListContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private ItemListContentBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the TextView itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContentBinding bind(@NonNull View rootView) {
    // The cast alone would let null through, so this check throws an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and content are the same object; a view of any other type fails this cast.
    TextView content = (TextView) rootView;

    return new ItemListContentBinding((TextView) rootView, content);
  }
}
