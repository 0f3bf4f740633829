/*
 * Binds the activity_w_m_s_a layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. bind runs no id lookups; it only rejects a null view and casts the rest.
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

public final class ActivityWMSABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWMSABinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWMSABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWMSABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_w_m_s_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWMSABinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityWMSABinding((ConstraintLayout) rootView);
  }
}
