package com.spotify.mobile.android.formatlist.errors;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AppComponent;
import unnamed.BitmapLoader;
import unnamed.ContextModule;
import unnamed.FormatListInvalidTrackComponent;
import unnamed.HostActivity;
import unnamed.InvalidTrackBundle;
import unnamed.InvalidTrackModule;
import unnamed.MusicApplication;
import unnamed.R;

/**
 * Shown when a format list (a chart or other generated playlist) was opened to play a track that
 * it no longer holds: the list's cover, title and colour with an explanation. Closing it returns
 * RESULT_OK to the page that started it, which then shows the list's tracks.
 */
public class FormatListInvalidTrackActivity extends HostActivity {

    static final String EXTRA_PRIMARY_COLOR = "primary_color";
    static final String EXTRA_IMAGE_URI = "image_uri";
    static final String EXTRA_TITLE = "title";

    public BitmapLoader bitmapLoader;
    public InvalidTrackBundle trackBundle;

    /**
     * @param primaryColor the list's colour as "#rrggbb" (empty for the default background)
     * @param imageUri the list's cover
     * @param title the list's title
     */
    public static Intent createIntent(Context context, String primaryColor, String imageUri, String title) {
        Intent intent = new Intent(context, FormatListInvalidTrackActivity.class);
        intent.putExtra(EXTRA_PRIMARY_COLOR, primaryColor);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppComponent component = MusicApplication.component(this);
        FormatListInvalidTrackComponent.create(component, new ContextModule(this), new InvalidTrackModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.format_list_invalid_track);

        Bundle extras = trackBundle.extras;
        String title = extras.getString(EXTRA_TITLE);
        String imageUri = extras.getString(EXTRA_IMAGE_URI);
        String primaryColor = extras.getString(EXTRA_PRIMARY_COLOR);

        TextView titleView = (TextView) findViewById(R.id.invalid_track_title);
        titleView.setText(title == null ? "" : title);
        ((TextView) findViewById(R.id.invalid_track_message)).setText(R.string.format_list_invalid_track_message);

        View root = findViewById(R.id.invalid_track_root);
        if (!TextUtils.isEmpty(primaryColor)) {
            try {
                root.setBackgroundColor(Color.parseColor(primaryColor));
            } catch (IllegalArgumentException e) {
                // An unreadable colour keeps the default background.
            }
        }

        ImageView imageView = (ImageView) findViewById(R.id.invalid_track_image);
        if (!TextUtils.isEmpty(imageUri)) {
            bitmapLoader.load(imageUri).into(imageView);
        }

        Button button = (Button) findViewById(R.id.invalid_track_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setResult(RESULT_OK);
    }
}
