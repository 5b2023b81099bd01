/*
 * Shows the audio-news list. onCreate sets up the RecyclerView, the pull-to-refresh and the back
 * button, then calls callApi. callApi asks RequestApi for the posts and, on success, installs a
 * fresh AdapterPodcast whose taps open the post's link in WebViewActivity. The same callApi runs
 * at start and on every pull, and both callback branches turn the refresh spinner off again.
 */
package com.veldavan.cmglradiossp.activies;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.auxclass.AdapterPodcast;
import com.veldavan.cmglradiossp.model.PostPodcast;
import com.veldavan.cmglradiossp.servicesapi.CallbackPosts;
import com.veldavan.cmglradiossp.servicesapi.RequestApi;

import java.util.List;

/**
 * Lists the audio news (category 9) and opens each one's link in WebViewActivity. A
 * pull-to-refresh reloads the list.
 */
public class NoticiasAudioActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RequestApi requestApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticias_audio);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The pull gesture calls the same loader as onCreate, so a refresh replaces the whole
        // adapter rather than adding rows.
        swipeRefreshLayout.setOnRefreshListener(this::callApi);
        findViewById(R.id.backButton).setOnClickListener(v -> finish());

        requestApi = new RequestApi(this);
        callApi();
    }

    private void callApi() {
        // Turned on here so the first load shows the spinner too, not only pulls. Each callback
        // below must turn it off again.
        swipeRefreshLayout.setRefreshing(true);
        requestApi.getNoticiasAudio(new CallbackPosts<PostPodcast>() {
            @Override
            public void onPostsLoaded(List<PostPodcast> posts) {
                // A new adapter per load drops the old list. On error no adapter is set, so the
                // rows from the last successful load stay visible.
                recyclerView.setAdapter(new AdapterPodcast(NoticiasAudioActivity.this,
                        post -> startActivity(WebViewActivity.createIntent(NoticiasAudioActivity.this, post.getLink())),
                        posts));
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(NoticiasAudioActivity.this, "Fallo al Conectar", Toast.LENGTH_LONG).show();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
