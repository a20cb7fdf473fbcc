/*
 * Holds track title, artist, album, duration and playback state as a value object. equals and
 * hashCode compare all five fields, so two instances with the same values are interchangeable as
 * map keys. MediaController reads the title, artist and playback state when updating the
 * now-playing screen.
 */
package unnamed;

import com.spotify.mobile.android.service.media.automotive.NowPlayingData.PlaybackState;

public final class PlaybackMetadata {
   public String title;
   public String artist;
   public String album;
   final PlaybackState playbackState;
   private final long duration;

   public PlaybackMetadata() {
      // Every field starts as null or 0, including playbackState.
      this((String)null, (String)null, (String)null, 0L, (PlaybackState)null);
   }

   public PlaybackMetadata(String title, String artist, String album, long duration, PlaybackState playbackState) {
      this.title = title;
      this.artist = artist;
      this.album = album;
      this.duration = duration;
      this.playbackState = playbackState;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         // Classes are compared by getClass, so only another PlaybackMetadata can be equal.
         if(other != null && this.getClass() == other.getClass()) {
            PlaybackMetadata that = (PlaybackMetadata)other;
            if(this.duration != that.duration) {
               equal = false;
            } else if(this.title != null?!this.title.equals(that.title):that.title != null) {
               equal = false;
            } else if(this.artist != null?!this.artist.equals(that.artist):that.artist != null) {
               equal = false;
            } else if(this.album != null?!this.album.equals(that.album):that.album != null) {
               equal = false;
            } else if(this.playbackState != that.playbackState) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int stateHash = 0;
      int titleHash;
      if(this.title != null) {
         titleHash = this.title.hashCode();
      } else {
         titleHash = 0;
      }

      int artistHash;
      if(this.artist != null) {
         artistHash = this.artist.hashCode();
      } else {
         artistHash = 0;
      }

      int albumHash;
      if(this.album != null) {
         albumHash = this.album.hashCode();
      } else {
         albumHash = 0;
      }

      // Folds the 64-bit duration into an int by XORing its upper and lower halves.
      int durationHash = (int)(this.duration ^ this.duration >>> 32);
      if(this.playbackState != null) {
         stateHash = this.playbackState.hashCode();
      }

      // Combines the fields with the multiplier 31 in the order title, artist, album, duration,
      // state; a null field adds 0. The fields match the ones equals compares, so equal objects
      // get equal hashes.
      return ((albumHash + (artistHash + titleHash * 31) * 31) * 31 + durationHash) * 31 + stateHash;
   }
}
