/*
 * Common base for the app's screens, giving subclasses shared helpers for signing out, opening
 * links, showing toasts, hiding the keyboard and saving files into the public Downloads folder.
 * Both storage helpers call isStoragePermissionGranted first and stop early when it returns false.
 */
package com.lannemex.fivempro;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lannemex.fivempro.data.Singleton;
import com.lannemex.fivempro.data.model.User;
import com.lannemex.fivempro.helper.Helper;
import com.lannemex.fivempro.ui.login.LoginActivity;

import java.io.File;

public class BaseAppCompatActivity extends AppCompatActivity {

    public void logOut() {

        // The shared user is replaced with a blank User whose null first_name ItemListActivity
        // treats as signed out. NO_HISTORY drops the login screen from the back stack once it is
        // left.
        finish();
        Singleton.getInstance().user = new User();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    public void openBrowser(String URL) {
        // URLs that fail Helper.isValidURL are ignored without any message.
        if(Helper.isValidURL(URL)){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(URL));
            startActivity(i);
        }
    }

    public void showMessage(String message) {
        Helper.showToast(message, this);
    }

    public void hideKeyboard(EditText editText) {
        // Any failure here, such as a null editText, is swallowed.
        try {
            InputMethodManager m = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(editText.getWindowToken(),0);
        }
        catch (Exception e){}
    }

    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // This only opens the system prompt. False comes back before the user answers, so
                // the calling action is dropped and has to be triggered again after the grant.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean createDirIfNotExists(String path) {

        if(!isStoragePermissionGranted()){
            return false;
        } else {

            // A true result means the permission was held; the result of mkdirs is not checked.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return true;
        }
    }

    public void download(String url, String title, String extension) {

        // url must be non-null. An empty string shows a toast and enqueues nothing.
        if (url.equals("")) {
            showMessage("URL not found.");
            return;
        }

        if(!isStoragePermissionGranted()){
            return;
        } 

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription(title);
        request.setTitle(title);

        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // title is also the file name, and extension is appended as is, so it must include its
        // dot. For example, title "Week 1" with ".mp3" saves to Downloads/5MinuteProsperity/Week
        // 1.mp3.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "5MinuteProsperity/" + title + extension);

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
