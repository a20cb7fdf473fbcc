package com.spotify.mobile.android.hubframework.defaults.components.glue;

import unnamed.ComponentIdentifier;
import unnamed.HubsComponentModel;
import com.spotify.android.glue.components.card.Card;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import unnamed.HubsBundle;

/**
 * Glue cards of several sizes.
 * Each constant is a component identifier; {@link #getViewType(HubsComponentModel)} gives the view type its binder is
 * registered under (see GlueBinders).
 */
public enum HubsGlueCard implements ComponentIdentifier {
    NORMAL("glue:card"),
    REGULAR("glue:regularCard"),
    LARGE("glue:largeCard"),
    DEFAULT("glue:defaultCard"),
    b("glue:carouselCard"),
    c("glue:imageCard");

    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1200;

    private final String mId;

    HubsGlueCard(String id) {
        this.mId = id;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "card";
    }

    /** The view type of components with this id. */
    public int viewType() {
        return VIEW_TYPE_BASE + ordinal();
    }

    /** The view type a model of this component is shown with. */
    public int getViewType(HubsComponentModel model) {
        return viewType();
    }

    /** Custom settings of glue cards. */
    public static final class Settings {
        private Settings() {
        }

        /** How the texts of a card are laid out; kept in a card's custom bundle under "textLayout". */
        public enum TextLayout {
            DEFAULT(Card.TextLayout.DEFAULT, "default"),
            a(Card.TextLayout.NORMAL, "normal"),
            b(Card.TextLayout.EXTENDED, "extended"),
            c(Card.TextLayout.COMPACT, "compact"),
            ALTERNATIVE(Card.TextLayout.ALTERNATIVE, "alternative"),
            BASIC(Card.TextLayout.BASIC, "basic");

            public static final String KEY = "textLayout";

            /** The card text layout this setting stands for. */
            public final Card.TextLayout mImplementation;
            private final String mKey;

            TextLayout(Card.TextLayout implementation, String key) {
                this.mImplementation = implementation;
                this.mKey = key;
            }

            /** The key the layout is stored under in a bundle. */
            public static String keyOf(TextLayout layout) {
                return layout.mKey;
            }

            /** The custom values that give a card this text layout. */
            public static HubsBundle toBundle(TextLayout layout) {
                return HubsImmutableComponentBundle.builder().putString(KEY, layout.mKey).build();
            }
        }
    }
}
