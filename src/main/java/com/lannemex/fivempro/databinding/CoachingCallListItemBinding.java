/*
 * Binds one row of the coaching_call_list_item layout: a LinearLayout root containing a download
 * LinearLayout, a play LinearLayout and a title TextView. inflate creates a fresh row and passes
 * it to bind, and bind can also wrap a row view that already exists. In both cases bind looks up
 * the three ids in order and throws a NullPointerException naming the first one absent. After
 * that, reading the fields needs no further lookups.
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

public final class CoachingCallListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button; it is bound as a container with the same
   * required-presence check as the title.
   */
  @NonNull
  public final LinearLayout ccListItemDownload;

  @NonNull
  public final LinearLayout ccListItemPlay;

  @NonNull
  public final TextView coachingCallListItemTitle;

  private CoachingCallListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ccListItemDownload, @NonNull LinearLayout ccListItemPlay,
      @NonNull TextView coachingCallListItemTitle) {
    this.rootView = rootView;
    this.ccListItemDownload = ccListItemDownload;
    this.ccListItemPlay = ccListItemPlay;
    this.coachingCallListItemTitle = coachingCallListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachingCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachingCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row gets layout params from parent but is not attached,
    // leaving the parent to add it later.
    View root = inflater.inflate(R.layout.coaching_call_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachingCallListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run download, then play, then title; a row lacking both play and title reports
      // cc_list_item_play.
      id = R.id.cc_list_item_download;
      LinearLayout ccListItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (ccListItemDownload == null) {
        break missingId;
      }

      id = R.id.cc_list_item_play;
      LinearLayout ccListItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (ccListItemPlay == null) {
        break missingId;
      }

      id = R.id.coaching_call_list_item_title;
      TextView coachingCallListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachingCallListItemTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, matching getRoot's return type, or this cast
      // throws ClassCastException.
      return new CoachingCallListItemBinding((LinearLayout) rootView, ccListItemDownload,
          ccListItemPlay, coachingCallListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
