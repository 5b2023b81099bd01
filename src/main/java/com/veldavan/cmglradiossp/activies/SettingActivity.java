/*
 * The settings screen. The notification switch mirrors the system's notification state, which
 * onResume reads each time the screen becomes visible, and tapping the switch sends the user to
 * the system settings for this app. Two cards show texts in a simple dialog: one built from the
 * app name and its installed version, the other from a string resource.
 */
package com.veldavan.cmglradiossp.activies;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.databinding.ActivitySettingBinding;

/**
 * Settings: whether notifications are allowed, and the texts about the app and its developer.
 */
public class SettingActivity extends AppCompatActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> finish());

        // The permission is changed in the system's settings; onResume shows the result.
        binding.switchNotification.setOnClickListener(v -> {
            Intent intent;
            // From API level O onward there is a screen for one app's notification settings. Older
            // levels only offer the general app-details screen, addressed by a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            }
            startActivity(intent);
        });

        binding.cardViewAboutApk.setOnClickListener(v -> {
            // Starts empty so that, if the package lookup fails, the dialog still shows the name
            // followed by an empty version.
            String version = "";
            try {
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            showText(getString(R.string.app_name) + "\nVersión " + version);
        });

        binding.cardViewDev.setOnClickListener(v -> showText(getString(R.string.desarrollo)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the state here rather than in onCreate updates the switch when the user comes
        // back from the system settings. It also overwrites the checked state the tap itself
        // toggled.
        binding.switchNotification.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    /**
     * The dialog has only an accept button with no listener, which just dismisses it.
     */
    private void showText(String text) {
        new AlertDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton("Aceptar", null)
                .show();
    }
}
