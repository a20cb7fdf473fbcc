/*
 * Immutable description of one playable video file: url, bitrate, mime type, encryption string and
 * adaptive flag. equals compares all five fields null-safely, and hashCode mixes the same five
 * with a multiplier of 31, so equal files hash alike; PlaybackConfig2 relies on this in its own
 * equals and hashCode.
 */
package unnamed;

public final class VideoFlatFile {
     public final String url;
     public final int bitrate;
     public final String mimeType;
     private final String encryption;
     public final boolean adaptive;

     /**
      * The parameter order differs from the field order: the third argument is the encryption and
      * the fourth the mime type.
      */
     public VideoFlatFile(String str, int i, String str2, String str3, boolean z) {
          this.url = str;
          this.bitrate = i;
          this.mimeType = str3;
          this.encryption = str2;
          this.adaptive = z;
     }

     @Override
     public final boolean equals(Object obj) {
          if (this == obj) {
               return true;
          }
          if (obj == null || getClass() != obj.getClass()) {
               return false;
          }
          VideoFlatFile videoFlatFile = (VideoFlatFile) obj;
          // The primitive fields are checked first, before the null-safe string comparisons.
          if (this.bitrate != videoFlatFile.bitrate || this.adaptive != videoFlatFile.adaptive) {
               return false;
          }
          if (this.url != null) {
               if (!this.url.equals(videoFlatFile.url)) {
                    return false;
               }
          } else if (videoFlatFile.url != null) {
               return false;
          }
          if (this.mimeType != null) {
               if (!this.mimeType.equals(videoFlatFile.mimeType)) {
                    return false;
               }
          } else if (videoFlatFile.mimeType != null) {
               return false;
          }
          // Encryption is compared last and decides the result once every other field has matched.
          if (this.encryption != null) {
               if (this.encryption.equals(videoFlatFile.encryption)) {
                    return true;
               }
          } else if (videoFlatFile.encryption == null) {
               return true;
          }
          return false;
     }

     @Override
     public final int hashCode() {
          int i;
          int i2 = 0;
          if (this.url != null) {
               i = this.url.hashCode();
          } else {
               i = 0;
          }
          // i3 holds the bitrate here and is reused below for the mime type's hash.
          int i3 = this.bitrate;
          // For example url null, bitrate 10, mime type and encryption null, adaptive true gives
          // 10, then 310, then 9610 times 31, that is 297910, plus 1, so 297911.
          int i4 = i3 + i * 31;
          if (this.mimeType != null) {
               i3 = this.mimeType.hashCode();
          } else {
               i3 = 0;
          }
          int i5 = (i4 * 31) + i3;
          if (this.encryption != null) {
               i2 = this.encryption.hashCode();
          }
          // Adaptive is added last as 1 or 0, after a final multiply by 31.
          i = ((i5 * 31) + i2) * 31;
          int i6 = 0;
          if (this.adaptive) {
               i6 = 1;
          }
          return i6 + i;
     }

     @Override
     public final String toString() {
          // The private encryption field is included in the text.
          return "VideoFlatFile{mUrl='" + this.url + '\'' + ", mBitrate=" + this.bitrate + ", mMimeType='" + this.mimeType + '\'' + ", mEncryption='" + this.encryption + '\'' + ", mAdaptive=" + this.adaptive + '}';
     }
}
