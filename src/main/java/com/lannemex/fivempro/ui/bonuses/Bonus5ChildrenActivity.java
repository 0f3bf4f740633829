/*
 * Shows one of four premade mind-movie bonuses, reading its title, video URL and cover choice from
 * public static fields rather than from intent extras. A caller must assign type, PAGE_TITLE and
 * VIDEO_URL before starting the activity, as BonusActivity does, because onCreate reads them once.
 * The values persist across launches until they are overwritten. One button downloads the video
 * and another hands the URL to Helper for playback.
 */
package com.lannemex.fivempro.ui.bonuses;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.helper.Helper;

public class Bonus5ChildrenActivity extends BaseAppCompatActivity {

    /**
     * Empty until a caller sets it; it is used as the toolbar title and, with " Video" appended,
     * as the download name.
     */
    public static String PAGE_TITLE = "";
    public static String VIDEO_URL = "";

    /**
     * Defaults to the first constant, so a launch that never sets it shows the manifesting cover.
     */
    public static PreMadeType type = PreMadeType.ONE_MANIFESTING;

    private ImageView imageView;

    enum PreMadeType {
        ONE_MANIFESTING,
        TWO_MONEY_LIMITING,
        THREE_MONEY_ATTRACTION,
        FOUR_UNLIMITED_ABUNDANCE,
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_w_p_m_m);

        imageView = findViewById(R.id.bonus_five_children_cover);
        // Each enum constant selects one cover drawable, and the four branches cover all four
        // constants.
        if (type == PreMadeType.ONE_MANIFESTING) {
            imageView.setImageDrawable(
                    getDrawable(R.drawable.manifesting_wealth));
        } else if (type == PreMadeType.TWO_MONEY_LIMITING) {
            imageView.setImageDrawable(
                    getDrawable(R.drawable.money_limiting_beliefs));
        } else if (type == PreMadeType.THREE_MONEY_ATTRACTION) {
            imageView.setImageDrawable(
                    getDrawable(R.drawable.money_attraction));
        } else if (type == PreMadeType.FOUR_UNLIMITED_ABUNDANCE) {
            imageView.setImageDrawable(
                    getDrawable(R.drawable.tunging_into_unlimited_abundance));
        }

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
        // Every menu item, not only home, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClickDownloadVideo(View view) {
        // For "Money Attraction Premade Mind Movie" the name passed is "Money Attraction Premade
        // Mind Movie Video", with ".mp4" as the separate extension argument.
        download(VIDEO_URL,
                PAGE_TITLE + " Video", ".mp4");
    }

    public void onClickVideoButton(View view) {
        Helper.playVideo(VIDEO_URL, this);
    }
}
