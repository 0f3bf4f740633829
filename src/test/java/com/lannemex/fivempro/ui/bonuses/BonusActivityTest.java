/*
 * Tests the bonuses section end to end. Each test logs in as the plain user, opens the fourth
 * main-menu row and then taps views found by their on-screen text. The tests cover: section
 * toggling and the screen each row opens; play intents; downloads queued with and without storage
 * permission; the empty-URL message; PDF screens that queue their file once; and the journal's
 * list and entry dialog. Download checks compare the shadow DownloadManager's request count before
 * and after a tap. They inspect only the newest request, because one queue is shared by every
 * screen in a test.
 */
package com.lannemex.fivempro.ui.bonuses;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lannemex.fivempro.AppTestCase;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.ui.PDFActivity;
import com.lannemex.fivempro.ui.bonuses.journal.JournalActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class BonusActivityTest extends AppTestCase {

    /**
     * The shared prefix of most bonus media URLs; the welcome video uses another path and is
     * written out in full.
     */
    private static final String MEDIA = "https://media.example/prosperity/bonuses/5MinuteProsperity_Bonus_";

    @Test
    public void bonusMenuTogglesSectionsOneAndFiveAndEachRowOpensItsScreen() throws Exception {
        BonusActivity bonus = bonusMenu();
        assertEquals("BONUSES", bonus.getSupportActionBar().getTitle().toString());
        // Each pair is a section header and the body it shows or hides. The third click leaves the
        // body open so the rows inside count as shown when tap looks for them.
        int[][] sections = {{R.id.bonus_ll_1, R.id.bonus_ll_1_1}, {R.id.bonus_ll_5, R.id.bonus_ll_5_1}};
        for (int[] section : sections) {
            View body = bonus.findViewById(section[1]);
            assertEquals(View.GONE, body.getVisibility());
            click(bonus, section[0]);
            assertEquals(View.VISIBLE, body.getVisibility());
            click(bonus, section[0]);
            assertEquals(View.GONE, body.getVisibility());
            click(bonus, section[0]); // left open for the rows below
        }
        Object[][] rows = {
                {R.string.bonus_welcome_video, WelcomeVideoActivity.class, "Welcome Video"},
                {R.string.bonus_budgeting_tool, BudgetingToolActivity.class, "Wealth Planner: Budgeting tool"},
                {R.string.bonus_goal_settings, GoalSettingsPDFActivity.class, "Goal Setting PDF's"},
                {R.string.bonus_nlp_exercise, MMEActivity.class, "Money Mindset NLP Exercise"},
                {R.string.bonus_journal, JournalActivity.class, "Journal"},
                {R.string.bonus_subliminal_audio, WMSAActivity.class, "Wealthy Mindset Subliminal Audio"},
                {R.string.bonus_premade_1, Bonus5ChildrenActivity.class, "Manifesting Wealth Premade Mind Movie"},
                {R.string.bonus_premade_2, Bonus5ChildrenActivity.class,
                        "Removing Money Limiting Beliefs Premade Mind Movie"},
                {R.string.bonus_premade_3, Bonus5ChildrenActivity.class, "Money Attraction Premade Mind Movie"},
                {R.string.bonus_premade_4, Bonus5ChildrenActivity.class,
                        "Tuning Into Unlimited Abundance Premade Mind Movie"},
        };
        for (Object[] row : rows) {
            // Each row is tapped on the bonus menu itself, so the menu starts every screen and
            // follow picks up that screen's intent.
            AppCompatActivity screen = open(bonus, (int) row[0]);
            assertEquals(row[1], screen.getClass());
            assertEquals(row[2], screen.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void playStartsTheViewerAndDownloadQueuesTheFileOnlyWithStoragePermission() throws Exception {
        // Granted before any screen is built, so every download tap until the denial at the end is
        // allowed to queue.
        shadowOf(getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        BonusActivity bonus = bonusMenu();
        // Opens both sections once so every play and download button below is on screen; tap fails
        // on hidden views.
        click(bonus, R.id.bonus_ll_1);
        click(bonus, R.id.bonus_ll_5);

        Activity welcome = open(bonus, R.string.bonus_welcome_video);
        assertPlays(welcome, R.string.play_video,
                "https://media.example/prosperity/prestart/5minpro_201204_product_WelcomeVideo_R3.m4v", "video/*");

        Activity nlp = open(bonus, R.string.bonus_nlp_exercise);
        assertPlays(nlp, R.string.play_video, MEDIA + "MoneyMindsetNLP_Exercise.mp4", "video/*");
        // Video and audio on the same screen use different files and saved names, and each tap
        // must add exactly one request.
        assertQueues(nlp, R.string.download_video, MEDIA + "MoneyMindsetNLP_Exercise.mp4",
                "Money Mindset NLP Exercise Video.mp4");
        assertQueues(nlp, R.string.download_audio, MEDIA + "MoneyMindsetNLP_Exercise_Audio.mp3",
                "Money Mindset NLP Exercise Audio.mp3");

        Activity audio = open(bonus, R.string.bonus_subliminal_audio);
        assertPlays(audio, R.string.play_audio, MEDIA + "SubliminalAudio_WealthyMindset.mp3", "audio/*");
        assertQueues(audio, R.string.download_audio, MEDIA + "SubliminalAudio_WealthyMindset.mp3",
                "Wealthy Mindset Subliminal Audio.mp3");

        String[] movies = {"ManifestingWealth", "RemovingMoneyLimitingBeliefs", "MoneyAttraction",
                "TungingIntoUnlimitedAbundance"};
        int[] rows = {R.string.bonus_premade_1, R.string.bonus_premade_2, R.string.bonus_premade_3,
                R.string.bonus_premade_4};
        for (int i = 0; i < rows.length; i++) {
            Activity movie = open(bonus, rows[i]);
            String url = MEDIA + movies[i] + "_MindMovie.mp4";
            assertPlays(movie, R.string.play_video, url, "video/*");
            // The saved name is the row's visible text plus fixed suffixes: row text X gives "X
            // Premade Mind Movie Video.mp4".
            String title = bonus.getString(rows[i]) + " Premade Mind Movie";
            assertQueues(movie, R.string.download_video, url, title + " Video.mp4");
        }

        // Permission is withdrawn only here, so an earlier screen is reused and the denied tap is
        // compared against the same queue count.
        shadowOf(getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        int queued = downloads().getRequestCount();
        tap(audio, R.string.download_audio, 0);
        assertEquals(queued, downloads().getRequestCount());
        // Instead of queuing, the screen must have asked for the storage permission.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(audio).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void downloadWithAnEmptyUrlSaysUrlNotFound() throws Exception {
        shadowOf(getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        MMEActivity nlp = open(bonusMenu(), R.string.bonus_nlp_exercise);
        // Called directly, bypassing the buttons, to pass an empty URL; it must show a toast and
        // queue nothing.
        nlp.download("", "x", ".mp3");
        assertEquals("URL not found.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void pdfScreensQueueTheirFileAndShowItOnceInPlace() throws Exception {
        shadowOf(getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        BonusActivity bonus = bonusMenu();
        click(bonus, R.id.bonus_ll_1);
        Activity budget = open(bonus, R.string.bonus_budgeting_tool);
        // The budgeting screen has one view-PDF button; the goals screen has three with the same
        // text, chosen by index 0 to 2.
        tap(budget, R.string.view_pdf, 0);
        assertPdf(nextStarted(budget), "Wealth Planner: Budgeting tool", MEDIA + "BudgetingTool.pdf");
        Activity goals = open(bonus, R.string.bonus_goal_settings);
        String[][] pdfs = {{"Monthly Goal", "MonthlyGoals"}, {"Weekly Goal Setting Meter", "WeeklyGoalMeter"},
                {"Weekly Goal", "WeeklyGoals"}};
        Intent last = null;
        for (int i = 0; i < pdfs.length; i++) {
            tap(goals, R.string.view_pdf, i);
            last = nextStarted(goals);
            assertPdf(last, pdfs[i][0], MEDIA + "SuccessPDF_" + pdfs[i][1] + ".pdf");
        }

        // Built from the last goals intent, so it shows Weekly Goal. The taps above only started
        // screens, so the single request counted next comes from this setup.
        ActivityController<PDFActivity> pdf = Robolectric.buildActivity(PDFActivity.class, last).setup();
        assertEquals(1, downloads().getRequestCount());
        assertLastRequest(MEDIA + "SuccessPDF_WeeklyGoals.pdf", "Weekly Goal.pdf");

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Writes a minimal PDF header at the download destination so the completion broadcast
        // finds a real file to open.
        Files.write(new File(downloads, "5MinuteProsperity/Weekly Goal.pdf").toPath(), "%PDF-1.4\n".getBytes());
        getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // PDFView opens the file and hands it to pdfium, whose native part is missing here; a
        // missing file would end in FileNotFoundException instead.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !ShadowLog.getLogsForTag("PDF e: ").isEmpty();
            }
        });
        assertTrue(ShadowLog.getLogsForTag("PDF e: ").get(0).msg.contains("nativeOpenDocument"));
        // Pausing and resuming must not queue the file a second time, which is what "once" in the
        // test name refers to.
        pdf.pause().resume();
        assertEquals(1, downloads().getRequestCount());
    }

    @Test
    public void journalListsOnlyThisUsersEntriesAndATapShowsOne() throws Exception {
        JournalActivity journal = open(bonusMenu(), R.string.bonus_journal);
        ListView list = journal.findViewById(R.id.journal_list);
        // The list gets its adapter only after the entries come back over real network threads, so
        // the test waits for it.
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        shadowOf(list).populateItems();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.journal_list_item_title);
            titles.add(title.getText().toString());
        }
        // Exactly two rows, compared as a set, so row order does not matter but any extra entry
        // fails.
        assertEquals(2, titles.size());
        assertEquals(Set.of("Budget draft", "No-spend weekend"), Set.copyOf(titles));

        // The position is found by title because the order is not fixed, and it is clicked with
        // its real child view and item id.
        int row = titles.indexOf("Budget draft");
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Wrote my first monthly budget.", message.getText().toString());
    }

    /** Logs in as the plain user from the app's start and taps the BONUSES row of the main menu. */
    private static BonusActivity bonusMenu() throws Exception {
        return openRow(logIn("plain@example.com", "plain-pass"), 3);
    }

    /** Taps the shown view with the given text and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, int text) throws Exception {
        tap(from, text, 0);
        return follow(from);
    }

    /** Taps the index-th view showing the given text, which must be on screen. */
    private static void tap(Activity activity, int text, int index) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), activity.getString(text), found);
        View view = found.get(index);
        // Fails with a message when the text exists but is hidden, such as a row in a collapsed
        // section; a text that is absent instead throws from get.
        assertTrue(activity.getString(text) + " is hidden", view.isShown());
        view.performClick();
    }

    private static void collect(View view, String text, List<View> found) {
        // contentEquals compares characters regardless of the CharSequence's type. The search is
        // depth-first from the decor view, which sets the index order that tap relies on.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static void assertPlays(Activity screen, int button, String url, String type) {
        tap(screen, button, 0);
        Intent play = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(url, play.getDataString());
        assertEquals(type, play.getType());
    }

    private static void assertQueues(Activity screen, int button, String url, String fileName) {
        int count = downloads().getRequestCount();
        tap(screen, button, 0);
        assertEquals(count + 1, downloads().getRequestCount());
        assertLastRequest(url, fileName);
    }

    /** The newest request (numbered from 0) fetches url into Download/5MinuteProsperity. */
    private static void assertLastRequest(String url, String fileName) {
        // Requests are numbered from 0, so with three queued the newest is number 2.
        long newest = downloads().getRequestCount() - 1;
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(newest));
        assertEquals(url, request.getUri().toString());
        String path = request.getDestination().getPath();
        // Only the end of the path is checked, so the storage root above Download is left open.
        assertTrue(path, path.endsWith("/Download/5MinuteProsperity/" + fileName));
    }

    private static void assertPdf(Intent intent, String title, String url) {
        assertEquals(PDFActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }
}
