/*
 * Row for an assisted-curation section: bind shows or hides an indicator from the section's flag
 * and installs a click listener that reports the section to CurationCallbacks once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

public final class SectionViewHolder2 extends BaseHolder2
{
    private final CurationCallbacks listener;
    private final View indicatorView;
    
    public SectionViewHolder2(final ViewGroup viewGroup, final CurationCallbacks listener) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2130903463, viewGroup, false));
        this.listener = listener;
        this.indicatorView = this.itemView.findViewById(2131953317);
    }
    
    public final void bind(final AssistedCurationSection assistedCurationSection) {
        int visibility;
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden indicator takes no layout space.
        if (assistedCurationSection.isIndicatorVisible()) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.indicatorView.setVisibility(visibility);
        // Each bind installs a new listener, so a recycled row becomes clickable again after being
        // rebound.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                SectionViewHolder2.this.listener.onTrackSelected(assistedCurationSection);
                // only the first click is handled
                SectionViewHolder2.this.itemView.setOnClickListener(null);
            }
        });
    }
}
