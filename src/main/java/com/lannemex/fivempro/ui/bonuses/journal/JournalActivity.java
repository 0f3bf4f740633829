/*
 * onCreate sets the action bar and the click listener, then load queues an authenticated GET
 * through ApiRequest on FMHttp's queue. On a success response each element of "data" becomes a
 * Journal appended to journals, and an adapter over that same list is set on the ListView. A tap
 * looks up journals by position and shows the entry in a dialog. On a failed status, a network
 * error or a parse error, no adapter is set and the list stays empty.
 */
package com.lannemex.fivempro.ui.bonuses.journal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.android.volley.Request;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.ApiRequest;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.model.Journal;
import com.lannemex.fivempro.helper.Domain;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user's journal entries; a tap shows the entry's content.
 */
public class JournalActivity extends BaseAppCompatActivity {

    private ListView listView;
    /**
     * Backs both the adapter and the tap lookup, so a row's position is also its index here.
     */
    private ArrayList<Journal> journals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Journal");
        }

        listView = findViewById(R.id.journal_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Safe to index directly: rows exist only after the adapter over journals is set,
                // so position is always within the list.
                Journal journal = journals.get(position);
                new MaterialAlertDialogBuilder(JournalActivity.this)
                        .setTitle(journal.title)
                        .setMessage(journal.content)
                        .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        // Called once per onCreate, so the list is filled once per activity instance and entries
        // are not duplicated.
        load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on every options item, whatever its id, including the up arrow.
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void load() {
        String url = Domain.HOST + "/app-api/journals";
        FMHttp.getInstance(this).addToRequestQueue(new ApiRequest(Request.Method.GET, url, null, new ApiRequest.Listener() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // getJSONArray throws if "data" is missing or not an array; ApiRequest's wrapper
                // catches it and the list stays empty.
                JSONArray items = response.getJSONArray("data");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    Journal journal = new Journal();
                    journal.id = item.getInt("id");
                    journal.title = item.getString("title");
                    // A missing field on any item throws here, leaving earlier items in journals
                    // but no adapter set.
                    journal.content = item.getString("content");
                    journal.created_at = item.getString("created_at");
                    journals.add(journal);
                }
                // Passing both the row layout and the title view id makes super.getView inflate or
                // reuse the row and fill the title with toString(); the override then writes the
                // real title and the date.
                listView.setAdapter(new ArrayAdapter<Journal>(JournalActivity.this, R.layout.journal_list_item,
                        R.id.journal_list_item_title, journals) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View row = super.getView(position, convertView, parent);
                        Journal journal = getItem(position);
                        ((TextView) row.findViewById(R.id.journal_list_item_title)).setText(journal.title);
                        ((TextView) row.findViewById(R.id.journal_list_item_created_at)).setText(journal.created_at);
                        return row;
                    }
                });
            }
        }));
    }
}
