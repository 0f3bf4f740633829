package com.lannemex.fivempro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lannemex.fivempro.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine, with Robolectric as its host: starts the API stand-in,
 * launches ItemListActivity, follows it to the login screen and saves a screenshot of it.
 * Run with: mvn -B test -Dtest=AppLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestCase {

    @Test
    public void start() throws Exception {
        // ItemListActivity is the entry screen. With the blank user from setup it starts
        // LoginActivity, and follow launches that.
        LoginActivity login = follow(Robolectric.setupActivity(ItemListActivity.class));
        View screen = login.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view; NATIVE graphics mode makes draw
        // render actual pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so under Maven the file lands in the
        // module's target folder.
        File file = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app started against the API stand-in at " + api.origin()
                + "; its login screen is saved in " + file.getAbsolutePath());
    }
}
