package com.spotify.music.spotlets.itemlistdialog.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Displayable;

/** The items an items-list dialog offers (kept in the dialog's arguments). */
public final class ItemsListModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public final List<? extends Displayable> mItemList;

    public ItemsListModel(List<? extends Displayable> items) {
        this.mItemList = new ArrayList<Displayable>(items);
    }
}
