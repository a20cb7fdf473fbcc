/*
 * Turns a component whose id is "header_button" and whose component id is null or empty into a
 * glue button; every other component passes through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;

@Deprecated
final class HeaderButtonFilter implements LayoutSelector {

  @Override
  public HubsComponentModel transform(HubsComponentModel componentModel) {
    if ("header_button".equals(componentModel.id()) && TextUtils.isEmpty(componentModel.componentId().id())) {
      return componentModel.toBuilder().setComponent(HubsGlueComponent.BUTTON).build();
    }
    return componentModel;
  }
}
