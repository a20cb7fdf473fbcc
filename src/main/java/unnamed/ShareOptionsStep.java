/*
 * Options step of the track menu chain. Its setters return this same step, so they can be chained
 * in any order. build ends the chain, while setDataSources moves on to the finish step.
 */
package unnamed;

public interface ShareOptionsStep {
    ShareFinishStep setDataSources(ServiceHelper dataSource, EventLogger6 eventLogger, NftPreferences transitionHandler);

    ShareOptionsStep setText(String str);

    ShareOptionsStep setContextInfo(LoggingContext loggingContext);

    ContextMenu build();

    ShareOptionsStep setShowQueue(boolean show);

    ShareOptionsStep setContextUri(String contextUri);

    ShareOptionsStep setShowLyrics(boolean show);

    /** The logging context told of the menu's events (same as setContextInfo). */
    ShareOptionsStep setListener(LoggingContext listener);

    ShareOptionsStep setLimitValue(boolean z, Integer num);

    ShareOptionsStep setShowLabel(boolean z);

    ShareOptionsStep setExcludeCurrent(boolean z);

    ShareOptionsStep setFromCache(boolean z);
}
