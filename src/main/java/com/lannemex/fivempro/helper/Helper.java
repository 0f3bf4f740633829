/*
 * Static helpers. The two checks return false for null instead of throwing. playVideo and
 * playAudio differ only in the MIME wildcard they pass to play, which asks the system for an app
 * that can view the URL.
 */
package com.lannemex.fivempro.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.widget.Toast;

/**
 * Checks for URLs and e-mail addresses, toasts, and hand-off of media URLs to the device's player.
 */
public class Helper {

    public static boolean isValidURL(String url) {
        // matches() needs the whole string to fit, so "see example.com" is rejected even though it
        // contains a URL.
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void playVideo(String url, Context context) {
        play(url, "video/*", context);
    }

    public static void playAudio(String url, Context context) {
        play(url, "audio/*", context);
    }

    private static void play(String url, String type, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), type);
        // If no installed app handles the type, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        context.startActivity(intent);
    }
}
