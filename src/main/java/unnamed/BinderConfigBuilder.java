package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

/**
 * Starts from defaults for everything except the fallback binder, which build() requires.
 */
public final class BinderConfigBuilder
{

    private ViewBinderLookup binders;
    private HubsConfiguration configuration;
    private HubsContentOperation contentOperation;
    private ViewBinder<?> fallbackBinder;
    private ComponentPriority fallbackPriority;
    public LayoutSelector layout;
    private HubsActionListener modelFactory;
    private ComponentPriority primaryPriority;
    private ViewAdapter viewAdapter;

    public BinderConfigBuilder()
    {
        configuration = HubsConfiguration.DEFAULT;
        modelFactory = HubsActionListener.DEFAULT;
        layout = Layouts.standard();
        primaryPriority = ComponentPriorities.none();
        binders = ViewBinderLookups.empty();
        fallbackPriority = ComponentPriorities.none();
        viewAdapter = ViewAdapter.DEFAULT;
        contentOperation = HubsContentOperation.DEFAULT;
    }

    public final BinderConfig build()
    {
        // A missing fallback binder makes build() throw IllegalStateException.
        if (fallbackBinder == null)
        {
            throw new IllegalStateException("No fallback binder set!");
        } else
        {
            return new BinderConfig(configuration, modelFactory, binders, primaryPriority, fallbackPriority, layout, fallbackBinder, contentOperation, viewAdapter, (byte)0);
        }
    }

    /**
     * Registers the binder for view type i, and gives components whose id equals s the priority i.
     */
    public final BinderConfigBuilder addBinder(int i, String s, ViewBinder<?> viewbinder)
    {
        addBinders(new ViewBinderLookup[] {
            ViewBinderLookups.forType(i, viewbinder)
        });
        addPriority(ComponentPriorities.forComponentId(s, i));
        return this;
    }

    public final BinderConfigBuilder addBinders(ViewBinderLookup... aviewbinderlookup)
    {
        // New lookups go after the existing ones, so binders added earlier win for the same type.
        return setBinders(new ViewBinderLookup[] {
            binders, ViewBinderLookups.combine(aviewbinderlookup)
        });
    }

    /** Same as addLayout: a change made to the page's models before they are shown. */
    public final BinderConfigBuilder addTransformer(LayoutSelector layoutselector)
    {
        return addLayout(layoutselector);
    }

    /**
     * Pages load through the router (the hubs page at the key); a page without body items shows
     * the empty-state page instead.
     */
    public final BinderConfigBuilder withEmptyState(HubsViewModel emptyState)
    {
        return setContentOperation(HubsComponents.withEmptyStatePage(Preconditions.checkNotNull(emptyState)));
    }

    public final BinderConfigBuilder addLayout(LayoutSelector layoutselector)
    {
        return setLayout(Layouts.combine(layout, layoutselector));
    }

    public final BinderConfigBuilder addPriority(ComponentPriority componentpriority)
    {
        // The new priority goes ahead of the existing ones, so the latest added wins when both
        // give non-zero.
        return setPrimaryPriority(ComponentPriorities.combine(Preconditions.checkNotNull(componentpriority), primaryPriority));
    }

    public final BinderConfigBuilder setConfiguration(HubsConfiguration hubsconfiguration)
    {
        configuration = Preconditions.checkNotNull(hubsconfiguration);
        return this;
    }

    public final BinderConfigBuilder setContentOperation(HubsContentOperation hubscontentoperation)
    {
        contentOperation = Preconditions.checkNotNull(hubscontentoperation);
        return this;
    }

    // The default binder is looked up ahead of the binders set so far.
    public final BinderConfigBuilder setDefaultBinder(ViewBinder<?> viewbinder)
    {
        // Calling this again puts the newer default ahead of the older one.
        return setBinders(new ViewBinderLookup[] {
            ViewBinderLookups.forType(2131951771, viewbinder), binders
        });
    }

    public final BinderConfigBuilder setFallbackBinder(ViewBinder<?> viewbinder)
    {
        fallbackBinder = (ViewBinder<?>)Preconditions.checkNotNull(viewbinder);
        return this;
    }

    public final BinderConfigBuilder setFallbackPriority(ComponentPriority componentpriority)
    {
        fallbackPriority = Preconditions.checkNotNull(componentpriority);
        return this;
    }

    public final BinderConfigBuilder setLayout(LayoutSelector layoutselector)
    {
        layout = Preconditions.checkNotNull(layoutselector);
        return this;
    }

    /** Same as setLayout. */
    public final BinderConfigBuilder layout(LayoutSelector layoutselector)
    {
        return setLayout(layoutselector);
    }

    public final BinderConfigBuilder setModelFactory(HubsActionListener hubsactionlistener)
    {
        modelFactory = Preconditions.checkNotNull(hubsactionlistener);
        return this;
    }

    public final BinderConfigBuilder setBinders(ViewBinderLookup... aviewbinderlookup)
    {
        // Replaces the whole set with the flattened combination of the arguments.
        binders = ViewBinderLookups.combine(aviewbinderlookup);
        return this;
    }

    public final BinderConfigBuilder setPrimaryPriority(ComponentPriority componentpriority)
    {
        primaryPriority = Preconditions.checkNotNull(componentpriority);
        return this;
    }

    public final BinderConfigBuilder setViewAdapter(ViewAdapter viewadapter)
    {
        viewAdapter = Preconditions.checkNotNull(viewadapter);
        return this;
    }

    /** Sets what handles the actions on the page's items (the config's action listener). */
    public final BinderConfigBuilder setEventHandler(HubsActionListener eventHandler)
    {
        return setModelFactory(eventHandler);
    }

    /**
     * Puts the image binders ahead of the plain ones, and draws the given components as glue cards
     * with images.
     */
    public final BinderConfigBuilder addImageBinders(ViewBinderLookup imageBinders, ComponentSet components)
    {
        setBinders(new ViewBinderLookup[] {
            imageBinders, binders
        });
        return addPriority(components.withViewType(com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard.NORMAL.viewType()));
    }

    /** Runs the page's commands with these handlers, falling back to the ones set before. */
    public final BinderConfigBuilder withCommandHandlers(java.util.Map<String, CommandHandler> handlers)
    {
        return setConfiguration(CommandRegistry.create(handlers, CommandHandler.DEFAULT, configuration));
    }

    /** The page's component extension; it adds no components of its own. */
    public final BinderConfigBuilder withComponentExtension(HubsComponentExtension extension)
    {
        Preconditions.checkNotNull(extension);
        return this;
    }

    /** Same as setEventHandler. */
    public final BinderConfigBuilder withActionListener(HubsActionListener listener)
    {
        return setEventHandler(listener);
    }

    /** Adds the page's component binders after the ones set so far. */
    public final BinderConfigBuilder withComponentRegistry(ViewBinderLookup registry)
    {
        return addBinders(registry);
    }

    /** The priority that picks the binder of a component no other priority knows. */
    public final BinderConfigBuilder withDefaultComponent(ComponentPriority priority)
    {
        return setFallbackPriority(priority);
    }

    /** Binders looked up after all others (the components the page draws as a last resort). */
    public final BinderConfigBuilder withFallbackComponents(ViewBinderLookup fallbacks)
    {
        return addBinders(fallbacks);
    }

    public final BinderConfigBuilder withDefaultComponentFactory(ViewBinder<?> viewbinder)
    {
        return setDefaultBinder(viewbinder);
    }

    public final BinderConfigBuilder withComponent(int viewType, String componentId, ViewBinder<?> viewbinder)
    {
        return addBinder(viewType, componentId, viewbinder);
    }
}
