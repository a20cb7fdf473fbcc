/*
 * Builds an RxJava Observable of VideoConfig from five feature flags fetched from the FeatureFlags
 * instance registered in ServiceLocator.
 */
package unnamed;
import rx.Observable;

public class VideoConfigProvider {
    public static Observable<VideoConfig> createConfigObservable() {
        FeatureFlags featureFlags = ServiceLocator.get(FeatureFlags.class);
        // combineLatest emits nothing until every flag has emitted once, then builds a fresh
        // VideoConfig from the latest values each time any flag emits.
        return Observable.combineLatest(
                featureFlags.getFlag(FeatureFlagKeys.VIDEO_MEDIA_ID),
                featureFlags.getFlag(FeatureFlagKeys.VIDEO_URL),
                featureFlags.getFlag(FeatureFlagKeys.VIDEO_TIMEOUT_MS),
                featureFlags.getFlag(FeatureFlagKeys.VIDEO_TOKEN),
                featureFlags.getFlag(FeatureFlagKeys.VIDEO_ENABLED),
                new Combiner5<String, String, Integer, String, Boolean, VideoConfig>() {

                    @Override
                    public final VideoConfig combine(String object, String object2, Integer object3, String object4, Boolean object5) {
                        // The flags reach the constructor in the order they are listed above:
                        // media id, url, timeout, token, enabled.
                        return new VideoConfig(object, object2, object3, object4, object5, (byte) 0);
                    }
                }
                );
    }
}
