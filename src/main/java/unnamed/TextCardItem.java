package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

/**
 * A page item drawn as a card of one image and one text, opening its link when tapped. T is the
 * kind of text the card shows.
 */
public interface TextCardItem<T extends CharSequence> extends Card2 {
    PorcelainText getText();

    PorcelainImage getImage();

    PorcelainNavigationLink getLink();
}
