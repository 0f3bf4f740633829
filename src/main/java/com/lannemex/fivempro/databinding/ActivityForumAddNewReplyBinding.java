/*
 * Binds the activity_forum_add_new_reply layout: a ConstraintLayout root, an EditText for the
 * reply content and a save Button. The inflate overloads produce a view tree and pass it to bind.
 * bind must find both children below the root before constructing the binding, and a missing child
 * ends in a NullPointerException naming its resource.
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

public final class ActivityForumAddNewReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forumNewReplyContent;

  @NonNull
  public final Button forumNewReplySaveButton;

  /**
   * Private, so instances come only through bind, which guarantees both child arguments are
   * non-null.
   */
  private ActivityForumAddNewReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText forumNewReplyContent, @NonNull Button forumNewReplySaveButton) {
    this.rootView = rootView;
    this.forumNewReplyContent = forumNewReplyContent;
    this.forumNewReplySaveButton = forumNewReplySaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumAddNewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumAddNewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for layout parameters but left unattached; a true
    // flag then adds it, and fails with a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_forum_add_new_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumAddNewReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.forum_new_reply_content;
      EditText forumNewReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (forumNewReplyContent == null) {
        break missingId;
      }

      id = R.id.forum_new_reply_save_button;
      Button forumNewReplySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (forumNewReplySaveButton == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityForumAddNewReplyBinding((ConstraintLayout) rootView, forumNewReplyContent,
          forumNewReplySaveButton);
    }
    // When the content is found but the button is not, id still holds forum_new_reply_save_button,
    // so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
