/*
 * Maps each wrapped resolver result to a Find page model by adding the Find header.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;
import rx.functions.Func1;

public final class FindModelTransformer implements Func1<ModelWrapper<HubsViewModel>, HubsViewModel> {
    private final FindHubsModelFactory modelFactory;

    public FindModelTransformer(Context context) {
        this.modelFactory = new FindHubsModelFactory(context);
        context.getString(2131362634);
        context.getString(2131362633);
    }

    @Override
    public final HubsViewModel call(ModelWrapper<HubsViewModel> modelWrapper) {
        Preconditions.checkNotNull(modelWrapper);
        HubsViewModel hubsViewModel = modelWrapper.value;
        // A wrapper holding null yields the default model, which has only the header; a null
        // wrapper fails the precondition above.
        return hubsViewModel != null ? this.modelFactory.buildModel(hubsViewModel) : this.modelFactory.createDefaultModel();
    }
}
