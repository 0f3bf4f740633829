/*
 * Reply to a forum post, with its per-kind reaction counts in reactions.
 */
package com.lannemex.fivempro.data.model;

public class ForumPostReply {
    public int id;
    public String title;
    public String content;
    public String created_at;
    public String created_by;
    public ForumPostReplyReaction reactions;
}
