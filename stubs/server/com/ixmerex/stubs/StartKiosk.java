/*
 * The start command's runner (not a test: surefire runs it only when named with -Dtest=StartKiosk).
 * It starts the club server stand-in on 127.0.0.1, plugs in the bed stand-in, launches the manifest's launcher activity under
 * Robolectric with the manifest's own Application, plays the steps given in -Dkiosk.steps, follows
 * every activity the app starts, and after each step prints the texts on screen and the latest
 * toast. The last screen is saved as target/kiosk-screen.png.
 *
 * Steps, separated by ';': type:ID=TEXT (set the text of the view with that id), click:ID,
 * tile:N (click the N-th item of the first list on screen), wait:MS (let the app work).
 */
package com.ixmerex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmerex.network.RestApi;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartKiosk.KIOSK_SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartKiosk {
    /** The kiosk's screen: 1024x640, landscape. */
    public static final String KIOSK_SCREEN = "w1024dp-h640dp-land-mdpi";

    private Application app;
    private Activity current;
    /** The windows of the screens left behind, which are no longer on top. */
    private final List<View> behind = new ArrayList<>();

    @Test
    public void start() throws Exception {
        ClubServer server = ClubServer.start();
        System.setProperty(RestApi.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("club server stand-in at " + server.baseUrl());
        System.setProperty(RestApi.CARD_CONNECT_URL_PROPERTY, server.baseUrl() + "cardconnect/rest/");
        BedStandIn bed = BedStandIn.attach();
        app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        startActivity(launch);
        settle(500);
        show("start");
        String steps = System.getProperty("kiosk.steps", "");
        for (String step : steps.split(";")) {
            if (step.isBlank()) {
                continue;
            }
            play(step.trim());
            settle(step.startsWith("wait:") ? Long.parseLong(step.substring(5).trim()) : 1000);
            show(step.trim());
        }
        System.out.println("bytes the bed received: " + java.util.Arrays.toString(bed.receivedBytes()));
        save(new File("target/kiosk-screen.png"));
        server.stop();
    }

    private void startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        behind.addAll(windows());
        current = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== screen " + type.getSimpleName());
    }

    /** Lets the main looper run for a while, its clock keeping pace, and opens each activity the app starts. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                startActivity(next);
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void play(String step) {
        String verb = step.substring(0, step.indexOf(':'));
        String arg = step.substring(step.indexOf(':') + 1);
        View top = topWindow();
        switch (verb) {
            case "type": {
                String id = arg.substring(0, arg.indexOf('='));
                ((TextView) find(top, id)).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            }
            case "click":
                find(top, arg).performClick();
                break;
            case "tile": {
                RecyclerView list = firstOf(top, RecyclerView.class);
                list.getChildAt(Integer.parseInt(arg)).performClick();
                break;
            }
            case "wait":
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private View find(View root, String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on the top window");
        }
        return view;
    }

    private static <T> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        for (View view : views) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        return shown;
    }

    /** A shown dialog of the current screen is above it, whichever window was added first. */
    private View topWindow() {
        View top = current.getWindow().getDecorView();
        for (View window : windows()) {
            if (window != top && !behind.contains(window)) {
                return window;
            }
        }
        return top;
    }

    private void show(String after) {
        System.out.println("-- after " + after + " (" + current.getClass().getSimpleName() + ")");
        for (View window : windows()) {
            List<String> texts = new ArrayList<>();
            collectTexts(window, texts);
            System.out.println("   window: " + String.join(" | ", texts));
        }
        System.out.println("   latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void save(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = windows();
        windows.remove(root);
        windows.removeAll(behind);
        windows.add(0, root);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file.getPath());
    }
}
