/*
 * Binds the lesson_library_item layout, a LinearLayout holding one title TextView, to a typed
 * holder. Both inflate overloads end in bind, which finds the title by id and throws if it is
 * absent. Callers may also call bind on a view they inflated themselves.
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

public final class LessonLibraryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessonLibraryItemTitle;

  private LessonLibraryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessonLibraryItemTitle) {
    this.rootView = rootView;
    this.lessonLibraryItemTitle = lessonLibraryItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of the parent, so
    // attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lesson_library_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonLibraryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lesson_library_item_title;
      // findChildViewById returns null when no view under the root has this id, which sends
      // control to the error path.
      TextView lessonLibraryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonLibraryItemTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new LessonLibraryItemBinding((LinearLayout) rootView, lessonLibraryItemTitle);
    }
    // Only one lookup exists, so a failure here always names lesson_library_item_title, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
