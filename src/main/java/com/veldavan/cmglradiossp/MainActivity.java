package com.veldavan.cmglradiossp;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veldavan.cmglradiossp.activies.SettingActivity;
import com.veldavan.cmglradiossp.activies.WebViewActivity;
import com.veldavan.cmglradiossp.databinding.ActivityMainBinding;
import com.veldavan.cmglradiossp.fragments.HomeFragment;
import com.veldavan.cmglradiossp.fragments.NewsFragment;
import com.veldavan.cmglradiossp.fragments.PodcastFragment;
import com.veldavan.cmglradiossp.services.RadioPlayerService;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    // IDs de los elementos del menú de navegación inferior
    private final int home_fragment = R.id.home_fragment;
    private final int podcasts = R.id.podcasts;
    private final int fragment_news = R.id.news_fragment;

    // Enlace de vistas del layout principal
    private ActivityMainBinding binding;

    // Referencia al TextView de la toolbar para actualizar su título dinámicamente
    private TextView textViewToolbar;

    // Botones de la interfaz
    private ImageButton playStopButton, buttonSettings, buttonWeb;

    // URL de la transmisión de radio (la propiedad del sistema radio.url la cambia)
    private final String RADIO_AM_URL = System.getProperty("radio.url", "https://icecast.teveo.cu/NqWrgw7j");

    // Indica si la radio está en reproducción
    private boolean isPlaying = false;

    // Código para la solicitud de permiso de notificaciones
    private static final int NOTIFICATION_PERMISSION_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflar el layout utilizando ViewBinding
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        // Se establecerá la configuración predeterminada de la aplicación en Tema Claro. (Ajustar según sea necesario)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Establecer el contenido de la actividad desde el layout inflado
        setContentView(binding.getRoot());

        // Reemplazar el fragmento principal con HomeFragment al iniciar la actividad (al recrearla
        // se restaura el fragmento de la pestaña elegida)
        if (savedInstanceState == null) {
            replaceFragment(HomeFragment.getInstance());
        }

        // Obtener referencias a las vistas de la interfaz
        textViewToolbar = findViewById(R.id.textToolbar); // Obtener referencia del TextView de la Toolbar
        buttonWeb = findViewById(R.id.btnWebView);
        buttonSettings = findViewById(R.id.btnSetting);

        // Obtener el botón de Play/Stop
        playStopButton = findViewById(R.id.btnPlayer);

        // Desde Android 13 la notificación de la radio necesita permiso
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_CODE);
        }

        // Verificar si la radio se está reproduciendo
        isPlaying = isServiceRunning(RadioPlayerService.class);

        // Actualizar la interfaz de usuario según el estado de reproducción
        updateUI();

        // Configurar el listener del botón de Play/Stop
        playStopButton.setOnClickListener(v -> togglePlayback());

        // Configurar la navegación inferior para cambiar de fragmentos al seleccionar opciones del menú
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            // These checks are separate ifs. An id that matches none still returns true, so the
            // item is shown as selected and the title stays as it was.
            if (item.getItemId() == home_fragment) {
                replaceFragment(HomeFragment.getInstance());
                textViewToolbar.setText("Portada");
            }
            if (item.getItemId() == fragment_news) {
                replaceFragment(NewsFragment.getInstance());
                textViewToolbar.setText("Noticias");
            }
            if (item.getItemId() == podcasts) {
                replaceFragment(PodcastFragment.getInstance());
                textViewToolbar.setText("Podcasts");
            }
            return true; // Indica que el evento ha sido manejado
        });

        // Configurar el botón para abrir la actividad de WebView
        buttonWeb.setOnClickListener(v -> {
            Intent intent = WebViewActivity.createIntent(MainActivity.this, null);
            startActivity(intent);
        });

        // Configurar el botón para abrir la actividad de ajustes
        buttonSettings.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);
        });
    }

    // Método para alternar entre reproducir o detener la radio
    private void togglePlayback() {
        if (isPlaying) {
            stopRadio();
        } else {
            startRadio();
        }
    }

    // Método para iniciar la reproducción de la radio
    private void startRadio() {
        playStopButton.setVisibility(View.INVISIBLE); // Ocultar temporalmente el botón de Play/Stop
        Intent intent = new Intent(this, RadioPlayerService.class);
        // The "url" key and the "PLAY" and "STOP" actions must match the strings the service
        // reads.
        intent.putExtra("url", RADIO_AM_URL); // Enviar la URL de la radio al servicio
        intent.setAction("PLAY"); // Acción para iniciar la reproducción
        startRadioService(intent);
        isPlaying = true;
        updateUI(); // Actualizar la interfaz de usuario
        playStopButton.setVisibility(View.VISIBLE); // Mostrar nuevamente el botón de Play/Stop
    }

    // Método para detener la reproducción de la radio
    private void stopRadio() {
        Intent intent = new Intent(this, RadioPlayerService.class);
        intent.setAction("STOP"); // Acción para detener la reproducción
        startRadioService(intent);
        // The flag changes as soon as the intent is sent, without waiting on the service; onResume
        // corrects it later if the two differ.
        isPlaying = false;
        updateUI(); // Actualizar la interfaz de usuario
    }

    // Método para actualizar el ícono del botón de reproducción según el estado actual
    private void updateUI() {
        if (isPlaying) {
            // While playing, the button shows the Stop icon, the action the next tap will take.
            playStopButton.setImageResource(R.drawable.stop_buttom); // Ícono de Stop
        } else {
            playStopButton.setImageResource(R.drawable.play); // Ícono de Play
        }
    }

    // Método para iniciar el servicio de reproducción
    private void startRadioService(Intent intent) {
        // From Android O on, a service started this way must call startForeground soon, or the
        // system stops it. STOP goes through here too, so it also starts the service if it is not
        // running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, intent);
        } else {
            startService(intent);
        }
    }

    // Método para verificar si un servicio específico está en ejecución
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager, the radio counts as stopped and the Play icon is shown.
        if (activityManager == null) return false;

        // The list is read with no cap, so a match anywhere counts. Services are matched by full
        // class name, so a renamed or moved service must still match this.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);

        // Both branches give the same result; the plain loop serves versions where streams are not
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return runningServices.stream().anyMatch(service ->
                    serviceClass.getName().equals(service.service.getClassName()));
        } else {
            for (ActivityManager.RunningServiceInfo service : runningServices) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Método que se ejecuta cuando la actividad vuelve a primer plano
    @Override
    public void onResume() {
        super.onResume();
        // The service can start or stop while this screen is away, so the flag is read again from
        // the running services instead of kept from the last tap.
        isPlaying = isServiceRunning(RadioPlayerService.class);
        updateUI(); // Actualizar la interfaz de usuario
    }

    // Método para reemplazar el fragmento actual con uno nuevo
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This replaces whatever fragment is in main_layout. commit() runs later, not at once, and
        // fails if it is called after the activity's state has been saved.
        fragmentTransaction.replace(R.id.main_layout, fragment);
        fragmentTransaction.commit();
    }
}
