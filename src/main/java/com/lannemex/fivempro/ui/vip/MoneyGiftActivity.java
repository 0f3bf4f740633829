/*
 * Shows one gift chosen on the list screen: its HTML description in a WebView and only the media
 * block that matches its type. The gift arrives through the static selectedGift. onCreate reads
 * its title and every handler reads its URLs, so it must be set before launch. The handlers play
 * or download the audio or video, or open the PDF in PDFActivity with the title and URL as extras.
 */
package com.lannemex.fivempro.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.lannemex.fivempro.BaseAppCompatActivity;
import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.model.Gift;
import com.lannemex.fivempro.data.model.GiftType;
import com.lannemex.fivempro.helper.Helper;
import com.lannemex.fivempro.ui.PDFActivity;

public class MoneyGiftActivity extends BaseAppCompatActivity {
    /**
     * Set by the list screen before launch. A null value makes onCreate throw when it reads the
     * title.
     */
    public static Gift selectedGift;

    // Views
    private WebView webView; // this is just to render given HTML text
    private LinearLayout llAudio;
    private LinearLayout llVideo;
    private LinearLayout llPDF;
    private LinearLayout llAudioVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_gift);

        this.webView = this.findViewById(R.id.money_gift_description);
        this.llAudio = this.findViewById(R.id.ll_audio_block);
        this.llAudioVideo = this.findViewById(R.id.ll_audio_video_block);
        this.llPDF = this.findViewById(R.id.ll_pdf_block);
        this.llVideo = this.findViewById(R.id.ll_video_block);

        ActionBar actionBar = getSupportActionBar();
        // Allow back to previous screen
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The action bar title comes from the gift, not from an Intent extra.
            actionBar.setTitle(this.selectedGift.title);
        }

        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Runs after every view lookup above, because it shows and hides those blocks.
        this.setGiftToView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    ////////////////////////////////////////////
    // OnClick Handler

    public void onClickPlayAudio(View view) {
        Helper.playAudio(this.selectedGift.audio_url, this);
    }

    public void onClickDownloadAudio(View view) {
        // The audio URL is used as it is, while the video handlers append an extension.
        download(this.selectedGift.audio_url, this.selectedGift.title +" Audio", ".mp3");
    }
    public void onClickDownloadVideo(View view){
        download(this.selectedGift.video_url + ".mp4", this.selectedGift.title +" Video", ".mp4");
    }

    public void onClickVideoButton(View view){
        Helper.playVideo(this.selectedGift.video_url + ".mp4", this);
    }

    public void onClickViewPDF(View view){
        String pdfTitle = this.selectedGift.title;
        String pdfUrl = this.selectedGift.pdf_url;
        Intent intent = new Intent(this, PDFActivity.class);
        // PDFActivity receives the title and URL through the "title" and "url" extra keys.
        intent.putExtra( "title", pdfTitle);
        intent.putExtra("url", pdfUrl);
        this.startActivity(intent);
    }

    private void setGiftToView(){
        // Skips both a real null and the text "null", which org.json's getString returns for a
        // JSON null on the list screen.
        if(this.selectedGift.description != null && !"null".equals(this.selectedGift.description)) {
            // Without a base URL, the HTML is loaded with no base for relative links.
            this.webView.loadDataWithBaseURL(null, this.selectedGift.description, "text/html", "UTF-8", null);
        }
        // set block as gone.
        llAudio.setVisibility(View.GONE);
        // All four blocks are hidden first, and the type values are distinct, so at most one block
        // shows. A gift with none of these types shows no block.
        llVideo.setVisibility(View.GONE);
        llPDF.setVisibility(View.GONE);
        llAudioVideo.setVisibility(View.GONE);

        if (this.selectedGift.type == GiftType.Audio) {
            this.llAudio.setVisibility(View.VISIBLE);
        }
        if (this.selectedGift.type == GiftType.AudioVideo) {
            this.llAudioVideo.setVisibility(View.VISIBLE);
        }
        if (this.selectedGift.type == GiftType.Video) {
            this.llVideo.setVisibility(View.VISIBLE);
        }
        if (this.selectedGift.type == GiftType.PDF) {
            this.llPDF.setVisibility(View.VISIBLE);
        }
    }
}
