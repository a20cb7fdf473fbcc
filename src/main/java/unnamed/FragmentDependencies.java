package unnamed;

import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * What an auto-trial entry screen works with: its flags and view URI, its resolver and player, the
 * trial activation, the user's name, and its arguments with the flags they carry.
 */
public final class FragmentDependencies {
    public final Flags flags;
    public final ViewUri viewUri;
    public final Resolver resolver;
    public final Player player;
    public final ActivationState activationState;
    public final String username;
    public final Bundle arguments;
    public final Flags argumentFlags;

    public FragmentDependencies(Flags flags, ViewUri viewUri, Resolver resolver, Player player, ActivationState activationState,
            String username, Bundle arguments, Flags argumentFlags) {
        this.flags = flags;
        this.viewUri = viewUri;
        this.resolver = resolver;
        this.player = player;
        this.activationState = activationState;
        this.username = username;
        this.arguments = arguments;
        this.argumentFlags = argumentFlags;
    }
}
