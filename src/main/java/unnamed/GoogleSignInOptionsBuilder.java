/*
 * Collects sign-in settings and turns them into a GoogleSignInOptions on build(). The copying
 * constructor seeds every field from existing options. The other constructor starts with an empty
 * scope set and all flags false. Repeated addDefaultScope calls add nothing new, because scopes is
 * a set.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/**
 * Builder for {@link GoogleSignInOptions}.
 */
public final class GoogleSignInOptionsBuilder
{
    private String          serverClientId;
    private String          hostedDomain;
    private Account         account;

    private boolean         idTokenRequested;
    private boolean         serverAuthRequested;
    private boolean         forceCodeForRefreshToken;
    public Set<Scope>       scopes;


    public GoogleSignInOptionsBuilder()
    {
        scopes = new HashSet<>();
    }



    /**
     * Starts from the values of existing {@code options}.
     */
    public GoogleSignInOptionsBuilder(GoogleSignInOptions options)
    {
        Checks.notNull(options);
        // The values are copied into a new HashSet, so later additions here do not alter the
        // collection taken from options.
        this.scopes = new HashSet<>(GoogleSignInOptions.a(options));
        this.idTokenRequested = GoogleSignInOptions.b(options);
        this.serverAuthRequested = GoogleSignInOptions.c(options);
        this.forceCodeForRefreshToken = GoogleSignInOptions.d(options);
        this.serverClientId = GoogleSignInOptions.e(options);
        this.account = GoogleSignInOptions.f(options);
        this.hostedDomain = GoogleSignInOptions.g(options);
    }




    public final GoogleSignInOptionsBuilder addDefaultScope()
    {
        scopes.add(GoogleSignInOptions.a);
        return this;
    }


    /**
     * Builds the options, adding the default scope first when needed.
     */
    public final GoogleSignInOptions build()
    {
        // The default scope is added only when forceCodeForRefreshToken is true and either no
        // account is set or scopes is already non-empty. For example, true with a null account
        // adds it, while true with an account and no scopes does not.
        if((this.forceCodeForRefreshToken) && ((this.account == null) || (!this.scopes.isEmpty()))) addDefaultScope();
        return new GoogleSignInOptions(this.scopes, this.account, this.forceCodeForRefreshToken, this.idTokenRequested, this.serverAuthRequested, this.serverClientId, this.hostedDomain, (byte) 0);
    }
}
