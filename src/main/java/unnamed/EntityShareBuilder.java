/*
 * Collects track context-menu settings through a chain of step interfaces and turns them into a
 * ContextMenu built on the track loader. A caller gets this object from ShareBuilderFactory, calls
 * setPageData and sets the view URI. From there it either walks autoplay, shuffle, repeat and
 * limit in turn, or jumps straight to the options with setViewUriOptions. On the options step,
 * build wraps the settings in a LoggingContextHolder, while setDataSources leads to the finish
 * step, whose build2 wraps them in a TrackContextMenuProvider. Every setter writes one mutable
 * field and returns this, so a later call overwrites an earlier one.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Each step method returns this same object typed as the next step, so the interfaces alone decide
 * which setter may come next.
 */
final class EntityShareBuilder implements ShareAutoplayStep, ShareShuffleStep, ShareRepeatStep, ShareLimitStep,
        ShareFinishStep, ShareOptionsStep, ShareStartStep, ShareUriStep {
    /**
     * The playback flags are set only on the route through setViewUri; setViewUriOptions skips
     * their steps, so they stay false.
     */
    private boolean autoplay;
    private boolean shuffle;
    private boolean repeat;
    private boolean limited;
    private boolean showLabel;

    /**
     * Absent until set; an unset contextInfo falls back to LoggingContext.DEFAULT in both builds.
     */
    private Optional<String> text = Optional.absent();
    private Optional<LoggingContext> contextInfo = Optional.absent();
    /**
     * Written by setLimit, setLimitFlag and setLimitValue, so whichever of them runs last decides
     * it.
     */
    private Optional<Integer> limit = Optional.absent();
    private ServiceHelper dataSource;
    private EventLogger6 referrer;
    
    private boolean excludeCurrent;
    private boolean useLimit;
    private boolean fromCache;
    private final Context context;

    private PageContext<Track2> pageContext;
    private ViewUri viewUri;
    private boolean skipCache;
    

    private NftPreferences transitionHandler;

    public EntityShareBuilder(Context activity) {
        this.context = activity;
    }

    /**
     * Reached after setDataSources. It hands the data source, event logger, transition handler,
     * limited, excludeCurrent and skipCache to TrackContextMenuProvider. context and viewUri are
     * checked here, so one of the view URI setters must have run first.
     */
    @Override
    public final ContextMenu build2() {
        return ContextMenu.create(this.pageContext, EntityLoaders.trackLoader,
                new TrackContextMenuProvider(Preconditions2.checkNotNull(this.context),
                        Preconditions2.checkNotNull(this.viewUri),
                        this.dataSource, this.referrer, this.contextInfo.or(LoggingContext.DEFAULT),
                        this.limited, this.excludeCurrent, this.skipCache, this.transitionHandler));
    }

    /**
     * Writes the same field as setViewUri; only the returned step differs, skipping the autoplay,
     * shuffle, repeat and limit steps.
     */
    @Override
    public final ShareOptionsStep setViewUriOptions(ViewUri viewUri) {
        this.viewUri = viewUri;
        return this;
    }

    @Override
    public final ShareAutoplayStep setViewUri(ViewUri viewUri) {
        this.viewUri = viewUri;
        return this;
    }

    @Override
    public final ShareShuffleStep setAutoplay(boolean freePlayExists) {
        this.autoplay = freePlayExists;
        return this;
    }

    @Override
    public final ShareFinishStep setDataSources(ServiceHelper dataSource, EventLogger6 eventLogger,
            NftPreferences transitionHandler) {
        // dataSource and transitionHandler are checked when set, while the event logger is stored
        // as passed.
        this.dataSource = Preconditions2.checkNotNull(dataSource);
        this.referrer = eventLogger;
        this.transitionHandler = Preconditions2.checkNotNull(transitionHandler);
        return this;
    }

    @Override
    public final ShareOptionsStep setText(String str) {
        // Guava's Optional.of rejects null, so setText(null) throws NullPointerException instead
        // of clearing the text.
        this.text = Optional.of(str);
        return this;
    }

    @Override
    public final ShareOptionsStep setContextInfo(LoggingContext loggingContext) {
        this.contextInfo = Optional.of(loggingContext);
        return this;
    }

    @Override
    public final ShareOptionsStep setLimit(boolean z, Integer num) {
        this.limited = z;
        // A null num clears the limit to absent. For example, setLimit(true, null) leaves limited
        // true with no limit value.
        this.limit = num == null ? Optional.absent() : Optional.of(num);
        return this;
    }

    @Override
    public final ShareUriStep setPageData(String str, String str2, String str3) {
        this.pageContext = PageContext.create(PageIdentifiers.CONTEXTMENU_TRACK, str, str2, str3, null);
        return this;
    }

    /**
     * Options-step build: the LoggingContextHolder receives the playback flags, label, text,
     * exclusion, cache and limit settings, whereas build2 receives the data sources instead.
     */
    @Override
    public final ContextMenu build() {
        return ContextMenu.create(this.pageContext, EntityLoaders.trackLoader,
                new LoggingContextHolder(Preconditions2.checkNotNull(this.context),
                        Preconditions2.checkNotNull(this.viewUri), this.autoplay, this.shuffle, this.repeat,
                        this.limited, this.showLabel, this.text, this.excludeCurrent,
                        this.contextInfo.or(LoggingContext.DEFAULT), this.useLimit, this.limit,
                        this.fromCache));
    }

    @Override
    public final ShareRepeatStep setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
        return this;
    }

    @Override
    public final ShareLimitStep setRepeat(boolean repeat) {
        this.repeat = repeat;
        return this;
    }

    /**
     * Unlike setLimit, a null num is not mapped to absent, because Optional.of(null) throws
     * NullPointerException. It sets useLimit and leaves limited untouched.
     */
    @Override
    public final ShareOptionsStep setLimitValue(boolean useLimit, Integer num) {
        this.useLimit = useLimit;
        this.limit = Optional.of(num);
        return this;
    }

    @Override
    public final ShareOptionsStep setLimitFlag(boolean z) {
        // Passes a null count, so any limit stored earlier is cleared.
        return setLimit(z, null);
    }

    @Override
    public final ShareOptionsStep setShowLabel(boolean z) {
        this.showLabel = z;
        return this;
    }

    @Override
    public final ShareOptionsStep setExcludeCurrent(boolean excludeCurrent) {
        this.excludeCurrent = excludeCurrent;
        return this;
    }

    @Override
    public final ShareOptionsStep setFromCache(boolean z) {
        this.fromCache = z;
        return this;
    }

    @Override
    public final ShareFinishStep setSkipCache(boolean skipCache) {
        this.skipCache = skipCache;
        return this;
    }

    private boolean showAutoplay;
    private boolean showQueue;
    private boolean showLyrics;
    private String contextUri;

    @Override
    public final ShareOptionsStep setShowAutoplay(boolean show) {
        this.showAutoplay = show;
        return this;
    }

    @Override
    public final ShareOptionsStep setShowQueue(boolean show) {
        this.showQueue = show;
        return this;
    }

    @Override
    public final ShareOptionsStep setContextUri(String contextUri) {
        this.contextUri = contextUri;
        return this;
    }

    @Override
    public final ShareOptionsStep setShowLyrics(boolean show) {
        this.showLyrics = show;
        return this;
    }

    @Override
    public final ShareOptionsStep setListener(LoggingContext listener) {
        return setContextInfo(listener);
    }
}
