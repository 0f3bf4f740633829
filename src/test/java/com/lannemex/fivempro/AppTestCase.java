package com.lannemex.fivempro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lannemex.fivempro.data.FMHttp;
import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.data.model.User;
import com.lannemex.fivempro.stubs.ApiStandIn;
import com.lannemex.fivempro.ui.login.LoginActivity;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test against a fresh API stand-in on this machine, with the app's statics reset, and
 * drives the app from its start as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected ApiStandIn api;

    @Before
    public void startStandIn() throws Exception {
        api = ApiStandIn.start();
        System.setProperty("api.origin", api.origin());
        // A blank User in the shared Singleton keeps any login from carrying over from the
        // previous test.
        Singleton.getInstance().user = new User();
        // FMHttp keeps its instance in a static field that would outlive the test. Its queue is
        // stopped and the field cleared, so the next getInstance builds a new one.
        Field http = FMHttp.class.getDeclaredField("instance");
        http.setAccessible(true);
        if (http.get(null) != null) {
            ((FMHttp) http.get(null)).getRequestQueue().stop();
            http.set(null, null);
        }
        // Sets up Picasso's provider, from which Picasso takes its context, before any screen
        // loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopStandIn() {
        api.stop();
    }

    /** Runs the main looper until the condition holds; the network threads are real. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Gives up after 10 seconds, checking about every 10 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor runs tasks posted to the main looper, such as Volley responses, while sleep
            // gives the network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent that the activity starts next, waiting for it. */
    protected static Intent nextStarted(Activity from) {
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // peek leaves the intent queued; getNextStartedActivity below removes it, so each
                // call consumes one started intent.
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the activity that the given one starts next, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = nextStarted(from);
        assertNotNull(intent.getComponent());
        // The class comes from the intent, so T is unchecked; a caller expecting the wrong type
        // fails with ClassCastException.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Building with the intent lets the started screen read its extras as it would in the app.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the app, follows it to the login screen and types the e-mail and password. */
    protected static LoginActivity loginScreen(String email, String password) throws Exception {
        LoginActivity login = follow(Robolectric.setupActivity(ItemListActivity.class));
        ((EditText) login.findViewById(R.id.username)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        return login;
    }

    /** Logs in from the app's start and returns the main menu it opens. */
    protected static ItemListActivity logIn(String email, String password) throws Exception {
        LoginActivity login = loginScreen(email, password);
        login.findViewById(R.id.login).performClick();
        return follow(login);
    }

    /** Taps a row of the main menu and starts the screen it opens. */
    protected static <T extends Activity> T openRow(ItemListActivity menu, int row) throws Exception {
        ListView rows = menu.findViewById(R.id.menu_list_view);
        // populateItems lays out the rows so performItemClick has views to click.
        shadowOf(rows).populateItems();
        shadowOf(rows).performItemClick(row);
        return follow(menu);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
