/*
 * Loads post lists from the WordPress service, adds each post's featured image URL, and hands the
 * list to a CallbackPosts. Every public loader enqueues one list request. For each post with a
 * non-zero featured media id it then enqueues a getMediaById request that writes the media source
 * URL back onto that post. The two Post loaders deliver the list as soon as those media requests
 * are enqueued. The three PostPodcast loaders count finished media steps and deliver only when
 * every post is accounted for. All responses arrive through the HttpClient singleton's main-thread
 * callback executor.
 */
package com.veldavan.cmglradiossp.servicesapi;

import android.content.Context;

import com.veldavan.cmglradiossp.model.FeaturedMedia;
import com.veldavan.cmglradiossp.model.Post;
import com.veldavan.cmglradiossp.model.PostPodcast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestApi {
    private Context context;
    /**
     * Holds the last Post list received by either Post loader; both loaders overwrite it, and
     * their connection-failure handlers set it to null.
     */
    List<Post> posts;
    /**
     * Only ever assigned null, by the PostPodcast failure handlers; their success paths use a
     * local list of the same name that shadows this field.
     */
    List<PostPodcast> postPodcastList;
    /**
     * Taken from the process-wide HttpClient singleton when the object is built, so every
     * RequestApi shares one Retrofit client and its main-thread executor.
     */
    IApiWordPressService service = HttpClient.getApiClient().getApiService();


    public RequestApi(Context context)
    {
        this.context = context;
    }


    /**
     * Fetches the category-8 list and delivers it through onPostsLoaded right after enqueuing the
     * media requests, so featuredImageUrl is filled in later, on the same Post objects, as each
     * media response lands; a caller that reads it at once may find it unset.
     */
    public void getAllPosts(CallbackPosts<Post> callback)
    {
        // Enqueue returns immediately; all further work happens in onResponse or onFailure, posted
        // to the main thread.
        service.getListPosts().enqueue(new Callback<List<Post>>() {
            @Override
            public void onResponse(Call<List<Post>> call, Response<List<Post>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    posts = response.body();
                    for (Post post : posts) {
                        // A media id of 0 is treated as no image, so that post gets no request.
                        if (post.getFeaturedMedia() != 0) {
                            getMediaById(post.getFeaturedMedia(), new Callback<FeaturedMedia>() {
                                @Override
                                public void onResponse(Call<FeaturedMedia> call, Response<FeaturedMedia> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        post.setFeaturedImageUrl(response.body().getSourceUrl());
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeaturedMedia> call, Throwable t) {
                                    // A failed media request sets this post's URL to null.
                                    post.setFeaturedImageUrl(null);
                                }
                            });
                        }
                    }
                    callback.onPostsLoaded(posts);
                } else {
                    // A non-2xx status and a missing body both become the same generic Exception;
                    // the HTTP code is not passed on.
                    callback.onError(new Exception("Error en respuesta del servidor"));
                }
            }

            @Override
            public void onFailure(Call<List<Post>> call, Throwable t) {
                posts = null;
                // Manejar error de conexión
                if (callback != null) {
                    callback.onError(t);
                }
            }
        });
    }

    /**
     * Sends the same request as getAllPosts; the only difference is that media lookups run just
     * for sticky posts, yet the whole list, sticky or not, is delivered.
     */
    public void getAllPostsDestacados(CallbackPosts<Post> callback)
    {
        service.getListPosts().enqueue(new Callback<List<Post>>() {
            @Override
            public void onResponse(Call<List<Post>> call, Response<List<Post>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    posts = response.body();
                    for (Post post : posts) {
                        // Both conditions must hold; a non-sticky post gets no media request even
                        // when it carries an image id.
                        if (post.isSticky() && post.getFeaturedMedia() != 0) {
                            getMediaById(post.getFeaturedMedia(), new Callback<FeaturedMedia>() {
                                @Override
                                public void onResponse(Call<FeaturedMedia> call, Response<FeaturedMedia> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        post.setFeaturedImageUrl(response.body().getSourceUrl());
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeaturedMedia> call, Throwable t) {
                                    post.setFeaturedImageUrl(null);
                                }
                            });
                        }
                    }
                    callback.onPostsLoaded(posts);
                } else {
                    callback.onError(new Exception("Error en respuesta del servidor"));
                }
            }

            @Override
            public void onFailure(Call<List<Post>> call, Throwable t) {
                posts = null;
                // Manejar error de conexión
                if (callback != null) {
                    callback.onError(t);
                }
            }
        });
    }

    /**
     * Fetches the category-1145 list and delivers it only after every post's image step has
     * finished, so successful lookups have set their URLs before the callback runs.
     */
    public void getPodcasts(CallbackPosts<PostPodcast> callback)
    {
        service.getPodcast().enqueue(new Callback<List<PostPodcast>>() {
            @Override
            public void onResponse(Call<List<PostPodcast>> call, Response<List<PostPodcast>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A local list, so another load on this object cannot swap it before delivery.
                    List<PostPodcast> postPodcastList = response.body();
                    final int total = postPodcastList.size();
                    // With no posts the loop would never reach the total, so the empty list is
                    // delivered here directly.
                    if (total == 0) {
                        callback.onPostsLoaded(postPodcastList);
                        return;
                    }
                    // A one-element array because the anonymous callbacks can capture only
                    // effectively final locals. Since HttpClient posts callbacks to the main
                    // looper, increments run one at a time. Example: total 3, post A has media 12,
                    // B and C have 0; the loop counts B and C to 2, then A's later response makes
                    // 3 and the list is delivered once.
                    final int[] loaded = {0};
                    for (PostPodcast post : postPodcastList) {
                        int mediaId = post.getFeaturedMedia();
                        if (mediaId != 0) {
                            getMediaById(mediaId, new Callback<FeaturedMedia>() {
                                @Override
                                public void onResponse(Call<FeaturedMedia> call, Response<FeaturedMedia> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        post.setFeaturedImageUrl(response.body().getSourceUrl());
                                    }
                                    // The post whose step completes the count triggers delivery;
                                    // success and failure both count, so one failed image never
                                    // holds back the list.
                                    if (++loaded[0] == total) {
                                        callback.onPostsLoaded(postPodcastList);
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeaturedMedia> call, Throwable t) {
                                    // A failed lookup still counts toward the total.
                                    if (++loaded[0] == total) {
                                        callback.onPostsLoaded(postPodcastList);
                                        post.setFeaturedImageUrl(null);
                                    }
                                }
                            });
                        } else {
                            // Posts without an image count at once; if every post has media id 0,
                            // the last iteration delivers the list synchronously inside this
                            // onResponse.
                            if (++loaded[0] == total)
                                callback.onPostsLoaded(postPodcastList);
                        }
                    }
                } else {
                    callback.onError(new Exception("Error en respuesta del servidor"));
                }
            }

            @Override
            public void onFailure(Call<List<PostPodcast>> call, Throwable t) {
                // Clears the field, not the local list used on success.
                postPodcastList = null;
                // Manejar error de conexión
                if (callback != null) {
                    callback.onError(t);
                }
            }
        });
    }

    /**
     * Same count-then-deliver scheme as getPodcasts for the category-9 list; here a failed media
     * lookup only counts and leaves the post's URL as it was.
     */
    public void getNoticiasAudio(CallbackPosts<PostPodcast> callback)
    {
        service.getListNoticiasAudioPost().enqueue(new Callback<List<PostPodcast>>() {
            @Override
            public void onResponse(Call<List<PostPodcast>> call, Response<List<PostPodcast>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<PostPodcast> postPodcastList = response.body();
                    final int total = postPodcastList.size();
                    if (total == 0) {
                        callback.onPostsLoaded(postPodcastList);
                        return;
                    }
                    final int[] loaded = {0};
                    for (PostPodcast post : postPodcastList) {
                        int mediaId = post.getFeaturedMedia();
                        if (mediaId != 0) {
                            getMediaById(mediaId, new Callback<FeaturedMedia>() {
                                @Override
                                public void onResponse(Call<FeaturedMedia> call, Response<FeaturedMedia> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        post.setFeaturedImageUrl(response.body().getSourceUrl());
                                    }
                                    if (++loaded[0] == total) {
                                        callback.onPostsLoaded(postPodcastList);
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeaturedMedia> call, Throwable t) {
                                    if (++loaded[0] == total)
                                        callback.onPostsLoaded(postPodcastList);
                                }
                            });
                        } else {
                            if (++loaded[0] == total)
                                callback.onPostsLoaded(postPodcastList);
                        }
                    }
                } else {
                    // Any unsuccessful or bodyless list response is reported through onError and
                    // nothing is delivered.
                    callback.onError(new Exception("Error en respuesta del servidor"));
                }
            }

            @Override
            public void onFailure(Call<List<PostPodcast>> call, Throwable t) {
                postPodcastList = null;
                // Manejar error de conexión
                if (callback != null) {
                    callback.onError(t);
                }
            }
        });
    }

    /**
     * Category-10 list, loaded with the same counter scheme as getPodcasts and getNoticiasAudio.
     */
    public void getProgramasRadio(CallbackPosts<PostPodcast> callback)
    {
        service.getProgramasRadio().enqueue(new Callback<List<PostPodcast>>() {
            @Override
            public void onResponse(Call<List<PostPodcast>> call, Response<List<PostPodcast>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<PostPodcast> postPodcastList = response.body();
                    final int total = postPodcastList.size();
                    if (total == 0) {
                        callback.onPostsLoaded(postPodcastList);
                        return;
                    }
                    final int[] loaded = {0};
                    for (PostPodcast post : postPodcastList) {
                        int mediaId = post.getFeaturedMedia();
                        if (mediaId != 0) {
                            getMediaById(mediaId, new Callback<FeaturedMedia>() {
                                @Override
                                public void onResponse(Call<FeaturedMedia> call, Response<FeaturedMedia> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        post.setFeaturedImageUrl(response.body().getSourceUrl());
                                    }
                                    // Delivery happens exactly once, when the counter equals
                                    // total, whichever of the three branches finishes last.
                                    if (++loaded[0] == total)
                                        callback.onPostsLoaded(postPodcastList);
                                }

                                @Override
                                public void onFailure(Call<FeaturedMedia> call, Throwable t) {
                                    if (++loaded[0] == total)
                                        callback.onPostsLoaded(postPodcastList);
                                }
                            });
                        } else {
                            // The counter check guards only the delivery call that follows it,
                            // despite the indentation.
                            if (++loaded[0] == total)
                            callback.onPostsLoaded(postPodcastList);
                        }
                    }
                } else {
                    callback.onError(new Exception("Error en respuesta del servidor"));
                }
            }

            @Override
            public void onFailure(Call<List<PostPodcast>> call, Throwable t) {
                // Sets the shadowed field to null; the caller learns of the failure only through
                // onError.
                postPodcastList = null;
                // Manejar error de conexión
                if (callback != null) {
                    callback.onError(t);
                }
            }
        });
    }

    /**
     * Enqueues one media lookup with the caller's callback. The result comes back on the main
     * thread through the shared client's executor, and the counting loaders depend on that to
     * update their counters one at a time.
     */
    public void getMediaById(int id, Callback<FeaturedMedia> callback) {
        service.getMediaById(id).enqueue(callback);
    }
}
