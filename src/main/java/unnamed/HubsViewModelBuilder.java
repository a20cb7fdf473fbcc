/*
 * Abstract builder for HubsViewModel: subclasses implement the setters and build, and the final
 * methods forward to them under shorter names. A header can be given as a model or as a builder
 * that is built at once; body and overlays as a list or as varargs. setNextDataSet stores a paging
 * address under the key "next" in the custom values.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public abstract class HubsViewModelBuilder {
    public HubsViewModelBuilder() {
    }

    public abstract HubsViewModelBuilder setId(String id);

    public abstract HubsViewModelBuilder setTitle(String title);

    public abstract HubsViewModelBuilder setExtension(String extension);

    public abstract HubsViewModelBuilder setHeader(HubsComponentModel header);

    public abstract HubsViewModelBuilder setBody(List<? extends HubsComponentModel> body);

    public abstract HubsViewModelBuilder setBodyArray(HubsComponentModel... body);

    public abstract HubsViewModelBuilder setOverlays(List<? extends HubsComponentModel> overlays);

    public abstract HubsViewModelBuilder setOverlaysArray(HubsComponentModel... overlay);

    public abstract HubsViewModelBuilder setCustom(HubsBundle custom);

    public abstract HubsViewModelBuilder setCustomBundle(HubsBundle custom);

    public abstract HubsViewModelBuilder putCustomValue(String key, Serializable value);

    public abstract HubsViewModelBuilder setExtraList(List<? extends HubsComponentModel> extra);

    public abstract HubsViewModelBuilder setExtraArray(HubsComponentModel... extra);

    public abstract HubsViewModel build();

    // Short forms of the setters above, as the page-building code writes them.

    public final HubsViewModelBuilder id(String id) {
        return this.setId(id);
    }

    public final HubsViewModelBuilder title(String title) {
        return this.setTitle(title);
    }

    public final HubsViewModelBuilder extension(String extension) {
        return this.setExtension(extension);
    }

    public final HubsViewModelBuilder header(HubsComponentModel header) {
        return this.setHeader(header);
    }

    public final HubsViewModelBuilder header(HubsComponentModelBuilder header) {
        // The header builder's build runs at the time of this call, and its result goes to
        // setHeader.
        return this.setHeader(header.build());
    }

    /**
     * components and body(List) both call setBody.
     */
    public final HubsViewModelBuilder components(List<? extends HubsComponentModel> body) {
        return this.setBody(body);
    }

    public final HubsViewModelBuilder body(List<? extends HubsComponentModel> body) {
        return this.setBody(body);
    }

    public final HubsViewModelBuilder body(HubsComponentModel... body) {
        return this.setBodyArray(body);
    }

    public final HubsViewModelBuilder overlays(List<? extends HubsComponentModel> overlays) {
        return this.setOverlays(overlays);
    }

    public final HubsViewModelBuilder overlays(HubsComponentModel... overlays) {
        return this.setOverlaysArray(overlays);
    }

    /** Appends components to the body. */
    public final HubsViewModelBuilder addBody(List<? extends HubsComponentModel> body) {
        return this.setExtraList(body);
    }

    public final HubsViewModelBuilder addBody(HubsComponentModel... body) {
        return this.setExtraArray(body);
    }

    /** Merges values into the custom bundle. */
    public final HubsViewModelBuilder addExtras(HubsBundle custom) {
        return this.setCustomBundle(custom);
    }

    /** Notes the address of the page's next data set (the rest of a paged page) as "next" in the custom bundle. */
    public final HubsViewModelBuilder setNextDataSet(String nextDataSet) {
        // A null address returns this builder unchanged and adds no "next" entry, so callers can
        // pass a value that may be missing.
        if (nextDataSet == null) {
            return this;
        }
        // The address goes in as a one-entry HubsImmutableComponentBundle through addExtras, which
        // calls setCustomBundle; setNextDataSet(x) passes the bundle {"next": x}.
        return this.addExtras(com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle.builder()
                .putString("next", nextDataSet).build());
    }
}
