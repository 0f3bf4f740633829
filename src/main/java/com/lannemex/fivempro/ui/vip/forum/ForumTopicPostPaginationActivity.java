/*
 * Shows a topic's posts one page at a time, with previous and next controls and a "page of total"
 * label. onCreate reads the topic id and title from the intent and sets up the controls, but loads
 * nothing. onResume calls load, so the first page arrives on start and the current page is fetched
 * again each time the screen returns to the front. load requests the page held in pageNum, stores
 * last_page in totalPage, replaces posts and builds a new adapter. The next control depends on
 * totalPage from the last completed response.
 */
package com.lannemex.fivempro.ui.vip.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.android.volley.Request;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.ApiRequest;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.model.ForumPost;
import com.lannemex.fivempro.databinding.ForumTopicPostListItemBinding;
import com.lannemex.fivempro.helper.Domain;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged posts of the topic named by the "topic_id" extra; a tap opens the post's replies, the
 * menu a new post. Reloads on resume, so a new post shows on return.
 */
public class ForumTopicPostPaginationActivity extends BaseAppCompatActivity {

    /**
     * Falls back to 0 when the intent has no topic_id extra, and that 0 is then placed in every
     * request path.
     */
    private int topicId;
    private ArrayList<ForumPost> posts = new ArrayList<>();

    private TextView paginationInfo;
    /**
     * A 1-based page index sent as the page query parameter; only the previous and next handlers
     * change it, and each calls load afterwards.
     */
    private int pageNum = 1;
    /**
     * Stays 0 until the first response arrives, so until then the next handler's pageNum <
     * totalPage test is false and a tap does nothing.
     */
    private int totalPage = 0;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_topic_post_pagination);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (getIntent().getStringExtra("title") != null) {
                actionBar.setTitle(getIntent().getStringExtra("title"));
            }
        }
        topicId = getIntent().getIntExtra("topic_id", 0);

        listView = findViewById(R.id.forum_post_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ForumPostRepliesActivity takes its post from the intent, which the system keeps
                // when it restores the screen.
                Intent intent = new Intent(ForumTopicPostPaginationActivity.this, ForumPostRepliesActivity.class);
                // Passes the whole ForumPost, so it must be a type an intent extra can hold. The
                // position indexes posts, the same list the current adapter wraps.
                intent.putExtra("post", posts.get(position));
                startActivity(intent);
            }
        });

        findViewById(R.id.pagination_previous_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 1 the tap is ignored. On page 3, pageNum becomes 2 before the request is
                // sent.
                if (pageNum > 1) {
                    pageNum--;
                    load();
                }
            }
        });
        findViewById(R.id.pagination_next_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With totalPage 4, taps from page 1 step to pages 2, 3 and 4; on page 4 the test
                // is false and no request goes out.
                if (pageNum < totalPage) {
                    pageNum++;
                    load();
                }
            }
        });
        paginationInfo = findViewById(R.id.pagination_page_info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the current pageNum again, not page 1, so returning from the replies or new-post
        // screen keeps the user on the same page.
        load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_post, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the new-post item is matched by id and opens the composer with this topic's id;
        // every other item, the up arrow included, ends the screen.
        if (item.getItemId() != R.id.add_new_post_menu) {
            finish();
        } else {
            Intent intent = new Intent(this, ForumAddNewPostActivity.class);
            intent.putExtra("topic_id", topicId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private void load() {
        // For example, topic 7 on page 2 gives the host followed by /app-api/forum-posts/7?page=2.
        String url = Domain.HOST + "/app-api/forum-posts/" + topicId + "?page=" + pageNum;
        FMHttp.getInstance(this).addToRequestQueue(new ApiRequest(Request.Method.GET, url, null, new ApiRequest.Listener() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                JSONObject data = response.getJSONObject("data");
                totalPage = data.getInt("last_page");
                // Uses pageNum as it stands when the response arrives, giving for example "2 of
                // 5".
                paginationInfo.setText(pageNum + " of " + totalPage);
                // A new list rather than clearing the old one, so the adapter already on screen
                // keeps its own list until setListAdapter replaces it.
                posts = new ArrayList<>();
                JSONArray items = data.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    ForumPost post = new ForumPost();
                    post.id = item.getInt("id");
                    post.title = item.getString("title");
                    post.content = item.getString("content");
                    post.replies_count = item.getInt("replies_count");
                    post.created_at = item.getString("created_at");
                    post.created_by = item.getString("created_by");
                    posts.add(post);
                }
                setListAdapter();
            }
        }));
    }

    private void setListAdapter() {
        // Resource id 0 is passed because getView inflates its own binding and never uses the
        // adapter's built-in layout.
        listView.setAdapter(new ArrayAdapter<ForumPost>(this, 0, posts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound instead of inflated again; only title, author and
                // creation time are shown.
                ForumTopicPostListItemBinding row = convertView == null
                        ? ForumTopicPostListItemBinding.inflate(getLayoutInflater(), parent, false)
                        : ForumTopicPostListItemBinding.bind(convertView);
                ForumPost post = getItem(position);
                row.forumPostItemTitle.setText(post.title);
                row.forumPostItemCreatedBy.setText(post.created_by);
                row.forumPostItemCreatedAt.setText(post.created_at);
                return row.getRoot();
            }
        });
    }
}
