/*
 * Binds the video_image_video layout, a LinearLayout holding one ImageView, to a typed holder.
 * Both inflate overloads end in bind, which finds the image by id and throws if it is absent.
 * Callers with a view they already inflated can call bind directly.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class VideoImageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoButton1;

  private VideoImageVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView videoButton1) {
    this.rootView = rootView;
    this.videoButton1 = videoButton1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, so attaching
    // is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoImageVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.video_button_1;
      // findChildViewById returns null when no view under the root carries this id, which leads to
      // the error path.
      ImageView videoButton1 = ViewBindings.findChildViewById(rootView, id);
      if (videoButton1 == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new VideoImageVideoBinding((LinearLayout) rootView, videoButton1);
    }
    // With only one lookup, a failure here always reports video_button_1, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
