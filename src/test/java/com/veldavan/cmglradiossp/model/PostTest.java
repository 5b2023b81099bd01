/*
 * Unit checks of Post and its subclasses. timeAgo() writes a date that lies a given number of
 * seconds before now, in the yyyy-MM-dd'T'HH:mm:ss form, and returns Post.getTimeAgo. The tests
 * show that the text uses the largest whole unit, rounded down. Missing or unparsable dates give
 * empty strings. The Gson-parsed excerpt and content are read back as plain text and as raw HTML.
 */
package com.veldavan.cmglradiossp.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PostTest {

    private static String timeAgo(long secondsAgo) {
        Post post = new Post();
        // The pattern drops milliseconds and uses the default locale and time zone. The written
        // instant is therefore up to a second earlier than the requested one.
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - secondsAgo * 1000));
        post.setDate(date);
        return post.getTimeAgo();
    }

    @Test
    public void timeAgoTakesTheLargestWholeUnit() {
        // Each case sits away from a unit boundary: 3 days plus 600 s gives "Hace 3 días", and 25
        // h rounds down to "Hace 1 día". Time passing during the test cannot change the result.
        assertEquals("Hace 3 días", timeAgo(3 * 86400 + 600));
        assertEquals("Hace 1 día", timeAgo(25 * 3600));
        assertEquals("Hace 2 horas", timeAgo(2 * 3600 + 60));
        assertEquals("Hace 1 hora", timeAgo(90 * 60));
        assertEquals("Hace 5 minutos", timeAgo(5 * 60 + 5));
        assertEquals("Hace 1 minuto", timeAgo(61));
        // Under one minute reads "Ahora mismo". A date an hour in the future, -3600 s, gives the
        // same text instead of a negative count.
        assertEquals("Ahora mismo", timeAgo(20));
        assertEquals("Ahora mismo", timeAgo(-3600));
    }

    @Test
    public void missingOrBadDatesGiveEmptyTexts() {
        Post post = new Post();
        assertEquals("", post.getTimeAgo());
        assertEquals("", post.getSimpleDate());
        post.setDate("ayer");
        assertEquals("", post.getTimeAgo());
        assertEquals("", post.getSimpleDate());
        post.setDate("2026-12-15T14:30:00");
        // getSimpleDate keeps only the day part of a valid date.
        assertEquals("2026-12-15", post.getSimpleDate());
    }

    @Test
    public void podcastExcerptIsPlainText() {
        PostPodcast podcast = new Gson().fromJson(
                "{\"excerpt\":{\"rendered\":\"<p>Entrevistas con <em>vecinos</em> &amp; artistas.</p>\\n\"}}", PostPodcast.class);
        // Tags are removed, "&amp;" is decoded to "&", and the trailing newline is trimmed.
        assertEquals("Entrevistas con vecinos & artistas.", podcast.getExcerpt().getRenderedText());
        // An excerpt object with no rendered field gives an empty text, not null.
        assertEquals("", new Gson().fromJson("{\"excerpt\":{}}", PostPodcast.class).getExcerpt().getRenderedText());
    }

    @Test
    public void specialPostsReadTheirContent() {
        SpecialPosts post = new Gson().fromJson("{\"content\":{\"rendered\":\"<p>Hola</p>\"}}", SpecialPosts.class);
        assertEquals("<p>Hola</p>", post.getContent().getRendered());
    }
}
