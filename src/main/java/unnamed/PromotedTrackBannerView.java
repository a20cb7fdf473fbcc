/*
 * Android view for the initial promoted-track banner shown inside a BannerHost. attach inflates
 * the layout into the container and wires the play button to BannerClickListener. It records
 * itself and the ad's track in the shared state, then fills in title, artist and artwork from the
 * track metadata. detach removes the layout and clears the state's view. The setters use child
 * views found by attach, so they need attach to run first. dismiss stops the host.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class PromotedTrackBannerView implements AdContainer, PromotedTrackBanner {

     private final BannerHost host;
     final PromotedTrackBannerState state;

     private View rootView;
     private ImageView artworkView;
     private TextView titleView;
     private TextView artistView;
     private TextView ctaView;

     public PromotedTrackBannerView(BannerHost host, PromotedTrackBannerState state) {
          this.host = host;
          this.state = state;
     }

     @Override
     public String getName() {
          // PlayerTrackChangeAction checks for this name to decide whether to replace this banner
          // with a leave-behind view.
          return "initial_state";
     }

     @Override
     public void attach(ViewGroup containerView) {
          // Inflating with attachToRoot false returns the inflated root itself, which is kept so
          // detach can remove exactly that view.
          rootView = LayoutInflater.from(containerView.getContext()).inflate(R.layout.promoted_track_banner_content, containerView, false);
          containerView.addView(rootView);

          artworkView = (ImageView) rootView.findViewById(R.id.album_artwork);
          titleView = (TextView) rootView.findViewById(R.id.banner_title);
          artistView = (TextView) rootView.findViewById(R.id.banner_artist);

          ctaView = (TextView) rootView.findViewById(R.id.banner_play);
          ctaView.setOnClickListener(new BannerClickListener(this));

          state.view = this;
          state.track = state.ad.content().track();
          state.view.setTitle(state.track.metadata().get("title"));
          state.view.setArtist(state.track.metadata().get("artist_name"));
          state.view.setArtwork(state.track.metadata().get("image_url"));
     }

     @Override
     public void setTitle(String title) {
         titleView.setText(title);
     }

     @Override
     public void detach(ViewGroup containerView) {
          containerView.removeView(rootView);
          state.view = null;
     }

     @Override
     public void setArtist(String artist) {
         artistView.setText(artist);
     }

     @Override
     public void setArtwork(String artwork) {
          Uri artworkUri = ImageUris.toUri(artwork);
          ServiceLocator.get(PicassoProvider.class).get().load(artworkUri).into(artworkView);
      }

     @Override
     public void dismiss() {
          host.stop();
     }
}
