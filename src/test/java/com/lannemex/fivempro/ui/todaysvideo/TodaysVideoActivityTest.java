/*
 * Tests the video screens: today's video from the menu, and the lessons library, which lists
 * weeks, then a week's lessons, then opens a lesson in the same video screen. Playback is checked
 * through the intent the play button starts: an ACTION_VIEW with the video URL and a video MIME
 * type. A lesson shows its title in the subtitle and hides the title view. Opening today's row
 * afterwards must still show today's video, so a lesson must not overwrite it.
 */
package com.lannemex.fivempro.ui.todaysvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannemex.fivempro.AppTestCase;
import com.lannemex.fivempro.ItemListActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.ui.lessonslibrary.WeekActivity;

import org.junit.Test;

import java.util.function.BooleanSupplier;

public class TodaysVideoActivityTest extends AppTestCase {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first video button and returns the intent it started, as recorded by the
     * Robolectric shadow; the result is null if nothing was started.
     */
    private static Intent play(TodaysVideoActivity video) {
        video.findViewById(R.id.video_button_1).performClick();
        return shadowOf(video).getNextStartedActivity();
    }

    @Test
    public void todaysVideoShowsItsTitleTogglesTheTranscriptAndPlays() throws Exception {
        TodaysVideoActivity video = openRow(logIn("plain@example.com", "plain-pass"), 1);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The subtitle is set only after the content loads, so the test waits for it
                // before checking the action-bar title.
                return text(video, R.id.todays_subtitle).equals("Today: The Two-Minute Money Check-In");
            }
        });
        assertEquals("TODAYS VIDEO", video.getSupportActionBar().getTitle().toString());

        View transcript = video.findViewById(R.id.todays_transcript);
        // Two clicks on the same button prove it toggles: first VISIBLE, then GONE rather than
        // INVISIBLE, so the hidden transcript gives up its layout space.
        video.findViewById(R.id.transcript_button_tv).performClick();
        assertEquals(View.VISIBLE, transcript.getVisibility());
        video.findViewById(R.id.transcript_button_tv).performClick();
        assertEquals(View.GONE, transcript.getVisibility());

        Intent intent = play(video);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://media.example/videos/todays-video.mp4", intent.getDataString());
        assertEquals("video/*", intent.getType());
    }

    @Test
    public void lessonsLibraryListsWeeksTheirLessonsAndPlaysALesson() throws Exception {
        ItemListActivity menu = logIn("plain@example.com", "plain-pass");
        // The same WeekActivity class serves both the list of weeks and, one level down, the list
        // of a week's lessons.
        WeekActivity weeks = openRow(menu, 2);
        ListView weekList = weeks.findViewById(R.id.lesson_lib_list);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return weekList.getAdapter() != null;
            }
        });
        // The adapter items are plain strings; position 1 is the second week, and it is clicked
        // next.
        assertEquals(3, weekList.getAdapter().getCount());
        assertEquals("Week 2: Habits", weekList.getAdapter().getItem(1));

        // populateItems lays out the list's child rows, which performItemClick needs in order to
        // have a view at the clicked position.
        shadowOf(weekList).populateItems();
        shadowOf(weekList).performItemClick(1);
        WeekActivity week = follow(weeks);
        assertEquals("Week 2: Habits", week.getSupportActionBar().getTitle().toString());
        ListView lessonList = week.findViewById(R.id.lesson_lib_list);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return lessonList.getAdapter() != null;
            }
        });
        assertEquals(3, lessonList.getAdapter().getCount());
        // Captures the lesson title from the list, so the lesson screen's subtitle can be compared
        // with it exactly.
        String lessonTitle = (String) lessonList.getAdapter().getItem(0);
        assertEquals(true, lessonTitle.startsWith("Week 2, Day 1"));

        shadowOf(lessonList).populateItems();
        shadowOf(lessonList).performItemClick(0);
        TodaysVideoActivity lesson = follow(week);
        assertEquals(lessonTitle, text(lesson, R.id.todays_subtitle));
        // The lesson screen hides the title view with INVISIBLE, keeping its space, and plays the
        // lesson's own file.
        assertEquals(View.INVISIBLE, lesson.findViewById(R.id.todays_title).getVisibility());
        assertEquals("https://media.example/videos/week-2-day-1.mp4", play(lesson).getDataString());

        // After a lesson has been played, row 1 of the same menu must again show today's video and
        // not the lesson.
        TodaysVideoActivity today = openRow(menu, 1);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(today, R.id.todays_subtitle).equals("Today: The Two-Minute Money Check-In");
            }
        });
    }
}
