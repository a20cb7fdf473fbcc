package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.ui.components.sectionheader.NftSectionHeaderView;

/** Makes the header of a free-tier home section. */
public final class SectionHeaderFactory {

    public static NftSectionHeaderView create(Context context) {
        return new NftSectionHeaderView(context);
    }
}
