/*
 * Binds the activity_forum_add_new_post layout to typed fields: a ConstraintLayout root, two
 * EditTexts for content and title, and a save Button. inflate creates the view tree and routes it
 * through bind. bind resolves the three ids in the order content, save button, title and throws at
 * the first one absent, so the constructor only receives non-null views. All fields are final, so
 * a binding keeps referring to the same views for its lifetime.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ActivityForumAddNewPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forumNewPostContent;

  @NonNull
  public final Button forumNewPostSaveButton;

  @NonNull
  public final EditText forumNewPostTitle;

  private ActivityForumAddNewPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText forumNewPostContent, @NonNull Button forumNewPostSaveButton,
      @NonNull EditText forumNewPostTitle) {
    this.rootView = rootView;
    this.forumNewPostContent = forumNewPostContent;
    this.forumNewPostSaveButton = forumNewPostSaveButton;
    this.forumNewPostTitle = forumNewPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumAddNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumAddNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root so it can be added explicitly below; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_forum_add_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumAddNewPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.forum_new_post_content;
      EditText forumNewPostContent = ViewBindings.findChildViewById(rootView, id);
      if (forumNewPostContent == null) {
        break missingId;
      }

      id = R.id.forum_new_post_save_button;
      Button forumNewPostSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (forumNewPostSaveButton == null) {
        break missingId;
      }

      id = R.id.forum_new_post_title;
      EditText forumNewPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumNewPostTitle == null) {
        break missingId;
      }

      return new ActivityForumAddNewPostBinding((ConstraintLayout) rootView, forumNewPostContent,
          forumNewPostSaveButton, forumNewPostTitle);
    }
    // Because lookups run in a fixed order, the message names only the first missing id; if both
    // the save button and the title are absent, only forum_new_post_save_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
