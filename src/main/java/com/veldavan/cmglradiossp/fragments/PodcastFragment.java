/*
 * Podcast counterpart of the news list: it loads PostPodcast items with getPodcasts, shows them
 * through AdapterPodcast, and opens a tapped episode's link in WebViewActivity. The first load
 * starts from onCreateView, and every pull-to-refresh repeats callApi. Both callbacks check
 * isAdded before touching views, so a response that arrives after the fragment has left its
 * activity is dropped. The success path also requires a non-null context, which the adapter and
 * the click intent both need.
 */
package com.veldavan.cmglradiossp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.activies.WebViewActivity;
import com.veldavan.cmglradiossp.auxclass.AdapterPodcast;
import com.veldavan.cmglradiossp.model.PostPodcast;
import com.veldavan.cmglradiossp.servicesapi.CallbackPosts;
import com.veldavan.cmglradiossp.servicesapi.RequestApi;

import java.util.List;

public class PodcastFragment extends Fragment {

    private RecyclerView recyclerView;
    private RequestApi requestApi;
    List<PostPodcast> posts;
    private CardView cardView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isRefreshing = false;

    private static Fragment instance;

    /**
     * Each call builds a separate fragment.
     */
    public static PodcastFragment getInstance() {
        return new PodcastFragment();
    }

    public PodcastFragment () {
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.fragment_podcast, container, false);
        cardView = view.findViewById (R.id.screenDisconnected);
        swipeRefreshLayout = view.findViewById (R.id.swipeRefreshLayout);

        recyclerView = view.findViewById (R.id.recyclerView);
        recyclerView.setLayoutManager (new LinearLayoutManager (requireContext ()));
        // Created before setupSwipeRefresh and callApi, since the refresh listener and the first
        // load both reach it.
        requestApi = new RequestApi (getContext ());
        setupSwipeRefresh ();
        setupScrollListener ();
        callApi ();
        return view;
    }

    private void callApi () {
        // Cleared by whichever callback runs while the fragment is still attached.
        swipeRefreshLayout.setRefreshing (true);

        requestApi.getPodcasts (new CallbackPosts<PostPodcast> () {
            @Override
            public void onPostsLoaded (List<PostPodcast> posts) {
                if (isAdded () && getContext () != null) {
                    AdapterPodcast recyclerAdapter = new AdapterPodcast (
                            getContext (),
                            (PostPodcast post) -> startActivity (WebViewActivity.createIntent (getContext (), post.getLink ())),
                            posts
                    );
                    // Setting a new adapter discards the previous list, so a refresh that returns
                    // 5 episodes after an earlier 8 leaves exactly 5 rows.
                    recyclerView.setAdapter (recyclerAdapter);
                    // A successful load hides any disconnected card left by an earlier error.
                    cardView.setVisibility (View.GONE);
                    swipeRefreshLayout.setRefreshing (false);
                }
            }

            @Override
            public void onError (Throwable t) {
                if (isAdded ()) {
                    cardView.setVisibility (View.VISIBLE);
                    swipeRefreshLayout.setRefreshing (false);
                }
            }
        });
    }

    private void setupSwipeRefresh () {
        swipeRefreshLayout.setOnRefreshListener (this::callApi);
    }

    private void setupScrollListener () {
        // Listening on the list's own view tree keeps the swipe gesture in step with its scroll
        // position.
        recyclerView.getViewTreeObserver ().addOnScrollChangedListener (() -> {
            // If the RecyclerView is not scrolled to the top, disable swipe to refresh
            swipeRefreshLayout.setEnabled (!recyclerView.canScrollVertically (-1));
        });
    }
}
