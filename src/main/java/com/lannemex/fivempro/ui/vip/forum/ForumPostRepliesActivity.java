/*
 * Shows a forum post and one page of its replies, fetched from the forum-replies endpoint with the
 * signed-in user's bearer token, and sends reactions to the reactions endpoint. onResume and the
 * two pagination buttons call load(). Its success handler fills in the post header, the post's
 * four reaction counts, the page label and a new replies list, which it hands to
 * ForumRepliesAdapter. Taps on the post's reaction areas call createReaction with fromAdapter
 * false and add one to the shown count on screen. Taps from adapter rows pass true, and a
 * successful one reloads the whole page instead. pageNum, totalPage, shownPage and
 * userHasReactionOnPost are shared by click listeners and Volley callbacks.
 */
package com.lannemex.fivempro.ui.vip.forum;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.data.model.ForumPost;
import com.lannemex.fivempro.data.model.ForumPostReply;
import com.lannemex.fivempro.data.model.ForumPostReplyReaction;
import com.lannemex.fivempro.data.model.ForumReaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one forum post with its reactions and a paged list of replies; the post to show is read
 * from the intent's "post" extra into the static post field.
 */
public class ForumPostRepliesActivity extends BaseAppCompatActivity {

    /**
     * Holds the signed-in user. Both request builders read singleton.user.token for the
     * Authorization header when Volley asks for headers, so a user must be set before any request
     * is queued.
     */
    private Singleton singleton = Singleton.getInstance();
    private ListView listView;

    private TextView previousTV;
    private TextView nextTV;
    private TextView paginationInfo;

    private TextView postDateTimeTV;
    private TextView postContentTV;

    private TextView postReactClappingTV;
    private TextView postReactPartyTV;
    private TextView postReactHeartTV;
    private TextView postReactPrayingTV;
    private LinearLayout postReactClappingLL;
    private LinearLayout postReactPartyLL;
    private LinearLayout postReactHeartLL;
    private LinearLayout postReactPrayingLL;

    /**
     * The 1-based page that load() asks for. The buttons move it within 1..totalPage before
     * calling load(), and the error handler sets it back to shownPage.
     */
    private int pageNum = 1;
    /**
     * Taken from replies.last_page in the server response. It stays 0 until the first load
     * succeeds, so the next button does nothing before then (1 < 0 is false).
     */
    private int totalPage = 0;
    /** The page on screen, which pageNum goes back to when a request fails. */
    private int shownPage = 1;

    /**
     * Set from the intent in onCreate, so a screen the system restores has its post; load() reads
     * post.id.
     */
    public static ForumPost post = null;
    /**
     * The main post as parsed by the latest successful load(). Its id is what post-level reactions
     * target, and it is null until that first success.
     */
    private ForumPostReply postReply;
    /**
     * A new list is built on each successful load and passed to a new adapter, so a list an
     * adapter already holds is not changed.
     */
    private ArrayList<ForumPostReply> replies = new ArrayList<>();

