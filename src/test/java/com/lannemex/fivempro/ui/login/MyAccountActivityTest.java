/*
 * Covers the account screen reached from the menu: it loads the profile into editable fields,
 * loads the profile image, saves edits and reports errors. Loading and saving finish after the
 * triggering action, so every check waits on view state or on a toast. A save must survive
 * reopening the screen and must also change the menu's greeting. After a second login the screen
 * must show the new user's data, not the earlier edits. Setting an unusable token on the shared
 * user drives both the load error and the save error.
 */
package com.lannemex.fivempro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.lannemex.fivempro.AppTestCase;
import com.lannemex.fivempro.ItemListActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.data.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

public class MyAccountActivityTest extends AppTestCase {

    /**
     * Reads a view's current text as a plain string; this also works for EditText fields, because
     * EditText extends TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the My Account menu item through the Robolectric shadow and returns the activity that
     * click started.
     */
    private static MyAccountActivity openMyAccount(ItemListActivity menu) throws Exception {
        shadowOf(menu).clickMenuItem(R.id.menu_my_account);
        return follow(menu);
    }

    @Test
    public void profileLoadsSavesAndStaysWithItsUser() throws Exception {
        ItemListActivity menu = logIn("plain@example.com", "plain-pass");
        MyAccountActivity account = openMyAccount(menu);
        // The fields fill only after the profile loads, so the test waits for the first name
        // before reading city and timezone.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(account, R.id.my_account_first_name).equals("Peter");
            }
        });
        assertEquals("Fairmont", text(account, R.id.my_account_city));
        assertEquals("America/Chicago", text(account, R.id.my_account_timezone));
        ImageView image = account.findViewById(R.id.my_account_profile_image);
        // The wait ends only when the image view holds a BitmapDrawable, meaning a decoded bitmap
        // has been set on it.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return image.getDrawable() instanceof BitmapDrawable;
            }
        });

        ((EditText) account.findViewById(R.id.my_account_first_name)).setText("Pieter");
        ((EditText) account.findViewById(R.id.my_account_city)).setText("Lakeside");
        ((Switch) account.findViewById(R.id.my_account_enable_daily_email)).setChecked(true);
        // The expected toast text is a literal, so it must match the app's saved-message string
        // exactly.
        account.findViewById(R.id.my_account_save_button).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "Your account was saved.".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // Reopening builds a new screen, so the edited values it shows must have come through the
        // save, not from the old screen's fields.
        MyAccountActivity again = openMyAccount(menu);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(again, R.id.my_account_first_name).equals("Pieter");
            }
        });
        assertEquals("Lakeside", text(again, R.id.my_account_city));
        // A freshly built menu must greet the user with the edited first name, so the save also
        // updates the user that the menu reads.
        ItemListActivity menuAgain = Robolectric.setupActivity(ItemListActivity.class);
        assertEquals("Welcome Pieter", menuAgain.getSupportActionBar().getTitle().toString());

        // Clears the shared user and logs in as VIP, which checks that the screen follows the
        // current user instead of keeping the edited profile.
        Singleton.getInstance().user = new User();
        MyAccountActivity other = openMyAccount(logIn("vip@example.com", "vip-pass"));
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(other, R.id.my_account_first_name).equals("Valerie");
            }
        });
    }

    @Test
    public void aRefusedRequestShowsTheError() throws Exception {
        ItemListActivity menu = logIn("plain@example.com", "plain-pass");
        // Overwriting the token after login makes every later request from this user carry a token
        // the server refuses.
        Singleton.getInstance().user.token = "expired";
        MyAccountActivity account = openMyAccount(menu);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "Your account could not be loaded.".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The save button still acts after the failed load, and it reports its own failure with a
        // separate toast.
        account.findViewById(R.id.my_account_save_button).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "Your account could not be saved.".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
