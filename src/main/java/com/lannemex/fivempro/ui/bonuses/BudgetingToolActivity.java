/*
 * Shows the budgeting tool bonus page with a fixed toolbar title and a button that opens the
 * budgeting PDF in PDFActivity.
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

public class BudgetingToolActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budgeting_tool);

        //region ***** Tool bar setting *****
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //for back button

            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle("Wealth Planner: Budgeting tool");
        }
        //endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClickViewPDF(View view) {
        Intent intent = new Intent(this, PDFActivity.class);
        // PDFActivity uses this title as the cached file name, so the PDF lands at
        // Downloads/5MinuteProsperity/Wealth Planner: Budgeting tool.pdf and is reused on later
        // visits.
        intent.putExtra("title", "Wealth Planner: Budgeting tool");
        intent.putExtra("url",
                "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_BudgetingTool.pdf");
        startActivity(intent);
    }
}
