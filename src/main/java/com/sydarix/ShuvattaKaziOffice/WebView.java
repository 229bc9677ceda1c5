/*
 * Shows a page in an embedded browser under a toolbar. The title and URL come through public
 * static fields, so they hold whatever the last caller set and are shared by every instance.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.ShuvattaKaziOffice.databinding.ActivityWebViewBinding;

/**
 * Shows the page at url under the title setTitle; both are set by the caller before it starts
 * this screen.
 */
public class WebView extends AppCompatActivity {
    public static String setTitle, url;
    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle(setTitle);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The toolbar's navigation icon and the back view both just close this screen.
        binding.back.setOnClickListener(v -> finish());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Hides the loading view when a page load finishes; later loads in the same view
                // don't show it again.
                binding.loading.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(url);
    }
}
