/*
 * Same flow as the audio-news list, but for programmes and through view binding. onCreate wires
 * the list, the refresh and the back button, then callApi asks RequestApi.getProgramasRadio for
 * the posts and replaces the adapter on success. Both callback branches clear the spinner that
 * callApi turned on.
 */
package com.veldavan.cmglradiossp.activies;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldavan.cmglradiossp.auxclass.AdapterPodcast;
import com.veldavan.cmglradiossp.databinding.ActivityProgramasRadioBinding;
import com.veldavan.cmglradiossp.model.PostPodcast;
import com.veldavan.cmglradiossp.servicesapi.CallbackPosts;
import com.veldavan.cmglradiossp.servicesapi.RequestApi;

import java.util.List;

/**
 * Lists the radio programmes (category 10) and opens each one's link in WebViewActivity. A
 * pull-to-refresh reloads the list.
 */
public class ProgramasRadioActivity extends AppCompatActivity {

    private ActivityProgramasRadioBinding binding;
    private RequestApi requestApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the asynchronous callbacks reach the list and the spinner
        // through it after onCreate has returned.
        binding = ActivityProgramasRadioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(this::callApi);
        binding.backButton.setOnClickListener(v -> finish());

        requestApi = new RequestApi(this);
        callApi();
    }

    private void callApi() {
        binding.swipeRefreshLayout.setRefreshing(true);
        requestApi.getProgramasRadio(new CallbackPosts<PostPodcast>() {
            @Override
            public void onPostsLoaded(List<PostPodcast> posts) {
                // Tapping a row opens that post's link in the in-app WebViewActivity, not in an
                // external browser.
                binding.recyclerView.setAdapter(new AdapterPodcast(ProgramasRadioActivity.this,
                        post -> startActivity(WebViewActivity.createIntent(ProgramasRadioActivity.this, post.getLink())),
                        posts));
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(ProgramasRadioActivity.this, "Fallo al Conectar", Toast.LENGTH_LONG).show();
                // The spinner is cleared on error too. Otherwise a failed pull would leave the
                // indicator running, which ScreensTest checks against.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
