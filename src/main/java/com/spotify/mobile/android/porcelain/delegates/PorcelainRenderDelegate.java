package com.spotify.mobile.android.porcelain.delegates;

import android.widget.ImageView;

import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;

import unnamed.ImageCallback;
import unnamed.ImageTransformation;
import unnamed.RequestFilter;
import unnamed.RequestInfo;
import unnamed.TextFormatter;

/**
 * How a porcelain page draws its items: which image requests go out (the filter), how images are
 * loaded into views, and how texts are formatted.
 */
public interface PorcelainRenderDelegate {

    /** Loads item images into views at the sizes of the places they are shown in. */
    interface PorcelainImageDelegate {

        /** The size an image is requested in. */
        enum ImageSize {
            SMALL, NORMAL, LARGE, CARD, DENSE_CARD
        }

        /** The size of the placeholder icon drawn while (or instead of) the image. */
        enum IconSize {
            SMALL, MEDIUM, LARGE, CARD, DENSE_CARD
        }

        void loadImage(ImageView imageView, PorcelainImage image, ImageSize imageSize, IconSize iconSize);

        /** As above; the callback is told when the image has loaded or failed. */
        void loadImage(ImageView imageView, PorcelainImage image, ImageCallback callback, ImageSize imageSize,
                       IconSize iconSize);

        /** As above; the transformation changes the loaded image (for example rounds it). */
        void loadImage(ImageView imageView, PorcelainImage image, ImageTransformation transformation,
                       ImageSize imageSize, IconSize iconSize);

        /** Shows only the placeholder icon (no image is loaded). */
        default void showPlaceholder(ImageView imageView, final PorcelainIcon placeholder) {
            loadImage(imageView, new PorcelainImage() {
                @Override
                public String getUri() {
                    return null;
                }

                @Override
                public PorcelainIcon getPlaceholder() {
                    return placeholder;
                }

                @Override
                public Shape getShape() {
                    return Shape.SQUARE;
                }
            }, ImageSize.SMALL, IconSize.SMALL);
        }

        /** Empties the view (a recycled view keeps no old image). */
        default void clear(ImageView imageView) {
            imageView.setImageDrawable(null);
        }
    }

    /** Tells which items are playing: those whose playable the request filter accepts. */
    interface PlaybackDelegate {
        boolean isActive(RequestInfo playable);

        /** Same as isActive. */
        default boolean getState(RequestInfo playable) {
            return isActive(playable);
        }
    }

    RequestFilter getRequestFilter();

    /** Playables the request filter accepts are the active (playing) ones. */
    default PlaybackDelegate getPlaybackDelegate() {
        return new PlaybackDelegate() {
            @Override
            public boolean isActive(RequestInfo playable) {
                return playable != null && getRequestFilter() != null && getRequestFilter().accepts(playable);
            }
        };
    }

    /** Same as getPlaybackDelegate(). */
    default PlaybackDelegate playbackDelegate() {
        return getPlaybackDelegate();
    }

    PorcelainImageDelegate getImageDelegate();

    TextFormatter getTextFormatter();

    /** Same as getImageDelegate(). */
    default PorcelainImageDelegate imageDelegate() {
        return getImageDelegate();
    }

    /** Same as getTextFormatter(). */
    default TextFormatter textDelegate() {
        return getTextFormatter();
    }
}
