/*
 * Binds one row of the forum_topic_list_item layout, a LinearLayout root holding a topic ImageView
 * and a title TextView. inflate creates a row and always passes it to bind; bind can also wrap an
 * existing row view. bind finds the image, then the title, and either returns the binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ForumTopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forumTopicImage;

  @NonNull
  public final TextView forumTopicTitle;

  private ForumTopicListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forumTopicImage, @NonNull TextView forumTopicTitle) {
    this.rootView = rootView;
    this.forumTopicImage = forumTopicImage;
    this.forumTopicTitle = forumTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the row joins parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.forum_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTopicListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The image is checked before the title, so a row missing both reports forum_topic_image.
      id = R.id.forum_topic_image;
      ImageView forumTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (forumTopicImage == null) {
        break missingId;
      }

      id = R.id.forum_topic_title;
      TextView forumTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumTopicTitle == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ForumTopicListItemBinding((LinearLayout) rootView, forumTopicImage,
          forumTopicTitle);
    }
    // The int id is turned back into its package:type/entry name so the message states which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
