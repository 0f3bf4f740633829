/*
 * Serves as the bonus menu, made of two collapsible sections and single entries that each open a
 * bonus screen. Sections one and five start hidden, and each header click flips its section
 * between visible and gone. Section-one entries and entries two to four start their screens with
 * plain intents. The four section-five entries first write the type, title and video URL into
 * Bonus5ChildrenActivity's static fields and then start it, so that one screen shows whichever
 * bonus was picked last.
 */
package com.lannemex.fivempro.ui.bonuses;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.ui.bonuses.journal.JournalActivity;

public class BonusActivity extends BaseAppCompatActivity {

    private LinearLayout ll_1_1;
    private LinearLayout ll_5_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus);

        // Both sections start collapsed on every creation, so a recreated screen does not keep a
        // section open.
        ll_1_1 = findViewById(R.id.bonus_ll_1_1);
        ll_1_1.setVisibility(View.GONE);

        ll_5_1 = findViewById(R.id.bonus_ll_5_1);
        ll_5_1.setVisibility(View.GONE);

        //region ***** Tool bar setting *****
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //for back button

            actionBar.setDisplayHomeAsUpEnabled(true);
            // Without a "title" extra the toolbar title is left unchanged.
            if (getIntent().getStringExtra("title") != null) {
                actionBar.setTitle(getIntent().getStringExtra("title"));
            }
        }
        //endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClick_ll_1(View view) {
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden and opens the
        // section.
        if (ll_1_1.getVisibility() == View.VISIBLE) {
            ll_1_1.setVisibility(View.GONE);
        } else {
            ll_1_1.setVisibility(View.VISIBLE);
        }
    }

    public void onClick_ll_5(View view) {
        // Same toggle as section one, applied to the four mind-movie entries.
        if (ll_5_1.getVisibility() == View.VISIBLE) {
            ll_5_1.setVisibility(View.GONE);
        } else {
            ll_5_1.setVisibility(View.VISIBLE);
        }
    }

    //region ***** Parts *****
    public void onClick_ll_1_1_welcome_video(View view) {
        startActivity(new Intent(this, WelcomeVideoActivity.class));
    }

    public void onClick_ll_1_1_budgeting_tool(View view) {
        startActivity(new Intent(this, BudgetingToolActivity.class));
    }

    public void onClick_ll_1_1_goal_settings_pdf(View view) {
        startActivity(new Intent(this, GoalSettingsPDFActivity.class));
    }

    public void onClick_ll_2(View view) {
        // Entries two to four carry no extras; each target screen sets its own title and URLs.
        startActivity(new Intent(this, MMEActivity.class));
    }

    public void onClick_ll_3(View view) {
        startActivity(new Intent(this, JournalActivity.class));
    }

    public void onClick_ll_4(View view) {
        startActivity(new Intent(this, WMSAActivity.class));
    }

    public void onClick_ll_5_1_manifesto(View view) {
        // All three static fields are set together; leaving one out would show the cover, title or
        // video left over from the previous pick.
        Bonus5ChildrenActivity.type = Bonus5ChildrenActivity.PreMadeType.ONE_MANIFESTING;
        Bonus5ChildrenActivity.PAGE_TITLE = "Manifesting Wealth Premade Mind Movie";
        Bonus5ChildrenActivity.VIDEO_URL = "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_ManifestingWealth_MindMovie.mp4";
        // The fields are written before startActivity because Bonus5ChildrenActivity reads them in
        // onCreate.
        startActivity(new Intent(this, Bonus5ChildrenActivity.class));
    }

    public void onClick_ll_5_2_removing_money(View view) {
        Bonus5ChildrenActivity.type = Bonus5ChildrenActivity.PreMadeType.TWO_MONEY_LIMITING;
        Bonus5ChildrenActivity.PAGE_TITLE = "Removing Money Limiting Beliefs Premade Mind Movie";
        Bonus5ChildrenActivity.VIDEO_URL = "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_RemovingMoneyLimitingBeliefs_MindMovie.mp4";
        startActivity(new Intent(this, Bonus5ChildrenActivity.class));
    }

    public void onClick_ll_5_3_money_attraction(View view) {
        Bonus5ChildrenActivity.type = Bonus5ChildrenActivity.PreMadeType.THREE_MONEY_ATTRACTION;
        Bonus5ChildrenActivity.PAGE_TITLE = "Money Attraction Premade Mind Movie";
        Bonus5ChildrenActivity.VIDEO_URL = "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_MoneyAttraction_MindMovie.mp4";
        startActivity(new Intent(this, Bonus5ChildrenActivity.class));
    }

    public void onClick_ll_5_4_turning_into(View view) {
        // The last constant selects the fourth cover drawable in Bonus5ChildrenActivity.
        Bonus5ChildrenActivity.type = Bonus5ChildrenActivity.PreMadeType.FOUR_UNLIMITED_ABUNDANCE;
        Bonus5ChildrenActivity.PAGE_TITLE = "Tuning Into Unlimited Abundance Premade Mind Movie";
        Bonus5ChildrenActivity.VIDEO_URL = "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_TungingIntoUnlimitedAbundance_MindMovie.mp4";
        startActivity(new Intent(this, Bonus5ChildrenActivity.class));
    }

    //endregion
}
