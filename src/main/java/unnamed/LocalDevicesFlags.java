/*
 * Reads the local-devices-only setting in two ways: as a stream of the feature flag, or through a
 * content query that turns one row's first column into a boolean.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;

import com.spotify.android.flags.Flags;
import rx.Observable;
import rx.functions.Func1;

final class LocalDevicesFlags {
    private static final String[] COLUMNS = {"local_devices_only"};

    LocalDevicesFlags() {
    }

    static Observable<Boolean> observeLocalDevicesOnly() {
        // distinctUntilChanged means repeated flag updates with the same value emit nothing.
        return ServiceLocator.get(FeatureFlags.class).getFlags().map(new Func1() {
            @Override
            public final Object call(Object obj) {
                return ((Flags) obj).get(FeatureFlagKeys.LOCAL_DEVICES_ONLY);
            }
        }).distinctUntilChanged();
    }

    static Observable<Boolean> queryLocalDevicesOnly(ContentResolver contentResolver) {
        ContentQueryHelper.create();
        // The query is scheduled on the shared I/O scheduler, and each result cursor is reduced to
        // one boolean read from column 0.
        return ((Observable) ContentQueryHelper.wrap(contentResolver, ServiceLocator.get(Schedulers.class).getIoScheduler()).query(QueryBuilder.build(), COLUMNS, (String) null)).compose(SingleRowOperator.createOperator(new Func1() {
            @Override
            public final Object call(Object obj) {
                return CursorUtils.getBoolean((Cursor) obj, 0);
            }
        }, false));
    }
}
