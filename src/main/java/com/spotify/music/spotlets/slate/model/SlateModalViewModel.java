/*
 * Bundles a slate modal's content and confirm label into one Parcelable, which createIntent puts
 * under EXTRA to hand it to SlateModalActivity. The content is written and read as a nested
 * Parcelable, so its own CREATOR rebuilds it.
 */
package com.spotify.music.spotlets.slate.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.music.spotlets.slate.model.content.TwoLineAndBackgroundImageViewModel;

/**
 * What a slate modal shows: its content and the label of its confirm action. It travels to the
 * slate activity in the intent's extras.
 */
public final class SlateModalViewModel implements Parcelable {

    public static final String EXTRA = "slate_modal_view_model";

    public final TwoLineAndBackgroundImageViewModel content;
    public final Text positiveAction;

    private SlateModalViewModel(TwoLineAndBackgroundImageViewModel content, Text positiveAction) {
        this.content = content;
        this.positiveAction = positiveAction;
    }

    /**
     * Only content is required; a null positiveAction is accepted and written as a null
     * Parcelable.
     */
    public static SlateModalViewModel create(TwoLineAndBackgroundImageViewModel content, Text positiveAction) {
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        return new SlateModalViewModel(content, positiveAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Content is written before the action; CREATOR reads them back in that same order.
        dest.writeParcelable(content, flags);
        dest.writeParcelable(positiveAction, flags);
    }

    public static final Creator<SlateModalViewModel> CREATOR = new Creator<SlateModalViewModel>() {
        @Override
        public SlateModalViewModel createFromParcel(Parcel in) {
            // This class's loader is passed so readParcelable can find the nested CREATOR classes
            // when unparcelling.
            ClassLoader loader = SlateModalViewModel.class.getClassLoader();
            return new SlateModalViewModel((TwoLineAndBackgroundImageViewModel) in.readParcelable(loader),
                    (Text) in.readParcelable(loader));
        }

        @Override
        public SlateModalViewModel[] newArray(int size) {
            return new SlateModalViewModel[size];
        }
    };
}
