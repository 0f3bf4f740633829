/*
 * Lesson video located by week and day_of_week, with URL, note and transcript.
 */
package com.lannemex.fivempro.data.model;

public class LessonVideo {
    public int id;
    public int week;
    public int day_of_week;
    public int lesson_type;
    public String title;
    public String note;
    public String video_url;
    public String transcript;
}
