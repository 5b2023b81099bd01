/*
 * Retrofit endpoint declarations for the WordPress REST API, resolved relative to the base URL set
 * in HttpClient. Each returns a Call that RequestApi enqueues: four list posts by category and one
 * resolves a single media item.
 */
package com.veldavan.cmglradiossp.servicesapi;

import com.veldavan.cmglradiossp.model.FeaturedMedia;
import com.veldavan.cmglradiossp.model.Post;
import com.veldavan.cmglradiossp.model.PostPodcast;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IApiWordPressService {

    // WordPress answers a slug query with a list of pages.
    @GET("wp-json/wp/v2/pages?slug=perfil-de-la-radio")
    Call<List<Post>> getPerfilRadio();

    /**
     * Each category query sends per_page=100, the largest page WordPress serves, with no page
     * parameter, so at most the first hundred matching posts arrive.
     */
    @GET("wp-json/wp/v2/posts?categories=8&per_page=100")
    Call<List<Post>> getListPosts();

    @GET("wp-json/wp/v2/posts?categories=9&per_page=100")
    Call<List<PostPodcast>> getListNoticiasAudioPost();

    @GET("wp-json/wp/v2/posts?categories=10&per_page=100")
    Call<List<PostPodcast>> getProgramasRadio();

    @GET("wp-json/wp/v2/posts?categories=1145&per_page=100")
    Call<List<PostPodcast>> getPodcast();

    @GET("wp-json/wp/v2/media/{id}")
    Call<FeaturedMedia> getMediaById(@Path("id") int id);

}
