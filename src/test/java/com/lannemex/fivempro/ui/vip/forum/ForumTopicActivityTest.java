/*
 * Tests the forum reached from the VIP area: topics with icons, a topic's paged posts, adding a
 * post, a post's reactions and replies, adding a reply, and rebuilding a replies screen from its
 * intent. Screens that must later be resumed are built with an ActivityController from the intent
 * their parent started. A test can then pause and resume that screen after a child screen
 * finishes, and see its list reload. Static post fields are nulled before some screens start, so
 * those screens must work from their intent alone. A stopped server drives the load-failure case.
 */
package com.lannemex.fivempro.ui.vip.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannemex.fivempro.AppTestCase;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.model.ForumPost;
import com.lannemex.fivempro.data.model.ForumPostReply;
import com.lannemex.fivempro.ui.vip.VIPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

public class ForumTopicActivityTest extends AppTestCase {

    /** From the app's start as the VIP user: menu row 4, then the VIP area's forum row. */
    private ForumTopicActivity openForum() throws Exception {
        VIPActivity vip = openRow(logIn("vip@example.com", "vip-pass"), 4);
        ((ViewGroup) vip.findViewById(R.id.bonus_ll_1)).getChildAt(3).performClick();
        // follow returns the forum screen started by the click on the fourth child of bonus_ll_1.
        return follow(vip);
    }

