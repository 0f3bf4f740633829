/*
 * Shows the welcome video page with a fixed toolbar title and one button that hands a fixed video
 * URL to Helper for playback; unlike the other bonus screens, it offers no download.
 */
package com.lannemex.fivempro.ui.bonuses;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.helper.Helper;

public class WelcomeVideoActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_video);

        //region ***** Tool bar setting *****
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //for back button

            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle("Welcome Video");
        }
        //endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClickVideoButton(View view) {
        // The URL is written inline rather than held in a constant, and it points to an .m4v file
        // rather than the .mp4 files used by the other bonuses.
        Helper.playVideo("https://media.example/prosperity/prestart/5minpro_201204_product_WelcomeVideo_R3.m4v",
                this);
    }
}
