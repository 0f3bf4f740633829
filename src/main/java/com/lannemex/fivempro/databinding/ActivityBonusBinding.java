/*
 * Holds typed references to the root ConstraintLayout and the four LinearLayouts of the
 * activity_bonus layout. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id and stops at the first one that is absent, so the private constructor
 * runs only once every view is found. Every field of a returned instance is therefore set, and the
 * fields stay fixed after construction, so callers read the public ones directly.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ActivityBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bonusLl1;

  @NonNull
  public final LinearLayout bonusLl11;

  @NonNull
  public final LinearLayout bonusLl5;

  @NonNull
  public final LinearLayout bonusLl51;

  /**
   * Reached only from bind after all four lookups succeed, so none of the arguments is null.
   */
  private ActivityBonusBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bonusLl1,
      @NonNull LinearLayout bonusLl11, @NonNull LinearLayout bonusLl5,
      @NonNull LinearLayout bonusLl51) {
    this.rootView = rootView;
    this.bonusLl1 = bonusLl1;
    this.bonusLl11 = bonusLl11;
    this.bonusLl5 = bonusLl5;
    this.bonusLl51 = bonusLl51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the root, and
    // attaching is then done by hand below; a true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.bonus_ll_1;
      LinearLayout bonusLl1 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLl1 == null) {
        break missingId;
      }

      id = R.id.bonus_ll_1_1;
      LinearLayout bonusLl11 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLl11 == null) {
        break missingId;
      }

      id = R.id.bonus_ll_5;
      LinearLayout bonusLl5 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLl5 == null) {
        break missingId;
      }

      id = R.id.bonus_ll_5_1;
      LinearLayout bonusLl51 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLl51 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBonusBinding((ConstraintLayout) rootView, bonusLl1, bonusLl11, bonusLl5,
          bonusLl51);
    }
    // id still holds the last id tried, so with bonus_ll_1 found and bonus_ll_1_1 absent the
    // message names bonus_ll_1_1 in its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
