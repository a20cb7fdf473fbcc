package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

/**
 * The small helpers the tests share: looking into a view tree, starting the main activity with a
 * link, letting the main looper run, and registering fixed instances in the ServiceLocator.
 */
final class TestSupport {
    private TestSupport() {
    }

    /** The first view of the given class in the tree under view (view itself included), or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under view (view itself included) whose text is text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every view of the tree under view, view first. */
    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of all text views under view, visible or not. */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The visible texts the main activity shows (as the start command prints them). */
    static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<String>();
        StartScreen.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Lays root out on a screen tall enough for a whole page (1080 x 4000). */
    static void layOutTall(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** A tap (down, then up 50 ms later) at a point of the window. */
    static void tap(View window, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The pixels of view, in the picture of its window, that stand out from the colour background. */
    static int inked(android.graphics.Bitmap window, View view, int background) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int inked = 0;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                int pixel = window.getPixel(x, y);
                inked += Math.abs(android.graphics.Color.red(pixel) - android.graphics.Color.red(background))
                        + Math.abs(android.graphics.Color.green(pixel) - android.graphics.Color.green(background))
                        + Math.abs(android.graphics.Color.blue(pixel) - android.graphics.Color.blue(background)) > 96 ? 1 : 0;
            }
        }
        return inked;
    }

    /** The texts the main activity shows on a screen tall enough for the whole page. */
    static List<String> tallTexts(MainActivity activity) {
        layOutTall(activity.getWindow().getDecorView());
        return texts(activity);
    }

    /** Lets the main looper run until the activity shows text on a tall screen (at most 4 s); its screen. */
    static Fragment waitForText(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 80 && !tallTexts(activity).contains(text); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return StartScreen.shownFragment(activity);
    }

    /** The texts of the text views under view that are themselves visible. */
    static void visibleTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        visibleTexts(view, texts);
        return texts;
    }

    /** The titles of a hubs page's body components (none for no page, null for a component without text). */
    static List<String> titles(HubsViewModel page) {
        List<String> out = new ArrayList<String>();
        if (page != null) {
            for (HubsComponentModel component : page.body()) {
                out.add(component.text() == null ? null : component.text().title());
            }
        }
        return out;
    }

    /** The text of the text view with the given id under root. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the main activity with a link, as a tap on the link would. */
    static MainActivity launch(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Lets the main looper run until the activity shows a page (at most 2 s). */
    static Fragment waitForScreen(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 40 && StartScreen.shownFragment(activity) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return StartScreen.shownFragment(activity);
    }

    interface Condition {
        boolean holds();
    }

    /** Lets the main looper and the timers run until condition holds (at most 3 s). */
    static void await(Condition condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.holds(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("condition not reached", condition.holds());
    }

    /** The first activity that activity starts while the main looper runs (at most 2 s), or null. */
    static Intent firstStarted(android.app.Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        return started;
    }

    /**
     * Lets the main looper run until next (an activity's or the app's next started activity or
     * service) hands out an intent for component (at most 3 s); that intent, or null.
     */
    static Intent awaitStarted(java.util.function.Supplier<Intent> next, Class<?> component) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent;
            while ((intent = next.get()) != null) {
                if (intent.getComponent() != null && component.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Lets background work and the main looper run for a while. */
    static void settle() {
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** Registers instance as the ServiceLocator's service of the given type. */
    static <T> void register(Class<T> type, final T instance) {
        ServiceLocator.register(type, new ServiceFactory<T>() {
            @Override
            public T create() {
                return instance;
            }
        });
    }

    /** Empties the process-wide event log (it keeps only its last events), so a test counts its own. */
    static void clearEventLog() {
        try {
            java.lang.reflect.Field field = EventLogger3.class.getDeclaredField("EVENTS");
            field.setAccessible(true);
            java.util.Deque<?> events = (java.util.Deque<?>) field.get(null);
            synchronized (events) {
                events.clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers the resolver of the core stand-in, and the player state read through it. */
    static void registerCore(final RxResolver resolver) {
        register(RxResolver.class, resolver);
        ServiceLocator.register(RxPlayerState.class, () -> new RxPlayerState(resolver));
    }

    /** Registers feature flags with the given values. */
    static void flags(Map<String, Serializable> values) {
        final Flags flags = Flags.of(values);
        ServiceLocator.register(FeatureFlags.class, new ServiceFactory<FeatureFlags>() {
            @Override
            public FeatureFlags create() {
                return new FeatureFlags() {
                    @Override
                    public Observable<Flags> getFlags() {
                        return Observable.just(flags);
                    }

                    @Override
                    public <T extends Serializable> Observable<T> getFlag(FlagKey<T> flagKey) {
                        return Observable.just(flags.get(flagKey));
                    }
                };
            }
        });
    }

    /** The core's player state, through the registered resolver. */
    static JsonNode playerState() throws Exception {
        Response state = ServiceLocator.get(RxResolver.class).resolve(RequestBuilder.get("sp://player/v2/main").build())
                .toBlocking().first();
        return JsonParcels.mapper().readTree(state.getBody());
    }

    static <T> Provider<T> provider(final T value) {
        return new Provider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
