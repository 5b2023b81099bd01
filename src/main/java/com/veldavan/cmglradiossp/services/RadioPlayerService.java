/*
 * Started service that plays a radio stream through ExoPlayer in the foreground. A PLAY intent
 * with a "url" extra builds or reuses the player, takes audio focus, loads the stream and posts an
 * ongoing notification. A STOP intent, a permanent focus loss and destruction all go through
 * stopPlayback, which releases the player, gives up focus, removes the notification and stops the
 * service. onCreate creates the notification channel before any command arrives.
 */
package com.veldavan.cmglradiossp.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.veldavan.cmglradiossp.MainActivity;
import com.veldavan.cmglradiossp.R;

public class RadioPlayerService extends Service {

    private static final String CHANNEL_ID = "radio_channel";
    private static final int NOTIFICATION_ID = 1;

    private ExoPlayer exoPlayer;
    private AudioManager audioManager;

    /**
     * Transient focus losses and ducking requests are ignored, so only a permanent loss ends
     * playback.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            focusChange -> {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // Lost audio focus permanently, stop playback
                    stopPlayback ();
                }
            };

    @Override
    public void onCreate () {
        super.onCreate ();
        createNotificationChannel ();
    }

    private void createNotificationChannel () {
        // Notification channels exist only from API 26; on older versions the notification is
        // posted without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel (
                    CHANNEL_ID,
                    "Reproducción de radio",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription ("Escuchando Radio Sancti Spíritus");
            channel.setShowBadge (false);
            channel.setLockscreenVisibility (Notification.VISIBILITY_PUBLIC);

            NotificationManager notificationManager = getSystemService (NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel (channel);
            }
        }
    }

    @Override
    public int onStartCommand (Intent intent, int flags, int startId) {
        // With START_STICKY, the system may restart the service with a null intent, which is why
        // both branches check for it; such a restart does nothing here.
        if (intent != null && "PLAY".equals (intent.getAction ())) {
            String streamUrl = intent.getStringExtra ("url");
            if (streamUrl != null) {
                playMedia (streamUrl);
                // The service enters the foreground only when a URL was given and playback has
                // been started.
                startForeground (NOTIFICATION_ID, createNotification ());
            }
        } else if (intent != null && "STOP".equals (intent.getAction ())) {
            stopPlayback ();
        }
        return START_STICKY;
    }

    private void playMedia (String streamUrl) {
        // The player is kept across PLAY commands, so a second PLAY swaps the media item on the
        // same player.
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder (this).build ();
        }

        // The listener above stops the radio when another app takes the audio for good.
        audioManager = (AudioManager) getSystemService (AUDIO_SERVICE);
        audioManager.requestAudioFocus (audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        MediaItem mediaItem = MediaItem.fromUri (streamUrl);
        exoPlayer.setMediaItem (mediaItem);
        exoPlayer.prepare ();
        exoPlayer.setPlayWhenReady (true);
    }

    private Notification createNotification () {
        Intent notificationIntent = new Intent (this, MainActivity.class);
        // From API 31 on, a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE.
        PendingIntent contentIntent = PendingIntent.getActivity (
                this, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
        );

        RemoteViews notificationLayout = new RemoteViews (getPackageName (), R.layout.notification_radio);

        // From API 26 on, the channel's importance, not setPriority, decides how the notification
        // is shown.
        return new NotificationCompat.Builder (this, CHANNEL_ID)
                .setSmallIcon (R.drawable.ic_stat_name)
                .setCustomContentView (notificationLayout)
                .setContentIntent (contentIntent)
                .setOngoing (true)
                .setOnlyAlertOnce (true)
                .setVisibility (NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority (NotificationCompat.PRIORITY_LOW)
                .setCategory (NotificationCompat.CATEGORY_SERVICE)
                .setShowWhen (false)
                .setAutoCancel (false)
                .build ();
    }

    private void stopPlayback () {
        // Resetting the player to null means a second call, such as onDestroy after stopSelf,
        // skips the release.
        if (exoPlayer != null) {
            exoPlayer.release ();
            exoPlayer = null;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus (audioFocusChangeListener);
        }
        // Passing true also removes the ongoing notification.
        stopForeground (true);
        stopSelf ();
    }

    @Override
    public IBinder onBind (Intent intent) {
        // No binding is offered; start intents are the only way to drive the service.
        return null;
    }

    @Override
    public void onDestroy () {
        stopPlayback ();
        super.onDestroy ();
    }
}
