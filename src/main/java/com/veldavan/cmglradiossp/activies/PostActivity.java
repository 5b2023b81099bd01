/*
 * Displays a single post from values passed as intent extras. Callers build the intent with
 * createIntent, and onCreate reads the same keys back. It then loads the header image with Glide,
 * sets the title and date, and renders the content HTML in a WebView. The link serves both as the
 * WebView's base URL and as the address the web-link button opens in a browser.
 */
package com.veldavan.cmglradiossp.activies;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.veldavan.cmglradiossp.databinding.ActivityPostActivityBinding;

/**
 * Shows one post: its header image, title, date and HTML content.
 */
public class PostActivity extends AppCompatActivity {

    /**
     * Extra keys shared by createIntent and onCreate. ScreensTest reads the title and content
     * extras by these literal names, so renaming them breaks those tests.
     */
    private static final String EXTRA_IMAGE_URL = "imageUrl";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_LINK = "link";
    private static final String EXTRA_DATE = "date";

    /**
     * Any argument may be null. onCreate skips a null image URL and a null link, and a null title
     * or date leaves that text empty.
     */
    public static Intent createIntent(Context context, String imageUrl, String content, String title, String link, String date) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_LINK, link);
        intent.putExtra(EXTRA_DATE, date);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPostActivityBinding binding = ActivityPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);
        String link = intent.getStringExtra(EXTRA_LINK);

        // Without an image URL the header keeps the placeholder of the layout.
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).into(binding.imageViewHeader);
        }
        binding.titularTextView.setText(intent.getStringExtra(EXTRA_TITLE));
        binding.textDatePost.setText(intent.getStringExtra(EXTRA_DATE));
        // With the post's link as base URL, relative links and images inside the HTML resolve
        // against the post's own address.
        binding.webViewContent.loadDataWithBaseURL(link, intent.getStringExtra(EXTRA_CONTENT), "text/html", "UTF-8", null);

        binding.backButtom.setOnClickListener(v -> finish());

        // Abrir la publicación en el navegador
        binding.webLink.setOnClickListener(v -> {
            // Without a link the button does nothing; Uri.parse would throw on null.
            if (link != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }
}
