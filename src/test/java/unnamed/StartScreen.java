/*
 * A test used as a command: it reads the link and activity from system properties, binds the app
 * services and launches the activity under Robolectric with a VIEW or MAIN intent. It then waits
 * for a fragment, follows an activity the first one started if no fragment appeared, and waits for
 * the screen's texts to stop changing. Finally it prints the fragment, title and texts and saves a
 * picture of the screen. The static helpers shownFragment, collectTexts and writePng do the
 * finding, reading and drawing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: launches the main activity under Robolectric, with the link URI given as
 * -Dlink=URI (none: the start screen), prints the fragment shown and its visible texts, and
 * writes a picture of the screen to target/start-screen.png.
 *   mvn -q test -Dtest=StartScreen [-Dlink=URI]
 * (-Dstart.activity=CLASS launches another activity the same way.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StartScreen {
    /**
     * The default activity class name, used unless -Dstart.activity is set.
     */
    static final String MAIN_ACTIVITY = "com.spotify.music.MainActivity";

    @Test
    public void start() throws Exception {
        // An empty string means no link was given.
        String link = System.getProperty("link", "");
        System.out.println("link: " + (link.isEmpty() ? "(none: start screen)" : link));
        // The app services are bound before any activity is built.
        AppHost.bindAppServices();
        Class<? extends Activity> main;
        try {
            // asSubclass throws ClassCastException for a class that is not an Activity; only a
            // missing class is turned into an AssertionError.
            main = Class.forName(System.getProperty("start.activity", MAIN_ACTIVITY)).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e.getMessage() + " is not in this build (see the pom's exclusions)", e);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), main);
        if (!link.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        } else {
            intent.setAction(Intent.ACTION_MAIN);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, intent).setup();
        Activity activity = controller.get();
        // Waits up to 40 rounds of 50 ms, about 2 s, for a fragment to appear.
        for (int i = 0; i < 40 && shownFragment(activity) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs any work posted during the last sleep.
        ShadowLooper.idleMainLooper();
        Fragment shown = shownFragment(activity);
        // A link whose screen is an activity of its own (started by the main activity): show that one.
        Intent next = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
        // Only followed when no fragment was found and the started intent names an explicit
        // component. The first controller is replaced, so only the second activity is torn down at
        // the end.
        if (shown == null && next != null && next.getComponent() != null) {
            System.out.println("activity: " + next.getComponent().getClassName());
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup();
            activity = controller.get();
            ShadowLooper.idleMainLooper();
            shown = shownFragment(activity);
        }
        // Pages load in the background: wait (up to 8 s) until the screen's texts hold still for a second.
        List<String> last = null;
        // `still` counts consecutive identical snapshots. The first comparison is against null, so
        // counting always starts from zero.
        for (int i = 0, still = 0; i < 80 && still < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            List<String> now = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), now);
            still = now.equals(last) ? still + 1 : 0;
            last = now;
        }
        // `shown` was looked up before the texts settled, so a fragment that appears later is not
        // reported.
        System.out.println("fragment: " + (shown == null ? "(none)" : shown.getClass().getName()));
        System.out.println("title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("texts:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File png = writePng(root, new File("target", "start-screen.png"));
        System.out.println("picture: " + png.getPath());
        // Runs the shown activity through pause, stop and destroy.
        controller.pause().stop().destroy();
    }

    /**
     * Returns null for activities that are not FragmentActivity. Otherwise it prefers the fragment
     * in android.R.id.content and falls back to the last visible fragment in the manager's list,
     * since each match overwrites the one before.
     */
    static Fragment shownFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        android.support.v4.app.FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment content = fragments.findFragmentById(android.R.id.content);
        if (content == null && fragments.getFragments() != null) {
            // An activity that shows its screens in a container of its own.
            for (Fragment fragment : fragments.getFragments()) {
                if (fragment != null && fragment.isVisible()) {
                    content = fragment;
                }
            }
        }
        return content;
    }

    /**
     * Unlike StartPageTest's version, this one returns at any invisible view, so hidden subtrees
     * are skipped, and texts are trimmed with blank ones dropped.
     */
    static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Falls back to 1080x1920 for a zero size, but lays the view out only when its width is 0. A
     * view with a nonzero width and zero height is drawn at 1920 high without a new layout.
     */
    static File writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the output directory if needed. PNG is lossless, so the quality argument of 100
        // has no effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
