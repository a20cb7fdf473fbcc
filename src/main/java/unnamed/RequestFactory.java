/*
 * Creates the entity request that reports loaded entities to the given observer.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

interface RequestFactory<T> {

     EntityRequest create(Context context, Resolver resolver, EntityObserver<T> entityLoadedObserver);
}
