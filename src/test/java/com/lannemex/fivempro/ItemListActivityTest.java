/*
 * Logs in through the app's start and drives the main menu. Each of the first five rows must open
 * its section and pass the row's text as the "title" extra. The account item must open the account
 * screen. Confirming log-out must start the login screen, finish the menu and leave the user
 * without a first name. A second test checks that the first row's screen shows its title in the
 * action bar.
 */
package com.lannemex.fivempro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.ui.bonuses.BonusActivity;
import com.lannemex.fivempro.ui.gettingstarted.GettingStartedActivity;
import com.lannemex.fivempro.ui.lessonslibrary.WeekActivity;
import com.lannemex.fivempro.ui.login.LoginActivity;
import com.lannemex.fivempro.ui.login.MyAccountActivity;
import com.lannemex.fivempro.ui.todaysvideo.TodaysVideoActivity;
import com.lannemex.fivempro.ui.vip.VIPActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ItemListActivityTest extends AppTestCase {

    @Test
    public void rowsOpenTheirSectionsMyAccountOpensAndLogOutReturnsToLogin() throws Exception {
        ItemListActivity menu = logIn("vip@example.com", "vip-pass");
        ListView rows = menu.findViewById(R.id.menu_list_view);
        shadowOf(rows).populateItems();
        // Row i of the menu adapter must open sections[i], so the order of this array must match
        // the menu's row order.
        Class<?>[] sections = {GettingStartedActivity.class, TodaysVideoActivity.class, WeekActivity.class,
                BonusActivity.class, VIPActivity.class};
        for (int i = 0; i < sections.length; i++) {
            shadowOf(rows).performItemClick(i);
            // Read at once rather than through nextStarted, so each row has to start its screen
            // within the click; taking the intent off the queue leaves only its own intent for the
            // next pass.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(sections[i].getName(), intent.getComponent().getClassName());
            assertEquals(rows.getAdapter().getItem(i), intent.getStringExtra("title"));
        }

        shadowOf(menu).clickMenuItem(R.id.menu_my_account);
        assertEquals(MyAccountActivity.class.getName(), nextStarted(menu).getComponent().getClassName());

        shadowOf(menu).clickMenuItem(R.id.menu_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the positive button posted to the main looper, so log-out has finished
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        assertTrue(menu.isFinishing());
        assertNull(Singleton.getInstance().user.first_name);
    }

    @Test
    public void gettingStartedShowsItsScreenUnderTheRowTitle() throws Exception {
        GettingStartedActivity screen = openRow(logIn("plain@example.com", "plain-pass"), 0);
        assertEquals("GETTING STARTED", screen.getSupportActionBar().getTitle().toString());
    }
}
