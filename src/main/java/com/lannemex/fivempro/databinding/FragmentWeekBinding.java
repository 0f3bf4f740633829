/*
 * Binds the fragment_week layout, whose root is a LinearLayout, to a typed holder exposing its
 * lesson_lib_list ListView. Both inflate overloads end in bind, and bind can also be called
 * directly on an already inflated view; bind looks the list up by id and throws if it is absent.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lessonLibList;

  private FragmentWeekBinding(@NonNull LinearLayout rootView, @NonNull ListView lessonLibList) {
    this.rootView = rootView;
    this.lessonLibList = lessonLibList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, so the parent is attached by hand here; parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lesson_lib_list;
      ListView lessonLibList = ViewBindings.findChildViewById(rootView, id);
      if (lessonLibList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentWeekBinding((LinearLayout) rootView, lessonLibList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