    private static ListView filledList(Activity activity, int id) {
        // Waits until the list has an adapter with at least one item, then lays out its rows so
        // getChildAt and item clicks have views to use.
        ListView list = activity.findViewById(id);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null && !list.getAdapter().isEmpty();
            }
        });
        shadowOf(list).populateItems();
        return list;
    }

    /** Opens the first topic's posts; the controller resumes it as the system would on return. */
    private ActivityController<ForumTopicPostPaginationActivity> openFirstTopic(ForumTopicActivity forum) {
        shadowOf(filledList(forum, R.id.forum_list_view)).performItemClick(0);
        // Builds the next screen from the started intent itself, rather than using follow, so the
        // caller keeps a controller for pausing and resuming it later.
        return Robolectric.buildActivity(ForumTopicPostPaginationActivity.class, nextStarted(forum)).setup();
    }

    private ActivityController<ForumPostRepliesActivity> openFirstPost() throws Exception {
        // Each call logs in afresh and walks forum, first topic and first post; only the replies
        // screen's controller is returned.
        ForumTopicPostPaginationActivity posts = openFirstTopic(openForum()).get();
        shadowOf(filledList(posts, R.id.forum_post_list)).performItemClick(0);
        return Robolectric.buildActivity(ForumPostRepliesActivity.class, nextStarted(posts)).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topicsShowWithIconsAndPostsPageAndANewPostAppears() throws Exception {
        ForumTopicActivity forum = openForum();
        ListView topics = filledList(forum, R.id.forum_list_view);
        assertEquals(3, topics.getAdapter().getCount());
        // findViewById on the activity returns the first matching view, so this reads the first
        // topic row's title.
        assertEquals("Wins and Gratitude", text(forum, R.id.forum_topic_title));
        ImageView icon = topics.getChildAt(0).findViewById(R.id.forum_topic_image);
        // The topic icon loads after the list, so the test waits until a decoded bitmap is set.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return icon.getDrawable() instanceof BitmapDrawable;
            }
        });

        ActivityController<ForumTopicPostPaginationActivity> controller = openFirstTopic(forum);
        ForumTopicPostPaginationActivity posts = controller.get();
        ListView list = filledList(posts, R.id.forum_post_list);
        // Page one of two holds five posts and page two holds two.
        assertEquals("1 of 2", text(posts, R.id.pagination_page_info));
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Share one win from this week", text(posts, R.id.forum_post_item_title));
        posts.findViewById(R.id.pagination_next_tv).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(posts, R.id.pagination_page_info).equals("2 of 2");
            }
        });
        assertEquals(2, list.getAdapter().getCount());
        posts.findViewById(R.id.pagination_previous_tv).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(posts, R.id.pagination_page_info).equals("1 of 2");
            }
        });

        // The add-post screen is opened from the options menu through the Robolectric shadow.
        shadowOf(posts).clickMenuItem(R.id.add_new_post_menu);
        ForumAddNewPostActivity newPost = follow(posts);
        ((EditText) newPost.findViewById(R.id.forum_new_post_title)).setText("My first month");
        ((EditText) newPost.findViewById(R.id.forum_new_post_content)).setText("Saved more than planned.");
        newPost.findViewById(R.id.forum_new_post_save_button).performClick();
        // The new-post screen finishes itself once the save completes, so isFinishing marks the
        // end of the request.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return newPost.isFinishing();
            }
        });
        // Pausing and resuming the posts screen stands for returning to it; the reload on resume
        // must put the new post first in the same ListView.
        controller.pause().resume();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "My first month".equals(((ForumPost) list.getAdapter().getItem(0)).title);
            }
        });
    }

    @Test
    public void aPostShowsItsReactionsAndEachReactionCountsOnce() throws Exception {
        ForumPostRepliesActivity replies = openFirstPost().get();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(replies, R.id.tv_reply_post_content).equals("Big or small, tell us one win!");
            }
        });
        // Reaction counts are shown as text, read after the post content has loaded.
        assertEquals("3", text(replies, R.id.tv_reaction_clapping));
        assertEquals("1", text(replies, R.id.tv_reaction_heart));

        replies.findViewById(R.id.ll_reaction_party_popper).performClick();
        // The first tap on a reaction the user has not given raises its count from 0 to 1, after
        // the server answers.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(replies, R.id.tv_reaction_party_popper).equals("1");
            }
        });
        replies.findViewById(R.id.ll_reaction_party_popper).performClick();
        replies.findViewById(R.id.ll_reaction_heart).performClick();
        // Checked without waiting: a repeat tap on party popper and a tap on heart both leave
        // their counts at 1.
        assertEquals("1", text(replies, R.id.tv_reaction_party_popper));
        assertEquals("1", text(replies, R.id.tv_reaction_heart));

        // A reply's heart count is held on its ForumPostReply item; one tap must raise it from 1
        // to 2 and mark it as reacted.
        ListView list = filledList(replies, R.id.forum_post_replies_list);
        assertEquals(1, ((ForumPostReply) list.getAdapter().getItem(0)).reactions.loveHeart.count);
        list.getChildAt(0).findViewById(R.id.ll_reaction_heart).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return ((ForumPostReply) list.getAdapter().getItem(0)).reactions.loveHeart.count == 2;
            }
        });
        assertEquals(true, ((ForumPostReply) list.getAdapter().getItem(0)).reactions.loveHeart.reacted);
        // Lays the rows out again so the first row shows the reacted state, with the heart count
        // in bold.
        shadowOf(list).populateItems();
        TextView heart = list.getChildAt(0).findViewById(R.id.tv_reaction_heart);
        assertEquals(Typeface.BOLD, heart.getTypeface().getStyle());
        // Scrolling reuses that row for a reply without the reaction.
        list.getAdapter().getView(1, list.getChildAt(0), list);
        // The same TextView is normal again, so binding a row must reset the style as well as set
        // bold.
        assertEquals(Typeface.NORMAL, heart.getTypeface().getStyle());

        // The system restores the screen from its intent after the process was killed.
        ForumPostRepliesActivity.post = null;
        // Built from the original screen's intent; the wait shows the content loads again even
        // though the static post is null.
        ForumPostRepliesActivity restored = Robolectric.buildActivity(ForumPostRepliesActivity.class, replies.getIntent()).setup().get();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text(restored, R.id.tv_reply_post_content).equals("Big or small, tell us one win!");
            }
        });

        // With the server gone the post never loads, and its reactions can't be tapped.
        api.stop();
        // Another screen from the same intent, now with no server, must end in the replies error
        // toast.
        ForumPostRepliesActivity failed = Robolectric.buildActivity(ForumPostRepliesActivity.class, replies.getIntent()).setup().get();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "The replies could not be loaded.".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        failed.findViewById(R.id.ll_reaction_clapping).performClick();
        // Tapping a reaction on the failed screen must not throw, and the content stays empty.
        assertEquals("", text(failed, R.id.tv_reply_post_content));
    }

    @Test
    public void aNewReplyAppearsInThePostAndAnEmptyOneIsRefused() throws Exception {
        ActivityController<ForumPostRepliesActivity> controller = openFirstPost();
        ForumPostRepliesActivity replies = controller.get();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Waits for the replies' page info, so the menu click happens on a loaded screen.
                return text(replies, R.id.pagination_page_info).equals("1 of 2");
            }
        });
        shadowOf(replies).clickMenuItem(R.id.add_new_reply_menu);
        ForumAddNewReplyActivity.post = null; // as after the process was killed
        // The add-reply screen starts with its static post nulled, so it must rely on its intent
        // alone.
        ForumAddNewReplyActivity reply = follow(replies);

        reply.findViewById(R.id.forum_new_reply_save_button).performClick();
        // An empty reply is refused at once with a toast, and the screen stays open.
        assertEquals("Please write your reply.", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());

        ((EditText) reply.findViewById(R.id.forum_new_reply_content)).setText("Well done, everyone!");
        reply.findViewById(R.id.forum_new_reply_save_button).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return reply.isFinishing();
            }
        });
        ListView list = replies.findViewById(R.id.forum_post_replies_list);
        // Keeps the current adapter, so the reload on resume can be detected by the adapter
        // changing identity.
        Object shown = list.getAdapter();
        controller.pause().resume();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != shown;
            }
        });
        // The new reply must show as the third item of page two once that page loads.
        replies.findViewById(R.id.pagination_next_tv).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getCount() == 3;
            }
        });
        assertEquals("Well done, everyone!", ((ForumPostReply) list.getAdapter().getItem(2)).content);
    }
}
