/*
 * Binds the activity_forum_topic_post_pagination layout: a LinearLayout root and the ListView
 * forum_post_list. The one-argument inflate supplies no parent and no attachment, then the
 * three-argument form inflates and calls bind, which requires the list to exist. The result
 * exposes the list as a public final field and the root through getRoot.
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

public final class ActivityForumTopicPostPaginationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView forumPostList;

  private ActivityForumTopicPostPaginationBinding(@NonNull LinearLayout rootView,
      @NonNull ListView forumPostList) {
    this.rootView = rootView;
    this.forumPostList = forumPostList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumTopicPostPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumTopicPostPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place attachment
    // happens; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forum_topic_post_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumTopicPostPaginationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.forum_post_list;
      ListView forumPostList = ViewBindings.findChildViewById(rootView, id);
      if (forumPostList == null) {
        break missingId;
      }

      return new ActivityForumTopicPostPaginationBinding((LinearLayout) rootView, forumPostList);
    }
    // Reached only when forum_post_list was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
