/*
 * Bundles five values needed by the driving module into package-visible final fields, passing each
 * through Preconditions2.checkNotNull before storing it.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;

public final class DrivingModuleDependencies {
  final Context context;
  final ObjectMapperFactory sessionManager;
  final String userName;
  final RxResolver rxResolver;
  final Resolver resolver;

  /**
   * Parameter order differs from field order (rxResolver comes second, userName last), so match
   * arguments by type and name.
   */
  public DrivingModuleDependencies(Context context, RxResolver rxResolver, ObjectMapperFactory sessionManager, Resolver resolver, String userName) {
    this.context = Preconditions2.checkNotNull(context);
    this.rxResolver = Preconditions2.checkNotNull(rxResolver);
    this.resolver = Preconditions2.checkNotNull(resolver);
    this.sessionManager = Preconditions2.checkNotNull(sessionManager);
    this.userName = Preconditions2.checkNotNull(userName);
  }
}
