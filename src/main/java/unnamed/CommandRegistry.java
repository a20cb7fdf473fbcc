package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A configuration of named command handlers: a command is looked up among the registered
 * handlers, then in the parent configuration, and runs the fallback handler when neither knows it.
 */
public final class CommandRegistry implements HubsConfiguration {
    private final Map<String, CommandHandler> mHandlers;
    private final CommandHandler mFallback;
    private final HubsConfiguration mParent;

    private CommandRegistry(Map<String, CommandHandler> handlers, CommandHandler fallback, HubsConfiguration parent) {
        this.mHandlers = Collections.unmodifiableMap(new HashMap<>(handlers));
        this.mFallback = fallback;
        this.mParent = parent;
    }

    public static CommandRegistry create(Map<String, CommandHandler> handlers, CommandHandler fallback, HubsConfiguration parent) {
        return new CommandRegistry(handlers, fallback, parent == null ? HubsConfiguration.DEFAULT : parent);
    }

    @Override
    public CommandHandler getHandler(String commandName) {
        CommandHandler handler = mHandlers.get(commandName);
        if (handler == null) {
            handler = mParent.getHandler(commandName);
        }
        return handler != null ? handler : mFallback;
    }
}
