/*
 * Builds the home screen: it binds the views by ID, loads highlighted posts and podcasts through
 * RequestApi, and makes each card open a post, a web page or another activity. The three headline
 * cards read indexes 0, 1 and 2 of the shared postDestacados list, which the posts callback fills
 * and onDestroyView clears. Those cards and the podcast card start disabled and are enabled only
 * from the load callbacks. Each callback checks that the fragment is still added before touching
 * views, and pull to refresh runs the same load again.
 */
package com.veldavan.cmglradiossp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.activies.InfoActivity;
import com.veldavan.cmglradiossp.activies.NoticiasAudioActivity;
import com.veldavan.cmglradiossp.activies.PostActivity;
import com.veldavan.cmglradiossp.activies.ProgramasRadioActivity;
import com.veldavan.cmglradiossp.activies.WebViewActivity;
import com.veldavan.cmglradiossp.model.FeaturedMedia;
import com.veldavan.cmglradiossp.model.Post;
import com.veldavan.cmglradiossp.model.PostPodcast;
import com.veldavan.cmglradiossp.servicesapi.CallbackPosts;
import com.veldavan.cmglradiossp.servicesapi.RequestApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    private TextView textViewPodcastDescription, textViewPodcastTitle, titularPost1Title, titularPost2Title;
    private ImageView imageViewTitular, titularPost1ImgView, titularPost2ImgView;
    private CardView cardViewNoticiasAudio, cardViewPodcast, cardViewClasificados, cardViewInfo, cardViewProgramasRadio, cardViewProgramacioParrilla, cardViewTitular, cardViewTitularPost1, cardViewTitularPost2;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared between the load callbacks and the click listeners: it is either empty or holds
     * exactly three posts, because the posts callback clears it and adds all three or none.
     */
    ArrayList<Post> postDestacados = new ArrayList<>();
    private TextView dateAgoText0, dateAgoText1, dateAgoText2;
    /**
     * Set only when the podcast list has at least two entries; until then the podcast card's
     * listener does nothing.
     */
    private PostPodcast postPodcastTitular;
    private TextView textViewTitularInformativo;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_home, container, false);

        dateAgoText0 = view.findViewById(R.id.text_date_0);
        dateAgoText1 = view.findViewById(R.id.text_date_1);
        dateAgoText2 = view.findViewById(R.id.text_date_2);
        cardViewProgramacioParrilla = view.findViewById(R.id.parrilla_de_programacion);
        cardViewTitularPost1 = view.findViewById(R.id.titular_post_1);
        cardViewTitularPost2 = view.findViewById(R.id.titular_post_2);
        titularPost1Title = view.findViewById(R.id.titular_post_1_title);
        titularPost2Title = view.findViewById(R.id.titular_post_2_title);
        titularPost1ImgView = view.findViewById(R.id.titular_post_1_img);
        titularPost2ImgView = view.findViewById(R.id.titular_post_2_img);
        cardViewNoticiasAudio = view.findViewById(R.id.cardview_noticias_de_audio);
        textViewPodcastDescription = view.findViewById(R.id.textView_recyclerView_description);
        textViewPodcastTitle = view.findViewById(R.id.textView_recyclerView_title);
        cardViewInfo = view.findViewById(R.id.about_us_card_view);
        cardViewPodcast = view.findViewById(R.id.podcast_card_view);
        cardViewClasificados = view.findViewById(R.id.clasificados_clo_card_view);
        cardViewProgramasRadio = view.findViewById(R.id.cardview_programas_radio);
        textViewTitularInformativo = view.findViewById(R.id.textTitularInformativo);
        cardViewTitular = view.findViewById(R.id.cardViewTitularHomeFragment);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        imageViewTitular = view.findViewById(R.id.imgTitularHomeFragment);

        RequestApi requestApi = new RequestApi(getContext());

        // With touchscreen focus blocking turned off, focus requests for these cards and their
        // children are not ignored on touchscreen devices.
        cardViewTitular.setTouchscreenBlocksFocus(false);
        cardViewTitularPost1.setTouchscreenBlocksFocus(false);
        cardViewTitularPost2.setTouchscreenBlocksFocus(false);
        // Until the posts callback enables them, clicks on the headline cards are ignored; the
        // podcast card stays disabled until a podcast is loaded.
        cardViewTitular.setEnabled(false);
        cardViewTitularPost1.setEnabled(false);
        cardViewTitularPost2.setEnabled(false);
        cardViewPodcast.setEnabled(false);

        callApi(requestApi);

        //Abrir Parrilla de Programacion en navegador
        cardViewProgramacioParrilla.setOnClickListener(v -> startActivity(WebViewActivity.createIntent(getContext(), "https://www.radiosanctispiritus.cu/es/parrilla-de-programacion/")));

        //Abrir el segundo Titular de la lista
        cardViewTitularPost1.setOnClickListener(v -> {
            // Index 1 only exists after a successful load of at least three posts; before that, or
            // after onDestroyView, the click does nothing.
            if (postDestacados.size() > 1) {
                startActivity(PostActivity.createIntent(getContext(), postDestacados.get(1).getFeaturedImageUrl(), postDestacados.get(1).getContent().getRendered(), postDestacados.get(1).getTitle().getRendered(), postDestacados.get(1).getLink(), postDestacados.get(1).getSimpleDate()));
            }
        });

        //Abrir el tercer Titular de la lista
        cardViewTitularPost2.setOnClickListener(v -> {
            if (postDestacados.size() > 2) {
                startActivity(PostActivity.createIntent(getContext(), postDestacados.get(2).getFeaturedImageUrl(), postDestacados.get(2).getContent().getRendered(), postDestacados.get(2).getTitle().getRendered(), postDestacados.get(2).getLink(), postDestacados.get(2).getSimpleDate()));
            }
        });

        //Abrir las Noticias de Audio
        cardViewNoticiasAudio.setOnClickListener(v -> startActivity(new Intent(getContext(), NoticiasAudioActivity.class)));

        //Abrir el Podcast destacado en el Home
        cardViewPodcast.setOnClickListener(v -> {
            // Null until the podcasts callback stores one, so a click on a card enabled some other
            // way cannot dereference nothing.
            if (postPodcastTitular != null)
                startActivity(PostActivity.createIntent(getContext(), postPodcastTitular.getFeaturedImageUrl(), postPodcastTitular.getContent().getRendered(), postPodcastTitular.getTitle().getRendered(), postPodcastTitular.getLink(), postPodcastTitular.getSimpleDate()));
        });

        //Mostrar Informacion Sobre Nosotros
        cardViewInfo.setOnClickListener(v -> startActivity(new Intent(getContext(), InfoActivity.class)));

        //Abrir Los Clasificados en navegador
        cardViewClasificados.setOnClickListener(v -> startActivity(WebViewActivity.createIntent(getContext(), "https://www.radiosanctispiritus.cu/es/clasificado")));

        //Abrir el Titular del Home
        cardViewTitular.setOnClickListener(v -> {
            if (!postDestacados.isEmpty()) {
                startActivity(PostActivity.createIntent(getContext(), postDestacados.get(0).getFeaturedImageUrl(), postDestacados.get(0).getContent().getRendered(), postDestacados.get(0).getTitle().getRendered(), postDestacados.get(0).getLink(), postDestacados.get(0).getSimpleDate()));
            }
        });

        //Abrir Los programas de Radio
        cardViewProgramasRadio.setOnClickListener(v -> startActivity(new Intent(getContext(), ProgramasRadioActivity.class)));

        setupSwipeRefresh();

        return view;
    }

    /**
     * Starts two independent requests, for the highlighted posts and for the podcasts, after
     * turning the refresh spinner on. Each callback checks isAdded and getContext first, so a
     * reply that arrives after the view is gone changes nothing.
     */
    private void callApi(RequestApi requestApi) {
        swipeRefreshLayout.setRefreshing(true);
        requestApi.getAllPostsDestacados(new CallbackPosts<Post>() {
            @Override
            public void onPostsLoaded(List<Post> post) {
                if (isAdded() && getContext() != null) {
                    // Cleared before refilling so a refresh replaces the three headlines instead
                    // of appending; with fewer than three posts the list stays empty and the
                    // previous titles stay on screen.
                    postDestacados.clear();
                    //Titulares
                    if (!(post.size() < 3)) {
                        postDestacados.add(post.get(0));
                        postDestacados.add(post.get(1));
                        postDestacados.add(post.get(2));

                        // Obtener la imagen destacada de cada titular
                        for (int i = 0; i < 3; i++) {
                            // A featured media ID of 0 is skipped, so that headline keeps its
                            // current image and its stored image URL.
                            int mediaId = postDestacados.get(i).getFeaturedMedia();
                            if (mediaId == 0) {
                                continue;
                            }

                            // The lambda needs an effectively final copy of the loop index to know
                            // which headline and which ImageView the reply belongs to.
                            int finalI = i;
                            requestApi.getMediaById(mediaId, new Callback<FeaturedMedia>() {
                                @Override
                                public void onResponse(Call<FeaturedMedia> call, Response<FeaturedMedia> response) {
                                    // The size check protects against a reply that arrives after
                                    // onDestroyView or a refresh has cleared the list; for
                                    // example, if finalI is 2 and the list is empty, the reply is
                                    // dropped.
                                    if (isAdded() && getContext() != null && finalI < postDestacados.size()
                                            && response.isSuccessful() && response.body() != null) {
                                        FeaturedMedia featuredMedia = response.body();
                                        String imageUrl = featuredMedia.getSourceUrl();

                                        // Stored on the post so that a later click passes this
                                        // image URL to PostActivity.
                                        postDestacados.get(finalI).setFeaturedImageUrl(imageUrl);

                                        if (finalI == 0)
                                            loadImage(imageUrl, imageViewTitular);
                                        else if (finalI == 1)
                                            loadImage(imageUrl, titularPost1ImgView);
                                        else if (finalI == 2)
                                            loadImage(imageUrl, titularPost2ImgView);
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeaturedMedia> call, Throwable t) {
                                }
                            });
                        }

                        textViewTitularInformativo.setText(postDestacados.get(0).getTitle().getRendered());
                        titularPost1Title.setText(postDestacados.get(1).getTitle().getRendered());
                        titularPost2Title.setText(postDestacados.get(2).getTitle().getRendered());

                        dateAgoText0.setText(postDestacados.get(0).getTimeAgo());
                        dateAgoText1.setText(postDestacados.get(1).getTimeAgo());
                        dateAgoText2.setText(postDestacados.get(2).getTimeAgo());
                    }
                    // Runs even when fewer than three posts came back, so the cards become enabled
                    // while their click listeners still guard on the list size.
                    swipeRefreshLayout.setRefreshing(false);
                    cardViewTitular.setEnabled(true);
                    cardViewTitularPost1.setEnabled(true);
                    cardViewTitularPost2.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isAdded() && getContext() != null) {
                    // The failure drawable is scaled with CENTER_INSIDE; a later refresh switches
                    // back to CENTER_CROP.
                    imageViewTitular.setImageResource(R.drawable.fallo);
                    imageViewTitular.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    textViewTitularInformativo.setText("Fallo al Conectar");
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        //Podcast en el Home
        requestApi.getPodcasts(new CallbackPosts<PostPodcast>() {
            @Override
            public void onPostsLoaded(List<PostPodcast> postPodcasts) {
                if (isAdded() && getContext() != null) {
                    // Requires at least two entries because the card shows the second podcast,
                    // index 1, not the first.
                    if (postPodcasts.size() > 1) {
                        postPodcastTitular = postPodcasts.get(1);
                        textViewPodcastTitle.setText(postPodcastTitular.getTitle().getRendered());
                        textViewPodcastDescription.setText(postPodcastTitular.getExcerpt().getRenderedText());
                        cardViewPodcast.setEnabled(true);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isAdded() && getContext() != null) {
                    // Stops the spinner in case the posts request also failed to stop it; the
                    // podcast card stays disabled.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    // Función para cargar la imagen desde la URL en el ImageView utilizando Glide
    private void loadImage(String imageUrl, ImageView imageView) {
        // requireContext throws if the fragment has no context; the media callback calls this only
        // after checking isAdded and getContext.
        Glide.with(requireContext())
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL) // Usar cache
                .into(imageView);
    }

    private void setupSwipeRefresh() {
        // Each refresh builds a new RequestApi, reloads both lists and resets the headline to the
        // placeholder image and an empty title. This also undoes the CENTER_INSIDE scaling left by
        // a failed load.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (getContext() != null) {
                RequestApi requestApi = new RequestApi(getContext());
                callApi(requestApi);
                imageViewTitular.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageViewTitular.setImageResource(R.drawable.noticia);
                textViewTitularInformativo.setText("");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the list makes the headline click listeners do nothing and makes later media
        // replies fail their size check until the next load fills it again.
        postDestacados.clear();
    }
}
