/*
 * Forum post with reply count, author and creation time; Serializable, so it fits in Intent
 * extras.
 */
package com.lannemex.fivempro.data.model;

import java.io.Serializable;

public class ForumPost implements Serializable {
    public int id;
    public String title;
    public String content;
    public int replies_count;
    public String created_at;
    public String created_by;
}
