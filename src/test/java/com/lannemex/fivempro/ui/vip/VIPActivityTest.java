/*
 * Tests the VIP area and what its rows lead to: coaching-call recordings and dial-in numbers, a
 * paged gift list with a screen for each kind of gift, the matrix screen and the forum entry.
 * Expected titles and URLs for calls and gifts come from seed.json on the test classpath, while
 * the matrix URLs and file names are written out as literals. Buttons are found by walking the
 * view tree for views with click listeners and are clicked in layout order. Each click is read
 * back either as the intent it started, condensed by started, or as a request queued in the shadow
 * DownloadManager, which downloads collects for one comparison at the end of the test. Each test
 * that checks downloads grants storage permission before its first download click.
 */
package com.lannemex.fivempro.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannemex.fivempro.AppTestCase;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.model.Gift;
import com.lannemex.fivempro.ui.vip.coachingcall.CoachingMoreCallsActivity;
import com.lannemex.fivempro.ui.vip.coachingcall.CountryNumberActivity;
import com.lannemex.fivempro.ui.vip.coachingcall.MMCoachingCallActivity;
import com.lannemex.fivempro.ui.vip.forum.ForumTopicActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VIPActivityTest extends AppTestCase {
    /**
     * The directory part every expected download destination starts with; downloads trims actual
     * destinations to begin at "/Download/" so they compare against it.
     */
    private static final String DIR = "/Download/5MinuteProsperity/";

    /**
     * Parses the whole seed file on each call and returns the array under the given key;
     * try-with-resources closes the stream.
     */
    private static JSONArray seed(String key) throws Exception {
        try (InputStream in = VIPActivityTest.class.getResourceAsStream("/seed.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray(key);
        }
    }

    /** The views under root that react to a click, in layout order. */
    private static List<View> clickables(View root) {
        List<View> out = new ArrayList<>();
        // Walks the tree depth-first, listing a parent before its children, so a clickable row
        // that holds a clickable button yields the row first and then the button; list indexes
        // depend on this order.
        if (root.hasOnClickListeners()) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(clickables(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Starts from the activity's content frame, so only views from the screen's own layout are
     * counted.
     */
    private static List<View> rows(Activity activity) {
        return clickables(activity.findViewById(android.R.id.content));
    }

    private static void clickRow(ListView list, int position) {
        // Lays out the rows first, so getChildAt(position) returns a view; the child index equals
        // the adapter position only while the list is laid out from its first item.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** What a click started: "type url" for a player, or the PDF screen with its extras. */
    private static String started(Activity from) {
        Intent i = nextStarted(from);
        if (i.getComponent() != null) {
            return i.getComponent().getClassName() + " " + i.getStringExtra("title") + " " + i.getStringExtra("url");
        }
        return i.getAction() + " " + i.getType() + " " + i.getDataString();
    }

    /** Every download queued so far as "url => destination". */
    private static List<String> downloads() {
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        int count = shadowOf(dm).getRequestCount();
        List<String> out = new ArrayList<>();
        // Probes request ids from 0 up to count and stops once count requests are found; missing
        // ids are skipped, so the list comes out in id order. For example, three requests with ids
        // 1 to 3 take probes 0 (null), 1, 2 and 3.
        for (long id = 0; id <= count && out.size() < count; id++) {
            DownloadManager.Request r = shadowOf(dm).getRequest(id);
            if (r != null) {
                String dest = shadowOf(r).getDestination().getPath();
                // Cuts the destination path at "/Download/", dropping the storage root before it,
                // so the result can be compared with DIR; a path without that segment makes
                // substring throw.
                out.add(shadowOf(r).getUri() + " => " + dest.substring(dest.indexOf("/Download/")));
            }
        }
        return out;
    }

    private static List<String> titles(JSONArray seed, int from, int to) throws Exception {
        List<String> out = new ArrayList<>();
        // Collects seed titles for indexes from inclusive to to exclusive; 0 to 5 gives the first
        // five, which is one page of gifts.
        for (int i = from; i < to; i++) out.add(seed.getJSONObject(i).getString("title"));
        return out;
    }

    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        // The gift list's adapter holds Gift objects; their titles are read in adapter order for
        // comparison with the seed.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(((Gift) list.getAdapter().getItem(i)).title);
        return out;
    }

    private static void grantStorage() {
        // Grants WRITE_EXTERNAL_STORAGE on the shadow application, which the tests do before
        // clicking any download button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in as the VIP user and opens row 4 of the main menu. */
    private VIPActivity vipArea() throws Exception {
        return openRow(logIn("vip@example.com", "vip-pass"), 4);
    }

    /**
     * Logs in afresh each time, clicks the given clickable in the VIP area and returns the screen
     * that click started, typed as the caller's variable.
     */
    private <T extends Activity> T openVipRow(int row) throws Exception {
        VIPActivity vip = vipArea();
        rows(vip).get(row).performClick();
        return follow(vip);
    }

    @Test
    public void vipMenuRowOpensTheVipAreaWhoseRowsOpenTheirScreens() throws Exception {
        VIPActivity vip = vipArea();
        assertEquals("V.I.P. AREA", vip.getSupportActionBar().getTitle().toString());
        List<Class<?>> expected = Arrays.asList(MMCoachingCallActivity.class, GiftListActivity.class,
                MMMatrixActivity.class, ForumTopicActivity.class);
        List<View> rows = rows(vip);
        // The VIP area must have exactly four clickables, and each one, clicked in layout order,
        // must start the matching class in expected.
        assertEquals(4, rows.size());
        for (int i = 0; i < 4; i++) {
            rows.get(i).performClick();
            // Each click's intent is taken from the queue before the next click, so every row is
            // checked against its own intent.
            assertEquals(expected.get(i).getName(), nextStarted(vip).getComponent().getClassName());
        }
    }

    @Test
    public void recordingsListTheCallsAndPlayAndDownloadEach_dialInOpens() throws Exception {
        // Row 0 of the VIP area is the coaching-call screen; within it, row 1 opens the dial-in
        // numbers and row 0 the recordings.
        MMCoachingCallActivity calls = openVipRow(0);
        rows(calls).get(1).performClick();
        CountryNumberActivity dialIn = follow(calls);
        assertEquals("Dial-in Numbers", dialIn.getSupportActionBar().getTitle().toString());

        grantStorage();
        rows(calls).get(0).performClick();
        CoachingMoreCallsActivity recordings = follow(calls);
        ListView list = recordings.findViewById(R.id.more_coaching_call_list);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        shadowOf(list).populateItems();
        JSONArray seed = seed("coaching_calls");
        // After layout there must be one row per seed recording, and row i is checked against seed
        // entry i.
        assertEquals(seed.length(), list.getChildCount());
        List<String> expectedDownloads = new ArrayList<>();
        for (int i = 0; i < seed.length(); i++) {
            String title = seed.getJSONObject(i).getString("title");
            String url = seed.getJSONObject(i).getString("audio_url");
            View row = list.getChildAt(i);
            assertEquals(title, ((TextView) row.findViewById(R.id.coaching_call_list_item_title)).getText().toString());
            row.findViewById(R.id.cc_list_item_play).performClick();
            // Play starts an audio view intent for the recording's URL; download queues a file
            // named after the title plus ".mp3" in DIR.
            assertEquals(Intent.ACTION_VIEW + " audio/* " + url, started(recordings));
            row.findViewById(R.id.cc_list_item_download).performClick();
            expectedDownloads.add(url + " => " + DIR + title + ".mp3");
        }
        // The downloads must match the expected list in click order, with one per recording and
        // none extra.
        assertEquals(expectedDownloads, downloads());
    }

    @Test
    public void giftsPageAndEachKindShowsOnlyItsBlockWhoseButtonsWork() throws Exception {
        GiftListActivity gifts = openVipRow(1);
        ListView list = gifts.findViewById(R.id.gift_list);
        TextView info = gifts.findViewById(R.id.pagination_page_info);
        JSONArray seed = seed("gifts");
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Page info "1 of 3" with five titles per page, so the first page shows seed
                // entries 0 to 4 and the next page shows 5 to 9.
                return "1 of 3".equals(info.getText().toString());
            }
        });
        assertEquals(titles(seed, 0, 5), titles(list));
        gifts.findViewById(R.id.pagination_next_tv).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "2 of 3".equals(info.getText().toString());
            }
        });
        assertEquals(titles(seed, 5, 10), titles(list));
        // Going back to page one matters for the loop below, which clicks positions 0 to 3 and
        // expects them to be the first four seed gifts.
        gifts.findViewById(R.id.pagination_previous_tv).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "1 of 3".equals(info.getText().toString());
            }
        });
        assertEquals(titles(seed, 0, 5), titles(list));

        grantStorage();
        // Seed gift i is expected to be the kind whose block is blocks[i]: audio, video, audio
        // plus video, then PDF.
        int[] blocks = {R.id.ll_audio_block, R.id.ll_video_block, R.id.ll_audio_video_block, R.id.ll_pdf_block};
        List<String> expectedDownloads = new ArrayList<>();
        for (int kind = 0; kind < 4; kind++) {
            JSONObject g = seed.getJSONObject(kind);
            String title = g.getString("title");
            String audio = Intent.ACTION_VIEW + " audio/* " + g.getString("audio_url");
            // The video URL is expected with ".mp4" appended to the seed's video_url, both when
            // playing and when downloading.
            String video = Intent.ACTION_VIEW + " video/* " + g.getString("video_url") + ".mp4";
            String pdf = "com.lannemex.fivempro.ui.PDFActivity " + title + " " + g.getString("file_url");
            String audioFile = g.getString("audio_url") + " => " + DIR + title + " Audio.mp3";
            String videoFile = g.getString("video_url") + ".mp4 => " + DIR + title + " Video.mp4";
            // Expected actions per kind, in button layout order: a play and a download for each
            // medium, with audio before video in the combined block, and a single PDF button that
            // opens PDFActivity with the title and file URL.
            List<List<String>> actions = Arrays.asList(Arrays.asList(audio, audioFile), Arrays.asList(video, videoFile),
                    Arrays.asList(audio, audioFile, video, videoFile), Arrays.asList(pdf));

            clickRow(list, kind);
            MoneyGiftActivity gift = follow(gifts);
            assertEquals(title, gift.getSupportActionBar().getTitle().toString());
            assertEquals(g.getString("content"),
                    shadowOf((WebView) gift.findViewById(R.id.money_gift_description)).getLastLoadDataWithBaseURL().data);
            for (int b : blocks) {
                // Only the block for this kind is VISIBLE; the other three are GONE.
                assertEquals(b == blocks[kind] ? View.VISIBLE : View.GONE, gift.findViewById(b).getVisibility());
            }
            List<View> buttons = clickables(gift.findViewById(blocks[kind]));
            // The block must hold exactly as many clickables as there are expected actions, so
            // extra or missing buttons fail here.
            assertEquals(actions.get(kind).size(), buttons.size());
            for (int i = 0; i < buttons.size(); i++) {
                buttons.get(i).performClick();
                String expected = actions.get(kind).get(i);
                // Downloads start no activity, so they are collected and checked together at the
                // end, while every other button's intent is checked at once.
                if (expected.contains(" => ")) {
                    expectedDownloads.add(expected);
                } else {
                    assertEquals(expected, started(gift));
                }
            }
        }
        assertEquals(expectedDownloads, downloads());
    }

    @Test
    public void matrixPlaysAndDownloadsItsThreeFiles() throws Exception {
        // Row 2 of the VIP area opens the matrix screen.
        MMMatrixActivity matrix = openVipRow(2);
        grantStorage();
        String v1 = "https://video-cdn.example/1704/Matrix_OvercomeChallenges_BrainEntrainment.mp4";
        String v2 = "https://video-cdn.example/1704/Matrix_OvercomeChallenges_SubliminalAudio.mp4";
        String a3 = "https://audio-cdn.example/vip_bonus/Matrix_Money_Subliminal_Audio.mp3";
        List<View> buttons = rows(matrix);
        // Six clickables form three play and download pairs, so even indexes play and odd indexes
        // download.
        assertEquals(6, buttons.size());
        String[] plays = {"video/* " + v1, "video/* " + v2, "audio/* " + a3};
        for (int i = 0; i < 3; i++) {
            buttons.get(2 * i).performClick();
            assertEquals(Intent.ACTION_VIEW + " " + plays[i], started(matrix));
            buttons.get(2 * i + 1).performClick();
        }
        // Destinations are compared exactly, including the space that begins the third file name
        // right after DIR.
        assertEquals(Arrays.asList(
                v1 + " => " + DIR + "Money And Success Matrix Mind Movie with Brainwave Entrainment Video.mp4",
                v2 + " => " + DIR + "Money And Success Matrix Mind Movie with Subliminal Audio Video.mp4",
                a3 + " => " + DIR + " Money And Success Matrix Subliminal Audio.mp3"), downloads());
    }
}
