/*
 * Wraps the root ConstraintLayout of activity_country_number without looking up any child views.
 * Inflating routes through bind, so the same null check and cast apply whether the binding comes
 * from a fresh inflation or from an existing view.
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

public final class ActivityCountryNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCountryNumberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryNumberBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime; this check turns it into a NullPointerException
    // carrying the parameter name rather than storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCountryNumberBinding((ConstraintLayout) rootView);
  }
}
