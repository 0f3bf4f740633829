/*
 * Wraps the my_account layout: it finds eighteen child views by id under a ConstraintLayout root
 * and keeps each one, plus the root, in a final field. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. An instance therefore exists only when every
 * lookup succeeded and the root cast worked. Beyond those view references the class keeps no
 * state; callers read and write the views through the public fields.
 */
package com.lannemex.fivempro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannemex.fivempro.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText myAccountAddress1;

  @NonNull
  public final EditText myAccountAddress2;

  @NonNull
  public final EditText myAccountCity;

  /**
   * Declared as a TextView rather than an EditText, like the timezone, week-start and send-time
   * fields. Code holding it gets only TextView's API unless it casts.
   */
  @NonNull
  public final TextView myAccountCountry;

  @NonNull
  public final EditText myAccountEmailAddress;

  /**
   * A Switch, so its on/off state is read and set through the CompoundButton methods that Switch
   * inherits.
   */
  @NonNull
  public final Switch myAccountEnableDailyEmail;

  @NonNull
  public final EditText myAccountFirstName;

  @NonNull
  public final EditText myAccountLastName;

  /**
   * A ProgressBar held beside the input fields; bind requires it to be present just as strictly as
   * the inputs.
   */
  @NonNull
  public final ProgressBar myAccountLoading;

  @NonNull
  public final EditText myAccountPhoneNumber;

  @NonNull
  public final ImageView myAccountProfileImage;

  @NonNull
  public final Button myAccountSaveButton;

  @NonNull
  public final EditText myAccountScreenName;

  @NonNull
  public final TextView myAccountSendEmailsAt;

  @NonNull
  public final EditText myAccountState;

  @NonNull
  public final TextView myAccountTimezone;

  @NonNull
  public final TextView myAccountWeekStartsOn;

  @NonNull
  public final EditText myAccountZipCode;

  /**
   * Private, so only bind can build an instance, and bind calls it only after all eighteen lookups
   * returned views. This is what keeps the NonNull markings on the public fields true.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText myAccountAddress1, @NonNull EditText myAccountAddress2,
      @NonNull EditText myAccountCity, @NonNull TextView myAccountCountry,
      @NonNull EditText myAccountEmailAddress, @NonNull Switch myAccountEnableDailyEmail,
      @NonNull EditText myAccountFirstName, @NonNull EditText myAccountLastName,
      @NonNull ProgressBar myAccountLoading, @NonNull EditText myAccountPhoneNumber,
      @NonNull ImageView myAccountProfileImage, @NonNull Button myAccountSaveButton,
      @NonNull EditText myAccountScreenName, @NonNull TextView myAccountSendEmailsAt,
      @NonNull EditText myAccountState, @NonNull TextView myAccountTimezone,
      @NonNull TextView myAccountWeekStartsOn, @NonNull EditText myAccountZipCode) {
    this.rootView = rootView;
    this.myAccountAddress1 = myAccountAddress1;
    this.myAccountAddress2 = myAccountAddress2;
    this.myAccountCity = myAccountCity;
    this.myAccountCountry = myAccountCountry;
    this.myAccountEmailAddress = myAccountEmailAddress;
    this.myAccountEnableDailyEmail = myAccountEnableDailyEmail;
    this.myAccountFirstName = myAccountFirstName;
    this.myAccountLastName = myAccountLastName;
    this.myAccountLoading = myAccountLoading;
    this.myAccountPhoneNumber = myAccountPhoneNumber;
    this.myAccountProfileImage = myAccountProfileImage;
    this.myAccountSaveButton = myAccountSaveButton;
    this.myAccountScreenName = myAccountScreenName;
    this.myAccountSendEmailsAt = myAccountSendEmailsAt;
    this.myAccountState = myAccountState;
    this.myAccountTimezone = myAccountTimezone;
    this.myAccountWeekStartsOn = myAccountWeekStartsOn;
    this.myAccountZipCode = myAccountZipCode;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view is left unattached. The caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * directly; with a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attachment waits for the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths. If it throws, a root already added to parent stays attached there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eighteen ids and whose root is a ConstraintLayout.
   * The cast at the end throws ClassCastException otherwise, and only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves id holding the id just tried and jumps past the return to the
    // throw below. The block itself can only be left by a break or by that return.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported. If both
      // my_account_city and my_account_zip_code are absent, the message names only
      // my_account_city, because it is checked third and the zip code last.
      id = R.id.my_account_address_1;
      EditText myAccountAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAddress1 == null) {
        break missingId;
      }

      id = R.id.my_account_address_2;
      EditText myAccountAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAddress2 == null) {
        break missingId;
      }

      id = R.id.my_account_city;
      EditText myAccountCity = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCity == null) {
        break missingId;
      }

      id = R.id.my_account_country;
      TextView myAccountCountry = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCountry == null) {
        break missingId;
      }

      id = R.id.my_account_email_address;
      EditText myAccountEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmailAddress == null) {
        break missingId;
      }

      id = R.id.my_account_enable_daily_email;
      Switch myAccountEnableDailyEmail = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEnableDailyEmail == null) {
        break missingId;
      }

      id = R.id.my_account_first_name;
      EditText myAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFirstName == null) {
        break missingId;
      }

      id = R.id.my_account_last_name;
      EditText myAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLastName == null) {
        break missingId;
      }

      id = R.id.my_account_loading;
      ProgressBar myAccountLoading = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLoading == null) {
        break missingId;
      }

      id = R.id.my_account_phone_number;
      EditText myAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_account_profile_image;
      ImageView myAccountProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (myAccountProfileImage == null) {
        break missingId;
      }

      id = R.id.my_account_save_button;
      Button myAccountSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSaveButton == null) {
        break missingId;
      }

      id = R.id.my_account_screen_name;
      EditText myAccountScreenName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountScreenName == null) {
        break missingId;
      }

      id = R.id.my_account_send_emails_at;
      TextView myAccountSendEmailsAt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSendEmailsAt == null) {
        break missingId;
      }

      id = R.id.my_account_state;
      EditText myAccountState = ViewBindings.findChildViewById(rootView, id);
      if (myAccountState == null) {
        break missingId;
      }

      id = R.id.my_account_timezone;
      TextView myAccountTimezone = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTimezone == null) {
        break missingId;
      }

      id = R.id.my_account_week_starts_on;
      TextView myAccountWeekStartsOn = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWeekStartsOn == null) {
        break missingId;
      }

      id = R.id.my_account_zip_code;
      EditText myAccountZipCode = ViewBindings.findChildViewById(rootView, id);
      if (myAccountZipCode == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Because the root is cast here, a root of another
      // type passes every lookup before failing.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, myAccountAddress1,
          myAccountAddress2, myAccountCity, myAccountCountry, myAccountEmailAddress,
          myAccountEnableDailyEmail, myAccountFirstName, myAccountLastName, myAccountLoading,
          myAccountPhoneNumber, myAccountProfileImage, myAccountSaveButton, myAccountScreenName,
          myAccountSendEmailsAt, myAccountState, myAccountTimezone, myAccountWeekStartsOn,
          myAccountZipCode);
    }
    // getResourceName turns the int id into its package:type/entry name; an absent address_2, for
    // example, gives a name ending in id/my_account_address_2. An id unknown to the resources
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
