/*
 * Queries a playlist's tracks through a content resolver on the I/O scheduler and maps each
 * resulting cursor to an array of player tracks, each built from the string in column index 3.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import rx.Observable;
import rx.functions.Func1;

public final class PlayerTrackLoader
{
  /**
   * The array is sized from getCount. The mapper reads the current row before it calls moveToNext,
   * so the cursor must already sit on the first row when this runs.
   */
  private static Func1<Cursor, PlayerTrack[]> tracksMapper = new Func1<Cursor, PlayerTrack[]>() {
    @Override
    public final PlayerTrack[] call(Cursor cursor) {
      PlayerTrack[] tracks = new PlayerTrack[cursor.getCount()];
      int i = 0;
      tracks[i] = PlayerTrack.create(cursor.getString(3));
      while (cursor.moveToNext()) {
        i++;
        tracks[i] = PlayerTrack.create(cursor.getString(3));
      }
      return tracks;
    }
  };

  public static Observable<PlayerTrack[]> loadTracks(ContentResolver contentResolver, String playlistUri)
  {
    ContentQueryHelper.initialize();
    return ((Observable) ContentQueryHelper.create(contentResolver, ServiceLocator.get(Schedulers.class).getIoScheduler())
            .query(ContentUriFactory.tracksUri(playlistUri), TrackCursorItem.PROJECTION, null))
            .compose(SingleRowTransformer.of(tracksMapper));
  }
}
