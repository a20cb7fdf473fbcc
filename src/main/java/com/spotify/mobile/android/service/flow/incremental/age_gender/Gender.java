package com.spotify.mobile.android.service.flow.incremental.age_gender;

import android.content.Context;

import unnamed.R;

/** The genders offered at signup, in the order the picker lists them (neutral last, optional). */
public enum Gender {
    MALE(R.string.gender_male),
    FEMALE(R.string.gender_female),
    NEUTRAL(R.string.gender_neutral);

    private final int displayName;

    Gender(int displayName) {
        this.displayName = displayName;
    }

    /** The gender at the picker's list position. */
    public static Gender fromPosition(int position) {
        return values()[position];
    }

    /** The names the picker lists, neutral included only when asked for. */
    public static String[] getDisplayNames(Context context, boolean includeNeutral) {
        int count = includeNeutral ? values().length : NEUTRAL.ordinal();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = context.getString(values()[i].displayName);
        }
        return names;
    }
}
