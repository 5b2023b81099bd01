/*
 * Robolectric tests that switch MainActivity to a tab by clicking its navigation id and then read
 * the RecyclerView inside main_layout. openTab waits first for the new fragment's view and then
 * for laid-out rows; tapRow and the text helpers read those rows. Both tests end with
 * failThenRefresh, which needs the order fail, refresh, wait for the disconnected screen, recover,
 * refresh, wait for it to hide. tearDown clears the failing flag in case a test stops in the
 * middle of that sequence.
 */
package com.veldavan.cmglradiossp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldavan.cmglradiossp.MainActivity;
import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.Wait;
import com.veldavan.cmglradiossp.activies.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.WordPressStandIn;

/** The News and Podcasts tabs: their lists, a tap on a row, a failed load and a refresh. */
@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        WordPressStandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Wait.forRequests();
        WordPressStandIn.setFailing(false);
    }

    private RecyclerView openTab(int id) {
        activity.findViewById(id).performClick();
        // The fragment transaction finishes later than the click, so the RecyclerView is looked up
        // only once the new fragment has a view. Searching inside main_layout keeps a recyclerView
        // id elsewhere in the activity from being taken.
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_layout).getView() != null);
        RecyclerView list = activity.findViewById(R.id.main_layout).findViewById(R.id.recyclerView);
        // The adapter can already hold items before any row is laid out; rows must exist as child
        // views before getChildAt is used.
        Wait.until(() -> list.getChildCount() > 0);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // The resource the row's image was made from; Glide's images have none.
    private static int imageOf(View row) {
        // getCreatedFromResId gives 0 for a drawable not built from a resource, so a
        // network-loaded image differs from the cascos_red placeholder.
        return shadowOf(((ImageView) row.findViewById(R.id.image_view_podcast)).getDrawable()).getCreatedFromResId();
    }

    private Intent tapRow(RecyclerView list, int position) {
        // The child index matches the adapter position only while the list is unscrolled, as it is
        // whenever this is called.
        list.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void failThenRefresh() throws Exception {
        // The view is fetched once and reused for both waits, since its visibility is what
        // changes.
        View disconnected = activity.findViewById(R.id.screenDisconnected);
        WordPressStandIn.setFailing(true);
        Wait.pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout));
        // A failed refresh must bring up the disconnected screen before recovery is tried.
        Wait.until(() -> disconnected.getVisibility() == View.VISIBLE);
        WordPressStandIn.setFailing(false);
        Wait.pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout));
        Wait.until(() -> disconnected.getVisibility() == View.GONE);
    }

    @Test
    public void newsListsCategoryEightAndOpensTheLink() throws Exception {
        RecyclerView list = openTab(R.id.news_fragment);
        // The four posts match the list that getAllPosts returns in RequestApiTest.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Comienza la zafra en la provincia", text(list.getChildAt(0), R.id.textView_recyclerView));
        Intent intent = tapRow(list, 1);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.station.example/es/2026/12/15/nuevo-horario/", intent.getStringExtra("url"));
        // Pull-to-refresh is on only at the top of the list.
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        list.scrollBy(0, 50);
        // The tree observer's scroll-changed listeners are fired by hand after each scrollBy, so
        // the listener that toggles the refresh layout runs.
        ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Scrolled 50 pixels down, the list is not at its top, so the swipe must be off. Scrolling
        // back up re-enables it.
        assertFalse(refresh.isEnabled());
        list.scrollBy(0, -50);
        ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(refresh.isEnabled());
        failThenRefresh();
    }

    @Test
    public void podcastsListCategory1145AndOpenTheLink() throws Exception {
        RecyclerView list = openTab(R.id.podcasts);
        // Three podcasts arrive, matching the three image entries the podcast list has in
        // RequestApiTest.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("Podcast: voces de la ciudad", text(row, R.id.textView_recyclerView_title));
        assertEquals("Entrevistas con vecinos & artistas.", text(row, R.id.textView_recyclerView_description));
        assertTrue(text(row, R.id.text_date).startsWith("Hace "));
        // Row 1's podcast has no image, so the row keeps the cascos_red placeholder.
        assertEquals(R.drawable.cascos_red, imageOf(row));
        // Row 0's image is loaded after the row is bound, so the placeholder is only replaced
        // later.
        Wait.until(() -> imageOf(list.getChildAt(0)) != R.drawable.cascos_red);
        assertEquals("https://www.station.example/es/podcast/voces-de-la-ciudad/", tapRow(list, 1).getStringExtra("url"));
        failThenRefresh();
    }
}
