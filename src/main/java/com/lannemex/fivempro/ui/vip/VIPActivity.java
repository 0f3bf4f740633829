/*
 * Acts as a menu screen for four VIP sections. Each handler that the layout calls starts one
 * section's activity with an Intent that has no extras. An optional "title" extra replaces the
 * action bar title.
 */
package com.lannemex.fivempro.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.ui.vip.coachingcall.MMCoachingCallActivity;
import com.lannemex.fivempro.ui.vip.forum.ForumTopicActivity;

public class VIPActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_i_p);

        ActionBar actionBar = getSupportActionBar();
        // Allow back to previous screen
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Without the extra, the default action bar title stays.
            if (this.getIntent().getStringExtra("title") != null){
                actionBar.setTitle(getIntent().getStringExtra("title"));
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only Up, closes this screen and goes back.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClick_ll_1_coaching_call(View view){
        startActivity(new Intent(this, MMCoachingCallActivity.class));
    }

    /**
     * No gift data is passed, because GiftListActivity loads page 1 itself.
     */
    public void onClick_ll_2_manifesting_gift(View view){
        startActivity(new Intent(this, GiftListActivity.class));
    }

    public void onClick_ll_3_matrix(View view){
        startActivity(new Intent(this, MMMatrixActivity.class));
    }

    /**
     * The forum screen is started with no extras, so it needs nothing from this menu.
     */
    public void onClick_ll_4_forum(View view) {
        startActivity(new Intent(this, ForumTopicActivity.class));
    }
}
