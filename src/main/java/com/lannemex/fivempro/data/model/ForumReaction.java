/*
 * Total count for one reaction kind, plus a reacted flag.
 */
package com.lannemex.fivempro.data.model;

public class ForumReaction {
    public int count;
    public boolean reacted;
}
