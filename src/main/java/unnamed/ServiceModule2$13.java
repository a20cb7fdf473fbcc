package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;

	final class ServiceModule2$13 implements ServiceFactory<LyricsPresenter> {

		private Context context;

		ServiceModule2$13(Context context) {

			this.context = context;
		}

		/**
		 * RxResolver and NavigationObservableHolder must be registered in ServiceLocator before
		 * this runs. The resolver is fetched once for each typed resolver: lyrics, annotation
		 * sets, and tracks with resources. The message subscriber writes to the app's event
		 * log.
		 */
		@Override
		public final LyricsPresenter create() {

			return new LyricsPresenter(new LyricsCache(new RxTypedResolver(
					TrackLyrics.class, ServiceLocator.get(RxResolver.class))),
					new LyricsLogger(), ServiceLocator.get(NavigationObservableHolder.class).observable, 
							new AnnotationRepository(new GeniusAnnotationService(
									new RxTypedResolver(
							TrackAnnotationSet.class, ServiceLocator.get(RxResolver.class)),
								new RxTypedResolver(TracksAndResources.class, ServiceLocator.get(RxResolver.class)))),
					new UniqueMessageSubscriber(new EventLogger3()));

		
		}
}
