package com.veldavan.cmglradiossp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veldavan.cmglradiossp.fragments.HomeFragment;
import com.veldavan.cmglradiossp.fragments.NewsFragment;
import com.veldavan.cmglradiossp.fragments.PodcastFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.WordPressStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        WordPressStandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.textToolbar)).getText().toString();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    @Test
    public void startsOnHomeWithPlayIcon() {
        assertEquals("Portada", title());
        assertTrue(shown() instanceof HomeFragment);
        ImageButton player = activity.findViewById(R.id.btnPlayer);
        assertEquals(R.drawable.play, shadowOf(player.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabsSwapFragmentsAndTitle() {
        activity.findViewById(R.id.news_fragment).performClick();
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
}
