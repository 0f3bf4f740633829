/*
 * Offers three fixed media items, two videos and one audio track, each with a play handler and a
 * download handler that the layout calls. Every handler passes its own hard-coded URL and title to
 * Helper or to the base activity's download method.
 */
package com.lannemex.fivempro.ui.vip;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.helper.Helper;

public class MMMatrixActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_m_atrix);
        ActionBar actionBar = getSupportActionBar();
        // Allow back to previous screen
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Mind Movies Matrix: Overcoming Money and Success Challenges");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handlers named in the layout's onClick attributes must stay public, return void and take one
     * View.
     */
    public void onClickVideoButton1(View view){
        // The play handler and the matching download handler repeat the same URL literal, so a
        // change must be made in both.
        Helper.playVideo("https://video-cdn.example/1704/Matrix_OvercomeChallenges_BrainEntrainment.mp4", this);
    }
    public void onClickDownloadVideo1(View view){
        String url = "https://video-cdn.example/1704/Matrix_OvercomeChallenges_BrainEntrainment.mp4";
        String title = "Money And Success Matrix Mind Movie with Brainwave Entrainment Video";
        // The extension is passed separately even though this URL already ends with it.
        download(url, title, ".mp4");
    }
    public void onClickVideoButton2(View view){
        Helper.playVideo("https://video-cdn.example/1704/Matrix_OvercomeChallenges_SubliminalAudio.mp4", this);
    }
    public void onClickDownloadVideo2(View view){
        String url = "https://video-cdn.example/1704/Matrix_OvercomeChallenges_SubliminalAudio.mp4";
        String title = "Money And Success Matrix Mind Movie with Subliminal Audio Video";
        download(url, title, ".mp4");
    }
    public void onClickPlayAudio3(View view) {
        // This audio item uses Helper.playAudio instead of playVideo, and its download below
        // passes ".mp3".
        Helper.playAudio("https://audio-cdn.example/vip_bonus/Matrix_Money_Subliminal_Audio.mp3", this);
    }
    public void onClickDownloadAudio3(View view) {
        String url ="https://audio-cdn.example/vip_bonus/Matrix_Money_Subliminal_Audio.mp3";
        String title = " Money And Success Matrix Subliminal Audio";
        download(url, title, ".mp3");
    }
}
