/*
 * Static factories, each of which inflates a header layout against the host's header container and
 * wraps the view in a matching holder. Each then registers the holder with HeaderRegistry and
 * returns it as its interface type. The three image-based factories inflate the same layout and
 * differ only in the holder that binds it.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ViewHolderFactory2 {

    public static TextHolder createSimpleHolder(final HeaderHost headerHost) {
        // Inflating with the container and attachToRoot false gives the view layout params from
        // that container but leaves it unattached for the caller to add.
        final BaseHolder baseHolder = new BaseHolder(LayoutInflater.from(headerHost.getHeaderContainer().getContext())
            .inflate(2130903310, headerHost.getHeaderContainer(), false));
        // Registration happens before the return, for every holder these methods create.
        HeaderRegistry.register(baseHolder);
        return baseHolder;
    }

    public static SecondaryTextHolder createTwoLineHolder(final HeaderHost headerHost) {
        final SecondaryTextViewHolder stvh = new SecondaryTextViewHolder(LayoutInflater.from(headerHost.getHeaderContainer().getContext())
            .inflate(2130903311, headerHost.getHeaderContainer(), false));
        HeaderRegistry.register(stvh);
        return stvh;
    }

    public static TertiaryTextHolder createThreeLineHolder(final HeaderHost headerHost) {
        final TertiaryTextViewHolder view = new TertiaryTextViewHolder(
            LayoutInflater.from(headerHost.getHeaderContainer().getContext()).inflate(2130903312,
            headerHost.getHeaderContainer(), false));
        HeaderRegistry.register(view);
        return view;
    }

    public static SubtitleTextHolder createSingleLineHolder(final HeaderHost headerHost) {
        final SubtitleViewHolder svh = new SubtitleViewHolder(LayoutInflater.from(headerHost.getHeaderContainer().getContext())
            .inflate(2130903308, headerHost.getHeaderContainer(), false));
        HeaderRegistry.register(svh);
        return svh;
    }

    public static ImageTextHolder createPortraitImageHolder(final HeaderHost headerHost) {
        final PortraitImageHolder portraitImageHolder = new PortraitImageHolder(LayoutInflater.from(headerHost.getHeaderContainer().getContext())
            .inflate(2130903307, headerHost.getHeaderContainer(), false));
        HeaderRegistry.register(portraitImageHolder);
        return portraitImageHolder;
    }

    /**
     * Returns a SubtitleImageHolder typed as a TitledImageHolder; EntityViewHolder is not what
     * this method builds.
     */
    public static TitledImageHolder createEntityHolder(final HeaderHost headerHost) {
        final SubtitleImageHolder subtitleImageHolder = new SubtitleImageHolder(LayoutInflater.from(headerHost.getHeaderContainer().getContext())
            .inflate(2130903307, headerHost.getHeaderContainer(), false));
        HeaderRegistry.register(subtitleImageHolder);
        return subtitleImageHolder;
    }

    public static ExtraTextHolder createExtraTextImageHolder(final HeaderHost headerHost) {
        // Uses the same layout as the portrait and entity factories; this holder also shows the
        // subtitle and the extra detail views.
        final ExtraTextImageHolder extraTextImageHolder = new ExtraTextImageHolder(LayoutInflater.from(headerHost.getHeaderContainer().getContext())
            .inflate(2130903307, headerHost.getHeaderContainer(), false));
        HeaderRegistry.register(extraTextImageHolder);
        return extraTextImageHolder;
    }

}
