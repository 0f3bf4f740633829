/*
 * Title and audio URL of a coaching call, held in public fields.
 */
package com.lannemex.fivempro.data.model;

public class CoachingCall {
    public String title;
    public String audio_url;
}
