package unnamed;

/**
 * Optional settings in any order. Call build() here, or setDataSources to reach build2().
 */
public interface ShareOptionsStep {
    ShareFinishStep setDataSources(ServiceHelper dataSource, EventLogger6 eventLogger, NftPreferences transitionHandler);

    ShareOptionsStep setText(String str);

    ShareOptionsStep setContextInfo(LoggingContext loggingContext);

    ContextMenu build();

    ShareOptionsStep setLimitValue(boolean z, Integer num);

    ShareOptionsStep setShowLabel(boolean z);

    ShareOptionsStep setExcludeCurrent(boolean z);

    ShareOptionsStep setFromCache(boolean z);
}
