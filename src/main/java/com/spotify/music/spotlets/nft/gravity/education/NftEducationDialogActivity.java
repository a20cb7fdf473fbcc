/*
 * Shows a dialog screen whose title comes from the launching intent's EXTRA_TITLE and whose
 * message text follows stringObservable while the activity is started. onCreate injects the
 * fields, sets the layout and title, and wires the button to close with RESULT_OK. onStart
 * subscribes the message view to stringObservable and onStop drops that subscription, so updates
 * reach the view only between the two.
 */
package com.spotify.music.spotlets.nft.gravity.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import dagger.android.DispatchingAndroidInjector;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import unnamed.ContextModule;
import unnamed.HostActivity;
import unnamed.MusicApplication;
import unnamed.NftEducationDialogComponent;
import unnamed.R;

/**
 * The free-tier education dialog: a title and a message that explain a free-tier feature, closed
 * with its button. Its fragments (education cards) are injected through fragmentInjector.
 */
public class NftEducationDialogActivity extends HostActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";

    /** The dialog's message (from the extras). */
    public Observable<String> stringObservable;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    private Subscription messageSubscription;

    /**
     * Builds the launch intent; a null title still works, since onCreate then shows an empty
     * title.
     */
    public static Intent createIntent(Context context, String title, String message) {
        Intent intent = new Intent(context, NftEducationDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        return intent;
    }

    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that stringObservable and fragmentInjector are
        // set before any restored fragment asks for its injector.
        NftEducationDialogComponent.create(MusicApplication.component(this), new ContextModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nft_education_dialog);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.nft_education_title)).setText(title == null ? "" : title);
        findViewById(R.id.nft_education_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish so that the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        final TextView messageView = (TextView) findViewById(R.id.nft_education_message);
        // stringObservable must already be set here, which onCreate's injection ensures; the view
        // is looked up on each start and the callback holds it.
        messageSubscription = stringObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String message) {
                messageView.setText(message);
            }
        });
    }

    @Override
    protected void onStop() {
        // Null only when onStart has not yet assigned a subscription.
        if (messageSubscription != null) {
            messageSubscription.unsubscribe();
        }
        super.onStop();
    }
}
