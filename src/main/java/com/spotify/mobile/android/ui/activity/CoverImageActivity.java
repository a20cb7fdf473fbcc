package com.spotify.mobile.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows a cover image (the "image_uri" extra) full screen; a tap closes it. Page headers open it
 * from their cover (bindCoverImage).
 */
public class CoverImageActivity extends Activity {
    public static final String EXTRA_IMAGE_URI = "image_uri";

    /** The intent that shows imageUri. */
    public static Intent createIntent(Context context, Uri imageUri) {
        Intent intent = new Intent(context, CoverImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri);
        return intent;
    }

    /** A tap on cover opens imageUri full screen; without an image the cover does nothing. */
    public static void bindCoverImage(final Context context, ImageView cover, final Uri imageUri) {
        if (imageUri == null || Uri.EMPTY.equals(imageUri)) {
            cover.setOnClickListener(null);
            cover.setClickable(false);
            return;
        }
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(createIntent(context, imageUri));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setContentView(image);
        Uri imageUri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        if (imageUri != null) {
            Picasso.with(this).load(imageUri).into(image);
        }
    }
}
