/*
 * Binds the fragment_lesson_favorites layout, a LinearLayout root holding one ListView. The
 * three-argument inflate takes the container the view will live in, while bind wraps any existing
 * view tree. bind fails with a NullPointerException naming lesson_favorites_list if the list is
 * absent, and otherwise stores both references.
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

public final class FragmentLessonFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView shows rows only once an adapter is set on it; this binding sets none, so that is
   * left to the code using the field.
   */
  @NonNull
  public final ListView lessonFavoritesList;

  private FragmentLessonFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lessonFavoritesList) {
    this.rootView = rootView;
    this.lessonFavoritesList = lessonFavoritesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attachment happens below, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lesson_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonFavoritesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.lesson_favorites_list;
      ListView lessonFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (lessonFavoritesList == null) {
        break missingId;
      }

      // Runs only after the list was found; a root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new FragmentLessonFavoritesBinding((LinearLayout) rootView, lessonFavoritesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
