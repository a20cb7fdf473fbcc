/*
 * Collects the SlateModalActivity a slate modal component needs and builds that component from it.
 * seedInstance must be called first, otherwise build throws IllegalStateException naming the
 * activity class.
 */
package unnamed;

import com.spotify.music.spotlets.slate.SlateModalActivity;
import dagger.android.AndroidInjector;

final class SlateModalActivityComponentBuilder
  extends SlateModalActivityComponent.Builder
{
  private ApplicationComponent component;
  SlateModalActivity slateModalActivity;
  
  private SlateModalActivityComponentBuilder(ApplicationComponent paramApplicationComponent)
  {
    component = paramApplicationComponent;
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  SlateModalActivityComponentBuilder(ApplicationComponent paramApplicationComponent, byte paramByte)
  {
    this(paramApplicationComponent);
  }
  
  public final AndroidInjector build()
  {
    if (slateModalActivity == null) {
      throw new IllegalStateException(SlateModalActivity.class.getCanonicalName() + " must be set");
    }
    // The component reads the seeded activity from this builder while it is being constructed, so
    // a later seedInstance call does not reach a component already built.
    return new SlateModalActivityComponentImpl(component, this, (byte)0);
  }
  
  public final void seedInstance(Object paramObject)
  {
    slateModalActivity = Preconditions3.checkNotNull((SlateModalActivity)paramObject);
  }
}
