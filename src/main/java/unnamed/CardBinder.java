/*
 * Static helpers that copy a hub model's title, subtitle or main image into Android views, so view
 * holders share one binding path.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final public class CardBinder
{

    public static void bindImage(ImageView imageview, HubsComponentModel hubscomponentmodel)
    {
        HubsImage hubsimage = hubscomponentmodel.images().main();
        String uri;
        // With no main image, a null URI is passed on so that no image is shown.
        if(hubsimage == null)
        {
            uri = null;
        } else
        {
            uri = hubsimage.uri();
        }
        // Picasso is looked up from ServiceLocator on every call and loads the URI straight into
        // the given ImageView.
        ServiceLocator.get(PicassoProvider.class).getPicasso().load(uri).into(imageview);
    }

    public static void bindTitle(TextView textview, HubsComponentModel hubscomponentmodel)
    {
        textview.setText(hubscomponentmodel.text().title());
    }

    public static void bindSubtitle(TextView textview, HubsComponentModel hubscomponentmodel)
    {
        textview.setText(hubscomponentmodel.text().subtitle());
    }
}
