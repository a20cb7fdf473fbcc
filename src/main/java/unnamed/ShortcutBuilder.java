/*
 * Waits for the shortcut stream to finish and gathers all its shortcuts into one list, then hands
 * that list to the shortcut manager on the main scheduler in a single call. A failed stream is
 * only logged, and the launcher keeps what it had.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.spotify.base.java.logging.Logger;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/** Puts the shortcuts of a stream on the launcher, in place of the app's earlier dynamic shortcuts. */
public final class ShortcutBuilder {
    private final Observable<ShortcutInfo> shortcuts;
    private final ShortcutManager shortcutManager;
    private final Schedulers schedulers;

    public ShortcutBuilder(Observable<ShortcutInfo> shortcuts, ShortcutManager shortcutManager, Schedulers schedulers) {
        this.shortcuts = shortcuts;
        this.shortcutManager = shortcutManager;
        this.schedulers = schedulers;
    }

    public Subscription build() {
        // toList emits only after the stream completes, so a stream that never completes never
        // reaches the manager. An empty stream gives an empty list.
        return shortcuts.toList().observeOn(schedulers.getMainScheduler()).subscribe(new Action1<List<ShortcutInfo>>() {
            @Override
            public void call(List<ShortcutInfo> list) {
                shortcutManager.setDynamicShortcuts(list);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "ShortcutBuilder: no recently played shortcuts");
            }
        });
    }
}
