/*
 * Collects a ViewModule and a VolumeWidgetActivity. build() then checks that both were given and
 * creates a VolumeWidgetComponent for the builder's AppComponent.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.VolumeWidgetActivity;
import dagger.android.AndroidInjector;

final class VolumeWidgetComponentBuilder extends ViewModuleBuilder {

    /**
     * Package-visible because VolumeWidgetComponent reads it while it is being constructed.
     */
    ViewModule viewModule;
    private VolumeWidgetActivity activity;
    private AppComponent appComponent;

    private VolumeWidgetComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    VolumeWidgetComponentBuilder(AppComponent appComponent, byte ignored) {
        this(appComponent);
    }

    @Override
    public final ViewModuleBuilder setViewModule(ViewModule viewModule) {
        this.viewModule = Preconditions3.checkNotNull(viewModule);
        return this;
    }

    /**
     * Fails with IllegalStateException naming the first missing piece, checking the ViewModule
     * before the activity. The component reads only viewModule; the activity is just checked for
     * presence.
     */
    public final AndroidInjector build() {
        if (this.viewModule == null) {
            throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
        } else if (this.activity == null) {
            throw new IllegalStateException(VolumeWidgetActivity.class.getCanonicalName() + " must be set");
        } else {
            return new VolumeWidgetComponent(this.appComponent, this, (byte) 0);
        }
    }

    @Override
    public final void setActivity(HostActivity hostActivity) {
        // A host activity of any other type throws ClassCastException here, before anything is
        // stored.
        this.activity = Preconditions3.checkNotNull((VolumeWidgetActivity) hostActivity);
    }

}
