/*
 * onCreate inflates the binding, sets the title and calls load, which GETs the call list through
 * ApiRequest. Each item becomes a CoachingCall appended to calls, and an adapter over calls builds
 * rows from CoachingCallListItemBinding. Each row's play button passes the audio URL to
 * Helper.playAudio, and its download button passes the URL, the title and ".mp3" to download.
 * Parsing stops at the first item missing title or audio_url; no adapter is set then.
 */
package com.lannemex.fivempro.ui.vip.coachingcall;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;

import com.android.volley.Request;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.data.ApiRequest;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.model.CoachingCall;
import com.lannemex.fivempro.databinding.ActivityCoachingMoreCallsBinding;
import com.lannemex.fivempro.databinding.CoachingCallListItemBinding;
import com.lannemex.fivempro.helper.Domain;
import com.lannemex.fivempro.helper.Helper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The coaching call recordings, each with play and download.
 */
public class CoachingMoreCallsActivity extends BaseAppCompatActivity {

    private ActivityCoachingMoreCallsBinding binding;
    /**
     * Backs the adapter, so getItem(position) returns the call at that index.
     */
    private ArrayList<CoachingCall> calls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachingMoreCallsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Call Recordings");
        }
        load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void load() {
        String url = Domain.HOST + "/app-api/coaching-calls";
        FMHttp.getInstance(this).addToRequestQueue(new ApiRequest(Request.Method.GET, url, null, new ApiRequest.Listener() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                JSONArray items = response.getJSONArray("data");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    CoachingCall call = new CoachingCall();
                    call.title = item.getString("title");
                    call.audio_url = item.getString("audio_url");
                    // Appended once per load, and load runs once per onCreate.
                    calls.add(call);
                }
                // Resource id 0 is passed because getView inflates its own layout and never calls
                // super.getView.
                binding.moreCoachingCallList.setAdapter(new ArrayAdapter<CoachingCall>(CoachingMoreCallsActivity.this, 0, calls) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A recycled row is rebound with bind; otherwise the row is inflated with
                        // the parent for layout params but not attached, since the ListView
                        // attaches it.
                        CoachingCallListItemBinding row = convertView == null
                                ? CoachingCallListItemBinding.inflate(getLayoutInflater(), parent, false)
                                : CoachingCallListItemBinding.bind(convertView);
                        // final so the click listeners can capture it; they are set again on every
                        // getView, so a reused row acts on its current call.
                        final CoachingCall call = getItem(position);
                        row.coachingCallListItemTitle.setText(call.title);
                        row.ccListItemPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.playAudio(call.audio_url, CoachingMoreCallsActivity.this);
                            }
                        });
                        row.ccListItemDownload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ".mp3" is passed for every call, whatever the URL ends with.
                                download(call.audio_url, call.title, ".mp3");
                            }
                        });
                        return row.getRoot();
                    }
                });
            }
        }));
    }
}
