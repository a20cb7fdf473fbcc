package unnamed;

/** What hosts a hubs view binder (a hubs page; see HubsGlueViewBinderFactories.withHost). */
public interface ViewBinderHost {
}
