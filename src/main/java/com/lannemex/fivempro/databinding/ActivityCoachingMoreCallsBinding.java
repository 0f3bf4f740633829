/*
 * Gives typed access to the activity_coaching_more_calls layout: a LinearLayout root and the
 * ListView more_coaching_call_list. The one-argument inflate delegates to the three-argument form
 * with no parent, which inflates the tree and passes it to bind. bind requires the ListView to be
 * present and otherwise throws, so a returned binding never holds a null list.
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

public final class ActivityCoachingMoreCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView moreCoachingCallList;

  private ActivityCoachingMoreCallsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView moreCoachingCallList) {
    this.rootView = rootView;
    this.moreCoachingCallList = moreCoachingCallList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingMoreCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingMoreCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachment happens on the next line only when asked,
    // so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coaching_more_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingMoreCallsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.more_coaching_call_list;
      ListView moreCoachingCallList = ViewBindings.findChildViewById(rootView, id);
      if (moreCoachingCallList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCoachingMoreCallsBinding((LinearLayout) rootView, moreCoachingCallList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
