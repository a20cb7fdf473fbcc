/*
 * Adapts a platform Transition to the support library's TransitionValues. Each capture copies the
 * support values into a fresh platform object, lets the platform transition fill it, and copies
 * the entries back. attach must run before any capture or animator call, because all of them use
 * the transition field.
 */
package unnamed;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.support.transition.TransitionValues;
import android.transition.Transition;
import android.view.ViewGroup;

/**
 * A transition option backed by a platform Transition (API 19 and up), attached to its host.
 */
@TargetApi(19)
abstract class TransitionBase implements ConfigOption {
    Transition transition;
    TransitionHost host;

    final void attach(TransitionHost host, Transition transition) {
        this.host = host;
        this.transition = transition;
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        android.transition.TransitionValues platform = toPlatform(values);
        transition.captureStartValues(platform);
        // The platform transition writes only into the copy, so its captured entries reach the
        // support values only through this putAll. Without it, createAnimator would later see
        // nothing captured.
        values.values.putAll(platform.values);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        android.transition.TransitionValues platform = toPlatform(values);
        transition.captureEndValues(platform);
        values.values.putAll(platform.values);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // Null start or end values pass through toPlatform as null.
        return transition.createAnimator(sceneRoot, toPlatform(startValues), toPlatform(endValues));
    }

    /** The platform's values for the same view (null for null). */
    static android.transition.TransitionValues toPlatform(TransitionValues values) {
        if (values == null) {
            return null;
        }
        android.transition.TransitionValues platform = new android.transition.TransitionValues();
        platform.view = values.view;
        platform.values.putAll(values.values);
        return platform;
    }
}
