/*
 * Binds the activity_todays_video layout and exposes its title and subtitle TextViews. Its root is
 * a CoordinatorLayout, unlike the ConstraintLayout roots of the other activity bindings here.
 * inflate builds the view tree and hands it to bind. bind finds the subtitle first, then the
 * title, and either constructs the binding or throws with the first missing id.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ActivityTodaysVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView todaysSubtitle;

  @NonNull
  public final TextView todaysTitle;

  private ActivityTodaysVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView todaysSubtitle, @NonNull TextView todaysTitle) {
    this.rootView = rootView;
    this.todaysSubtitle = todaysSubtitle;
    this.todaysTitle = todaysTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaysVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaysVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root gets layout params from parent but is returned detached.
    View root = inflater.inflate(R.layout.activity_todays_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaysVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The subtitle is checked before the title, so if both are absent the message names
      // todays_subtitle.
      id = R.id.todays_subtitle;
      TextView todaysSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (todaysSubtitle == null) {
        break missingId;
      }

      id = R.id.todays_title;
      TextView todaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (todaysTitle == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, even when both text
      // views exist.
      return new ActivityTodaysVideoBinding((CoordinatorLayout) rootView, todaysSubtitle,
          todaysTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
