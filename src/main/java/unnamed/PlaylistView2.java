/*
 * View contract that the presenter drives. It covers the item list and current track, header
 * fields such as image, title, summary, author and background, follow and loading state, and
 * content visibility.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.playlist.model.PlaylistItem;

import java.util.List;

public interface PlaylistView2 extends PlaylistView {

    void setRefreshCallback(boolean b, RefreshCallback followCallback);

    void setTrackUri(String str);

    void setImageUri(String imageUri);

    void setImageWithOfflineFlag(String imageUri, boolean offlineFlag);

    void setTitle(String s);

    void setSubtitle(String str);

    void setSummary(String summary);

    void setAuthor(String owner);

    void setOwner(String owner);

    /**
     * The presenter passes the playlist's offline state and sync progress as the two arguments.
     */
    void showRange(int start, int end);

    void setBackground(String s, Uri uri);

    void showContent();

    void setItems(List<PlaylistItem> items, boolean b);

    void showLoading2();

    void refreshLayout();

    void hideContent();

    void showFollowButton();

    void showUnfollowButton();

    void setFollowing(boolean followState);

    /**
     * The presenter passes the playlist's following flag here.
     */
    void setLoading(boolean isFollowing);
}
