package unnamed;

import com.spotify.android.paste.widget.StickyRecyclerView;

/** Header content whose list is a sticky recycler view (its header can be shifted down). */
public interface RecyclerContent extends HeaderContent {
    StickyRecyclerView getRecyclerView();
}
