package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.scannables.model.IdModel;

import dagger.internal.Factory;

/** Makes the resolver that reads scannable ids (IdModel) through the app's cosmos resolver. */
public enum IdResolverFactory implements Factory<RxTypedResolver<IdModel>> {
    INSTANCE;

    public static Factory<RxTypedResolver<IdModel>> create() {
        return INSTANCE;
    }

    @Override
    public RxTypedResolver<IdModel> get() {
        return new RxTypedResolver<IdModel>(IdModel.class, ServiceLocator.get(RxResolver.class));
    }
}
