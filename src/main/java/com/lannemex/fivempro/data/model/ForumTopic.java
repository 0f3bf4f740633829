/*
 * Forum topic with an id, a title and an icon image URL.
 */
package com.lannemex.fivempro.data.model;

public class ForumTopic {
    public int id;
    public String title;
    public String icon_url;
}
