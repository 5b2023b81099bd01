/*
 * Robolectric tests for each screen in the activities package. Every test starts WordPressStandIn
 * before building its activity. Afterwards it waits for the network calls and clears the failing
 * flag, so no state carries into the next test. Each screen is built from the kind of intent the
 * app sends; then clicks are simulated and the started intents, filled views, toasts and dialogs
 * are checked. listScreen holds the steps shared by the two podcast lists.
 */
package com.veldavan.cmglradiossp.activies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.WordPressStandIn;

/** The screens of package activies, each opened with the intent that the app sends. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The application context, used to build intents through the screens' createIntent helpers and
     * to reach system services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        WordPressStandIn.start();
    }

    @After
    public void tearDown() {
        Wait.forRequests();
        // Resets the failure flag that listScreen turns on, so later tests get normal responses
        // even when an assertion failed partway.
        WordPressStandIn.setFailing(false);
    }

    /**
     * Clicks the view and returns the oldest recorded started-activity intent, or null if the
     * click started none.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void webViewShowsTheUrlGoesBackOpensTheBrowserAndReloads() throws Exception {
        String url = "https://www.station.example/es/pagina/";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.createIntent(context, url)).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        assertEquals(url, web.getLastLoadedUrl());

        // The browser intent must carry the page's URL, which the WebView also reports.
        Intent browser = tap(activity, R.id.web_link);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        // Calls the listener the swipe gesture would call; exactly one reload shows that a pull
        // reloads the page rather than loading it anew.
        Wait.pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout));
        assertEquals(1, web.getReloadInvocations());

        // canGoBack is forced to true, so the back button must step back in history and leave the
        // screen open.
        web.setCanGoBack(true);
        activity.findViewById(R.id.backButtom).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history left, the same button must finish the activity.
        web.setCanGoBack(false);
        activity.findViewById(R.id.backButtom).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void postShowsItsContentAndOpensItsLink() {
        String link = "https://www.station.example/es/2026/12/15/nuevo-horario/";
        // The null image URL takes the branch that skips Glide and keeps the layout's header.
        Intent intent = PostActivity.createIntent(context, null, "<p>Contenido</p>", "Nuevo horario", link, "2026-12-15");
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("Nuevo horario", text(root, R.id.titular_text_view));
        assertEquals("2026-12-15", text(root, R.id.text_date_post));
        // The content must reach the WebView unchanged through loadDataWithBaseURL.
        assertEquals("<p>Contenido</p>", shadowOf((WebView) activity.findViewById(R.id.webViewContent)).getLastLoadDataWithBaseURL().data);
        assertEquals(link, tap(activity, R.id.web_link).getDataString());
        activity.findViewById(R.id.backButtom).performClick();
        assertTrue(activity.isFinishing());
    }

    // Loads the list screen, checks its first row and where a tap leads, then a failed refresh.
    private void listScreen(Class<? extends Activity> screen, String title, String excerpt, String link) throws Exception {
        // setup runs create, start and resume, so callApi has already sent its first request.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills only after the asynchronous response has been delivered on the main
        // looper, so the test polls instead of asserting at once.
        Wait.until(() -> list.getChildCount() > 0);
        assertEquals(title, text(list.getChildAt(0), R.id.textView_recyclerView_title));
        assertEquals(excerpt, text(list.getChildAt(0), R.id.textView_recyclerView_description));
        // The row's click handler comes from AdapterPodcast, which passes the post to the screen's
        // lambda, so this checks the whole path to WebViewActivity's url extra.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link, intent.getStringExtra("url"));

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // From here requests fail, so the pull below must end in the error branch: a toast and a
        // cleared spinner.
        WordPressStandIn.setFailing(true);
        Wait.pullToRefresh(refresh);
        Wait.until(() -> "Fallo al Conectar".equals(ShadowToast.getTextOfLatestToast()));
        // Fails if onError stops clearing the spinner, since callApi turned it on for this pull.
        assertFalse(refresh.isRefreshing());

        // Both list screens use the ID backButton, so one helper can check finishing for either.
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticiasAudioListsCategoryNine() throws Exception {
        listScreen(NoticiasAudioActivity.class, "Noticiero de la mañana", "Resumen informativo de la mañana.",
                "https://www.station.example/es/2026/12/16/noticiero-de-la-manana/");
    }

    @Test
    public void programasRadioListsCategoryTen() throws Exception {
        listScreen(ProgramasRadioActivity.class, "Buenos días, provincia", "Revista matutina.",
                "https://www.station.example/es/programas/buenos-dias/");
    }

    @Test
    public void infoOpensSocialNetworksProfileAndHistory() {
        // No network call happens until the profile card is tapped, so the card taps below can be
        // checked at once.
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        int[][] cards = {{R.id.cardViewFacebook, R.string.facebook}, {R.id.cardViewInstagram, R.string.instagram},
                {R.id.cardViewTelegram, R.string.telegram}, {R.id.cardViewWhatsApp, R.string.whatsapp},
                {R.id.cardViewX, R.string.x}, {R.id.cardViewYoutube, R.string.youtube}};
        // Each social card must send a VIEW intent whose data is exactly its string resource.
        for (int[] card : cards) {
            Intent intent = tap(activity, card[0]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(activity.getString(card[1]), intent.getDataString());
        }

        // The history card must open the in-app WebViewActivity, not an external browser.
        Intent history = tap(activity, R.id.cardViewHistoriaRadio);
        assertEquals(WebViewActivity.class.getName(), history.getComponent().getClassName());

        activity.findViewById(R.id.cardViewPerfilRadio).performClick();
        // A one-element array, because the lambda can only assign to an effectively final
        // variable; it keeps the intent found while polling.
        Intent[] perfil = new Intent[1];
        // The profile screen starts from a network callback, so the test polls until a started
        // activity is recorded.
        Wait.until(() -> (perfil[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PostActivity.class.getName(), perfil[0].getComponent().getClassName());
        assertEquals("Perfil de la radio", perfil[0].getStringExtra("title"));
        // The content extra is checked for a known phrase, confirming the fetched page's HTML
        // reached PostActivity.
        assertTrue(perfil[0].getStringExtra("content").contains("Emisora provincial"));

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String dialogText() {
        // Reads the message view of the most recently shown dialog, which is where showText puts
        // its text.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void settingsShowNotificationStateAndTexts() {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Notifications are turned off before the activity is built, so the first onResume during
        // setup must leave the switch off.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        Switch notificationSwitch = activity.findViewById(R.id.switch_notification);
        assertFalse(notificationSwitch.isChecked());

        // Expects the API level O branch, so this assertion relies on Robolectric running at that
        // level or above.
        Intent settings = tap(activity, R.id.switch_notification);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(notifications).setNotificationsEnabled(true);
        // pause followed by resume reruns onResume, which must pick up the new state without a new
        // activity.
        controller.pause().resume();
        assertTrue(notificationSwitch.isChecked());

        activity.findViewById(R.id.cardViewAboutApk).performClick();
        // The expected version is the versionName that the package manager reports for this app
        // under Robolectric.
        assertEquals(activity.getString(R.string.app_name) + "\nVersión 1.0", dialogText());
        activity.findViewById(R.id.cardViewDev).performClick();
        assertEquals(activity.getString(R.string.desarrollo), dialogText());

        // The back button must simply finish the screen.
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
