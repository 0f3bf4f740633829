/*
 * Gift media kinds, from single formats to combinations such as AudioVideo and All.
 */
package com.lannemex.fivempro.data.model;

public enum GiftType {
    Audio,
    Video,
    PDF,
    AudioVideo,
    Spotify,
    All
}
