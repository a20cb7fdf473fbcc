/*
 * Pairs each fixed numeric view type, 1 through 14, with a constant whose overridden
 * createViewHolder builds the holder for it. fromViewType finds the constant for a number by
 * scanning all values, and the caller then asks that constant for a holder with the parent and
 * page config. Several constants share a factory. CARD and LARGE_CARD both use createCard, and
 * TILE, BASIC_CARD and ONE_LINE_CARD all use createBasicCard, so each group differs only by the
 * type number its items report.
 */
package com.spotify.mobile.android.porcelain.holder;

import android.view.ViewGroup;

import unnamed.BannerViewHolder;
import unnamed.BillboardViewHolder;
import unnamed.CardViewHolder;
import unnamed.ComponentViewHolder;
import unnamed.PorcelainAdapterConfig;
import unnamed.PorcelainRowViewHolder;

/**
 * The standard porcelain view types and the holder each is shown with. An item's numeric type is
 * its view type; page-specific types are handled by the page's own holder factory first.
 */
public enum PorcelainType {
    ROW(1) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return new PorcelainRowViewHolder(parent, config);
        }
    },
    CARD(2) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createCard(parent, config);
        }
    },
    TILE(3) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createBasicCard(parent, config);
        }
    },
    LARGE_CARD(4) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createCard(parent, config);
        }
    },
    BASIC_CARD(5) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createBasicCard(parent, config);
        }
    },
    ONE_LINE_CARD(6) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createBasicCard(parent, config);
        }
    },
    SUBTITLE_CARD(7) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createSubtitleCard(parent, config);
        }
    },
    TWO_LINE_CARD(8) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createTwoLineCard(parent, config);
        }
    },
    THREE_LINE_CARD(9) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return CardViewHolder.createThreeLineCard(parent, config);
        }
    },
    /**
     * Items of this type must be carousel collections, since that holder binds them as
     * PorcelainCarouselCollection.
     */
    CAROUSEL(10) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return new PorcelainCarouselViewHolder(parent, config);
        }
    },
    BILLBOARD(11) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return new BillboardViewHolder(parent, config);
        }
    },
    BANNER(12) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            // This holder takes the parent's context rather than the parent itself.
            return new BannerViewHolder(parent.getContext(), config);
        }
    },
    THROBBER(13) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            return new PorcelainThrobberViewHolder(parent, config);
        }
    },
    HEADER(14) {
        @Override
        public ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
            // Items of this type must be PorcelainJsonHeaderItem, which that holder binds by
            // title.
            return new PorcelainHeaderViewHolder(parent, config);
        }
    };

    /**
     * Values must stay distinct: fromViewType returns the first match, so a duplicate number would
     * make the later constant unreachable.
     */
    public final int viewType;

    PorcelainType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Abstract, so a new constant will not compile without a factory of its own.
     */
    public abstract ComponentViewHolder<?> createViewHolder(ViewGroup parent, PorcelainAdapterConfig config);

    /** The type of a view type; an unknown one throws IllegalArgumentException. */
    public static PorcelainType fromViewType(int viewType) {
        // A linear scan over the values; for example, 10 matches CAROUSEL, the tenth constant.
        for (PorcelainType type : values()) {
            if (type.viewType == viewType) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown porcelain view type " + viewType);
    }
}
