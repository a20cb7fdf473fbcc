package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class FragmentArgs {
  public static void addIntentExtras(FragmentCallbacks fragmentWrapper, Intent intent) {
    addArguments(fragmentWrapper, intent.getExtras());
  }

  public static void addArguments(FragmentCallbacks fragmentWrapper, Bundle arguments) {
    // Sentinel wrappers are skipped so arguments are never written into them.
    if(LinkFragmentResolver.NO_OP_FRAGMENT.equals(fragmentWrapper) || LinkFragmentResolver.UNRESOLVED_FRAGMENT.equals(fragmentWrapper)) return;
    Bundle target = fragmentWrapper.getFragment().getArguments();
    // A fragment without arguments gets a fresh bundle before the merge.
    if(target == null) {
      target = new Bundle();
      fragmentWrapper.getFragment().setArguments(target);
    }
    // Keys already present are overwritten.
    target.putAll(NullChecks.notNull(arguments));
  }

  /** Puts flags into the fragment's arguments (see FlagsHelper). */
  public static void putFlags(android.support.v4.app.Fragment fragment, com.spotify.android.flags.Flags flags) {
    FlagsHelper.setFlags(fragment, flags);
  }

  /** Same as putFlags. */
  public static void addFlags(android.support.v4.app.Fragment fragment, com.spotify.android.flags.Flags flags) {
    putFlags(fragment, flags);
  }

  /** Same as putFlags. */
  public static void setFlags(android.support.v4.app.Fragment fragment, com.spotify.android.flags.Flags flags) {
    putFlags(fragment, flags);
  }

  /** Same as putFlags. */
  public static void put(android.support.v4.app.Fragment fragment, com.spotify.android.flags.Flags flags) {
    putFlags(fragment, flags);
  }

  /** Same as getFlags. */
  public static com.spotify.android.flags.Flags get(android.support.v4.app.Fragment fragment) {
    return getFlags(fragment);
  }

  /** The flags in the fragment's arguments (see FlagsHelper). */
  public static com.spotify.android.flags.Flags getFlags(android.support.v4.app.Fragment fragment) {
    return FlagsHelper.getFlags(fragment);
  }

  /** The string argument under the key, or the default when it is missing or null. */
  public static String getString(android.os.Bundle arguments, String key, String defaultValue) {
    String value = arguments == null ? null : arguments.getString(key);
    return value == null ? defaultValue : value;
  }
}
