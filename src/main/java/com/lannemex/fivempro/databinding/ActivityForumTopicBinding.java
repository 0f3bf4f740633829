/*
 * Gives typed access to the activity_forum_topic layout, a ConstraintLayout root holding the
 * ListView forum_list_view. Both inflate forms funnel into bind, which looks the list up below the
 * root and builds the binding only when it is present. Otherwise bind throws with the id's
 * resource name.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ActivityForumTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView forumListView;

  private ActivityForumTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView forumListView) {
    this.rootView = rootView;
    this.forumListView = forumListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the parent supplies layout
    // parameters only, unless the flag is true; a null parent with a true flag throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_forum_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.forum_list_view;
      ListView forumListView = ViewBindings.findChildViewById(rootView, id);
      if (forumListView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityForumTopicBinding((ConstraintLayout) rootView, forumListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
