/*
 * Shows a fixed layout under a set title; every options item, the up arrow included, finishes the
 * screen.
 */
package com.lannemex.fivempro.ui.vip.coachingcall;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;

/**
 * Fixed screen with the coaching calls' dial-in numbers.
 */
public class CountryNumberActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_number);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Dial-in Numbers");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No check of the item id, so any menu item closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
