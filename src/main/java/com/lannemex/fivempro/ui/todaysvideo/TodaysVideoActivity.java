/*
 * Shows a lesson video screen with a subtitle, an HTML transcript that can be shown or hidden, and
 * a play button. Where the content comes from is decided in onCreate by two static fields that the
 * caller sets before launch. When loadApi is true, loadVideo fetches the content from the server
 * with the signed-in user's bearer token and fills the views in the response callback. Otherwise
 * the static lessonVideo fills the views directly. The play button appends ".mp4" to whichever URL
 * was stored.
 */
package com.lannemex.fivempro.ui.todaysvideo;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.text.HtmlCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.data.model.LessonVideo;
import com.lannemex.fivempro.helper.Helper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TodaysVideoActivity extends BaseAppCompatActivity {
    /**
     * Supplies the token read in getHeaders, so it must hold a non-null user before loadVideo's
     * request is sent.
     */
    Singleton singleton = Singleton.getInstance();
    private TextView titleTV; // to show 'Todays Video'
    private TextView subtitleTV; // to show the MM title
    private TextView transcriptTV; // to show the transcript.
    private ImageView videoButtonIV;
    private TextView transcriptButtonTV;

    /**
     * Stays empty until content arrives, so a tap on play before then passes just ".mp4".
     */
    private String videoUrl = "";
    /**
     * Starts false, and the first tap sets it true, shows the transcript and turns the button
     * grey.
     */
    private boolean transcriptToggleStatus = false;

    /**
     * These are static, so they keep their values across launches in the same process. A caller
     * must set both before starting this screen, or the values from the previous launch are used.
     */
    public static boolean loadApi;
    public static LessonVideo lessonVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_video);
        this.titleTV = this.findViewById(R.id.todays_title);
        this.subtitleTV = this.findViewById(R.id.todays_subtitle);
        this.transcriptTV = this.findViewById(R.id.todays_transcript);
        this.videoButtonIV = this.findViewById(R.id.video_button_1);
        this.transcriptButtonTV = this.findViewById(R.id.transcript_button_tv);

        ActionBar actionBar = getSupportActionBar();
        // Allow back to previous screen
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The optional "title" extra replaces the action bar title, and without it the default
            // title stays.
            if (getIntent().getStringExtra("title") != null){
                actionBar.setTitle(getIntent().getStringExtra("title"));
            }
        }

        // loadApi takes precedence over lessonVideo. If it is false and lessonVideo is null, the
        // views keep their layout text and videoUrl stays empty.
        if (loadApi){
            loadVideo();
        }else if (lessonVideo != null){
            // Only the preloaded path hides the heading. INVISIBLE keeps its space in the layout,
            // and the API path leaves it shown.
            this.titleTV.setVisibility(View.INVISIBLE);
            this.subtitleTV.setText(lessonVideo.title);
            this.videoUrl = lessonVideo.video_url;
            this.transcriptTV.setText(HtmlCompat.fromHtml(lessonVideo.transcript, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only Up, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onClickVideoButton(View view){
        Helper.playVideo(this.videoUrl + ".mp4", this);
    }

    private void loadVideo(){
        String url = "https://app.example/app-api/todays-video";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // Any other status is ignored, and the views keep what they showed.
                            if (status.equals("success")){
                                JSONObject item = response.getJSONObject("data");
                                // getString throws if a key is missing, and the catch below leaves
                                // whatever was already set. For example, the title can change
                                // while the transcript and URL keep their old values.
                                String title = item.getString("title");
                                TodaysVideoActivity.this.subtitleTV.setText(title);
                                String transcript = item.getString("transcript"); // html text
                                TodaysVideoActivity.this.transcriptTV.setText(HtmlCompat.fromHtml(transcript, HtmlCompat.FROM_HTML_MODE_LEGACY));
                                // Assigned last, so a failure on an earlier key leaves the play
                                // button on the previous URL.
                                TodaysVideoActivity.this.videoUrl = item.getString("video_url");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures are only logged, and nothing on screen
                        // changes.
                        Log.e("login error: ", error.toString());
                        error.printStackTrace();
                    }
                }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley asks for headers when it sends the request, so the token current at that
                // moment is used.
                String oauthToken = "Bearer ".concat(TodaysVideoActivity.this.singleton.user.token);
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Accept", "application/json;charset=utf-8");
                headerMap.put("Content-Type", "application/json;charset=utf-8");
                headerMap.put("Authorization", oauthToken);
                return headerMap;
            }
        };
        // The request runs asynchronously. Volley delivers responses on the main thread, so the
        // listeners above can update views directly.
        FMHttp.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    public void toggleTranscriptText(View view){
        this.transcriptToggleStatus = !this.transcriptToggleStatus;
        // Pink means the transcript is hidden and grey means it is shown.
        if(!this.transcriptToggleStatus){
            this.transcriptButtonTV.setTextColor(getColor(R.color.pink));
        }else{
            this.transcriptButtonTV.setTextColor(getColor(R.color.gray));
        }
        // GONE removes the transcript from the layout entirely, so the content below moves up.
        this.transcriptTV.setVisibility(this.transcriptToggleStatus?View.VISIBLE:View.GONE);
    }




}
