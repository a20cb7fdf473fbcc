/*
 * Picks the media browser root for a calling package by testing for a car client, then a wearable,
 * then the GM audio package; any other package gets the generic root.
 */
package unnamed;

public final class MediaBrowserRootFactory {
    public static MediaBrowserRoot create(String id, String packageName, MediaServiceBinder mediaServiceBinder, RootOptions rootOptions) {
        Preconditions2.checkNotNull(packageName);
        if (RootIds.isAndroidAuto(packageName)) {
            return new AndroidAutoRoot(id, packageName, mediaServiceBinder, rootOptions);
        }
        if (RootIds.isAndroidWear(packageName)) {
            return new AndroidWearRoot(id, packageName, mediaServiceBinder, rootOptions);
        }
        // A matching package name is not enough; without runtime support, the generic root is
        // used.
        if ("com.gm.gmaudio".equals(packageName) && GmAudioSupport.isSupported()) {
            return new GeneralMotorsRoot(id, packageName, mediaServiceBinder, rootOptions);
        }
        return new MediaBrowserRoot(id, packageName, mediaServiceBinder, rootOptions);
    }
}
