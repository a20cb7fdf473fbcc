package com.spotify.mobile.android.spotlets.drivingmode.components;

import unnamed.ComponentIdentifier;
import unnamed.DrivingCardComponent;
import unnamed.DrivingCardComponentFactory;
import unnamed.DrivingSectionComponent;
import unnamed.ViewBinder;

/**
 * The driving hub's own components: a, a card (one home item); b, a shelf of cards (a section,
 * scrolled sideways); c, a plain text card. Each has its view type (mBinderId) and binder, which
 * the driving hub registers (see DrivingHubsView). The ids are the ones the driving home page's
 * models use (DrivingShelves).
 */
public enum HubsDrivingComponents implements ComponentIdentifier {
    CARD("driving:card", new DrivingCardComponent()),
    SECTION("driving:section", new DrivingSectionComponent()),
    TEXT_CARD("driving:textCard", new DrivingCardComponentFactory());


    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 2600;

    private final String mId;
    public final int mBinderId;
    public final ViewBinder<?> mBinder;

    HubsDrivingComponents(String id, ViewBinder<?> binder) {
        this.mId = id;
        this.mBinderId = VIEW_TYPE_BASE + ordinal();
        this.mBinder = binder;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "driving";
    }
}
