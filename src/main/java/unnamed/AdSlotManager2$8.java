package unnamed;

import com.spotify.cosmos.router.Response;

import rx.functions.Func2;

/** Of the two slot-clear answers, the first one that failed, else the last one. */
final class AdSlotManager2$8 implements Func2<Response, Response, Response> {
    @Override
    public Response call(Response preroll, Response watchnow) {
        return preroll.getStatus() / 100 != 2 ? preroll : watchnow;
    }
}
