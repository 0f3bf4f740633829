/*
 * Binds the activity_forum_post_replies layout to eleven typed child views under a LinearLayout
 * root. These are a ListView of replies, four LinearLayout containers and four TextViews for the
 * clapping, heart, party popper and praying reactions, and two TextViews for the post content and
 * date-time. inflate builds the tree and passes it to bind, which resolves the ids one after
 * another and stops at the first absent one, so a returned binding has every field set. Fields are
 * final and public, so callers read them directly and each binding refers to one fixed set of
 * views.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ActivityForumPostRepliesBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind fills it by casting the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView forumPostRepliesList;

  @NonNull
  public final LinearLayout llReactionClapping;

  @NonNull
  public final LinearLayout llReactionHeart;

  @NonNull
  public final LinearLayout llReactionPartyPopper;

  @NonNull
  public final LinearLayout llReactionPraying;

  @NonNull
  public final TextView tvReactionClapping;

  @NonNull
  public final TextView tvReactionHeart;

  @NonNull
  public final TextView tvReactionPartyPopper;

  @NonNull
  public final TextView tvReactionPraying;

  @NonNull
  public final TextView tvReplyPostContent;

  @NonNull
  public final TextView tvReplyPostDateTime;

  /**
   * The twelve parameters follow the order in which bind finds the views, with the root first;
   * views of the same type sit next to each other, so swapping two arguments of equal type would
   * still compile.
   */
  private ActivityForumPostRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView forumPostRepliesList, @NonNull LinearLayout llReactionClapping,
      @NonNull LinearLayout llReactionHeart, @NonNull LinearLayout llReactionPartyPopper,
      @NonNull LinearLayout llReactionPraying, @NonNull TextView tvReactionClapping,
      @NonNull TextView tvReactionHeart, @NonNull TextView tvReactionPartyPopper,
      @NonNull TextView tvReactionPraying, @NonNull TextView tvReplyPostContent,
      @NonNull TextView tvReplyPostDateTime) {
    this.rootView = rootView;
    this.forumPostRepliesList = forumPostRepliesList;
    this.llReactionClapping = llReactionClapping;
    this.llReactionHeart = llReactionHeart;
    this.llReactionPartyPopper = llReactionPartyPopper;
    this.llReactionPraying = llReactionPraying;
    this.tvReactionClapping = tvReactionClapping;
    this.tvReactionHeart = tvReactionHeart;
    this.tvReactionPartyPopper = tvReactionPartyPopper;
    this.tvReactionPraying = tvReactionPraying;
    this.tvReplyPostContent = tvReplyPostContent;
    this.tvReplyPostDateTime = tvReplyPostDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumPostRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPostRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent size the root while leaving attachment to
    // the flag below; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forum_post_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPostRepliesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // The list is checked first, so when several ids are missing the error always names
      // forum_post_replies_list if it is among them.
      id = R.id.forum_post_replies_list;
      ListView forumPostRepliesList = ViewBindings.findChildViewById(rootView, id);
      if (forumPostRepliesList == null) {
        break missingId;
      }

      id = R.id.ll_reaction_clapping;
      LinearLayout llReactionClapping = ViewBindings.findChildViewById(rootView, id);
      if (llReactionClapping == null) {
        break missingId;
      }

      id = R.id.ll_reaction_heart;
      LinearLayout llReactionHeart = ViewBindings.findChildViewById(rootView, id);
      if (llReactionHeart == null) {
        break missingId;
      }

      id = R.id.ll_reaction_party_popper;
      LinearLayout llReactionPartyPopper = ViewBindings.findChildViewById(rootView, id);
      if (llReactionPartyPopper == null) {
        break missingId;
      }

      id = R.id.ll_reaction_praying;
      LinearLayout llReactionPraying = ViewBindings.findChildViewById(rootView, id);
      if (llReactionPraying == null) {
        break missingId;
      }

      // Text views are looked up only after all four containers are found; with ll_reaction_heart
      // missing, tv_reaction_heart is never looked up.
      id = R.id.tv_reaction_clapping;
      TextView tvReactionClapping = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionClapping == null) {
        break missingId;
      }

      id = R.id.tv_reaction_heart;
      TextView tvReactionHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionHeart == null) {
        break missingId;
      }

      id = R.id.tv_reaction_party_popper;
      TextView tvReactionPartyPopper = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionPartyPopper == null) {
        break missingId;
      }

      id = R.id.tv_reaction_praying;
      TextView tvReactionPraying = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionPraying == null) {
        break missingId;
      }

      id = R.id.tv_reply_post_content;
      TextView tvReplyPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPostContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_post_date_time;
      TextView tvReplyPostDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPostDateTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityForumPostRepliesBinding((LinearLayout) rootView, forumPostRepliesList,
          llReactionClapping, llReactionHeart, llReactionPartyPopper, llReactionPraying,
          tvReactionClapping, tvReactionHeart, tvReactionPartyPopper, tvReactionPraying,
          tvReplyPostContent, tvReplyPostDateTime);
    }
    // getResourceName returns the full package:id/entry name, so a missing date-time view produces
    // a message ending in id/tv_reply_post_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
