package com.spotify.music.spotlets.nft.gravity.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.List;

import dagger.android.DispatchingAndroidInjector;
import rx.functions.Action1;
import unnamed.ActionHelper;
import unnamed.HostActivity;
import unnamed.InjectableDialogFragment;
import unnamed.MusicApplication;
import unnamed.NftOnboardingComponent;
import unnamed.NftOnboardingFragment;
import unnamed.OnboardingRepository;
import unnamed.SwipeTracksFragment;
import unnamed.TasteFragment;

/**
 * The free-tier onboarding: an intro page, then the taste picker (the user picks what they like),
 * then swipe cards of the picks' tracks. It is built and injected by its own graph
 * (NftOnboardingComponent), which also injects its step fragments. It returns with RESULT_OK once
 * the backend took the completion, after which the home page reloads. A returning user
 * (EXTRA_RETURNING) starts at the taste picker.
 */
public class NftOnboardingActivity extends HostActivity implements InjectableDialogFragment.FragmentInjectorHost {
    public static final String EXTRA_FLAGS = "FlagsArgumentHelper.Flags";
    public static final String EXTRA_RETURNING = "returning";

    public OnboardingRepository repository;
    public ActionHelper actionHelper;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent createIntent(Context context, Flags flags) {
        Intent intent = new Intent(context, NftOnboardingActivity.class);
        intent.putExtra(EXTRA_FLAGS, flags);
        return intent;
    }

    /** Same as createIntent. */
    public static Intent intent(Context context, Flags flags) {
        return createIntent(context, flags);
    }

    public static Intent intentForReturning(Context context, Flags flags, boolean returning) {
        return createIntent(context, flags).putExtra(EXTRA_RETURNING, returning);
    }

    public boolean isReturning() {
        return getIntent().getBooleanExtra(EXTRA_RETURNING, false);
    }

    public Flags getFlags() {
        Flags flags = getIntent().getParcelableExtra(EXTRA_FLAGS);
        return flags == null ? Flags.EMPTY : flags;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NftOnboardingComponent.create(MusicApplication.component(this), this).inject(this);
        // The run's state is back before the step fragments are restored with the activity.
        repository.restore(savedInstanceState);
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        if (savedInstanceState != null) {
            return;
        }
        if (isReturning()) {
            repository.setStep(OnboardingRepository.STEP_TASTE);
        }
        showStep();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        repository.save(outState);
    }

    /** Shows the fragment of the step the run is on. */
    public void showStep() {
        Fragment step;
        switch (repository.getStep()) {
            case OnboardingRepository.STEP_TASTE:
                step = TasteFragment.newInstance();
                break;
            case OnboardingRepository.STEP_SWIPE:
                step = SwipeTracksFragment.newInstance(repository.getPicks());
                break;
            default:
                step = NftOnboardingFragment.newInstance(getFlags());
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, step).commit();
    }

    /** The taste picker's picks were taken: on to the swipe cards for them. */
    public void onPicked(List<Item> picks) {
        repository.setPicks(picks);
        repository.setStep(OnboardingRepository.STEP_SWIPE);
        showStep();
    }

    /** Ends onboarding now (the intro's skip); the activity closes once the backend took it. */
    public void completeOnboarding(Action1<Throwable> onError) {
        actionHelper.finishOnboarding(onError);
    }
}
