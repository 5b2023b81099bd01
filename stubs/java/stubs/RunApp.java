/*
 * Host that starts the app on this machine, where no Android device is: Robolectric runs the
 * launcher MainActivity against WordPressStandIn, and this prints what the screen shows. The ids
 * named in -Dtap (comma separated, as in R.id) are then tapped one by one, following the screens
 * that they open and back when one closes, and the screen (with a dialog it shows) is printed
 * after each tap. Started by the README's run command.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.veldavan.cmglradiossp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
public class RunApp {
    private Service service;

    @Test
    public void run() throws Exception {
        WordPressStandIn.start();
        Deque<Activity> screens = new ArrayDeque<>();
        Activity activity = follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        print(activity);
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + name);
            View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            if (view == null) {
                System.out.println("  (no view " + name + " on this screen)");
                continue;
            }
            view.performClick();
            runStartedService(activity);
            Activity next = follow(activity);
            if (next != activity) {
                screens.push(activity);
                activity = next;
            } else if (activity.isFinishing() && !screens.isEmpty()) {
                System.out.println("  closes " + activity.getClass().getSimpleName());
                activity = screens.pop();
            }
            print(activity);
        }
    }

    // Lets the network answers arrive, then takes the screen that the activity opened, if it
    // opened one of the app's; other intents are told.
    private static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } else if (next != null) {
            System.out.println("  opens " + next.getAction() + " " + next.getDataString());
        }
        return activity;
    }

    // Runs the service that the tap started, as the system would, and tells what it does.
    private void runStartedService(Activity activity) throws Exception {
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        if (intent == null) {
            return;
        }
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        if (service == null) {
            service = Robolectric.buildService(type, intent).create().get();
        }
        service.onStartCommand(intent, 0, 1);
        Thread.sleep(1000);
        ShadowService shadow = shadowOf(service);
        System.out.println("  " + type.getSimpleName() + " " + intent.getAction()
                + (shadow.getLastForegroundNotification() != null && !shadow.isForegroundStopped() ? ", notification shown" : "")
                + (shadow.isStoppedBySelf() ? ", stopped" : "")
                + ", stream fetched " + WordPressStandIn.requests().stream().filter("/stream"::equals).count() + " times");
        if (shadow.isStoppedBySelf()) {
            service.onDestroy();
            service = null;
        }
    }

    // Prints the texts of the screen, the image of each button and the page of each WebView.
    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageButton && ((ImageButton) view).getDrawable() != null) {
            int image = shadowOf(((ImageButton) view).getDrawable()).getCreatedFromResId();
            System.out.println(indent + "[" + (image > 0 ? view.getResources().getResourceEntryName(image) : "image") + "]");
        } else if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            System.out.println(indent + "[web] " + (web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
                    : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
