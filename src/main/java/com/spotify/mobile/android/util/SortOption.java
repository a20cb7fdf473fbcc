package com.spotify.mobile.android.util;

public class SortOption {
}
