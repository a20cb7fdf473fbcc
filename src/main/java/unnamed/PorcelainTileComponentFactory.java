/*
 * Builds a porcelain tile component from a tile item, using the shared text-card conversion of
 * image, link and full text.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.hubframework.components.HubsPorcelainComponent;

public final class PorcelainTileComponentFactory extends TextCardComponentFactory<PorcelainTileItem> {
    public PorcelainTileComponentFactory(PorcelainTileItem card) {
        super(card);
    }

    @Override
    ComponentIdentifier getComponentType() {
        return HubsPorcelainComponent.TILE;
    }
}
