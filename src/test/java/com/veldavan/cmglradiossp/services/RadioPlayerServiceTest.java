/*
 * Robolectric tests of RadioPlayerService. setUp starts it with a PLAY intent carrying the stream
 * URL from the radio.url system property. Each test then reads the service's shadow or the
 * AudioManager shadow: the foreground notification and stream request after PLAY, what a STOP
 * command releases, and how audio-focus changes act. The listener taken from the last focus
 * request is the one that PLAY registered.
 */
package com.veldavan.cmglradiossp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

import stubs.WordPressStandIn;

@RunWith(RobolectricTestRunner.class)
public class RadioPlayerServiceTest {
    private RadioPlayerService service;

    @Before
    public void setUp() throws Exception {
        WordPressStandIn.start();
        // The stream test waits for "/stream" on WordPressStandIn, so radio.url must name that
        // path on the started server.
        Intent play = new Intent(RuntimeEnvironment.getApplication(), RadioPlayerService.class)
                .setAction("PLAY").putExtra("url", System.getProperty("radio.url"));
        // The arguments are flags 0 and start id 1; the STOP command below uses start id 2.
        service = Robolectric.buildService(RadioPlayerService.class, play).create().startCommand(0, 1).get();
    }

    private AudioManager audioManager() {
        return (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
    }

    @Test
    public void playGoesForegroundAndFetchesTheStream() {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.layout.notification_radio, notification.contentView.getLayoutId());
        // The player fetches the stream asynchronously, so the request is awaited rather than
        // checked at once.
        Wait.until(() -> WordPressStandIn.requests().contains("/stream"));
    }

    @Test
    public void stopReleasesThePlayerAndStopsTheService() {
        // The listener is captured before STOP so it can be matched with the one the service
        // abandons.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager()).getLastAudioFocusRequest().listener;
        service.onStartCommand(new Intent("STOP"), 0, 2);
        ShadowService shadow = shadowOf(service);
        assertTrue(shadow.isStoppedBySelf());
        assertTrue(shadow.isForegroundStopped());
        assertEquals(listener, shadowOf(audioManager()).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void permanentAudioFocusLossStopsTheRadio() {
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager()).getLastAudioFocusRequest().listener;
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // A transient loss must leave the service running. Only AUDIOFOCUS_LOSS stops it.
        assertFalse(shadowOf(service).isStoppedBySelf());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
