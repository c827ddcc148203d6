/*
 * Shows the privacy policy web page in a WebView under a toolbar whose back arrow uses
 * PrvFinishClick, with PrvPageFinishedClient as the page client and a loading indicator held in
 * progressBar. Leaving with the back button also asks AdManager for an interstitial.
 */
package com.belvilix.allvideostatus.activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import app.listeners.PrvFinishClick;
import app.listeners.PrvPageFinishedClient;
import app.core.AdManager;

import com.belvilix.allvideostatus.R;
import com.wang.avi.AVLoadingIndicatorView;

public class prvactivity extends AppCompatActivity{
    public Toolbar toolbar;
    public WebView webView;
    public AVLoadingIndicatorView progressBar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Requested after super.onBackPressed, which has already begun finishing the activity.
        AdManager.getInstance(prvactivity.this).showInterstitialAd( prvactivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_privacypolicy);

        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new PrvFinishClick(this));

        webView = findViewById(R.id.web);
        webView.loadUrl("https://app-policy.example/privacy-policy.html");
        webView.setWebViewClient(new PrvPageFinishedClient(this));
    }
}
