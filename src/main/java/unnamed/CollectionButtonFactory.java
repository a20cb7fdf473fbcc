/*
 * Dagger factory that builds the collection button: it creates a CollectionButton from the
 * provided Context and sets its image from CollectionIcons, using the same Context and the flags.
 * Each get() makes a new button.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.player.v2.collection.view.CollectionButton;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionButtonFactory implements Factory<CollectionButton> {
  private static boolean assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final Provider<Flags> flagsProvider;

  static {
    boolean z;
    // assertionsDisabled is the inverse of the class's desired assertion status; with assertions
    // off, a null provider passes the constructor unchecked.
    if (!CollectionButtonFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CollectionButtonFactory(Provider<Context> contextProviderr, Provider<Flags> flagsProviderr) {
    if (!assertionsDisabled && contextProviderr == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProviderr;
    if (!assertionsDisabled && flagsProviderr == null) {
      throw new AssertionError();
    }
    this.flagsProvider = flagsProviderr;
  }

  public static Factory<CollectionButton> create(Provider<Context> contextProvider, Provider<Flags> flags) {
    return new CollectionButtonFactory(contextProvider, flags);
  }

  @Override
  public final CollectionButton get() {
    Context context = contextProvider.get();
    Flags flags = flagsProvider.get();
    CollectionButton collectionButton = new CollectionButton(context);
    // The drawable is set before the null check, so the returned button always carries the icon.
    collectionButton.setImageDrawable(CollectionIcons.createIcon(context, flags));
    return Preconditions3.checkNotNull(collectionButton, "Cannot return null from a non-@Nullable @Provides method");
  }
}
