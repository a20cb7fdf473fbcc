package unnamed;

import com.squareup.picasso.Picasso;

/** The app's Picasso for the callers that look it up under this service name. */
public class ClientIdentity2 {

    public ClientIdentity2() {
    }

    public Picasso getPicasso() {
        return ServiceLocator.get(PicassoProvider.class).get();
    }

    public Picasso get() {
        return getPicasso();
    }
}
