/*
 * Groups one ForumReaction per reaction kind: love, thanks, applause and celebration.
 */
package com.lannemex.fivempro.data.model;

public class ForumPostReplyReaction {
    public ForumReaction loveHeart;
    public ForumReaction thankYouPraying;
    public ForumReaction goodJobClapping;
    public ForumReaction celebratePartyPopper;
}
