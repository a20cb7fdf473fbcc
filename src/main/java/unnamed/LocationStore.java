/*
 * Persists a chosen location as two preference entries, geoname id and name, in a Cache from
 * PreferencesProvider2, and rebuilds a Location from them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.Location;

public final class LocationStore {
  static final CacheKey<Object, Integer> geonameIdKey = CacheKey.of("concerts_location_geonameid");
  static final CacheKey<Object, String> locationNameKey = CacheKey.of("concerts_location_name");

  final Cache<Object> preferences;

  public LocationStore(Context context) {
    PreferencesProvider2 prefsProvider = ServiceLocator.get(PreferencesProvider2.class);

    this.preferences = prefsProvider.create(context);
  }

  public final Location loadLocation() {
    Location loaded = Location.EMPTY;

    // Missing entries default to Location.EMPTY's own values.
    int geonameId = this.preferences.get(geonameIdKey, loaded.mGeonameId);
    String name = this.preferences.get(locationNameKey, loaded.mLocationName);

    // Only a stored id other than -1 together with a non-empty name yields a new Location; either
    // failing returns EMPTY, e.g. id 5 with no name.
    if(geonameId != -1 && !TextUtils.isEmpty(name)) {
      loaded = new Location(geonameId, name);
    }

    return loaded;
  }

  /** Keeps the chosen place for the concerts pages (loadLocation reads it back). */
  public final void saveLocation(Location location) {
    // Both values are written in one edit before commit.
    this.preferences.edit().put(geonameIdKey, location.mGeonameId).put(locationNameKey, location.mLocationName).commit();
  }
}
