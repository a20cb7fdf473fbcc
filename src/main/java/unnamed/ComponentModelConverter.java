/*
 * Template for turning a card into a hubs component model. createModel, which subclasses can't
 * override, starts a builder with the card's id and its logging bundle. It then hands that builder
 * to the subclass's buildComponent, which adds the component id, text, images and target and
 * builds the result.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;

abstract class ComponentModelConverter<T extends Card2> implements ComponentConverter<T, HubsComponentModel> {

    abstract HubsComponentModel buildComponent(HubsComponentModelBuilder builder, T model);

    @Override
    public final HubsComponentModel createModel(T model) {
        HubsComponentModelBuilder builder = HubsImmutableComponentModel.builder().setId(model.getId());
        ImpressionInfo metricsInfo = model.getMetricsInfo();

        HubsBundle loggingBundle = null;
        // The logging bundle carries the group, source and index in block from the card's metrics;
        // a card without metrics gets null logging.
        if (metricsInfo != null) {
            loggingBundle = HubsImmutableComponentBundle.builder()
                                                        .put("ui:group", metricsInfo.group)
                                                        .put("ui:source", metricsInfo.source)
                                                        .put("ui:index_in_block", metricsInfo.indexInBlock).build();
        }
        builder = builder.setLogging(loggingBundle);

        // Subclasses receive a builder that already holds id and logging, so they only add to it.
        return buildComponent(builder, model);
    }

}
