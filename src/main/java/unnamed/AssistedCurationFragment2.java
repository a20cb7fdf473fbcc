/*
 * Runs the assisted-curation screen: a RecyclerView of track sections under a search header, plus
 * a save button. Row, cover, menu, search and name-mix events go to the presenter or the logger,
 * and each log call is tagged with the model's session id. The presenter answers through the view
 * methods such as showData, showError and setSaveEnabled. Before a row or menu click reaches the
 * presenter, the fragment records the clicked row as a scroll anchor, so showData can scroll back
 * to it when more sections appear. The injector must set presenter, logger and curationFlags
 * before onCreateView, and onResume and onPause subscribe and unsubscribe as a pair.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AssistedCurationFragment2 extends BaseFragment2 implements BackPressHandler, FeatureContext, ToolbarHost,
		CurationCallbacks, NameMixListener, AssistedCurationView, SearchListener2, RowLookup {

	/**
	 * These three fields are package-visible so the injector can assign them, and onCreateView
	 * reads presenter at once, so injection has to happen first.
	 */
	AssistedCurationPresenter2 presenter;
	AssistedCurationLogger logger;
	CurationFlags curationFlags;

	private CurationAdapter adapter;
	private SearchHeaderView header;
	private RecyclerView recyclerView;
	private TextView saveButton;
	/**
	 * Comes from the "update_mode" argument; it picks the save button label and the exit dialog's
	 * texts and discard action.
	 */
	private boolean updateMode;
	private Flags flags;
	private LinearLayoutManager layoutManager;

	/**
	 * Holds the adapter id of the row just above the clicked one; 0 means there is no anchor, and
	 * canRestoreAnchor then returns false.
	 */
	private long anchorItemId;
	/**
	 * Holds the Clock reading taken when the anchor was recorded; the anchor counts as stale once
	 * now() reaches this value plus 5000.
	 */
	private long lastUpdateTime;
	/**
	 * Holds the top of the clicked row's view at click time; showData passes it as the offset to
	 * scrollToPositionWithOffset.
	 */
	private int anchorOffset;

	/**
	 * Holds the uris already logged as impressions, so each track uri is logged at most once per
	 * fragment instance.
	 */
	private final Set<String> loggedImpressions  = new HashSet<>();

	private final ImpressionLogger3 impressionListener = new ImpressionLogger3() {
		@Override
		public final void logImpression(String uri) {
			// Set.add returns false for a uri already present, so repeat impressions are dropped.
			if (loggedImpressions .add(uri)) {
                logger.logImpression(presenter.model.sessionId, uri, AssistedCurationLogger.ImpressionType.TRACK);
			}
		}
	};

	/**
	 * Relies on FragmentArgs.putFlags leaving an arguments Bundle on the fragment, because
	 * getArguments is used straight away to add the update flag.
	 */
	public static Fragment newInstance(Flags flags, boolean update) {
		final Fragment fragment = new AssistedCurationFragment2();
		FragmentArgs.putFlags(fragment, flags);
		final Bundle args = fragment.getArguments();
		args.putBoolean("update_mode", update);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * For pos 4 with its view on screen, this stores that view's top and the id of item 3. For pos
	 * 0, or when the row has no laid-out view, both values reset to 0. The timestamp is refreshed
	 * in every case.
	 */
	private void rememberAnchor(int pos) {
		final View child = pos > 0 ? layoutManager.findViewByPosition(pos) : null;
		if (child != null) {
			anchorOffset = child.getTop();
			anchorItemId = adapter.getItemId(pos - 1);
		} else {
			anchorOffset = 0;
			anchorItemId = 0;
		}
		lastUpdateTime = Clock.INSTANCE.now();
	}

	/**
	 * Returns true when the press is consumed. A focused search field only closes the keyboard;
	 * otherwise unsaved changes open the exit dialog. False lets the host go back. Every press is
	 * logged, even one that only hides the keyboard.
	 */
	@Override
	public final boolean onBackPressed() {
		logger.logBackPressed(presenter.model.sessionId);
		if (header.getEditText().hasFocus()) {
			header.hideKeyboard();
			return true;
		} else if (presenter.hasUnsavedChanges()) {
			showExitDialog();
			return true;
		}
		return false;
	}

	/**
	 * Toolbar back differs from the hardware back: the keyboard case returns before anything is
	 * logged, and when there are no unsaved changes it calls the activity's back press itself.
	 */
	@Override
	public final void onBackClicked() {
		if (header.getEditText().hasFocus()) {
			header.hideKeyboard();
			return;
		}
		logger.logBackClicked(presenter.model.sessionId);
		if (presenter.hasUnsavedChanges()) {
			showExitDialog();
		} else {
			getActivity().onBackPressed();
		}
	}

	@Override public final void onDismiss() {}

	@Override
	public final InteractionLogger2 getPageIdentifier() {
		return PageIdentifiers.ASSISTED_CURATION;
	}

	/**
	 * Hides save and puts the adapter into its loading state for the duration of a search;
	 * onExitSearch undoes both.
	 */
	@Override public final void onEnterSearch() {
		saveButton.setVisibility(View.GONE);
		adapter.setLoading(true);
	}

	@Override
	public final void onExitSearch() {
        logger.logUserIntent(presenter.model.sessionId, AssistedCurationLogger.UserIntent.EXIT_SEARCH);
		adapter.setLoading(false);
		saveButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Logs and shows the dialog through the presenter's own logger and view instead of this
	 * fragment's fields.
	 */
	@Override public final void onCancelClicked() {
		final AssistedCurationPresenter2 presenter = this.presenter;
		presenter.logger.logUserIntent(presenter.model.sessionId, AssistedCurationLogger.UserIntent.CANCEL);
		presenter.view.showSavedDialog();
	}

	@Override public final void onSubmitClicked() {
		logger.logUserIntent(presenter.model.sessionId, AssistedCurationLogger.UserIntent.SUBMIT);
	}

	@Override
	public final void onCoverClick(AssistedCurationTrack item, int section, int pos) {
		presenter.onCoverClick(item, section, pos);
	}

	@Override
	public final void onRowClick(AssistedCurationTrack item, int section, int pos) {
		// The anchor is recorded before the presenter runs, so it is in place if the presenter
		// pushes new data through showData.
		rememberAnchor(pos);
		presenter.onRowClick(item, section, pos);
	}

	@Override
	public final void onMenuClick(AssistedCurationTrack item, int section, int pos) {
		rememberAnchor(pos);
		presenter.onMenuClick(item, section, pos);
	}

	@Override public final void onTrackSelected(CurationTrackItem item) {
		presenter.onTrackSelected(item);
	}

	@Override public final void onNameMixClicked() {
        logger.logUserIntent(presenter.model.sessionId, AssistedCurationLogger.UserIntent.NAME_MIX);
		header.enterSearchMode();
	}

	@Override
	public final void onQueryChanged(String query) {
		final AssistedCurationPresenter2 presenter = this.presenter;
		presenter.logger.logQueryChanged(presenter.model.sessionId);
		// The typed query becomes the mix name in the model.
		presenter.model.setMixName(query);
		presenter.view.showError();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches the one setTrackPreview passes to startActivityForResult; any
		// result other than RESULT_OK is ignored.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			List<String> removed = AssistedCurationPreviewsActivity.getRemovedUris(data);
			List<String> restored = AssistedCurationPreviewsActivity.getRestoredUris(data);
			presenter.restoreTracks(restored, removed);
		}
	}

	@Override
	public final void removeTrack(String trackUri) {
		final Activity activity = getActivity();
		// Hands the track uri back to the calling activity as a RESULT_OK result, then closes this
		// screen.
		activity.setResult(Activity.RESULT_OK, IntentFactory2.create(getContext(), trackUri).intent);
		activity.finish();
	}

	@Override
	public final void close() {
		// The search box keeps the focus and takes the query in place; its submit opens the search.
	}

	@Override
	public final void showName(String defaultName) {
		header.notifyTextChanged(defaultName);
	}

	@Override
	public final void showData(AssistedCurationData data) {
		// The section count is captured only while the anchor is still restorable; otherwise NONE,
		// matched by identity below, skips the scroll.
		SizeSnapshot size = !canRestoreAnchor() ? SizeSnapshot.NONE : new SizeSnapshot(adapter.getVisibleSectionCount());
		adapter.setCurationData(data);
		// Trace: the clicked row is at index 4, so the anchor is item 3. If the new data shows
		// more sections and item 3 is now at index 6, the list scrolls to index 7 with the saved
		// offset. That puts the clicked row back at the same height.
		if (size != SizeSnapshot.NONE && adapter.getVisibleSectionCount() > size.count) {
			// More sections are visible now, so scroll back to the remembered row
			int pos = -1;
			for (int i = 0, len = adapter.getItemCount(); i < len; i++) {
				if (adapter.getItemId(i) == anchorItemId) {
					pos = i;
					break;
				}
			}
			if (pos >= 0) {
				// Adds one because rememberAnchor stored the row above the clicked one; the min
				// keeps the position inside the list.
				pos = Math.min(pos + 1, adapter.getItemCount() - 1);
				layoutManager.scrollToPositionWithOffset(pos, anchorOffset);
			}
		}
		// Only on the free tier, the dismiss button shows the number of added tracks, and only
		// while that number is positive and the search field is not focused.
		if (PageFlags.isFreeTier(curationFlags.flags)) {
			final int numResults = data.addedTracks().size();
			header.resultCount = numResults;
			if (header.resultCount > 0 && !header.getEditText().hasFocus()) {
				header.dismissButton.setText(String.valueOf(numResults));
				header.dismissButton.setVisibility(View.VISIBLE);
			} else {
				header.dismissButton.setVisibility(View.GONE);
			}

			// When the last added track differs from header.currentTrack, its image loads into the
			// search icon with an animation. currentTrack is set before the load, so a later
			// showData with the same last track does not load it again.
			if (presenter.hasUnsavedChanges() && !data.addedTracks().isEmpty()) {
				final AssistedCurationTrack track = data.addedTracks().get(data.addedTracks().size() - 1);
				if (!track.equals(header.currentTrack) && !header.getEditText().hasFocus()) {
					header.currentTrack = track;
					ServiceLocator.get(ImageLoaderProvider.class).getImageLoader()
							.load(ImageUris.parse(track.imageUri()))
							.into(header.searchIcon, new SearchHeaderAnimation(header));
				}
			}
		}
		// Name mix is switched off after any data arrives; only a fresh start in onCreateView
		// switches it on.
		adapter.setNameMixEnabled(false);
	}

	@Override
	public final void showError() {
		recyclerView.scrollToPosition(0);
	}

	@Override
	public final void showSavedDialog() {
		startActivity(AssistedCurationActivity.createSavedIntent(getContext(), flags));
	}

	@Override
	public final void setSaveEnabled(boolean enabled) {
		saveButton.setEnabled(enabled);
	}

	@Override
	public final ViewUri getViewUri() {
		return ViewUris.ASSISTED_CURATION;
	}

	@Override
	public final void setTrackPreview(ArrayList<String> uris, String trackUri) {
		getContext();
		final DebugFlag debugFlag = DebugFlag.ASSISTED_CURATION_PREVIEWS;
		startActivityForResult(AssistedCurationPreviewsActivity.createIntent(getActivity(),
				FragmentArgs.getFlags(this),
				new ArrayList<String>(),
				uris,
				trackUri,
				presenter.model.sessionId), 1, null);
	}

	@Override
	public final void showPreviewProgress(String trackUri, float progress) {
		final CurationAdapter adapter = this.adapter;
		// adapter.title holds the uri being previewed. A full refresh runs only when that uri
		// changes; otherwise just the tracker's progress is updated.
		if (!TextUtils.equals(adapter.title, trackUri)) {
			adapter.title = trackUri;
			adapter.notifyDataSetChanged();
		}
		adapter.tracker.setProgress(trackUri, progress);
	}

	@Override
	public final List<String> getUris() {
		return ImmutableList.of(
				"search-field", "name-field");
	}

	@Override
	public final boolean containsUri(String viewUri) {
		return "search-field".equals(viewUri) || "name-field".equals(viewUri);
	}

	/**
	 * Returns null for an unknown key, or when the matching view has not been created yet.
	 */
	@Override
	public final View viewForUri(String viewUri) {
		if ("search-field".equals(viewUri)) {
			if (recyclerView != null) {
				return recyclerView.findViewById(R.id.search_field);
			}
        } else if ("name-field".equals(viewUri)) {
			if (header != null) {
				return header.searchButton;
			}
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Flags and update mode are read first because presenter.hasEdits, the adapter and the
		// save label below all depend on them.
		flags = FragmentArgs.getFlags(this);
		final Bundle args = getArguments();
		updateMode = args.getBoolean("update_mode", false);
		// The save click logs UPDATE or CREATE depending on hasEdits, which starts out equal to
		// update mode.
		presenter.hasEdits = updateMode;
		View v = inflater.inflate(R.layout.assisted_curation_fragment, container, false);
		header = new SearchHeaderView(getActivity(), v);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The transition name matches the "name-field" key that viewForUri resolves to this
			// same button.
			header.searchButton.setTransitionName("name-field");
		}
		recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
		layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		adapter = new CurationAdapter(getContext(), presenter, this, this, impressionListener, flags);
		// Item decorations are recomputed whenever the adapter reports a change, so the section
		// highlighting follows the data.
		adapter.changeListener = recyclerView::invalidateItemDecorations;
		recyclerView.addItemDecoration(new SectionHighlightDecoration(recyclerView.getContext(), 2, 3, 6, new CurationSectionLookup(adapter), false));
		saveButton = (TextView) v.findViewById(R.id.btn_create_playlist);
		// Save stays disabled until the presenter enables it through setSaveEnabled.
		saveButton.setEnabled(false);
		saveButton.setText(updateMode ? R.string.btn_update_playlist : R.string.btn_create_playlist);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				final AssistedCurationPresenter2 presenter = AssistedCurationFragment2.this.presenter;
				if (presenter.hasEdits) {
					presenter.logger.logUserIntent(presenter.model.sessionId, AssistedCurationLogger.UserIntent.UPDATE);
				} else {
					presenter.logger.logUserIntent(presenter.model.sessionId, AssistedCurationLogger.UserIntent.CREATE);
				}
				// Save is disabled before updateMix starts; only a later setSaveEnabled(true)
				// turns it back on.
				presenter.view.setSaveEnabled(false);
				presenter.model.updateMix(new DismissListener(presenter));
			}
		});
		// A fresh start enables name mix and logs the session start. A restore instead reloads the
		// parcelled data and the presenter's state.
		if (savedInstanceState == null) {
			adapter.setNameMixEnabled(true);
            logger.logStart(presenter.model.sessionId);
		} else {
			// Reads the "data" parcel written in onSaveInstanceState; a missing parcel leaves the
			// adapter empty.
			final AssistedCurationData model = savedInstanceState.getParcelable("data");
			if (model != null) {
				adapter.setCurationData(model);
			}
			presenter.restoreState(savedInstanceState);
		}
		// The adapter is attached last, after any restored data is already in it.
		recyclerView.setAdapter(adapter);
		return v;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Undoes onResume: the data subscription, the back handler and the header listener. The
		// cast needs the host activity to implement ActivityHost.
		presenter.subscriptions.unsubscribe();
		((ActivityHost) getActivity()).setBackPressHandler(null);
		header.listener = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.subscribeToData();
		((ActivityHost) getActivity()).setBackPressHandler(this);
		header.listener = this;
	}

	@Override
	public void onSaveInstanceState(Bundle out) {
		super.onSaveInstanceState(out);
		// Writes the key that onCreateView reads back when it restores.
		out.putParcelable("data", adapter.curationData);
		presenter.saveState(out);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((AssistedCurationActivity) getActivity()).pageViewLogger
				.logPageView(PageIdentifiers.ASSISTED_CURATION.getName(), ViewUris.ASSISTED_CURATION.toString());
	}

	private void showExitDialog() {
        // The close-dialog impression is logged with a null uri, since no track is involved.
        logger.logImpression(presenter.model.sessionId, null, AssistedCurationLogger.ImpressionType.CLOSE_DIALOG);
		final int title;
		final int text;
		if (updateMode) {
			title = R.string.dialog_close_edit_title;
			text = R.string.dialog_close_edit_text;
		} else {
			title = R.string.dialog_close_title;
			text = R.string.dialog_close_text;
		}
		new DialogBuilder(getContext(), R.style.Theme_Dialog)
				.setPositiveButton(text, new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialog, int which) {
						// The positive button logs a discard, DISCARD_UPDATE in update mode and
						// DISCARD_NEW otherwise, with the added and suggestion counts and the
						// name. It then logs CLOSE and finishes the activity.
						if (updateMode) {
							final String sessionId = presenter.model.sessionId;
							final String name = presenter.model.getName();
							final int addedCount = presenter.model.getAddedCount();
							final int suggestionCount = presenter.model.getSuggestionCount();
							logger.logCreateMixAction(sessionId, AssistedCurationLogger.CreateMixAction.DISCARD_UPDATE,
									addedCount, suggestionCount, name);
                            logger.logUserIntent(sessionId,
                                    AssistedCurationLogger.UserIntent.CLOSE);
                        } else {
							final String sessionId = presenter.model.sessionId;
							final String name = presenter.model.getName();
							final int addedCount = presenter.model.getAddedCount();
							final int suggestionCount = presenter.model.getSuggestionCount();
							logger.logCreateMixAction(sessionId, AssistedCurationLogger.CreateMixAction.DISCARD_NEW,
									addedCount, suggestionCount, name);
                            logger.logUserIntent(sessionId, AssistedCurationLogger.UserIntent.CLOSE);
                        }
						getActivity().finish();
					}
				})
				.setNegativeButton(R.string.dialog_close_next, new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialog, int which) {
                        // The negative button keeps the user on the screen and only logs
                        // CANCEL_CLOSE.
                        logger.logUserIntent(presenter.model.sessionId, AssistedCurationLogger.UserIntent.CANCEL_CLOSE);
						dialog.dismiss();
					}
				})
				.setTitle(title).build().show();
	}

	// The anchor is only usable shortly after it was remembered and while its row is still laid out
	private boolean canRestoreAnchor() {
		// Trace: an anchor recorded at 1000 is stale from now() == 6000 on, because 1000 + 5000 <=
		// 6000.
		if (anchorItemId == 0 || lastUpdateTime + 5000 <= Clock.INSTANCE.now()) {
			return false;
		}
		for (int i = 0, len = adapter.getItemCount(); i < len; i++) {
			// Also requires the anchored row to still have a laid-out view, not just to be present
			// in the adapter.
			if (adapter.getItemId(i) == anchorItemId && layoutManager.findViewByPosition(i) != null) {
				return true;
			}
		}
		return false;
	}

}
