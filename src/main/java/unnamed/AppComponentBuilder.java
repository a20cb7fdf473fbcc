/*
 * Collects the Application and the four modules, then constructs AppComponentImpl from this
 * builder. application must be called before build, and build fills any module still null with a
 * default instance.
 */
package unnamed;

import android.app.Application;

final class AppComponentBuilder implements ApplicationSetter {
    Application application;
    AppModule appModule;
    StorageModule storageModule;
    NetworkModule networkModule;
    PlaylistModule playlistModule;

    /**
     * The byte argument is never read; the constructor only forwards to the private one.
     */
    AppComponentBuilder(byte b) {
        this();
    }

    private AppComponentBuilder() {
    }

    public final ApplicationSetter application(Application application) {
        this.application = Preconditions3.checkNotNull(application);
        return this;
    }

    public final AppComponent build() {
        if (this.appModule == null) {
            this.appModule = new AppModule();
        }
        if (this.storageModule == null) {
            this.storageModule = new StorageModule();
        }
        if (this.networkModule == null) {
            this.networkModule = new NetworkModule();
        }
        if (this.playlistModule == null) {
            this.playlistModule = new PlaylistModule();
        }
        // The default modules are assigned before this check, so a failing call still leaves them
        // set and a later build reuses them.
        if (this.application != null) {
            return new AppComponentImpl(this, (byte) 0);
        }
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
    }
}
