/*
 * Lists three goal-setting PDFs. Each button starts PDFActivity with its own title and URL extras,
 * and PDFActivity downloads a file when it is missing and reopens the cached copy when it exists.
 */
package com.lannemex.fivempro.ui.bonuses;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.ui.PDFActivity;

public class GoalSettingsPDFActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal_settings_p_d_f);

        //region ***** Tool bar setting *****
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //for back button

            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle("Goal Setting PDF's");
        }
        //endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClickViewPDF1(View view) {
        Intent intent = new Intent(this, PDFActivity.class);
        // The title is also the cached file name, so the three titles must stay distinct, or a
        // later PDF would open the file cached for an earlier one.
        intent.putExtra("title", "Monthly Goal");
        intent.putExtra("url",
                "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_SuccessPDF_MonthlyGoals.pdf");
        startActivity(intent);
    }

    public void onClickViewPDF2(View view) {
        Intent intent = new Intent(this, PDFActivity.class);
        // Once downloaded, this opens from Downloads/5MinuteProsperity/Weekly Goal Setting
        // Meter.pdf.
        intent.putExtra("title", "Weekly Goal Setting Meter");
        intent.putExtra("url",
                "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_SuccessPDF_WeeklyGoalMeter.pdf");
        startActivity(intent);
    }

    public void onClickViewPDF3(View view) {
        Intent intent = new Intent(this, PDFActivity.class);
        // Differs from the previous title only by words, which is enough to keep the two cached
        // files apart.
        intent.putExtra("title", "Weekly Goal");
        intent.putExtra("url",
                "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_SuccessPDF_WeeklyGoals.pdf");
        startActivity(intent);
    }
}
