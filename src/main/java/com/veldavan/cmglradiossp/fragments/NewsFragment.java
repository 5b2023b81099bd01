/*
 * Shows a pull-to-refresh list of posts loaded through RequestApi, with a disconnected card that
 * appears when loading fails. onCreateView binds the views, wires the refresh gesture and the
 * scroll listener, then starts the first load, and each later swipe calls the same callApi. A
 * successful load builds a new Adapter over the returned list and hides the card, while an error
 * shows the card; both turn the spinner off. Tapping a row opens WebViewActivity on that post's
 * link.
 */
package com.veldavan.cmglradiossp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.activies.WebViewActivity;
import com.veldavan.cmglradiossp.auxclass.Adapter;
import com.veldavan.cmglradiossp.model.Post;
import com.veldavan.cmglradiossp.servicesapi.CallbackPosts;
import com.veldavan.cmglradiossp.servicesapi.RequestApi;

import java.util.List;

public class NewsFragment extends Fragment {

    private RecyclerView recyclerView;
    private RequestApi requestApi;
    List<Post> posts;
    private static Fragment instance;
    private CardView cardView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout screen;
    private boolean isRefreshing = false;

    /**
     * Returns a new fragment on every call; nothing is cached.
     */
    public static Fragment getInstance() {
        return new NewsFragment();
    }

    public NewsFragment () {
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate (R.layout.fragment_news, container, false);
        swipeRefreshLayout = view.findViewById (R.id.swipeRefreshLayout);
        cardView = view.findViewById (R.id.screenDisconnected);
        screen =view.findViewById (R.id.screenNews);

        recyclerView = view.findViewById (R.id.recyclerView);
        recyclerView.setLayoutManager (new LinearLayoutManager (requireContext ()));


        requestApi = new RequestApi (getContext ());
        setupSwipeRefresh ();

        setupScrollListener ();
        // The views and requestApi must be set before this point, since callApi uses all of them
        // at once.
        callApi ();
        return view;
    }

    private void callApi () {
        // Set here so that both the first load and each swipe show the spinner until a callback
        // clears it.
        swipeRefreshLayout.setRefreshing (true); // Mostrar indicador de carga

        requestApi.getAllPosts (new CallbackPosts<Post> () {
            @Override
            public void onPostsLoaded (List<Post> posts) {
                // Verifica si el Fragment está attached antes de manejar la UI
                if (isAdded () || getContext () != null) {
                    // A new adapter replaces the previous one on each load, so a refresh swaps in
                    // the whole returned list rather than appending to it.
                    Adapter recyclerAdapter = new Adapter (
                            getContext (),
                            (Post post) -> {
                                startActivity (WebViewActivity.createIntent (getContext (), post.getLink ()));
                            },
                            posts
                    );

                    recyclerView.setAdapter (recyclerAdapter);

                    cardView.setVisibility (View.GONE);
                    swipeRefreshLayout.setRefreshing (false);
                }
            }

            @Override
            public void onError (Throwable t) {
                cardView.setVisibility (View.VISIBLE);
                swipeRefreshLayout.setRefreshing (false);
            }
        });
    }
    private void setupSwipeRefresh () {
        swipeRefreshLayout.setOnRefreshListener (this::callApi);
    }

    private void setupScrollListener () {
        // Runs on every scroll in the screen's view tree. canScrollVertically(-1) is false only
        // when the list is at its top, so a downward swipe starts a refresh only from there and
        // otherwise scrolls the list.
        screen.getViewTreeObserver ().addOnScrollChangedListener (() -> {
            swipeRefreshLayout.setEnabled (!recyclerView.canScrollVertically (-1));
        });
    }
}
