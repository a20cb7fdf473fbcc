/*
 * Empty model; its package-private constructor keeps creation within this package.
 */
package unnamed;

public final class NowPlayingView2 extends AbstractBaseModel {
    NowPlayingView2() {
    }
}
