/*
 * Shows a paged list of gifts from the server and opens a detail screen for the one that is
 * tapped. load requests the page in pageNum with the user's bearer token. It then rebuilds gifts
 * from the response, sets each gift's type from which of its URLs are valid, and replaces the list
 * adapter. The previous and next buttons move pageNum within 1..totalPage before calling load.
 * shownPage records the last page that loaded, so a failed request can put pageNum back. The
 * chosen gift reaches MoneyGiftActivity through a static field instead of the Intent.
 */
package com.lannemex.fivempro.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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
import com.lannemex.fivempro.data.model.Gift;
import com.lannemex.fivempro.data.model.GiftType;
import com.lannemex.fivempro.helper.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftListActivity extends BaseAppCompatActivity {
    private Singleton singleton = Singleton.getInstance();
    /**
     * Replaced by a new list on each successful load. The click listener indexes it by row
     * position, so it must match the list given to the adapter.
     */
    private ArrayList<Gift> gifts = new ArrayList<Gift>();

    // pagination
    private TextView paginationInfo;
    private int pageNum = 1;
    /**
     * Stays 0 until the first page loads, so next does nothing before then because 1 < 0 is false.
     */
    private int totalPage = 0;
    /** The page on screen, which pageNum goes back to when a request fails. */
    private int shownPage = 1;
    private TextView nextTV;
    private TextView previousTV;
    private ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_list);

        ActionBar actionBar = getSupportActionBar();
        // Allow back to previous screen
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("MONEY-MANIFESTING GIFT");
        }

        this.listView = this.findViewById(R.id.gift_list);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches an index into gifts because setListAdapter builds the
                // adapter from this same list.
                Gift gift = gifts.get(position);
                giftDetailActivity(gift);
            }
        });

        this.previousTV = this.findViewById(R.id.pagination_previous_tv);
        this.previousTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 is the lower bound, so a tap there is ignored.
                if(GiftListActivity.this.pageNum > 1){
                    // pageNum changes before the request because load builds the URL from it. The
                    // error listener undoes the change if the request fails.
                    GiftListActivity.this.pageNum --;
                    GiftListActivity.this.load();
                }
            }
        });
        this.nextTV = this.findViewById(R.id.pagination_next_tv);
        this.nextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With totalPage 3, a tap on page 3 is ignored.
                if(GiftListActivity.this.pageNum < GiftListActivity.this.totalPage){
                    GiftListActivity.this.pageNum ++ ;
                    GiftListActivity.this.load();
                }
            }
        });
        this.paginationInfo = this.findViewById(R.id.pagination_page_info);
        this.load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void load(){
        // The page goes in the query string, so page 2 requests "...manifesting-gift?page=2".
        String url ="https://app.example/app-api/manifesting-gift?page=" + this.pageNum;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            Log.e("gift >> ", response.toString());
                            if (status.equals("success")){
                                JSONObject data = response.getJSONObject("data");
                                // The server's last_page becomes the upper bound that the next
                                // button checks.
                                GiftListActivity.this.totalPage = data.getInt("last_page");
                                // Only a successful response makes the requested page the shown
                                // one.
                                GiftListActivity.this.shownPage = pageNum;
                                // Shows text such as "2 of 5".
                                GiftListActivity.this.paginationInfo.setText(pageNum + " of " + totalPage);
                                JSONArray giftsJA = data.getJSONArray("items");
                                // A fresh list replaces the previous page's gifts instead of
                                // adding to them.
                                GiftListActivity.this.gifts = new ArrayList<>();

                                for(int i = 0; i< giftsJA.length(); i++){
                                    JSONObject item = giftsJA.getJSONObject(i);
                                    Gift gift = new Gift();
                                    gift.title = item.getString("title");
                                    gift.description = item.getString("content"); // HTML TEXT.
                                    gift.audio_url = item.getString("audio_url");
                                    gift.video_url = item.getString("video_url");
                                    gift.pdf_url = item.getString("file_url");
                                    // These checks run in order and a later match overwrites an
                                    // earlier one, so PDF beats AudioVideo, which beats Video,
                                    // which beats Audio. Valid audio and video URLs give Audio,
                                    // then Video, then AudioVideo, and a valid PDF URL as well
                                    // ends at PDF. If no URL is valid, type is not assigned here.
                                    if (Helper.isValidURL(gift.audio_url)) {
                                        gift.type = GiftType.Audio;
                                    }
                                    if(Helper.isValidURL(gift.video_url)) {
                                        gift.type = GiftType.Video;
                                    }
                                    if(Helper.isValidURL(gift.audio_url) && Helper.isValidURL(gift.video_url)) {
                                        gift.type = GiftType.AudioVideo;
                                    }
                                    if(Helper.isValidURL(gift.pdf_url)) {
                                        gift.type = GiftType.PDF;
                                    }
                                    GiftListActivity.this.gifts.add(gift);
                                }
                                // The adapter is rebuilt only after every item parses.
                                GiftListActivity.this.setListAdapter();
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
                        // Puts back the page on screen. For example, on page 2 a tap on next makes
                        // pageNum 3, and a failed request returns it to 2, so the "2 of 5" text
                        // and the button bounds still agree.
                        GiftListActivity.this.pageNum = GiftListActivity.this.shownPage;
                    }
                }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Building this header needs a non-null user in the singleton.
                String oauthToken = "Bearer ".concat(GiftListActivity.this.singleton.user.token);
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Accept", "application/json;charset=utf-8");
                headerMap.put("Content-Type", "application/json;charset=utf-8");
                headerMap.put("Authorization", oauthToken);
                return headerMap;
            }
        };
        FMHttp.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    private void setListAdapter(){
        GiftListAdapter giftListAdapter = new GiftListAdapter(this, this.gifts);
        this.listView.setAdapter(giftListAdapter);
    }

    private void giftDetailActivity(Gift selectedGift) {
        // MoneyGiftActivity reads this static in onCreate, so it must be set before startActivity.
        MoneyGiftActivity.selectedGift = selectedGift;
        startActivity(new Intent(this, MoneyGiftActivity.class));
    }
}
