/*
 * Exercises the login screen under Robolectric through helpers inherited from AppTestCase,
 * checking toasts, dialogs, started intents and the shared Singleton user. A successful login is
 * judged by the menu it lands on: the action-bar greeting and the row count, four for the plain
 * account and five for the VIP one. Failure paths check that nothing is started and the user stays
 * unset. Bad input is refused with a toast on the click itself, a wrong password gets the
 * login-failed toast, and a trial account gets a dialog while the screen stays open. Because the
 * Singleton is shared, a test that logs in twice resets its user in between.
 */
package com.lannemex.fivempro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lannemex.fivempro.AppTestCase;
import com.lannemex.fivempro.ItemListActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.data.model.User;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    /**
     * Resolves a string resource through the Robolectric application, so expected toast text comes
     * from the app's own strings instead of copies in the test.
     */
    private String toast(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void plainAndVipUsersReachTheirMenuAndOnlyTheEmailIsKept() throws Exception {
        // logIn hands back the menu activity that a successful login reached, so the greeting and
        // row count can be read straight from it.
        ItemListActivity menu = logIn("plain@example.com", "plain-pass");
        assertEquals("Welcome Peter", menu.getSupportActionBar().getTitle().toString());
        assertEquals(4, ((ListView) menu.findViewById(R.id.menu_list_view)).getAdapter().getCount());

        // Resets the shared user before the second login, so the VIP checks start from an empty
        // user just as the first login did.
        Singleton.getInstance().user = new User();
        ItemListActivity vipMenu = logIn("vip@example.com", "vip-pass");
        assertEquals("Welcome Valerie", vipMenu.getSupportActionBar().getTitle().toString());
        assertEquals(5, ((ListView) vipMenu.findViewById(R.id.menu_list_view)).getAdapter().getCount());

        // A fresh login screen, started without logging in, shows what the last login kept: the
        // email is prefilled, the password field is empty and no saved-password key exists.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("vip@example.com", ((EditText) again.findViewById(R.id.username)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.password)).getText().toString());
        assertFalse(again.getPreferences(Context.MODE_PRIVATE).contains(again.getString(R.string.saved_login_pass)));
    }

    @Test
    public void malformedEmailOrEmptyPasswordIsRefusedBeforeSending() throws Exception {
        // Each case gets its own screen from loginScreen, so text typed for one case does not
        // carry into the next.
        LoginActivity login = loginScreen("not-an-email", "secret");
        login.findViewById(R.id.login).performClick();
        // The assertion follows the click with no wait, so the input check must run on the click
        // itself and raise its toast synchronously.
        assertEquals(toast(R.string.invalid_username), ShadowToast.getTextOfLatestToast());

        login = loginScreen("plain@example.com", "");
        login.findViewById(R.id.login).performClick();
        assertEquals(toast(R.string.require_password), ShadowToast.getTextOfLatestToast());
        // The request would show the spinner and disable the button.
        assertTrue(login.findViewById(R.id.login).isEnabled());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void wrongPasswordShowsLoginFailed() throws Exception {
        LoginActivity login = loginScreen("plain@example.com", "wrong");
        login.findViewById(R.id.login).performClick();
        // The refusal only comes after the request answers, so the test waits for the login_failed
        // toast instead of asserting it at once.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return toast(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Nothing was started and the shared user's first_name is still null, so a failed login
        // leaves no user data behind.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(Singleton.getInstance().user.first_name);
    }

    @Test
    public void trialUserGetsTheWarningAndStaysOut() throws Exception {
        LoginActivity login = loginScreen("trial@example.com", "trial-pass");
        login.findViewById(R.id.login).performClick();
        // The dialog appears only after the request answers, so the test waits until Robolectric
        // records one.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The trial account must neither start the menu nor finish the login screen; the open
        // dialog is the only result.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordLinkOpensTheBrowser() throws Exception {
        // Empty fields are enough here, because the link works without a login.
        LoginActivity login = loginScreen("", "");
        ArrayList<View> links = new ArrayList<>();
        // The link is found by its visible text in the whole decor view, so changing that label
        // breaks the lookup, and get(0) then throws on the empty list.
        login.getWindow().getDecorView().findViewsWithText(links, "Forgot password?", View.FIND_VIEWS_WITH_TEXT);
        links.get(0).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the path suffix is checked, so the test does not pin the base address of the page.
        assertTrue(intent.getDataString().endsWith("/forgot-password"));
    }
}
