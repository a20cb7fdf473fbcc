package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/** Shows an item list row: its title, and its image loaded through the app's image loader. */
public final class ItemRowBinder {
    private final Picasso picasso;

    public ItemRowBinder(Picasso picasso) {
        this.picasso = picasso;
    }

    public void bind(TextView title, ImageView image, ItemRow row) {
        title.setText(row.title);
        picasso.cancelRequest(image);
        if (row.imageUri == null || row.imageUri.isEmpty()) {
            image.setImageDrawable(null);
        } else {
            picasso.load(row.imageUri).into(image);
        }
    }
}
