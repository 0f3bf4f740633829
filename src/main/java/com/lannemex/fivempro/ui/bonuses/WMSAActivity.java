/*
 * Presents the subliminal audio bonus: one button downloads the MP3 under the page title, and
 * another passes the same URL to Helper for playback.
 */
package com.lannemex.fivempro.ui.bonuses;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.helper.Helper;

public class WMSAActivity extends BaseAppCompatActivity {

    private static final String PAGE_TITLE = "Wealthy Mindset Subliminal Audio";
    private static final String AUDIO_URL =
            "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_SubliminalAudio_WealthyMindset.mp3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_m_s_a);

        //region ***** Tool bar setting *****
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //for back button

            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle(PAGE_TITLE);
        }
        //endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClickDownloadAudio(View view) {
        // Unlike the other bonus screens, no suffix is added, so the name passed is exactly
        // "Wealthy Mindset Subliminal Audio" with ".mp3" as the extension.
        download(AUDIO_URL, PAGE_TITLE, ".mp3");
    }

    public void onClickPlayAudio(View view) {
        Helper.playAudio(AUDIO_URL, this);
    }
}
