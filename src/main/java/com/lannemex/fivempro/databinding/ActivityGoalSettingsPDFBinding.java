/*
 * Wraps the root ConstraintLayout of the activity_goal_settings_p_d_f layout and binds no child
 * views. Every inflation passes through bind, so the null check and the ConstraintLayout cast
 * there apply to both inflate overloads and to direct calls alike.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannemex.fivempro.R;

public final class ActivityGoalSettingsPDFBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGoalSettingsPDFBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalSettingsPDFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalSettingsPDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the flag below decides that, and with a true flag a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_goal_settings_p_d_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalSettingsPDFBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityGoalSettingsPDFBinding((ConstraintLayout) rootView);
  }
}
