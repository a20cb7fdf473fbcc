/*
 * Shows an entity's scannable code and caption, but sends first-time users to the onboarding
 * screen instead. That screen comes back here with the same uri and name once the user continues.
 * The code loads asynchronously from the view model: a success fills the bars and caption, and a
 * failure replaces the caption with an error text. The subscription lives until onDestroy.
 */
package com.spotify.music.spotlets.scannables.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.Subscription;
import rx.functions.Action1;

import unnamed.HostActivity;
import unnamed.ScannableCodeView;
import unnamed.ScannableComponent;
import unnamed.ScannableViewModel;

/**
 * Shows an entity's scannable code (drawn by ScannableCodeView from the id the scannables service
 * gives the entity) with its caption. The first time, the onboarding is shown before the code.
 */
public class ScannableActivity extends HostActivity {
    /**
     * Package-visible so ScannablesOnboardingActivity writes and reads the same keys when it
     * forwards the request back here.
     */
    static final String EXTRA_URI = "entity_uri";
    static final String EXTRA_NAME = "entity_name";

    public ScannableViewModel viewModel;

    TextView caption;
    ScannableCodeView code;
    /**
     * The last scannable delivered by the view model; it stays null until the load succeeds.
     */
    ScannableViewModel.Scannable shown;
    private Subscription subscription;

    public static Intent createIntent(Context context, String entityUri, String name) {
        Intent intent = new Intent(context, ScannableActivity.class);
        intent.putExtra(EXTRA_URI, entityUri);
        intent.putExtra(EXTRA_NAME, name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScannableComponent.create(this).inject(this);
        final String uri = getIntent().getStringExtra(EXTRA_URI);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        // Without a uri there is nothing to load, so the activity closes before building any
        // views.
        if (uri == null) {
            finish();
            return;
        }
        // Onboarding takes over and this instance finishes, so subscription stays null here and
        // onDestroy skips the unsubscribe.
        if (viewModel.needsOnboarding()) {
            startActivity(ScannablesOnboardingActivity.createIntent(this, uri, name));
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        code = new ScannableCodeView(this);
        caption = new TextView(this);
        caption.setGravity(Gravity.CENTER);
        // The passed name is shown at once; a successful load replaces it with the scannable's own
        // caption.
        caption.setText(name);
        root.addView(code, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(caption);
        setContentView(root);
        if (getPageViewLogger() != null) {
            getPageViewLogger().logPageView("scannables", uri);
        }
        subscription = viewModel.load(uri, name).subscribe(new Action1<ScannableViewModel.Scannable>() {
            @Override
            public void call(ScannableViewModel.Scannable scannable) {
                shown = scannable;
                code.setBars(scannable.bars);
                caption.setText(scannable.caption);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // On failure the code view keeps no bars, and only the caption tells the user.
                caption.setText(text("scannables_error", "This item has no code"));
            }
        });
    }

    /**
     * getIdentifier returns 0 for a missing resource, so the built-in English fallback is used
     * when the app has no such string.
     */
    private String text(String name, String fallback) {
        int id = getResources().getIdentifier(name, "string", getPackageName());
        return id != 0 ? getString(id) : fallback;
    }

    @Override
    protected void onDestroy() {
        // Null when the activity finished early (no uri or onboarding), since no load was started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
