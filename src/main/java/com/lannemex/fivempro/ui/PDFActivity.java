/*
 * Shows a PDF named by the intent's "title" extra and fetched from its "url" extra, keeping a copy
 * in the ROOT_DIR subfolder of the public Downloads directory. On each resume it checks whether
 * that file already exists: if so it renders it at once, otherwise it registers a receiver for
 * download-complete broadcasts and queues a DownloadManager request for the same path. The
 * receiver renders the file when a download finishes. The isReceiverRegistered flag tracks the
 * registration so that toolbar navigation, back and destroy each unregister the receiver at most
 * once. The cached path comes from the title alone, so two PDFs opened with the same title share
 * one file.
 */
package com.lannemex.fivempro.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.helper.Domain;

import java.io.File;

public class PDFActivity extends BaseAppCompatActivity {

    private PDFView pdfView;
    /**
     * Stays empty when the intent has no "title" extra; it is both the toolbar title and the base
     * name of the cached file.
     */
    private String title = "";
    /**
     * Stays empty when no "url" extra is given, which makes downloadPDF show a message instead of
     * queuing a request.
     */
    private String url = "";

    /**
     * Set just before registering and cleared just before unregistering, so a pending download is
     * not queued twice and the three exit paths never unregister twice.
     */
    private boolean isReceiverRegistered = false;

    /**
     * Renders pdfFile() when the system reports a finished download; the intent's extras are not
     * read.
     */
    private BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            addPDFView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_d_f);

        pdfView = findViewById(R.id.pdfView);

        //region ***** Tool bar setting *****
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //for back button

            actionBar.setDisplayHomeAsUpEnabled(true);
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
                actionBar.setTitle(title);
            }
        }
        //endregion

        if (getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url");
        }

        // The folder is created before any download targets it.
        createDirIfNotExists(Domain.ROOT_DIR);
    }

    /**
     * Every toolbar item, including the up arrow, unregisters the receiver and closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        unregisterReceiver();
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        unregisterReceiver();
    }

    /**
     * Rendering starts here rather than in onCreate, so each return to the screen checks the file
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        startPDFView();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
    }

    /**
     * Overloads the platform unregisterReceiver(BroadcastReceiver); the flag keeps the platform
     * call, which throws for a receiver that is not registered, from running twice.
     */
    private void unregisterReceiver() {
        if (isReceiverRegistered) {
            isReceiverRegistered = false;
            unregisterReceiver(onComplete);
        }
    }

    /**
     * Runs on every resume; while the file is still missing and the receiver waits for its
     * download, nothing more is queued.
     */
    private void startPDFView() {
        File file = pdfFile();
        if (!file.exists()) {
            if (isReceiverRegistered) {
                return;
            }
            // The flag is set before registering, so a resume during the download returns early at
            // the check above.
            isReceiverRegistered = true;

            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            downloadPDF(url);
        } else {
            addPDFView();
        }
    }

    private String fileName() {
        return title;
    }

    /**
     * For a title of "Monthly Goal" this gives "5MinuteProsperity/Monthly Goal.pdf".
     */
    private String fileNameWithDirAndExt() {
        return Domain.ROOT_DIR + "/" + fileName() + ".pdf";
    }

    /**
     * Resolves that relative path against the public Downloads directory, the same place
     * downloadPDF writes to, so the existence check and the download refer to one file.
     */
    private File pdfFile() {
        return new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS),
                fileNameWithDirAndExt());
    }

    private void downloadPDF(final String url) {
        // An empty URL means the intent carried no "url" extra.
        if (url.equals("")) {
            showMessage("File not found.");
            return;
        }

        // Returns without queuing when the base class reports no storage permission.
        if (isStoragePermissionGranted() == false) {
            return;
        }

        final String fileName = fileName();

        // The notification shows the file name as its title and the folder name as its
        // description.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription(Domain.ROOT_DIR);
        request.allowScanningByMediaScanner();

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Targets Downloads plus the same relative path that pdfFile() reads, so the receiver
        // finds the file once the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                fileNameWithDirAndExt());

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * Loads whatever sits at pdfFile(); if the download failed the user is told.
     */
    private void addPDFView() {
        pdfView.setVisibility(View.VISIBLE);
        if (pdfView != null) {
            // Vertical scrolling with swipe and double-tap enabled, opening on the first page,
            // with no password, no scroll handle and no annotation rendering.
            pdfView.fromUri(Uri.fromFile(pdfFile()))
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            Log.e("PDF e: ", "load completed ");
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("PDF e: ", e.toString());
                            showMessage("The PDF could not be loaded.");
                        }
                    })
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .load();
        }
    }
}
