/*
 * No-op callbacks for connection and application events; subclasses override only the ones they
 * need.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;

public class CastListener {
  public void onConnected() { }
  public void onDisconnected(int cause) { }
  public void onApplicationMetadataChanged(ApplicationMetadata metadata) { }
  public void onApplicationStatusChanged() { }
}
