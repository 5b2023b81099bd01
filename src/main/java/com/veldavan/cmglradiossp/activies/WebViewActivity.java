package com.veldavan.cmglradiossp.activies;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.veldavan.cmglradiossp.databinding.ActivityWebViewBinding;

/**
 * Shows a web page inside the app. Without a URL it shows the station's site.
 */
public class WebViewActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String SITE_URL = "https://www.radiosanctispiritus.cu/es/";

    private ActivityWebViewBinding binding;
    private String url;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null) {
            url = SITE_URL;
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this WebView; the spinner stops once a page has loaded.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        binding.webView.loadUrl(url);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.webView.reload());

        // Atrás: una página atrás en el historial, o cerrar la pantalla
        binding.backButtom.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });

        // Abrir la página actual en el navegador
        binding.webLink.setOnClickListener(v -> {
            String current = binding.webView.getUrl() != null ? binding.webView.getUrl() : url;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current)));
        });
    }
}
