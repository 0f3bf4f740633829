/*
 * Binds one row of the forum_topic_post_list_item layout: a LinearLayout root with three TextViews
 * for the creation time, the author and the title. inflate builds a row and delegates to bind,
 * which can also wrap an existing row. bind looks the three ids up in order and either constructs
 * the binding or throws a NullPointerException naming the first id not found. Every field is a
 * plain TextView, so any value must be turned into text by the caller before it is shown.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ForumTopicPostListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, so a time value has to be formatted into a string by the caller before it is set
   * here.
   */
  @NonNull
  public final TextView forumPostItemCreatedAt;

  @NonNull
  public final TextView forumPostItemCreatedBy;

  @NonNull
  public final TextView forumPostItemTitle;

  private ForumTopicPostListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forumPostItemCreatedAt, @NonNull TextView forumPostItemCreatedBy,
      @NonNull TextView forumPostItemTitle) {
    this.rootView = rootView;
    this.forumPostItemCreatedAt = forumPostItemCreatedAt;
    this.forumPostItemCreatedBy = forumPostItemCreatedBy;
    this.forumPostItemTitle = forumPostItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTopicPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTopicPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row gets layout params from parent but is only attached when attachToParent is true;
    // with true, parent must not be null.
    View root = inflater.inflate(R.layout.forum_topic_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTopicPostListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order is created_at, created_by, title; a row lacking created_by and title reports
      // forum_post_item_created_by, because it is tried before the title.
      id = R.id.forum_post_item_created_at;
      TextView forumPostItemCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (forumPostItemCreatedAt == null) {
        break missingId;
      }

      id = R.id.forum_post_item_created_by;
      TextView forumPostItemCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (forumPostItemCreatedBy == null) {
        break missingId;
      }

      id = R.id.forum_post_item_title;
      TextView forumPostItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumPostItemTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ForumTopicPostListItemBinding((LinearLayout) rootView, forumPostItemCreatedAt,
          forumPostItemCreatedBy, forumPostItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
