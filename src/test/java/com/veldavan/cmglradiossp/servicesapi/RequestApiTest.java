/*
 * Tests of RequestApi against WordPressStandIn, using Result as the CallbackPosts that records
 * what arrives. Post lists are delivered first, and their featured image URLs are filled in later
 * on the same objects. Podcast lists are delivered only after every media lookup has answered. So
 * the tests either poll the live posts or compare the image snapshot taken at delivery. Other
 * tests cover overlapping loads, the failing server reaching onError, and the direct media lookup.
 */
package com.veldavan.cmglradiossp.servicesapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.veldavan.cmglradiossp.Wait;
import com.veldavan.cmglradiossp.model.FeaturedMedia;
import com.veldavan.cmglradiossp.model.Post;
import com.veldavan.cmglradiossp.model.PostPodcast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubs.WordPressStandIn;

@RunWith(RobolectricTestRunner.class)
public class RequestApiTest {
    /**
     * Expected image URLs are this prefix plus a file name, for example uploads + "podcast-1.png".
     */
    private String uploads;
    private RequestApi api;

    @Before
    public void setUp() throws Exception {
        uploads = WordPressStandIn.start() + "/es/wp-content/uploads/";
        api = new RequestApi(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Wait.forRequests();
        WordPressStandIn.setFailing(false);
    }

    /** What a callback got: the list, or the error, each kept as it was when it arrived. */
    private static class Result<T extends Post> implements CallbackPosts<T> {
        List<T> posts;
        String[] imagesAtDelivery;
        Throwable error;

        @Override
        public void onPostsLoaded(List<T> loaded) {
            // Images are filled in after delivery on the same Post objects, so this copy is the
            // only record of which URLs were already set when the callback ran.
            imagesAtDelivery = loaded.stream().map(Post::getFeaturedImageUrl).toArray(String[]::new);
            posts = loaded;
        }

        @Override
        public void onError(Throwable t) {
            error = t;
        }

        Result<T> await() {
            // Either outcome ends the wait, so a test reading posts after a failure gets null.
            Wait.until(() -> posts != null || error != null);
            return this;
        }
    }

    @Test
    public void postListsArriveAndImagesAreFilledFromTheMediaLookup() {
        Result<Post> all = new Result<>();
        api.getAllPosts(all);
        List<Post> posts = all.await().posts;
        assertEquals(4, posts.size());
        assertEquals("Comienza la zafra en la provincia", posts.get(0).getTitle().getRendered());
        // The list arrives before its media lookups answer, so posts 0 and 3 are polled. Once they
        // are set, post 2 is still null.
        Wait.until(() -> posts.get(0).getFeaturedImageUrl() != null && posts.get(3).getFeaturedImageUrl() != null);
        assertEquals(uploads + "portada-1.png", posts.get(0).getFeaturedImageUrl());
        assertNull(posts.get(2).getFeaturedImageUrl());

        Result<Post> destacados = new Result<>();
        api.getAllPostsDestacados(destacados);
        List<Post> sticky = destacados.await().posts;
        // The second sticky post's image is awaited separately, since the sticky list has its own
        // lookups.
        Wait.until(() -> sticky.get(1).getFeaturedImageUrl() != null);
        assertEquals(uploads + "portada-2.png", sticky.get(1).getFeaturedImageUrl());
    }

    // The list arrives once, with the image URL of every post whose lookup answered already set.
    private void deliveredWithImages(Consumer<CallbackPosts<PostPodcast>> request, String... expected) {
        Result<PostPodcast> result = new Result<>();
        request.accept(result);
        // assertArrayEquals compares element by element, including nulls for posts without an
        // image.
        assertArrayEquals(expected, result.await().imagesAtDelivery);
    }

    @Test
    public void podcastListsArriveOnlyWhenEveryLookupHasAnswered() {
        // Three podcasts, of which the second has no image. The audio news list has two items.
        deliveredWithImages(api::getPodcasts, uploads + "podcast-1.png", null, uploads + "portada-2.png");
        deliveredWithImages(api::getNoticiasAudio, uploads + "podcast-1.png", null);
        // The third programme's media does not exist: the list still arrives, without its image.
        deliveredWithImages(api::getProgramasRadio, uploads + "podcast-1.png", null, null);
    }

    // Waits, without running them, until n callbacks are queued on the main looper.
    private static void queued(int n) throws InterruptedException {
        ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
        // At most 1500 rounds of 10 ms, about 15 s. If the count is never reached, the loop simply
        // ends without failing.
        for (int i = 0; i < 1500 && queue.internalGetSize() < n; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void overlappingLoadsEachGetTheirOwnList() throws Exception {
        // The programmes' list arrives while the podcasts' images are still being looked up.
        Result<PostPodcast> podcasts = new Result<>();
        api.getPodcasts(podcasts);
        // The podcasts' first answer sits unrun on the main queue. The programmes' request is then
        // made, so its answer queues behind while the podcasts' image lookups are still pending.
        queued(1);
        api.getProgramasRadio(new Result<>());
        queued(2);
        // The podcasts callback must still get its own list, whose second title is the podcast's,
        // not a programme.
        assertEquals("Podcast: voces de la ciudad", podcasts.await().posts.get(1).getTitle().getRendered());
    }

    @Test
    public void serverErrorsReachOnError() {
        // With the flag set before both requests, the post list and the podcast list must each end
        // in onError.
        WordPressStandIn.setFailing(true);
        Result<Post> posts = new Result<>();
        api.getAllPosts(posts);
        assertNotNull(posts.await().error);
        Result<PostPodcast> podcasts = new Result<>();
        api.getPodcasts(podcasts);
        assertNotNull(podcasts.await().error);
    }

    @Test
    public void mediaLookupGivesTheSourceUrlOrNotFound() {
        Response<?>[] responses = new Response<?>[2];
        int[] ids = {103, 999};
        for (int i = 0; i < ids.length; i++) {
            // The anonymous callback can capture only an effectively final copy of the loop index.
            int index = i;
            api.getMediaById(ids[i], new Callback<FeaturedMedia>() {
                @Override
                public void onResponse(Call<FeaturedMedia> call, Response<FeaturedMedia> response) {
                    responses[index] = response;
                }

                @Override
                public void onFailure(Call<FeaturedMedia> call, Throwable t) {
                }
            });
        }
        // The two lookups answer in either order, so both slots are awaited.
        Wait.until(() -> responses[0] != null && responses[1] != null);
        assertEquals(uploads + "podcast-1.png", ((FeaturedMedia) responses[0].body()).getSourceUrl());
        // The second id has no media, so the response is a 404 rather than a failure, and it
        // arrives in onResponse.
        assertEquals(404, responses[1].code());
    }
}
