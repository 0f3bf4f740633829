/*
 * A menu screen with a fixed layout and title. The two public handlers take a single View, the
 * signature the layout's onClick attributes need, and each starts one screen; every options item
 * finishes.
 */
package com.lannemex.fivempro.ui.vip.coachingcall;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;

/**
 * Coaching calls: the call recordings and the dial-in numbers, wired from the layout.
 */
public class MMCoachingCallActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_coaching_call);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Mind Movies Coaching Calls");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must stay public, void and take one View, or the layout's onClick lookup fails at tap time;
     * renaming it also breaks that link.
     */
    public void onClick_ll_1_recordings(View view) {
        startActivity(new Intent(this, CoachingMoreCallsActivity.class));
    }

    public void onClick_ll_2_numbers(View view) {
        // Opens the dial-in numbers screen.
        startActivity(new Intent(this, CountryNumberActivity.class));
    }
}
