/*
 * Gift with a GiftType and separate audio, video and PDF URL fields.
 */
package com.lannemex.fivempro.data.model;

public class Gift {
    public String title;
    public String description;
    public GiftType type;
    public String audio_url;
    public String video_url;
    public String pdf_url;
}
