/*
 * Shows the forum's topics, fetched once from the server, and opens a topic's paged posts when one
 * is tapped. onCreate sets up the row click handler and then calls load. load queues a GET
 * request. Its success callback turns each entry of the "data" array into a ForumTopic, appends it
 * to the topics field and only then sets the adapter. The click handler looks up topics by the
 * tapped position, which matches the rows because the adapter wraps that same list.
 */
package com.lannemex.fivempro.ui.vip.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.android.volley.Request;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.ApiRequest;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.model.ForumTopic;
import com.lannemex.fivempro.helper.Domain;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forum topics with their icons; a tap opens the topic's posts.
 */
public class ForumTopicActivity extends BaseAppCompatActivity {

    private ListView listView;
    /**
     * Filled only by load's success callback, and load runs once per onCreate, so the list is not
     * duplicated while this screen instance lives.
     */
    private ArrayList<ForumTopic> topics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_topic);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Forum");
        }

        listView = findViewById(R.id.forum_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ForumTopic topic = topics.get(position);
                Intent intent = new Intent(ForumTopicActivity.this, ForumTopicPostPaginationActivity.class);
                intent.putExtra("title", topic.title);
                // The posts screen reads topic_id with a default of 0, and reads title only when
                // it is non-null, so both keys must match exactly.
                intent.putExtra("topic_id", topic.id);
                startActivity(intent);
            }
        });
        load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item ends the screen without its id being checked; the up arrow enabled
        // in onCreate is one such item.
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void load() {
        String url = Domain.HOST + "/app-api/forum-topics";
        FMHttp.getInstance(this).addToRequestQueue(new ApiRequest(Request.Method.GET, url, null, new ApiRequest.Listener() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // If item i has a missing or wrong-typed key, getInt or getString throws after
                // items 0 to i-1 were already added, and the adapter line below is never reached.
                JSONArray items = response.getJSONArray("data");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    ForumTopic topic = new ForumTopic();
                    topic.id = item.getInt("id");
                    topic.title = item.getString("title");
                    topic.icon_url = item.getString("icon_url");
                    topics.add(topic);
                }
                listView.setAdapter(new ForumTopicAdapter(ForumTopicActivity.this, topics));
            }
        }));
    }
}
