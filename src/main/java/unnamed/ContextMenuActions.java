package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the action that opens a context menu.
 */
public final class ContextMenuActions {

    /**
     * Creates menu actions for the given context and page source.
     */
    public static Map<String, CommandHandler> createActions(Context context,
                                                            CurationPageSource source,
                                                            FeatureContext viewUriProvider,
                                                            InteractionLogger eventLogger) {
        // Returns a mutable map whose single entry is "contextMenu", so callers can add entries of
        // their own before registering it.
        Map<String, CommandHandler> actions = new HashMap<>(1);
        actions.put("contextMenu", new ContextMenuAction2(context, source, viewUriProvider, eventLogger));
        return actions;
    }

    /**
     * Creates menu actions for the given context and page source
     * that builds into an immutable map.
     */
    public static ImmutableMap.Builder<String, CommandHandler> createImmutableActions(Context context,
                                                                                     CurationPageSource source,
                                                                                     FeatureContext viewUriProvider,
                                                                                     InteractionLogger eventLogger) {
        // Puts the single-entry map from createActions into the returned builder, so more actions
        // can be added before it is built.
        return ImmutableMap
                .<String, CommandHandler>builder()
                .putAll(createActions(context, source, viewUriProvider, eventLogger));
    }
}
