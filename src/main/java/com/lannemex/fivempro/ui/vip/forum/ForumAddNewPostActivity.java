/*
 * The Save button calls save, which trims both fields, stops with a message if either is empty,
 * and otherwise POSTs topic_id, title and content through ApiRequest. The screen finishes only on
 * a "success" status; on any other status or a network error it stays open and shows nothing from
 * here, since ApiRequest only logs errors.
 */
package com.lannemex.fivempro.ui.vip.forum;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.android.volley.Request;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.data.ApiRequest;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.databinding.ActivityForumAddNewPostBinding;
import com.lannemex.fivempro.helper.Domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * New post in the topic named by the "topic_id" extra; closes once the post is saved.
 */
public class ForumAddNewPostActivity extends BaseAppCompatActivity {

    private ActivityForumAddNewPostBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForumAddNewPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("New Post");
        }
        binding.forumNewPostSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        String title = binding.forumNewPostTitle.getText().toString().trim();
        String content = binding.forumNewPostContent.getText().toString().trim();
        // Trimming comes first, so a field of only spaces counts as empty: "  " becomes "" and is
        // rejected.
        if (title.isEmpty() || content.isEmpty()) {
            showMessage("Please enter a title and your post.");
            return;
        }
        // Called only after validation passes, so a rejected form leaves the keyboard as it was.
        hideKeyboard(binding.forumNewPostContent);
        JSONObject body = new JSONObject();
        try {
            // Without a "topic_id" extra, 0 is sent.
            body.put("topic_id", getIntent().getIntExtra("topic_id", 0));
            body.put("title", title);
            body.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Domain.HOST + "/app-api/forum-posts/create";
        // save returns once the request is queued; finish runs later from the listener.
        FMHttp.getInstance(this).addToRequestQueue(new ApiRequest(Request.Method.POST, url, body, new ApiRequest.Listener() {
            @Override
            public void onSuccess(JSONObject response) {
                finish();
            }
        }));
    }
}
