/*
 * Wraps the activity_getting_started layout, whose root is a CoordinatorLayout, and binds no child
 * views by id. The inflate overloads inflate the tree and hand it to bind, which rejects null and
 * casts, so the only state a binding holds is the root from getRoot.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lannemex.fivempro.R;

public final class ActivityGettingStartedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityGettingStartedBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_getting_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGettingStartedBinding bind(@NonNull View rootView) {
    // Explicit because the @NonNull annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CoordinatorLayout makes this cast throw ClassCastException.
    return new ActivityGettingStartedBinding((CoordinatorLayout) rootView);
  }
}
