/*
 * Binds the replies_list_item layout, a LinearLayout, to a typed holder with ten child views: a
 * content TextView, a date-time TextView, and for each of four reactions (clapping, heart, party
 * popper, praying) one LinearLayout and one TextView. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order, stopping at the first one missing. The private
 * constructor is reached only after all ten lookups succeed, so every public field is non-null.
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

public final class RepliesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ll fields are LinearLayouts, while the matching tv fields further down are TextViews;
   * the layout ids keep those prefixes.
   */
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
   * Private, so bind is the only way to build an instance, and it supplies every argument only
   * after checking it.
   */
  private RepliesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReactionClapping, @NonNull LinearLayout llReactionHeart,
      @NonNull LinearLayout llReactionPartyPopper, @NonNull LinearLayout llReactionPraying,
      @NonNull TextView tvReactionClapping, @NonNull TextView tvReactionHeart,
      @NonNull TextView tvReactionPartyPopper, @NonNull TextView tvReactionPraying,
      @NonNull TextView tvReplyPostContent, @NonNull TextView tvReplyPostDateTime) {
    this.rootView = rootView;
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
  public static RepliesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepliesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.replies_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepliesListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The four LinearLayouts are looked up before any TextView, so a layout missing both
      // ll_reaction_heart and tv_reply_post_content reports ll_reaction_heart.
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

      // The reaction TextViews follow in the same order as their LinearLayouts: clapping, heart,
      // party popper, praying.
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

      // The two reply TextViews come last, so an error naming one of them means all eight reaction
      // views were found.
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

      // A root that is not a LinearLayout fails this cast.
      return new RepliesListItemBinding((LinearLayout) rootView, llReactionClapping, llReactionHeart,
          llReactionPartyPopper, llReactionPraying, tvReactionClapping, tvReactionHeart,
          tvReactionPartyPopper, tvReactionPraying, tvReplyPostContent, tvReplyPostDateTime);
    }
    // id still holds the failed lookup; getResourceName renders it as package:type/entry, such as
    // a name ending in id/tv_reply_post_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
