/*
 * Pairs each hubs page model with the latest explicit-content setting; when the setting is on, it
 * adds an explicit icon to normal glue rows that are flagged explicit.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;
import rx.Observable;
import com.google.common.base.Function;

/**
 * Marks explicit rows with an icon when the setting is enabled
 */
final class ExplicitContentFilter extends PageResolverBase<HubsJsonViewModel> {

  private final Navigator2 settings;

  ExplicitContentFilter(Navigator2 settings) {
    super(HubsJsonViewModel.class);
    this.settings = settings;
  }

  /**
   * With the setting off, the model is returned unchanged. With it on, the body is mapped lazily
   * through Lists.transform, and only components whose id equals the normal row id and whose
   * custom "explicit" value is true get the icon; a missing key counts as false.
   */
  private final Combiner<HubsJsonViewModel, Boolean, HubsViewModel> filterFunction =
      new Combiner<HubsJsonViewModel, Boolean, HubsViewModel>() {
        @Override
        public HubsViewModel call(HubsJsonViewModel hubsModel, Boolean isSettingEnabled) {
          if (!isSettingEnabled) {
            return hubsModel;
          }
          return hubsModel.toBuilder()
              .setBody(Lists.transform(hubsModel.body(), new Function<HubsComponentModel, HubsComponentModel>() {
                @Override
                public HubsComponentModel apply(HubsComponentModel component) {
                  if (HubsGlueRow.NORMAL.id().equals(component.componentId().id())) {
                    if (component.custom().boolValue("explicit", false)) {
                      return component.toBuilder().images(component.images().toBuilder().icon(ExplicitContentIcon.create())).build();
                    }
                  }
                  return component;
                }
              }))
              .build();
        }
      };

  @Override
  protected Observable<? extends HubsViewModel> filterStream(Observable<HubsJsonViewModel> upstream) {
    // combineLatest emits only after both streams have produced a value, then emits again whenever
    // either changes, so changing the setting re-marks the current page.
    return Observable.combineLatest(upstream, settings.explicitSettings.observeSettings(), filterFunction);
  }
}
