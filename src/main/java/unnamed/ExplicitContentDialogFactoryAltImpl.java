/*
 * Builds the modal shown when explicit content is blocked, using the alternate wording. The card
 * has a title, a frown image, a first line naming the content type and a second line pointing to
 * preferences, and it is wrapped in a modal whose button text is the dismiss string. The Context
 * kept from construction is used only to format the first line.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;
import com.spotify.music.spotlets.slate.model.PicassoImage;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;
import com.spotify.music.spotlets.slate.model.Text;
import com.spotify.music.spotlets.slate.model.content.TwoLineAndBackgroundImageViewModel;

final class ExplicitContentDialogFactoryAltImpl implements ExplicitContentDialogFactory {

    private final Context context;

    ExplicitContentDialogFactoryAltImpl(Context context) {
        this.context = context;
    }

    @Override
    public final SlateModalViewModel createDialog(ExplicitFilterableContext.Type type) {

        // Only the first line is formatted here, because its template needs the type's display
        // string, and mDisplayString is itself a string resource id resolved through the same
        // Context.
        TwoLineAndBackgroundImageViewModel contentViewModel3 = TwoLineAndBackgroundImageViewModel.builder()
                .title(Text.fromResource(R.string.explicit_dialog_title))
                .image(PicassoImage.fromResource(R.drawable.img_frown_face))
                .firstLine(Text.fromString(context.getString(R.string.explicit_dialog_subtitle_alt_template,
                        context.getString(type.mDisplayString))))
                .secondLine(Text.fromResource(R.string.explicit_dialog_action_preferences))
                .build();

        return SlateModalViewModel.create(contentViewModel3, Text.fromResource(R.string.explicit_dialog_action_dismiss));
    }
}
