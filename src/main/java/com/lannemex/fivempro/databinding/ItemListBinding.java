/*
 * Wraps the item_list layout, whose root is itself a RecyclerView, so one view serves as both the
 * root and itemList. Both inflate overloads end in bind, which needs no child lookup and only
 * checks and casts the view it is given.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannemex.fivempro.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemList;

  private ItemListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RecyclerView itself, not the parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // The cast alone would let null through, so this check rejects it with an exception naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and itemList are the same object; a view of any other type fails this cast.
    RecyclerView itemList = (RecyclerView) rootView;

    return new ItemListBinding((RecyclerView) rootView, itemList);
  }
}
