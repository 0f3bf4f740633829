/*
 * Binds the activity_v_i_p layout and exposes one LinearLayout, bonus_ll_1, from under its
 * ConstraintLayout root. Both inflate overloads delegate to bind. bind either returns a binding
 * holding both references or throws a NullPointerException whose message names bonus_ll_1.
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

public final class ActivityVIPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bonusLl1;

  private ActivityVIPBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bonusLl1) {
    this.rootView = rootView;
    this.bonusLl1 = bonusLl1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the root is returned detached, and the caller must add it
    // itself.
    View root = inflater.inflate(R.layout.activity_v_i_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVIPBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bonus_ll_1;
      // The lookup searches beneath rootView; the id has to sit on a descendant for the binding to
      // succeed.
      LinearLayout bonusLl1 = ViewBindings.findChildViewById(rootView, id);
      if (bonusLl1 == null) {
        break missingId;
      }

      // Reached only after bonus_ll_1 was found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityVIPBinding((ConstraintLayout) rootView, bonusLl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
