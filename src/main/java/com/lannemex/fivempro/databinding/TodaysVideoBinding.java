/*
 * Binds the todays_video layout, a LinearLayout with a transcript TextView and a transcript-button
 * TextView, to a typed holder. Both inflate overloads end in bind, which finds the transcript
 * first and then the button. The holder is built only when both exist; otherwise bind throws,
 * naming the first id it could not find.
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

public final class TodaysVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todaysTranscript;

  @NonNull
  public final TextView transcriptButtonTv;

  private TodaysVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView todaysTranscript,
      @NonNull TextView transcriptButtonTv) {
    this.rootView = rootView;
    this.todaysTranscript = todaysTranscript;
    this.transcriptButtonTv = transcriptButtonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, so
    // attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.todays_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If both views are missing, the error names todays_transcript, because the break skips the
      // button lookup.
      id = R.id.todays_transcript;
      TextView todaysTranscript = ViewBindings.findChildViewById(rootView, id);
      if (todaysTranscript == null) {
        break missingId;
      }

      // Reached only after the transcript was found, so an error naming transcript_button_tv means
      // only the button is absent.
      id = R.id.transcript_button_tv;
      TextView transcriptButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (transcriptButtonTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new TodaysVideoBinding((LinearLayout) rootView, todaysTranscript, transcriptButtonTv);
    }
    // getResourceName gives the failing id in package:type/entry form, for example a name ending
    // in id/transcript_button_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
