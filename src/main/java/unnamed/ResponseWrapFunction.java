/*
 * Wraps each resolved model in a ModelWrapper so FindModelTransformer can handle a null value.
 */
package unnamed;

import rx.functions.Func1;

final class ResponseWrapFunction implements Func1<HubsViewModel, ModelWrapper<HubsViewModel>> {
    ResponseWrapFunction() {
    }

    @Override
    public final ModelWrapper<HubsViewModel> call(HubsViewModel hubsViewModel) {
        return new ModelWrapper<>(hubsViewModel);
    }
}
