/*
 * Single callback that the lyrics card presenter and KeepScreenOnSubscriber push the
 * keep-screen-on flag to.
 */
package unnamed;

public interface KeepScreenOnTarget {
    void setKeepScreenOn(boolean keepOn);
}
