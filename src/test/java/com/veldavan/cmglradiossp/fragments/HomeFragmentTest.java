/*
 * Robolectric tests of MainActivity's home screen, run against WordPressStandIn, whose base URL
 * setUp keeps for building expected image URLs. Each test builds the activity with open(), waits
 * until the network content shows, then checks texts, enabled cards and the intents that clicks
 * start. Each intent is read through tap(), which consumes the activity's next started intent, so
 * successive taps each see their own. tearDown waits on outstanding requests and then clears the
 * failing flag that the failure test sets.
 */
package com.veldavan.cmglradiossp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.cmglradiossp.MainActivity;
import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.Wait;
import com.veldavan.cmglradiossp.activies.InfoActivity;
import com.veldavan.cmglradiossp.activies.NoticiasAudioActivity;
import com.veldavan.cmglradiossp.activies.PostActivity;
import com.veldavan.cmglradiossp.activies.ProgramasRadioActivity;
import com.veldavan.cmglradiossp.activies.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.WordPressStandIn;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Base URL returned by WordPressStandIn.start(). Expected image extras are this plus the
     * uploads path, for example base + "/es/wp-content/uploads/portada-2.png".
     */
    private String base;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        base = WordPressStandIn.start();
    }

    @After
    public void tearDown() {
        // Requests still in flight are awaited before the failing flag is reset, so they cannot
        // land in the next test.
        Wait.forRequests();
        WordPressStandIn.setFailing(false);
    }

    private void open() {
        // setup() drives the activity through create, start and resume, so its views and the home
        // fragment exist once this returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The cast assumes main_layout holds the HomeFragment, as it does on a freshly built
     * MainActivity in these tests; another fragment there would throw ClassCastException.
     */
    private HomeFragment home() {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so a card that opens nothing fails at the caller with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void loaded() {
        open();
        // Both lists must have arrived, and so must the image URLs of the first two featured
        // posts, which are filled in only after the list itself. The image extras checked later
        // depend on this.
        Wait.until(() -> text(R.id.textTitularInformativo).equals("Comienza la zafra en la provincia")
                && text(R.id.textView_recyclerView_title).equals("Podcast: voces de la ciudad")
                && home().postDestacados.get(0).getFeaturedImageUrl() != null
                && home().postDestacados.get(1).getFeaturedImageUrl() != null);
    }

    @Test
    public void headlinesAndFeaturedPodcastLoad() {
        loaded();
        assertEquals("Nuevo horario en la terminal de ómnibus", text(R.id.titular_post_1_title));
        assertEquals("Jornada de donación de sangre", text(R.id.titular_post_2_title));
        // The relative date depends on the current time, so only its "Hace " prefix is stable.
        assertTrue(text(R.id.text_date_0).startsWith("Hace "));
        assertTrue(activity.findViewById(R.id.cardViewTitularHomeFragment).isEnabled());
        assertTrue(activity.findViewById(R.id.titular_post_2).isEnabled());
        assertEquals("Entrevistas con vecinos & artistas.", text(R.id.textView_recyclerView_description));
        assertTrue(activity.findViewById(R.id.podcast_card_view).isEnabled());
        // The image request reaching the server shows that the headline's picture is actually
        // fetched, not just named.
        Wait.until(() -> WordPressStandIn.requests().contains("/es/wp-content/uploads/portada-1.png"));
    }

    @Test
    public void headlineCardsOpenTheirPost() {
        loaded();
        Intent intent = tap(R.id.titular_post_1);
        assertEquals(PostActivity.class.getName(), intent.getComponent().getClassName());
        // titular_post_1 shows the second featured post, whose image is portada-2, as
        // RequestApiTest also expects for the sticky list at index 1.
        assertEquals(base + "/es/wp-content/uploads/portada-2.png", intent.getStringExtra("imageUrl"));
        assertEquals("Nuevo horario en la terminal de ómnibus", intent.getStringExtra("title"));
        assertEquals("<p>La terminal amplía sus salidas durante las fiestas.</p>", intent.getStringExtra("content"));
        assertEquals("https://www.station.example/es/2026/12/15/nuevo-horario/", intent.getStringExtra("link"));
        // The date extra is the day part only, as Post.getSimpleDate gives it.
        assertEquals("2026-12-15", intent.getStringExtra("date"));

        // Each tap consumes one intent, so these three checks do not see the intent already read
        // above.
        assertEquals("Comienza la zafra en la provincia", tap(R.id.cardViewTitularHomeFragment).getStringExtra("title"));
        assertEquals("Jornada de donación de sangre", tap(R.id.titular_post_2).getStringExtra("title"));
        assertEquals("Podcast: voces de la ciudad", tap(R.id.podcast_card_view).getStringExtra("title"));
    }

    @Test
    public void failureShowsFalloAndRefreshLoadsAgain() throws Exception {
        // The flag is set before open() so that the very first load fails.
        WordPressStandIn.setFailing(true);
        open();
        Wait.until(() -> text(R.id.textTitularInformativo).equals("Fallo al Conectar"));
        ImageView image = activity.findViewById(R.id.imgTitularHomeFragment);
        // The ImageView's drawable must be built from the fallo resource; drawables loaded from
        // the network have no resource id.
        assertEquals(R.drawable.fallo, shadowOf(image.getDrawable()).getCreatedFromResId());

        WordPressStandIn.setFailing(false);
        // With the server answering again, pull-to-refresh must load the home content again.
        Wait.pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout));
        Wait.until(() -> text(R.id.textTitularInformativo).equals("Comienza la zafra en la provincia"));
    }

    @Test
    public void shortcutCardsOpenTheirScreens() {
        open();
        // Idling the main looper runs the pending layout work; the shortcut cards do not depend on
        // network data, so nothing else is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.radiosanctispiritus.cu/es/parrilla-de-programacion/",
                tap(R.id.parrilla_de_programacion).getStringExtra("url"));
        Intent clasificados = tap(R.id.clasificados_clo_card_view);
        assertEquals(WebViewActivity.class.getName(), clasificados.getComponent().getClassName());
        assertEquals("https://www.radiosanctispiritus.cu/es/clasificado", clasificados.getStringExtra("url"));
        assertEquals(NoticiasAudioActivity.class.getName(), tap(R.id.cardview_noticias_de_audio).getComponent().getClassName());
        assertEquals(ProgramasRadioActivity.class.getName(), tap(R.id.cardview_programas_radio).getComponent().getClassName());
        assertEquals(InfoActivity.class.getName(), tap(R.id.about_us_card_view).getComponent().getClassName());
    }
}
