/*
 * Builder that produces the fragment-level injector for an OnboardingOverlayFragment under its
 * parent activity subcomponent: seedInstance stores the fragment, and build wraps the parent and
 * this builder in a new OnboardingOverlayFragmentInjector.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class OnboardingFragmentSubcomponent extends OnboardingOverlayFragmentInjectorBuilder {
	OnboardingOverlayFragment module;
	private OnboardingOverlayActivitySubcomponentFactory parent;

	private OnboardingFragmentSubcomponent(OnboardingOverlayActivitySubcomponentFactory onboardingOverlayActivitySubcomponentFactory) {
		this.parent = onboardingOverlayActivitySubcomponentFactory;
	}

	OnboardingFragmentSubcomponent(OnboardingOverlayActivitySubcomponentFactory onboardingOverlayActivitySubcomponentFactory,
												byte b) {
		this(onboardingOverlayActivitySubcomponentFactory);
	}

	public final AndroidInjector build() {
		// build throws IllegalStateException if seedInstance has not run, and seedInstance itself
		// throws from checkNotNull when given null.
		if (this.module == null) {
			throw new IllegalStateException(OnboardingOverlayFragment.class.getCanonicalName() + " must be set");
		}
		return new OnboardingOverlayFragmentInjector(this.parent, this);
	}

	public final void seedInstance(Object module2) {
		this.module = Preconditions.checkNotNull((OnboardingOverlayFragment) module2);
	}
}
