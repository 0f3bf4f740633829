/*
 * Binds the journal_list_item layout, a LinearLayout holding a created-at TextView and a title
 * TextView, to a typed holder. Both inflate overloads end in bind, which finds the two children by
 * id in a fixed order. It builds the binding only when both are found and otherwise throws, naming
 * the first id that was missing.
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

public final class JournalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView journalListItemCreatedAt;

  @NonNull
  public final TextView journalListItemTitle;

  private JournalListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journalListItemCreatedAt, @NonNull TextView journalListItemTitle) {
    this.rootView = rootView;
    this.journalListItemCreatedAt = journalListItemCreatedAt;
    this.journalListItemTitle = journalListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, so
    // attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.journal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in order: if both views are absent, the error names
      // journal_list_item_created_at, because that one is tried first and the break skips the
      // title lookup.
      id = R.id.journal_list_item_created_at;
      TextView journalListItemCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (journalListItemCreatedAt == null) {
        break missingId;
      }

      id = R.id.journal_list_item_title;
      TextView journalListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (journalListItemTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new JournalListItemBinding((LinearLayout) rootView, journalListItemCreatedAt,
          journalListItemTitle);
    }
    // The id left in id is the one that failed; getResourceName turns it into the
    // package:type/entry form, such as one ending in id/journal_list_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
