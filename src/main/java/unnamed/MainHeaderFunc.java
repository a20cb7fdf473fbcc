/*
 * Combines a subtitle string and a shuffle-option flag into the collection's main header model,
 * titled from a flag-dependent string resource and tinted with the owner's background color. A
 * shuffle_play button child is added only when the flag is true and the shuffle-songs flag is off.
 * With shuffle-songs on, SongRowsFunc places that button in the songs section instead.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;

final class MainHeaderFunc implements Combiner {
    private CollectionHubsBuilder owner;

    MainHeaderFunc(CollectionHubsBuilder builder) {
        owner = builder;
    }

    @Override
    public final Object call(Object a, Object l) {
        ImmutableList children;
        String songCount = (String) a;
        boolean reportShuffleOptionEnabled = ((Boolean) l).booleanValue();
        // The color is formatted as eight uppercase hex digits including alpha, so 0xFF1E3264
        // becomes #FF1E3264.
        HubsComponentModelBuilder builder = HubsImmutableComponentModel.builder()
                .setId("main_header").putStringValue("collection:smallheader", HubsComponentCategory.b.mId)
                .setText(HubsImmutableComponentText.builder()
                        .title(owner.context.getString(CollectionStrings.getStringResId(owner.flags, R.string.your_music_title)))
                        .subtitle(songCount).build()).setImages(HubsImmutableComponentImages.builder().build())
                .putMetadataValue("backgroundColor", String.format("#%08X", new Object[]{Integer.valueOf(owner.backgroundColor & ~0)}));
        // Either condition alone suppresses the button, leaving an empty children list rather than
        // null.
        if (!reportShuffleOptionEnabled || CollectionFlags.isShuffleSongs(owner.flags)) {
            children = ImmutableList.of();
        } else {
            // The button targets shuffle_play, which CollectionClickHandler turns into playback of
            // the add-time-sorted list.
            children = ImmutableList.of(HubsImmutableComponentModel.builder().setId("shuffle_button").setGroup("primary_buttons")
                    .setComponentId(HubsGlueComponent.g)
                    .setTarget(HubsTargets.create("shuffle_play"))
                    .setText(HubsImmutableComponentText.builder().title(owner.context.getString(R.string.collection_shuffle_play_button)).build())
                    .setLogging(owner.bundle).putMetaValue("ui:group", "header_shuffle_button").build());
        }
        return builder.setChildren(children).setLogging(owner.bundle).putMetaValue("ui:group", "header").build();
    }
}
