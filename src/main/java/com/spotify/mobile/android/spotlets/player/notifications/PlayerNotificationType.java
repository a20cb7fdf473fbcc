package com.spotify.mobile.android.spotlets.player.notifications;

/**
 * Kinds of player notice: a short popup over the player, or the bar notification.
 */
public enum PlayerNotificationType {
    POPUP,
    BAR
}
