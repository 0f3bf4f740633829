/*
 * onCreate reads the ForumPost from the "post" extra into the static field and shows its title.
 * The Save button calls save, which trims the reply, stops with a message if it is empty, and
 * otherwise POSTs post_id and content through ApiRequest. The screen finishes only on a "success"
 * status and otherwise stays open with nothing shown from here.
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
import com.lannemex.fivempro.data.model.ForumPost;
import com.lannemex.fivempro.databinding.ActivityForumAddNewReplyBinding;
import com.lannemex.fivempro.helper.Domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * New reply to the post in the intent's "post" extra, set by ForumPostRepliesActivity;
 * closes once the reply is saved, and the replies screen reloads on resume.
 */
public class ForumAddNewReplyActivity extends BaseAppCompatActivity {

    /**
     * Static and public, so every instance shares it and each onCreate overwrites it; save reads
     * the id from it.
     */
    public static ForumPost post = null;

    private ActivityForumAddNewReplyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForumAddNewReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSerializableExtra returns null without a "post" extra, and then the action bar title
        // below throws NullPointerException.
        post = (ForumPost) getIntent().getSerializableExtra("post");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(post.title);
        }
        binding.forumNewReplySaveButton.setOnClickListener(new View.OnClickListener() {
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
        String content = binding.forumNewReplyContent.getText().toString().trim();
        // The content is already trimmed, so whitespace alone counts as empty.
        if (content.isEmpty()) {
            showMessage("Please write your reply.");
            return;
        }
        hideKeyboard(binding.forumNewReplyContent);
        JSONObject body = new JSONObject();
        try {
            // The id comes from the static post that onCreate set.
            body.put("post_id", post.id);
            body.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Domain.HOST + "/app-api/forum-replies/create";
        FMHttp.getInstance(this).addToRequestQueue(new ApiRequest(Request.Method.POST, url, body, new ApiRequest.Listener() {
            @Override
            public void onSuccess(JSONObject response) {
                // Reached only when the response status is "success".
                finish();
            }
        }));
    }
}
