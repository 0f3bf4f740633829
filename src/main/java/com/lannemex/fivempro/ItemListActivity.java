/*
 * Shows the section menu and turns a tap into an Intent for the matching screen, passing the
 * entry's text as the "title" extra. The four- or five-entry list is chosen once in onCreate from
 * the shared user's is_vip flag. Each time the screen resumes, onResume greets the user by first
 * name, or signs out when first_name is null. The toolbar menu offers log out behind a
 * confirmation dialog, or opens the account screen.
 */
package com.lannemex.fivempro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.ui.bonuses.BonusActivity;
import com.lannemex.fivempro.ui.gettingstarted.GettingStartedActivity;
import com.lannemex.fivempro.ui.lessonslibrary.WeekActivity;
import com.lannemex.fivempro.ui.login.MyAccountActivity;
import com.lannemex.fivempro.ui.todaysvideo.TodaysVideoActivity;
import com.lannemex.fivempro.ui.vip.VIPActivity;

/**
 * Main menu listing the app sections; VIP users get an extra V.I.P. entry.
 */
public class ItemListActivity extends BaseAppCompatActivity {

    /**
     * Only the Singleton instance is cached. logOut replaces its user field, not the instance, so
     * each read of singleton.user sees the current user.
     */
    private Singleton singleton = Singleton.getInstance();

    /**
     * The order of both lists must match the switch positions in onItemClick. Index 4 exists only
     * in the VIP list, so case 4 can only be reached by VIP users.
     */
    private static final String[] menuItems = new String[]{
            "GETTING STARTED",
            "TODAYS VIDEO",
            "LESSONS LIBRARY",
            "BONUSES",
    };

    private static final String[] menuItemsVIP = new String[]{
            "GETTING STARTED",
            "TODAYS VIDEO",
            "LESSONS LIBRARY",
            "BONUSES",
            "V.I.P. AREA",
    };

    private ListView menuListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getTitle());

        // The choice is fixed when the activity is created. If is_vip changes later, the menu only
        // reflects it after the activity is recreated.
        String[] tempMenu = singleton.user.is_vip ? menuItemsVIP : menuItems;

        menuListView = findViewById(R.id.menu_list_view);
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long arg) {

                // tempMenu is the same array the adapter displays, so position indexes a valid
                // entry and title matches the tapped text.
                String title = tempMenu[position];

                // Screens are picked by index. For example, tapping the third row gives position 2
                // and opens WeekActivity with title "LESSONS LIBRARY".
                switch (position) {
                    case 0:
                        gettingStartedActivity(title, view);
                        break;
                    case 1:
                        todaysVideoActivity(title, view);
                        break;
                    case 2:
                        lessonLibraryActivity(title, view);
                        break;
                    case 3:
                        bonusActivity(title, view);
                        break;
                    case 4:
                        vipActivity(title, view);
                        break;
                    default:
                        Log.e(" no detail item ", "found");
                        break;
                }

            }
        });

        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_list_content, tempMenu);
        menuListView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A null first_name, as on the blank User that logOut installs, counts as not signed in
        // and sends the user back to login.
        if (singleton.user.first_name != null) {
            getSupportActionBar().setTitle("Welcome " + singleton.user.first_name);
        } else {
            logOut();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.myaccount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_logout:
                // Logging out only happens on "Yes"; "No" or cancelling the dialog leaves the
                // session intact.
                new MaterialAlertDialogBuilder(this)
                        .setTitle("Warning")
                        .setMessage("Do you want to log out?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logOut();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;

            case R.id.menu_my_account:
                Intent intent = new Intent(this, MyAccountActivity.class);
                startActivity(intent);
                break;

            // Any other menu item closes this screen.
            default:
                finish();
                break;
        }
        // super is still called after every branch, and its return value is what gets reported,
        // not true.
        return super.onOptionsItemSelected(item);
    }

    private void gettingStartedActivity(String title, View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, GettingStartedActivity.class);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    private void todaysVideoActivity(String title, View view) {
        // The static TodaysVideoActivity.loadApi flag is set to true before each launch from this
        // menu; the other launchers leave it untouched.
        TodaysVideoActivity.loadApi = true;
        Context context = view.getContext();
        Intent intent = new Intent(context, TodaysVideoActivity.class);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    private void lessonLibraryActivity(String title, View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, WeekActivity.class);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    private void bonusActivity(String title, View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, BonusActivity.class);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    /**
     * Reached only from position 4, which exists only in the VIP menu.
     */
    private void vipActivity(String title, View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, VIPActivity.class);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }
}
