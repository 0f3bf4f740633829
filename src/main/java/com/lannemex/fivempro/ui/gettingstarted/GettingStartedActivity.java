package com.lannemex.fivempro.ui.gettingstarted;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;

/**
 * Fixed screen with the getting-started text.
 */
public class GettingStartedActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getting_started);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title extra is optional; without it the action bar keeps its default title.
            if (getIntent().getStringExtra("title") != null) {
                actionBar.setTitle(getIntent().getStringExtra("title"));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, Up included, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
