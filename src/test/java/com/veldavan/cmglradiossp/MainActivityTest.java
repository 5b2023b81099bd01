/*
 * Robolectric tests of the main screen. Each test starts WordPressStandIn, builds MainActivity
 * through create, start and resume, and drains the main looper so posted work has run. Helpers
 * read the toolbar title, the fragment in main_layout and the resource behind the player button's
 * icon. The tests cover the first screen, the PLAY and STOP intents to RadioPlayerService, the
 * icon after onResume, the toolbar buttons, tab switching, and a recreated activity keeping its
 * tab. tearDown waits for outstanding network calls so their callbacks do not reach the next test.
 */
package com.veldavan.cmglradiossp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veldavan.cmglradiossp.activies.SettingActivity;
import com.veldavan.cmglradiossp.activies.WebViewActivity;
import com.veldavan.cmglradiossp.fragments.HomeFragment;
import com.veldavan.cmglradiossp.fragments.NewsFragment;
import com.veldavan.cmglradiossp.fragments.PodcastFragment;
import com.veldavan.cmglradiossp.services.RadioPlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import stubs.WordPressStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        WordPressStandIn.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drains tasks posted during setup, such as fragment transactions, so the first assertions
        // see a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        Wait.forRequests();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.textToolbar)).getText().toString();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    private int playerIcon() {
        ImageButton player = activity.findViewById(R.id.btnPlayer);
        // Compares by the drawable's source resource ID, since two Drawable objects made from the
        // same resource are not equal.
        return shadowOf(player.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsOnHomeWithPlayIconAndAsksForNotifications() {
        assertEquals("Portada", title());
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(R.drawable.play, playerIcon());
        // Only the last permission request is inspected. It must carry code 1001 and exactly
        // POST_NOTIFICATIONS.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
    }

    @Test
    public void playerButtonStartsAndStopsTheRadioService() {
        activity.findViewById(R.id.btnPlayer).performClick();
        // Robolectric records started services instead of running them. getNextStartedService
        // removes and returns the oldest one, so the second click below reads the STOP intent.
        Intent play = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(RadioPlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("PLAY", play.getAction());
        // The expected stream URL comes from the radio.url system property rather than being
        // written here.
        assertEquals(System.getProperty("radio.url"), play.getStringExtra("url"));
        assertEquals(R.drawable.stop_buttom, playerIcon());

        activity.findViewById(R.id.btnPlayer).performClick();
        assertEquals("STOP", shadowOf(activity.getApplication()).getNextStartedService().getAction());
        assertEquals(R.drawable.play, playerIcon());
    }

    @Test
    public void onResumeShowsWhetherTheServiceRuns() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, RadioPlayerService.class);
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Sets the ActivityManager's list of running services so onResume sees the service as
        // running; the empty list below makes it look stopped.
        shadowOf(manager).setServices(Collections.singletonList(running));
        // onResume is called directly, only to rerun the icon check against the changed service
        // list.
        activity.onResume();
        assertEquals(R.drawable.stop_buttom, playerIcon());

        shadowOf(manager).setServices(Collections.emptyList());
        activity.onResume();
        assertEquals(R.drawable.play, playerIcon());
    }

    @Test
    public void toolbarButtonsOpenTheSiteAndTheSettings() {
        activity.findViewById(R.id.btnWebView).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Starts the recorded intent for real. The WebView must end on the site's address, which
        // WebViewActivity loads when the intent carries no URL.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("https://www.radiosanctispiritus.cu/es/", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        activity.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwapFragmentsAndTitle() {
        activity.findViewById(R.id.news_fragment).performClick();
        // Bottom-navigation clicks commit fragment transactions that run on the main looper, so
        // the looper is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Noticias", title());
        assertTrue(shown() instanceof NewsFragment);

        activity.findViewById(R.id.podcasts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Podcasts", title());
        assertTrue(shown() instanceof PodcastFragment);

        activity.findViewById(R.id.home_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Portada", title());
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void recreatingKeepsTheChosenTab() {
        // Home is left out because it is the starting tab, so recreating there would pass even if
        // nothing were restored.
        for (int tab : new int[]{R.id.news_fragment, R.id.podcasts}) {
            activity.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String title = title();
            Class<?> type = shown().getClass();
            // recreate destroys the activity and rebuilds it from its saved state. The local
            // reference must be replaced because the old instance is gone.
            activity = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(title, title());
            assertEquals(type, shown().getClass());
        }
    }
}
