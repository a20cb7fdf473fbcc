/*
 * Holds a context and flags, builds its own NftPreferences from the context, and writes the user's
 * premium preference as a Boolean under one fixed preference key.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;

public final class GravityDowngradeManager {
    public static final CacheKey<Object, Boolean> GRAVITY_USER_ON_PREMIUM_FLAG;
    
    public final Context context;
    public final Flags flags;
    public final NftPreferences nftPreferences;
    public boolean downgraded;

    static {
        GRAVITY_USER_ON_PREMIUM_FLAG = CacheKey.of("Nft.GravityUserOnPremium");
    }

    public GravityDowngradeManager(Context context, Flags flags) {
        this.context = context;
        this.flags = flags;
        nftPreferences = new NftPreferences(context);
    }

    /**
     * The value goes through the PreferencesProvider2 editor for this manager's context and is
     * applied at once; nothing here reads it back.
     */
    public final void setUserOnPremium(boolean premiumPreferred) {
        ServiceLocator.get(PreferencesProvider2.class)
            .forContext(this.context)
            .edit()
            .putBoolean(GRAVITY_USER_ON_PREMIUM_FLAG, premiumPreferred)
            .apply();
    }

}
