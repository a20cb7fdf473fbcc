/*
 * Marker component type that adds nothing beyond BaseMembersInjector.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface AutoTrialFragmentComponent extends BaseMembersInjector {}