    /**
     * Set when a load finds any post reaction marked reacted, or when a post-level createReaction
     * succeeds. While it is true, post-level taps return before sending a request. Reply-row taps
     * ignore it.
     */
    private boolean userHasReactionOnPost = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_post_replies);
        // load() reads post.id, so this extra must hold a ForumPost for the screen to load. The
        // title below is set only when the extra is present.
        post = (ForumPost) getIntent().getSerializableExtra("post");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //set back button
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (post != null) {
                //update the actionbar to show the post title
                actionBar.setTitle(post.title);
            }
        }

        listView = findViewById(R.id.forum_post_replies_list);

        previousTV = findViewById(R.id.pagination_previous_tv);
        previousTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard keeps pageNum at 1 or above; with pageNum 3, one tap requests page 2.
                // pageNum changes before the response arrives, which is why the error handler
                // restores shownPage.
                if (pageNum > 1) {
                    pageNum--;
                    load();
                }
            }
        });
        nextTV = findViewById(R.id.pagination_next_tv);
        nextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // totalPage is 0 until last_page is known, so this does nothing before the first
                // load. On page 2 of 5, a tap requests page 3.
                if (pageNum < totalPage) {
                    pageNum++;
                    load();
                }
            }
        });
        paginationInfo = findViewById(R.id.pagination_page_info);

        postDateTimeTV = findViewById(R.id.tv_reply_post_date_time);
        postContentTV = findViewById(R.id.tv_reply_post_content);

        postReactClappingTV = findViewById(R.id.tv_reaction_clapping);
        postReactPartyTV = findViewById(R.id.tv_reaction_party_popper);
        postReactHeartTV = findViewById(R.id.tv_reaction_heart);
        postReactPrayingTV = findViewById(R.id.tv_reaction_praying);

        // The four post reaction areas send reaction types "1" to "4". These are the same keys
        // load() reads from the reactions JSON and that updatePostReactionsCount switches on.
        postReactClappingLL = findViewById(R.id.ll_reaction_clapping);
        postReactClappingLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Model type "1" marks the main post, against "2" for replies in the adapter;
                // postReply is only set after load() succeeds, so a tap before then does nothing.
                if (postReply != null) {
                    createReaction("1", "1", postReply.id, false);
                }
            }
        });

        postReactPartyLL = findViewById(R.id.ll_reaction_party_popper);
        postReactPartyLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postReply != null) {
                    createReaction("2", "1", postReply.id, false);
                }
            }
        });

        postReactHeartLL = findViewById(R.id.ll_reaction_heart);
        postReactHeartLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postReply != null) {
                    createReaction("3", "1", postReply.id, false);
                }
            }
        });

        postReactPrayingLL = findViewById(R.id.ll_reaction_praying);
        postReactPrayingLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postReply != null) {
                    createReaction("4", "1", postReply.id, false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and the return from the
        // add-reply screen, so a newly added reply shows up. pageNum is kept, so the current page
        // is fetched again.
        load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_reply, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item other than add-new-reply, which includes the up arrow, finishes this screen.
        if (item.getItemId() != R.id.add_new_reply_menu) {
            finish();
        } else {
            Intent intent = new Intent(this, ForumAddNewReplyActivity.class);
            // The reply screen takes its post from the intent.
            intent.putExtra("post", post);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a reaction of reactionType for modelType and modelId. Post-level callers pass
     * fromAdapter false and are turned away once userHasReactionOnPost is true; on a "success"
     * status they add one to the shown count and set the flag, without fetching again. Adapter
     * callers pass true, skip that check, and on success reload the page, so the row's counts and
     * bold state come from the server. Any other status, or a network error, is only logged.
     */
    public void createReaction(final String reactionType, final String modelType, final int modelId, boolean fromAdapter) {

        if (!fromAdapter && userHasReactionOnPost) {
            return;
        }

        final String url = "https://www.forumapp.example/app-api/forum-user-reactions/create";

        final JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("reaction_type", reactionType);
            jsonBody.put("model_type", modelType);
            jsonBody.put("model_id", modelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final JsonObjectRequest jsonRequest = new JsonObjectRequest
                (Request.Method.POST, url, jsonBody, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(">>>======>>", response.toString());
                        try {
                            // getString throws JSONException when "status" is missing; the catch
                            // below logs it and leaves the counts and the flag unchanged.
                            if (response.getString("status").equals("success")) {
                                if (!fromAdapter) {
                                    // Updates the label locally instead of fetching again. The
                                    // label text is parsed and incremented, so it must already
                                    // hold a number, which it does because a post tap needs
                                    // postReply, and postReply is only set by a successful load().
                                    updatePostReactionsCount(reactionType);
                                    userHasReactionOnPost = true;
                                } else {
                                    load();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("login error: ", error.toString());
                        error.printStackTrace();
                    }
                }
                ) {
                    /**
                     * Passing some request headers
                     */
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Called when Volley builds the request, so the token in place at send
                        // time is used. singleton.user must be set by then.
                        String auth = "Bearer " + singleton.user.token;
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Accept", "application/json;charset=utf-8");
                        headers.put("Content-Type", "application/json;charset=utf-8");
                        headers.put("Authorization", auth);
                        return headers;
                    }
                };
        // Add the request to the RequestQueue.
        FMHttp.getInstance(this).addToRequestQueue(jsonRequest);
    }

    /**
     * Fetches page pageNum of replies for post.id. On a "success" status it rebuilds postReply
     * from data.post, puts its author and date, content and four reaction counts into the header,
     * reads data.replies.last_page, records shownPage and turns data.replies.items into a new list
     * for setAdapter(). A missing key throws JSONException partway through, so the header can
     * change while the list stays as it was. Any other status changes nothing.
     */
    private void load() {

        String url = "https://www.forumapp.example/app-api/forum-replies/" + post.id + "?page=" + pageNum;

        final JsonObjectRequest jsonRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(">>>======>>", response.toString());
                        try {
                            if (response.getString("status").equals("success")) {
                                JSONObject data = response.getJSONObject("data");
                                JSONObject postJson = data.getJSONObject("post");
                                postReply = new ForumPostReply();
                                postReply.id = postJson.getInt("id");
                                postReply.title = postJson.getString("title");
                                postReply.content = postJson.getString("content");
                                postReply.created_at = postJson.getString("created_at");
                                postReply.created_by = postJson.getString("created_by");

                                // The header reads "author - timestamp", the same format the
                                // adapter uses for its rows.
                                postDateTimeTV.setText(postReply.created_by + " - " + postReply.created_at);
                                postContentTV.setText(postReply.content);

                                JSONObject reactions = postJson.getJSONObject("reactions");
                                postReply.reactions = new ForumPostReplyReaction();

                                // Keys "1" to "4" fill clapping, party popper, heart and praying,
                                // the same order as the reactionType values the post taps send.
                                // The count text is rewritten each time; bold is applied only when
                                // reacted is true.
                                JSONObject clappingReaction = reactions.getJSONObject("1");
                                postReply.reactions.goodJobClapping = new ForumReaction();
                                postReply.reactions.goodJobClapping.count = clappingReaction.getInt("count");
                                postReply.reactions.goodJobClapping.reacted = clappingReaction.getBoolean("reacted");
                                postReactClappingTV.setText(String.valueOf(postReply.reactions.goodJobClapping.count));
                                if (postReply.reactions.goodJobClapping.reacted) {
                                    // One reacted entry is enough to mark the post as reacted, and
                                    // that blocks all four post-level taps.
                                    userHasReactionOnPost = true;
                                    postReactClappingTV.setTypeface(postReactClappingTV.getTypeface(), Typeface.BOLD);
                                }

                                JSONObject partyReaction = reactions.getJSONObject("2");
                                postReply.reactions.celebratePartyPopper = new ForumReaction();
                                postReply.reactions.celebratePartyPopper.count = partyReaction.getInt("count");
                                postReply.reactions.celebratePartyPopper.reacted = partyReaction.getBoolean("reacted");
                                postReactPartyTV.setText(String.valueOf(postReply.reactions.celebratePartyPopper.count));
                                if (postReply.reactions.celebratePartyPopper.reacted) {
                                    userHasReactionOnPost = true;
                                    postReactPartyTV.setTypeface(postReactPartyTV.getTypeface(), Typeface.BOLD);
                                }

                                JSONObject heartReaction = reactions.getJSONObject("3");
                                postReply.reactions.loveHeart = new ForumReaction();
                                postReply.reactions.loveHeart.count = heartReaction.getInt("count");
                                postReply.reactions.loveHeart.reacted = heartReaction.getBoolean("reacted");
                                postReactHeartTV.setText(String.valueOf(postReply.reactions.loveHeart.count));
                                if (postReply.reactions.loveHeart.reacted) {
                                    userHasReactionOnPost = true;
                                    postReactHeartTV.setTypeface(postReactHeartTV.getTypeface(), Typeface.BOLD);
                                }

                                JSONObject prayingReaction = reactions.getJSONObject("4");
                                postReply.reactions.thankYouPraying = new ForumReaction();
                                postReply.reactions.thankYouPraying.count = prayingReaction.getInt("count");
                                postReply.reactions.thankYouPraying.reacted = prayingReaction.getBoolean("reacted");
                                postReactPrayingTV.setText(String.valueOf(postReply.reactions.thankYouPraying.count));
                                if (postReply.reactions.thankYouPraying.reacted) {
                                    userHasReactionOnPost = true;
                                    postReactPrayingTV.setTypeface(postReactPrayingTV.getTypeface(), Typeface.BOLD);
                                }

                                JSONObject forumReplies = data.getJSONObject("replies");
                                totalPage = forumReplies.getInt("last_page");
                                // Recorded only once the parse has got this far, so a later failed
                                // request can put pageNum back to this page.
                                shownPage = pageNum;
                                // For example, pageNum 2 with last_page 5 shows "2 of 5".
                                paginationInfo.setText(pageNum + " of " + (totalPage));

                                replies = new ArrayList<>();
                                ForumPostReply reply;
                                JSONArray items = forumReplies.getJSONArray("items");
                                // An empty items array gives an empty list and an empty ListView.
                                // Each item must carry the same four reaction keys as the post.
                                for (int i = 0; i < items.length(); i++) {
                                    JSONObject item = items.getJSONObject(i);
                                    reply = new ForumPostReply();
                                    reply.id = item.getInt("id");
                                    reply.content = item.getString("content");
                                    reply.created_at = item.getString("created_at");
                                    reply.created_by = item.getString("created_by");

                                    JSONObject reactions_json = item.getJSONObject("reactions");
                                    reply.reactions = new ForumPostReplyReaction();

                                    JSONObject reactionOne = reactions_json.getJSONObject("1");
                                    reply.reactions.goodJobClapping = new ForumReaction();
                                    reply.reactions.goodJobClapping.count = reactionOne.getInt("count");
                                    reply.reactions.goodJobClapping.reacted = reactionOne.getBoolean("reacted");

                                    JSONObject reactionTwo = reactions_json.getJSONObject("2");
                                    reply.reactions.celebratePartyPopper = new ForumReaction();
                                    reply.reactions.celebratePartyPopper.count = reactionTwo.getInt("count");
                                    reply.reactions.celebratePartyPopper.reacted = reactionTwo.getBoolean("reacted");

                                    JSONObject reactionThree = reactions_json.getJSONObject("3");
                                    reply.reactions.loveHeart = new ForumReaction();
                                    reply.reactions.loveHeart.count = reactionThree.getInt("count");
                                    reply.reactions.loveHeart.reacted = reactionThree.getBoolean("reacted");


                                    JSONObject reactionFour = reactions_json.getJSONObject("4");
                                    reply.reactions.thankYouPraying = new ForumReaction();
                                    reply.reactions.thankYouPraying.count = reactionFour.getInt("count");
                                    reply.reactions.thankYouPraying.reacted = reactionFour.getBoolean("reacted");

                                    replies.add(reply);
                                }

                                // Reached only when every item parsed. It replaces the ListView's
                                // adapter with one over the new list.
                                setAdapter();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(">>>json err>>", e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("login error: ", error.toString());
                        error.printStackTrace();
                        // Undoes the page step the buttons make before the request. On page 2,
                        // tapping next sets pageNum to 3; if the request fails, pageNum goes back
                        // to 2, matching the label still on screen.
                        pageNum = shownPage;
                        showMessage("The replies could not be loaded.");
                    }
                }
                ) {
                    /**
                     * Passing some request headers
                     */
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        String auth = "Bearer " + singleton.user.token;
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Accept", "application/json;charset=utf-8");
                        headers.put("Content-Type", "application/json;charset=utf-8");
                        headers.put("Authorization", auth);
                        return headers;
                    }
                };
        // Add the request to the RequestQueue.
        FMHttp.getInstance(this).addToRequestQueue(jsonRequest);
    }

    /**
     * Parses the label text as a decimal int and adds one, so "7" becomes "8". Non-numeric text
     * throws NumberFormatException.
     */
    private String incrementCount(String count) {
        return String.valueOf(Integer.valueOf(count) + 1);
    }

    /**
     * Picks the counter view for reactionType and bumps it. An unknown type leaves every count
     * unchanged.
     */
    private void updatePostReactionsCount(String reactionType) {
        switch (reactionType) {
            case "1":
                postReactClappingTV.setText(incrementCount(postReactClappingTV.getText().toString()));
                break;
            case "2":
                postReactPartyTV.setText(incrementCount(postReactPartyTV.getText().toString()));
                break;
            case "3":
                postReactHeartTV.setText(incrementCount(postReactHeartTV.getText().toString()));
                break;
            case "4":
                postReactPrayingTV.setText(incrementCount(postReactPrayingTV.getText().toString()));
                break;
            default:
                break;
        }
    }

    /**
     * A new adapter is made on each load because replies now points to a new list.
     */
    private void setAdapter() {
        ForumRepliesAdapter adapter = new ForumRepliesAdapter(this, replies);
        listView.setAdapter(adapter);
    }
}
