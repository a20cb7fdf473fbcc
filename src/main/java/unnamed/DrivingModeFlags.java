/*
 * Exposes driving-mode availability as RxJava observables built from two sources: the feature-flag
 * set and a map value keyed "driving-mode". Each source falls back to false on error.
 * combineLatest re-evaluates the result on every new emission from either source once both have
 * emitted. isDrivingModeEnabledWithFlag adds one more flag on top of isDrivingModeAllowed, and
 * isDrivingModeSupported adds a device check. countryCode reads another map value, lowercased,
 * with "worldwide" as its error fallback.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import java.util.Locale;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public final class DrivingModeFlags
{

    public static Observable<Boolean> isDrivingModeAllowed()
    {
        return Observable.combineLatest(ServiceLocator.get(FeatureFlags.class).getFlags().map(new Func1<Flags, Boolean>() {

            @Override
            public final Boolean call(Flags flags)
            {
                boolean flag;
                // Any one of six flag conditions allows driving mode. For example, DRIVING_MODE
                // set to "Two-state" with every other flag off still yields true.
                if (!"Enabled".equals(flags.get(FeatureFlagKeys.DRIVING_MODE)) && !"Two-state".equals(flags.get(FeatureFlagKeys.DRIVING_MODE)) && !flags.isEnabled(FeatureFlagKeys.DRIVING_MODE_ENABLED) && !"Enabled".equals(flags.get(FeatureFlagKeys.DRIVING_MODE_VOICE)) && !"EnabledVoice".equals(flags.get(FeatureFlagKeys.DRIVING_MODE_VOICE)) && !"ScanList".equals(flags.get(FeatureFlagKeys.DRIVING_MODE_SCAN_LIST)))
                {
                    flag = false;
                } else
                {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            }

        }
).onErrorResumeNext((Observable)ScalarSynchronousObservable.create(Boolean.valueOf(false))), ServiceLocator.get(MapValueProvider.class).getValue("driving-mode").map(new Func1<String, Boolean>() {

            @Override
            public final Boolean call(String s)
            {
                // Only the exact string "1" counts; "true", "0" or null all give false.
                return Boolean.valueOf("1".equals(s));
            }

        }
).onErrorResumeNext((Observable)ScalarSynchronousObservable.create(Boolean.valueOf(false))), new Func2<Boolean, Boolean, Boolean>() {

            @Override
            public final Boolean call(Boolean flagAllowed, Boolean valueAllowed)
            {
                boolean flag1 = true;
                // This is a logical OR: driving mode is allowed if either the flags or the map
                // value allow it, and only both false gives false.
                if (!flagAllowed.booleanValue() && !valueAllowed.booleanValue())
                {
                    flag1 = false;
                }
                return Boolean.valueOf(flag1);
            }

        }
)
;
    }

    public static Observable<Boolean> isDrivingModeEnabledWithFlag()
    {
        // The extra flag defaults to false on error, so a failed flag lookup disables driving mode
        // even when it is otherwise allowed.
        Observable observable = ServiceLocator.get(FeatureFlags.class).getFlag(FeatureFlagKeys.DRIVING_MODE_FLAG).onErrorResumeNext((Observable)ScalarSynchronousObservable.create(Boolean.valueOf(false)));
        return Observable.combineLatest(isDrivingModeAllowed(), observable, new Func2<Boolean, Boolean, Boolean>() {

            @Override
            public final Boolean call(Boolean allowed, Boolean enabled)
            {
                return Boolean.valueOf(allowed.booleanValue() && enabled.booleanValue());
            }

        }
);
    }

    public static Observable<String> countryCode()
    {
        // Lowercasing with Locale.US keeps the result independent of the device locale, so "SE"
        // becomes "se". Any error, including one thrown inside the mapper, is replaced by
        // "worldwide".
        return ServiceLocator.get(MapValueProvider.class).getValue("country_code").map(LOWERCASE_MAPPER).onErrorResumeNext((Observable)ScalarSynchronousObservable.create("worldwide"));
    }

    public static Observable<Boolean> isDrivingModeSupported()
    {
        return Observable.combineLatest(ServiceLocator.get(FeatureFlags.class).getFlags().map(new Func1<Flags, Boolean>() {

            @Override
            public final Boolean call(Flags flags)
            {
                boolean flag;
                // Operator precedence groups this as (!voice && !enabled) || !voiceEnabled.
                // VOICE_ENABLED must be on, plus either DRIVING_MODE_VOICE equal to "EnabledVoice"
                // or DRIVING_MODE_ENABLED on. With VOICE_ENABLED off the result is false whatever
                // the other flags say.
                if (!"EnabledVoice".equals(flags.get(FeatureFlagKeys.DRIVING_MODE_VOICE)) && !flags.isEnabled(FeatureFlagKeys.DRIVING_MODE_ENABLED) || !flags.isEnabled(FeatureFlagKeys.VOICE_ENABLED))
                {
                    flag = false;
                } else
                {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            }

        }
).onErrorResumeNext((Observable)ScalarSynchronousObservable.create(Boolean.valueOf(false))), ServiceLocator.get(MapValueProvider.class).getValue("driving-mode").map(new Func1<String, Boolean>() {

            @Override
            public final Boolean call(String s)
            {
                return Boolean.valueOf("1".equals(s));
            }

        }
).onErrorResumeNext((Observable)ScalarSynchronousObservable.create(Boolean.valueOf(false))), new Func2<Boolean, Boolean, Boolean>() {

            @Override
            public final Boolean call(Boolean flagSupported, Boolean valueSupported)
            {
                boolean flag = false;
                // The device check gates both sources on every combined emission, so an
                // unsupported device gives false even when the flags and the map value are true.
                if (NetworkUtil.isDeviceSupported() && (flagSupported.booleanValue() || valueSupported.booleanValue()))
                {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            }

        }
)
;
    }

    /**
     * Declared after the methods but initialised when the class loads, so it is ready before
     * countryCode can run.
     */
    private static final Func1<String, String> LOWERCASE_MAPPER = new Func1<String, String>() {

        @Override
        public final String call(String s)
        {
            return s.toLowerCase(Locale.US);
        }

    };

}
