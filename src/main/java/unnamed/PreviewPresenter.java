/*
 * Plays track previews on request and, on some flag settings, moves on to the next one.
 * requestPreview pushes URL and resolver pairs into a subject. While resumed, that stream goes
 * through PreviewSwitchFunc, which toggles off or switches, then PreviewUrlFunc, which maps a URL
 * to a cached or loaded preview id, and then to the player. A second stream maps ids reported by
 * the player back to URLs and handles the current one in endSubscriber. The helper transformer
 * classes read and write this presenter's package-private fields, and onPause drops both streams.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import com.spotify.mobile.android.ui.page.DebugFlag;

import rx.subjects.PublishSubject;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;
import rx.subscriptions.CompositeSubscription;
import rx.Observable.Transformer;

public final class PreviewPresenter extends LifecycleBase {
    final PreviewPlayer player;
    final CurationFlags config;
    final PreviewRepository<Track2> previewSource;
    /**
     * Maps a requested URL to its preview id, so a repeat request skips the metadata lookups. With
     * default entry sizing it holds at most 50 entries.
     */
    final LruCache<String, String> previewIdCache;
    /**
     * The reverse map, preview id to requested URL, filled together with previewIdCache; progress
     * and player reports are translated through it.
     */
    final LruCache<String, String> previewUrlCache;
    final Transformer<String, Track2> playableResolver;
    /**
     * The URL of the current request, or null; PreviewSwitchCall sets and clears it, and
     * endSubscriber clears it.
     */
    String currentPreviewId;
    /**
     * A PublishSubject does not buffer, so requests made while paused, when nothing is subscribed,
     * are dropped.
     */
    private final PublishSubject<Pair2<String, NextPreviewResolver>> requests;
    private CompositeSubscription subscriptions;
    private final Action1<String> playSubscriber;
    private final Action1<String> endSubscriber;
    private final Transformer<Pair2<String, NextPreviewResolver>, String> switchFunc;
    private final Transformer<String, String> urlFunc;
    private final Transformer<String, String> lookupFunc;
    NextPreviewResolver currentResolver;

    public PreviewPresenter(PreviewPlayer player, CurationFlags config,
            PreviewRepository<Track2> previewSource, CellTracker cellTracker) {
        this.requests = PublishSubject.create();
        this.previewIdCache = new LruCache(50);
        this.previewUrlCache = new LruCache(50);
        // Starts as an empty composite so that onPause before any onResume still has something to
        // unsubscribe.
        this.subscriptions = Subscriptions.from(new Subscription[0]);
        // Both subscribers read player and config when called, so the assignments later in this
        // constructor are in place by the first call.
        this.playSubscriber = new Action1<String>() {
            @Override
            public final void call(String ppEndpoint) {
                DebugFlag interval = DebugFlag.B;
                PreviewPlayer previewPlayer = PreviewPresenter.this.player;
                CurationFlags curationFlags = PreviewPresenter.this.config;
                boolean preferPreviewPlayer = PlaybackFlags.isVersion2(curationFlags.flags) 
                        || PlaybackFlags.isVersion3(curationFlags.flags) 
                        || PlaybackFlags.isVersion31(curationFlags.flags);
                // The second argument is 10000 when any of the version checks holds and 0
                // otherwise.
                previewPlayer.setTrack(ppEndpoint, preferPreviewPlayer ? 10000 : 0);
            }
        };
        this.endSubscriber = new Action1<String>() {
            @Override
            public final void call(String currentPreviewUrl) {
                NextPreviewResolver resolver = PreviewPresenter.this.currentResolver;
                // Only a report for the current request counts; clearing currentPreviewId means a
                // second toggle of the same URL starts it again rather than clearing it.
                if (TextUtils.equals(currentPreviewUrl, PreviewPresenter.this.currentPreviewId)) {
                    PreviewPresenter.this.currentPreviewId = null;
                    DebugFlag debugFlag = DebugFlag.A;
                    CurationFlags curationFlags = PreviewPresenter.this.config;
                    // preferPlayer holds only when none of the version checks does. Only then, and
                    // with a resolver present, is a next preview requested.
                    boolean preferPlayer = !PlaybackFlags.isVersion2(curationFlags.flags) 
                            && !PlaybackFlags.isVersion3(curationFlags.flags) 
                            && !PlaybackFlags.isVersion31(curationFlags.flags);
                    if (!preferPlayer || resolver == null) {
                        return;
                    }
                    // For example, a CandidateResolver over [a,b,c] handling a requests b with the
                    // same resolver, which chains through the list one report at a time.
                    String nextUrl = resolver.nextAfter(currentPreviewUrl);
                    if (!TextUtils.isEmpty(nextUrl)) {
                        PreviewPresenter.this.requestPreview(nextUrl, resolver);
                    }
                }
            }
        };
        this.switchFunc = new PreviewSwitchFunc(this);
        this.urlFunc = new PreviewUrlFunc(this);
        this.lookupFunc = new PreviewIdLookupFunc(this);
        this.playableResolver = new PreviewMetadataFunc(this);
        this.player = player;
        this.config = config;
        this.previewSource = previewSource;
        cellTracker.register(this);
    }

    public final Observable<Pair2<String, Float>> observeProgress() {
        // An empty id becomes "", and an id missing from previewUrlCache becomes null in the
        // pair's first slot.
        return this.player.observeProgress().map(new Func1<Pair2<String, Float>, Pair2<String, Float>>() {
            @Override
            public final Pair2<String, Float> call(Pair2<String, Float> hidProgress) {
                return Pair2.create(
                        TextUtils.isEmpty(hidProgress.first) ? "" : PreviewPresenter.this.previewUrlCache.get(hidProgress.first),
                        hidProgress.second);
            }
        });
    }

    public final void requestPreview(String previewUrl, NextPreviewResolver resolver) {
        // Takes effect only while resumed, because the subject's only subscription is made in
        // onResume.
        this.requests.onNext(Pair2.create(previewUrl, resolver));
    }

    public final boolean isCurrentPreview(String url) {
        return TextUtils.equals(url, this.currentPreviewId);
    }

    @Override
    public final void onPause() {
        // Unsubscribing here drops both pipelines, so requests and player reports made while
        // paused are lost.
        this.subscriptions.unsubscribe();
        this.player.unsubscribe();
    }

    @Override
    public final void onResume() {
        this.player.startPlayback();
        // Builds both pipelines anew on each resume. An error only logs, but it ends that pipeline
        // until the next onResume.
        this.subscriptions = Subscriptions.from(new Subscription[] {
            this.requests.compose(this.switchFunc).compose(this.urlFunc)
            .observeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler())
            .subscribe(this.playSubscriber, ErrorActions.debugLogAction("Failed playing preview")),
            this.player.observeUrls().compose(this.lookupFunc)
            .observeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler())
            .subscribe(this.endSubscriber, ErrorActions.debugLogAction("Failed observing end of previews"))
        });
    }
}
