/*
 * Presents the money mindset exercise bonus, which has one video and one audio track. Buttons
 * download either file or pass the video URL to Helper for playback. Download names are the page
 * title plus a media suffix, with the extension passed separately.
 */
package com.lannemex.fivempro.ui.bonuses;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.helper.Helper;

public class MMEActivity extends BaseAppCompatActivity {

    private static final String PAGE_TITLE = "Money Mindset NLP Exercise";
    private static final String VIDEO_URL =
            "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_MoneyMindsetNLP_Exercise.mp4";
    private static final String AUDIO_URL =
            "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_MoneyMindsetNLP_Exercise_Audio.mp3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_e);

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

    public void onClickDownloadVideo(View view) {
        // Passes the name "Money Mindset NLP Exercise Video" with ".mp4" as the extension
        // argument.
        download(VIDEO_URL, PAGE_TITLE + " Video", ".mp4");
    }

    public void onClickDownloadAudio(View view) {
        // The " Audio" suffix keeps this name distinct from the video's, even though both start
        // with the same page title.
        download(AUDIO_URL, PAGE_TITLE + " Audio", ".mp3");
    }

    public void onClickVideoButton(View view) {
        // Only the video can be played here; the audio is offered for download only.
        Helper.playVideo(VIDEO_URL, this);
    }
}
