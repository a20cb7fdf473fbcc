/*
 * Mutable data for one education row. hasIcon starts false and is set after construction. icon is
 * read only when hasIcon is true.
 */
package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public final class EducationRow {
  public String subtitle;
  public boolean hasIcon;
  public String title;
  public SpotifyIconV2 icon;

  public EducationRow(String title, String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }
}
