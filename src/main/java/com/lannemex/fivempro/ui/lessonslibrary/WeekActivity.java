/*
 * One activity with two modes chosen by the int extra "week". With 0 or no extra it GETs the week
 * list and a tap starts a new WeekActivity for that week; otherwise it GETs that week's lessons
 * and a tap hands the lesson to TodaysVideoActivity. Both modes share load, which fills the
 * matching model list and a parallel list of titles for the adapter. Only one of weeks and lessons
 * is filled in any given instance.
 */
package com.lannemex.fivempro.ui.lessonslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.android.volley.Request;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.ApiRequest;
import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.model.LessonVideo;
import com.lannemex.fivempro.data.model.Week;
import com.lannemex.fivempro.helper.Domain;
import com.lannemex.fivempro.ui.todaysvideo.TodaysVideoActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lessons library: without a "week" extra it lists the weeks; a tapped week opens this screen
 * again with that extra, which lists the week's lessons; a tapped lesson opens TodaysVideoActivity.
 */
public class WeekActivity extends BaseAppCompatActivity {

    private ListView listView;
    /**
     * Filled only in week-list mode; the tap listener for that mode indexes it by position.
     */
    private ArrayList<Week> weeks = new ArrayList<>();
    /**
     * Filled only in lesson mode, in the same order as the titles shown.
     */
    private ArrayList<LessonVideo> lessons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_week);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (getIntent().getStringExtra("title") != null) {
                actionBar.setTitle(getIntent().getStringExtra("title"));
            }
        }

        listView = findViewById(R.id.lesson_lib_list);
        // A missing extra reads as 0, so a plain start shows the week list; a week whose
        // week_number is 0 would also open the week list.
        int weekNumber = getIntent().getIntExtra("week", 0);
        if (weekNumber == 0) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openWeek(weeks.get(position));
                }
            });
            load(Domain.HOST + "/app-api/weeks", true);
        } else {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openLesson(lessons.get(position));
                }
            });
            // For week 3 this requests Domain.HOST + "/app-api/weeks/3/lessons".
            load(Domain.HOST + "/app-api/weeks/" + weekNumber + "/lessons", false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * isWeekList selects which model list each item is parsed into; it is final so the anonymous
     * listener can read it.
     */
    private void load(String url, final boolean isWeekList) {
        FMHttp.getInstance(this).addToRequestQueue(new ApiRequest(Request.Method.GET, url, null, new ApiRequest.Listener() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                JSONArray items = response.getJSONArray("data");
                // Index i here matches index i in weeks or lessons, which lets the tap listeners
                // map a position back to its model.
                ArrayList<String> titles = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (isWeekList) {
                        Week week = new Week();
                        week.week_number = item.getInt("week_number");
                        week.title = item.getString("title");
                        weeks.add(week);
                    } else {
                        LessonVideo lesson = new LessonVideo();
                        lesson.id = item.getInt("id");
                        lesson.week = item.getInt("week");
                        lesson.day_of_week = item.getInt("day_of_week");
                        lesson.lesson_type = item.getInt("lesson_type");
                        lesson.title = item.getString("title");
                        lesson.note = item.getString("note");
                        lesson.video_url = item.getString("video_url");
                        lesson.transcript = item.getString("transcript");
                        lessons.add(lesson);
                    }
                    // Read from the raw item in both modes; if any earlier getInt or getString
                    // throws, the loop stops and no adapter is set.
                    titles.add(item.getString("title"));
                }
                // The plain ArrayAdapter shows each String in lesson_library_item_title.
                listView.setAdapter(new ArrayAdapter<>(WeekActivity.this, R.layout.lesson_library_item,
                        R.id.lesson_library_item_title, titles));
            }
        }));
    }

    private void openWeek(Week week) {
        Intent intent = new Intent(this, WeekActivity.class);
        intent.putExtra("title", week.title);
        // Stored as an int so the new instance's getIntExtra("week", 0) reads it; week 3 gives
        // lesson mode for week 3.
        intent.putExtra("week", week.week_number);
        startActivity(intent);
    }

    private void openLesson(LessonVideo lesson) {
        // TodaysVideoActivity reads these static fields in onCreate.
        TodaysVideoActivity.loadApi = false;
        // Static, so the lesson tapped last is the one the next TodaysVideoActivity sees.
        TodaysVideoActivity.lessonVideo = lesson;
        Intent intent = new Intent(this, TodaysVideoActivity.class);
        intent.putExtra("title", lesson.title);
        startActivity(intent);
    }
}
