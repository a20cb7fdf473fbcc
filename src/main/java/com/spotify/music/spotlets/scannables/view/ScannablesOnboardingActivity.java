/*
 * Shows a one-time explanation of scannable codes, holding on to the entity uri and name it was
 * opened with. The continue button only notifies the presenter. The presenter, started in onStart
 * and stopped in onStop, answers through onOnboardingDone, which reopens ScannableActivity for
 * that entity and closes this screen.
 */
package com.spotify.music.spotlets.scannables.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HostActivity;
import unnamed.OnboardingPresenter;
import unnamed.ScannableComponent;

/**
 * Explains scannable codes once; continuing marks the onboarding seen and opens the code of the
 * entity the user asked for.
 */
public class ScannablesOnboardingActivity extends HostActivity implements OnboardingPresenter.View {
    public OnboardingPresenter presenter;

    Button continueButton;
    private String uri;
    private String name;

    public static Intent createIntent(Context context, String entityUri, String name) {
        Intent intent = new Intent(context, ScannablesOnboardingActivity.class);
        // Reuses ScannableActivity's extra keys, so the same uri and name can be read back
        // unchanged and forwarded on completion.
        intent.putExtra(ScannableActivity.EXTRA_URI, entityUri);
        intent.putExtra(ScannableActivity.EXTRA_NAME, name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScannableComponent.create(this).inject(this);
        uri = getIntent().getStringExtra(ScannableActivity.EXTRA_URI);
        name = getIntent().getStringExtra(ScannableActivity.EXTRA_NAME);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        // Each text falls back to built-in English when the named string resource is missing.
        title.setText(text("scannables_onboarding_title", "Share with a code"));
        TextView body = new TextView(this);
        body.setText(text("scannables_onboarding_body",
                "Every song, album, artist and playlist has a code. Show it to a friend to scan it."));
        continueButton = new Button(this);
        continueButton.setText(text("scannables_onboarding_continue", "Got it"));
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only reports to the presenter; marking onboarding seen and deciding
                // when to finish are left to it, which calls back onOnboardingDone.
                presenter.onContinue();
            }
        });
        root.addView(title);
        root.addView(body);
        root.addView(continueButton);
        setContentView(root);
        if (getPageViewLogger() != null) {
            getPageViewLogger().logPageView("scannables-onboarding", uri);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // start and stop are paired with the visible lifecycle, so a callback can only arrive
        // while this activity is started.
        presenter.start(this);
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onOnboardingDone() {
        // With no uri there is no code to show, so the screen just closes; otherwise
        // ScannableActivity is started before finish so the user lands on the code.
        if (uri != null) {
            startActivity(ScannableActivity.createIntent(this, uri, name));
        }
        finish();
    }

    /**
     * Looks the string up by name at runtime; a 0 id means it does not exist and the fallback is
     * returned.
     */
    private String text(String id, String fallback) {
        int res = getResources().getIdentifier(id, "string", getPackageName());
        return res != 0 ? getString(res) : fallback;
    }
}
