/*
 * Wires up the station's about screen. Six cards open social-network addresses, taken from string
 * resources, in whatever app handles ACTION_VIEW. One card opens the history page inside
 * WebViewActivity. The profile card fetches a page through the shared Retrofit client and shows it
 * in PostActivity. That request runs asynchronously with enqueue, so PostActivity starts only once
 * the callback arrives, and every failure ends in the same toast.
 */
package com.veldavan.cmglradiossp.activies;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.model.Post;
import com.veldavan.cmglradiossp.servicesapi.HttpClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * About the station: its profile and history pages and its social networks.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        findViewById(R.id.backButton).setOnClickListener(v -> finish());

        //Redes sociales
        findViewById(R.id.cardViewFacebook).setOnClickListener(v -> openUrl(getString(R.string.facebook)));
        findViewById(R.id.cardViewInstagram).setOnClickListener(v -> openUrl(getString(R.string.instagram)));
        findViewById(R.id.cardViewTelegram).setOnClickListener(v -> openUrl(getString(R.string.telegram)));
        findViewById(R.id.cardViewWhatsApp).setOnClickListener(v -> openUrl(getString(R.string.whatsapp)));
        findViewById(R.id.cardViewX).setOnClickListener(v -> openUrl(getString(R.string.x)));
        findViewById(R.id.cardViewYoutube).setOnClickListener(v -> openUrl(getString(R.string.youtube)));

        //Historia de la radio en el sitio web
        findViewById(R.id.cardViewHistoriaRadio).setOnClickListener(v -> startActivity(WebViewActivity.createIntent(this, "https://www.radiosanctispiritus.cu/es/historia-de-la-radio/")));

        //Perfil de la radio desde WordPress
        findViewById(R.id.cardViewPerfilRadio).setOnClickListener(v -> loadPerfilRadio());
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it. The addresses live in string
     * resources, so changing a network's address means editing the resource, not this method.
     */
    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Each tap enqueues a new request. Per the test helper's description, the app's network
     * callbacks arrive on the main looper, which is what lets them start an activity or show a
     * toast directly.
     */
    private void loadPerfilRadio() {
        HttpClient.getApiClient().getApiService().getPerfilRadio().enqueue(new Callback<List<Post>>() {
            @Override
            public void onResponse(Call<List<Post>> call, Response<List<Post>> response) {
                // WordPress answers a slug query with a list; the page is its first entry.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    // Only the first entry is used. The five values go to createIntent in the
                    // order it expects: image URL, content HTML, title, link and date.
                    Post page = response.body().get(0);
                    startActivity(PostActivity.createIntent(InfoActivity.this, page.getFeaturedImageUrl(), page.getContent().getRendered(), page.getTitle().getRendered(), page.getLink(), page.getSimpleDate()));
                } else {
                    // A non-success status, a null body or an empty list is sent to onFailure, so
                    // the user sees the same toast as for a network error. The exception made here
                    // is neither logged nor shown.
                    onFailure(call, new Exception("Error en respuesta del servidor"));
                }
            }

            @Override
            public void onFailure(Call<List<Post>> call, Throwable t) {
                Toast.makeText(InfoActivity.this, "Fallo al Conectar", Toast.LENGTH_LONG).show();
            }
        });
    }
}
