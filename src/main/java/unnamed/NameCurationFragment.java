/*
 * Screen where the user names a mix, acting as the view for a NameCurationPresenter whose fields
 * it drives directly. onResume subscribes the presenter to ready mixes and their naming data,
 * which prefill the name field, and registers the fragment for back presses; onPause undoes both.
 * Submitting, through the keyboard Done action or the save button, logs and stores a non-empty
 * name. It then either updates the mix, when playback flags call for it, or starts
 * AssistedCurationActivity. The FocusHandler methods expose the name field under the same id used
 * as its transition name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.google.common.collect.ImmutableList;
import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NameCurationFragment extends FragmentBase implements BackPressHandler, NameCurationView, FocusHandler {

    /**
     * Filled by NameCurationFragment_MembersInjector during bindPresenter. Listeners and lifecycle
     * methods read its fields directly, so it must be set before onCreateView's listeners fire or
     * onResume runs.
     */
    NameCurationPresenter presenter;
    AssistedCurationLogger logger;
    /**
     * Read back in onCreateView from what newInstance attached, and forwarded to
     * AssistedCurationActivity in startCuration.
     */
    private Flags flags;
    private EditText nameField;
    private Button saveButton;
    
    /**
     * Attaches flags through FlagsHelper so that onCreateView can read them back with
     * FlagsHelper.getFlags.
     */
    public static Fragment newInstance(Flags flags) {
        NameCurationFragment answer = new NameCurationFragment();
        FlagsHelper.setFlags(answer, flags);
        return answer;
    }

    /**
     * Builds the curation picker subcomponent around a NameCurationModule that names this fragment
     * as the view, then injects presenter and logger. graphJarred must be an
     * AssistedCurationComponent, or the cast throws ClassCastException.
     */
    @Override
    protected final void bindPresenter(Object graphJarred, FragmentModule module) {
        ((AssistedCurationComponent) graphJarred)
            .createCurationPicker(module, new NameCurationModule(this, ViewUris.ASSISTED_CURATION_NAMING,
                    PageIdentifiers.ASSISTED_CURATION_NAMING))
            .inject(this);
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle instanceState) {
        flags = FlagsHelper.getFlags(this);
        // attachToRoot is false because the returned view is handed back to the fragment framework
        // rather than added to container here.
        View answer = inflater.inflate(R.layout.fragment_create_square_mix_name, container, false);
        nameField = (EditText) answer.findViewById(R.id.mix_name_editor);
        nameField.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the Done action is consumed and submits; any other action returns false and
                // is left unhandled here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    NameCurationFragment.this.submitName();
                    return true;
                }
                return false;
            }
        });
        nameField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // An empty field shows Skip and any text shows Continue. This matches submitName,
                // which leaves the mix name unchanged when the field is empty.
                NameCurationFragment.this.saveButton.setText(TextUtils.isEmpty(NameCurationFragment.this.nameField.getText()) 
                        ? R.string.button_skip 
                        : R.string.button_continue);
            }
        });
        // Transition names exist only from API 21. The value equals UI.ID_NAME_FIELD, so the
        // shared-element name and the focus id agree.
        if (VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nameField.setTransitionName("name-field");
        }
        // Let the name text shrink to fit, capped at 42sp
        TextAutoSizer autoSizer = TextAutoSizer.create(nameField, null, 0);
        autoSizer.enable();
        // Resolves sp against the text view's own resources, falling back to system resources when
        // it has no context.
        Context context = autoSizer.textView.getContext();
        Resources system = Resources.getSystem();
        if (context != null) {
            system = context.getResources();
        }
        // Converts 42sp to pixels for this display; with a scaled density of 2.0 this gives 84px.
        float maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 42.0F, system.getDisplayMetrics());
        // Refits only when the cap actually changes, which avoids a needless relayout.
        if (TextAutoSizer.differs(maxTextSize, autoSizer.maxTextSize)) {
            autoSizer.maxTextSize = maxTextSize;
            autoSizer.refit();
        }
        saveButton = (Button) answer.findViewById(R.id.continue_button);
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View click) {
                NameCurationFragment.this.submitName();
            }
        });
        ((TextView) answer.findViewById(R.id.cancel_button)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View click) {
                // Cancel logs first, then closes through the presenter's view, which is this
                // fragment, so the hosting activity finishes.
                NameCurationPresenter presenter = NameCurationFragment.this.presenter;
                presenter.logger.logCancel();
                presenter.view.closeScreen();
            }
        });
        return answer;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unsubscribing stops prefills while the fragment is paused; the next onResume creates a
        // new subscription.
        presenter.subscription.unsubscribe();
        ((ActivityHost) getActivity()).setBackPressHandler(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        NameCurationPresenter presenter = this.presenter;
        AssistedCurationInteractor mixManager = presenter.mixManager;
        // Only ready mixes pass. NamingDataLoader turns each into naming data, and debounce keeps
        // only the last value of any burst spaced under 100ms. Subscription happens on the IO
        // scheduler, and errors are only logged, which ends this stream until the next onResume.
        presenter.subscription = mixManager.mixObservable.filter(AssistedCurationInteractor.IS_READY)
                .flatMap(new NamingDataLoader(mixManager))
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler())
                .subscribe(new NamingDataSubscriber(presenter), ErrorActions.debugLogAction("Error observing naming data"));
        ((ActivityHost) getActivity()).setBackPressHandler(this);
    }
    
    @Override
    public final void prefillName(AssistedCurationNamingData nameData) {
        // Prefills only an empty field and never with a suggested name, so text the user typed is
        // not overwritten by later emissions.
        if (TextUtils.isEmpty(nameField.getText()) && !nameData.isSuggestedName()) {
            nameField.setText(nameData.getName());
        }
    }

    @Override
    public final void showSection(String mixUri) {
        ((AssistedCurationActivity) getActivity()).startSection(SectionResolver.resolve(getContext(), mixUri).section);
    }

    @Override
    public final void startCuration(String resolvedName, boolean isSuggestedName) {
        startActivity(AssistedCurationActivity.createIntent(getContext(), resolvedName, isSuggestedName, flags));
    }

    @Override
    public final boolean onBackPressed() {
        // Logs the back press with the current mix URI and always returns false, so the press is
        // not reported as consumed.
        this.logger.logBackPress(this.presenter.mixManager.mixUri);
        return false;
    }

    @Override
    public final boolean containsUri(String contentId) {
        // Only UI.ID_NAME_FIELD is known here; viewForUri returns null for any other id.
        return (UI.ID_NAME_FIELD).equals(contentId);
    }

    @Override
    public final View viewForUri(String contentId) {
        if ((UI.ID_NAME_FIELD).equals(contentId)) {
            return nameField;
        } else {
            return null;
        }
    }

    @Override
    public final List<String> getUris() {
        return ImmutableList.of(UI.ID_NAME_FIELD);
    }

    public final void submitName() {
        // Starts as true and is cleared further down unless the name is the unchanged suggestion.
        boolean isSuggestedName = true;
        AnimationUtil.hideKeyboard(getView());
        NameCurationPresenter presenter = this.presenter;
        String name = nameField.getText().toString();
        // The continue event is logged before any branch, including the case where the name is
        // empty.
        presenter.logger.logContinue(presenter.mixManager.mixUri);
        if (!TextUtils.isEmpty(name)) {
            presenter.mixManager.setMixName(name);
        }
        // The presenter's CurationFlags decide the path here, not the fragment's own flags field.
        Flags curationFlags = presenter.dataStore.flags;
        DebugFlag debugFlag = DebugFlag.UPDATE_MIX_ON_NAMING;
        // When any of the isVersion2, isVersion3 or isVersion31 checks holds, the mix is updated
        // in place and AssistedCurationActivity is not started.
        boolean updateMix = PlaybackFlags.isVersion2(curationFlags)
                || PlaybackFlags.isVersion3(curationFlags)
                || PlaybackFlags.isVersion31(curationFlags);
        if (updateMix) {
            // With tracks present, or no mix made yet (updateMix creates it), the update runs at
            // once. Otherwise it waits for the first ready mix; take(1) makes sure it updates only
            // once.
            if (presenter.mixManager.trackCount() > 0 || presenter.mixManager.mixUri == null) {
                presenter.mixManager.updateMix(presenter.mixListener);
                return;
            }
            AssistedCurationInteractor mixManager = presenter.mixManager;
            AnimationCallback mixListener = presenter.mixListener;
            // The mix is saved through MixSaveFunction and the result goes to MixUpdateListener
            // with mixListener. This subscription is not kept in presenter.subscription, so
            // onPause does not cancel it.
            mixManager.mixObservable.filter(AssistedCurationInteractor.IS_READY).take(1)
                    .concatMap(new MixSaveFunction(mixManager))
                    .subscribe(new MixUpdateListener(mixListener), ErrorActions.debugLogAction("Failed to update mix"));
            return;
        }
        NameCurationView view = presenter.view;
        // isSuggestedName stays true only if the typed name equals the latest naming data and that
        // data was a suggestion. For example, suggestion "Chill" kept gives true, "Chill 2" gives
        // false, and an empty field with suggestion "Chill" gives false.
        if (!presenter.nameData.getName().equals(name) || !presenter.nameData.isSuggestedName()) {
            isSuggestedName = false;
        }
        view.startCuration(name, isSuggestedName);
    }

    static final class UI {

        /**
         * Shared by setTransitionName and by containsUri, viewForUri and getUris; changing it in
         * one place breaks the link with the others.
         */
        private static final String ID_NAME_FIELD = "name-field";

    }
}
