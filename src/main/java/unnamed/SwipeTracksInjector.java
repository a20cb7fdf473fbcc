/*
 * Turns the presenter's remaining cards into views for the stack. The adapter keeps no list of its
 * own: every count and item is read from presenter.cards() when asked, so a pop or dropRated on
 * the presenter shows up the next time the stack queries it. Each card is a vertical layout of a
 * cover and two text lines, tagged with its track uri.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;

/**
 * Makes the swipe screen's cards: the adapter over the presenter's cards left to swipe (the top
 * card first), each card showing the track's cover, name and artist.
 */
public final class SwipeTracksInjector {
    private final LayoutInflater inflater;
    private final BitmapLoader bitmapLoader;

    public SwipeTracksInjector(LayoutInflater inflater, BitmapLoader bitmapLoader) {
        this.inflater = inflater;
        this.bitmapLoader = bitmapLoader;
    }

    public BaseAdapter adapter(final SwipeTracksPresenter presenter) {
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return presenter.cards().size();
            }

            @Override
            public SwipeTrack getItem(int position) {
                return presenter.cards().get(position);
            }

            @Override
            public long getItemId(int position) {
                // Ids are positions, so after the top card is popped, the id of every remaining
                // card drops by one.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new card view is built on each call; convertView is not reused.
                return card(getItem(position), parent);
            }
        };
    }

    View card(SwipeTrack track, ViewGroup parent) {
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setTag(track.uri());
        ImageView cover = new ImageView(parent.getContext());
        card.addView(cover);
        // With no image or no loader, the cover stays an empty ImageView.
        if (track.image() != null && bitmapLoader != null) {
            bitmapLoader.load(track.image()).into(cover);
        }
        View text = inflater.inflate(android.R.layout.simple_list_item_2, card, false);
        ((TextView) text.findViewById(android.R.id.text1)).setText(track.name());
        ((TextView) text.findViewById(android.R.id.text2)).setText(track.artist());
        card.addView(text);
        return card;
    }
}
