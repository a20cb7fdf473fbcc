/*
 * Shows a concert card for the current track. bindTrack asks the presenter for a subscription that
 * feeds this holder, and bindConcert renders each concert model the stream emits. bindConcert and
 * its observer use the view fields filled in onViewCreated, so that method must run first. Only
 * one subscription is kept: bindTrack, onPause and onStop each unsubscribe it. Until the first
 * model arrives, a loading placeholder is shown. Each model then shows the content layout, dated
 * artwork and a ticket button that logs an interaction and opens the concert URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.Locale;
import rx.Observable;
import rx.Observer;
import rx.Subscription;

public final class ConcertCardHolder extends BaseViewHolder implements ConcertCardView {
    private final LyricsCardCoordinator presenter;
    /**
     * Holds the subscription for the currently bound track. It is replaced on each bindTrack and
     * unsubscribed on pause or stop.
     */
    private Subscription subscription;

    final Resources resources;

    final Context context;

    /**
     * This field and the view fields below stay null until onViewCreated finds them in the
     * inflated layout.
     */
    LinearLayout contentLayout;

    ImageView cardImageView;

    TextView titleView;

    TextView venueCityView;

    Button ticketButton;

    private ImageView placeholderImage;

    private TextView placeholderText;

    LinearLayout placeholderLayout;

    public ConcertCardHolder(LayoutInflater inflater, ViewGroup container, LyricsCardCoordinator presenter) {
        super(inflater, container);
        this.presenter = presenter;
        this.resources = container.getResources();
        this.context = container.getContext();
    }

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.concert_card, container, false);
    }

    @Override
    public final Subscription bindConcert(Observable<ConcertCardViewModel> viewModels, final ConcertCardEvents events) {
        // The loading placeholder is shown and the content hidden before subscribing, so a
        // previously bound concert is not displayed while the next one loads.
        this.placeholderLayout.setVisibility(View.VISIBLE);
        this.placeholderText.setText(R.string.concert_card_loading_message);
        this.placeholderImage.setImageDrawable(
                IconDrawables.getConcertPlaceholder(this.context));
        this.contentLayout.setVisibility(View.GONE);
        // The caller must unsubscribe the returned subscription. Completion does nothing and
        // errors are only logged, so the card keeps whatever it showed last.
        return viewModels.subscribe(new Observer<ConcertCardViewModel>() {
            public final void onCompleted() {

            }

            public final void onError(Throwable error) {
                Logger.error("Error getting concert: %s", new Object[]{error.getMessage()});
            }

            @Override
            public final void onNext(final ConcertCardViewModel concert) {
                Logger.debug("Received new concert");
                // Every emission switches from placeholder to content, and a later emission
                // overwrites the same views.
                ConcertCardHolder.this.placeholderLayout.setVisibility(View.GONE);
                ConcertCardHolder.this.contentLayout.setVisibility(View.VISIBLE);
                ConcertCardHolder.this.titleView.setText(concert.getTitle());
                ConcertCardHolder.this.venueCityView.setText(concert.getVenueCityString());

                ServiceLocator.get(ArtworkModule.class);
                ArtworkModule.init();
                
                final ArtworkViewHolder artworkHolder = ArtworkViewHolder.create(ConcertCardHolder.this.cardImageView);
                // The artwork is made square from one dimension resource. getDimension returns
                // pixels, which is why the day and month text sizes below use COMPLEX_UNIT_PX.
                int size = ConcertCardHolder.this.resources.getDimensionPixelSize(2131558656);
                final ViewGroup.LayoutParams artworkViewParams = new ViewGroup.LayoutParams(size, size);
                artworkHolder.view.setLayoutParams(artworkViewParams);
                ((TextView) artworkHolder.view.findViewById(R.id.artwork_date_day))
                        .setTextSize(TypedValue.COMPLEX_UNIT_PX, ConcertCardHolder.this.resources.getDimension(R.dimen.concert_card_date_day_size));
                ((TextView) artworkHolder.view.findViewById(R.id.artwork_date_month))
                        .setTextSize(TypedValue.COMPLEX_UNIT_PX, ConcertCardHolder.this.resources.getDimension(R.dimen.concert_card_date_month_size));
                // The date is bound with Locale.US rather than the device locale.
                artworkHolder.bind(concert.getDate(), Locale.US);

                // Each emission sets a new listener that replaces the old one, so the button acts
                // on the latest concert.
                ConcertCardHolder.this.ticketButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        String concertUri = concert.getUri();
                        // Logs a hit interaction for the concert URI, stamped with the current
                        // time, before starting the intent built for that URI.
                        InteractionEvent event = new InteractionEvent(null, "com.spotify.feature.concertcard",
                                concertUri, "", -1L, concertUri, "hit", null, Clock.now());
                        events.interactionLogger.log(event);
                        Intent autoCreate = IntentFactory2.create(ConcertCardHolder.this.context, concert.getUri()).intent;
                        ConcertCardHolder.this.context.startActivity(autoCreate);
                    }
                });
            }
        });
    }

    @Override
    protected final void onViewCreated(View view) {
        super.onViewCreated(view);
        // Runs after createView has inflated the layout. It fills every view field that
        // bindConcert reads.
        this.contentLayout = (LinearLayout) view.findViewById(R.id.concert_card_content_layout);
        this.cardImageView = (ImageView) view.findViewById(R.id.concert_card_image);
        this.titleView = (TextView) view.findViewById(R.id.concert_card_event_title);
        this.venueCityView = (TextView) view.findViewById(R.id.concert_card_venue_city);
        this.ticketButton = (Button) view.findViewById(R.id.concert_card_button);
        this.placeholderImage = (ImageView) view.findViewById(R.id.concert_card_placeholder_image);
        this.placeholderText = (TextView) view.findViewById(R.id.concert_card_placeholder_text);
        this.placeholderLayout = (LinearLayout) view.findViewById(R.id.concert_card_placeholder_layout);
    }

    @Override
    public final void onBindView(View view, int position) {
    }

    @Override
    public final void bindTrack(PlayerTrack track, int position) {
        super.bindTrack(track, position);

        // Drops the previous track's stream so that models for an old track cannot reach the
        // views.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

        this.subscription = this.presenter.subscribeToOverlay(this, this, track);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops updates while paused. In this class, only bindTrack subscribes again.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    @Override
    public final void onRecycle() {
    }

    @Override
    public final void onScrollState(int state) {
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    @Override
    public final void onShow() {
        super.onShow();
        // Show and hide pass opposite targets, 0 and 1, with a duration argument of 500 on show
        // and 0 on hide.
        animateTo(0, 500L);
    }

    @Override
    public final void onHide() {
        super.onHide();
        animateTo(1, 0L);
    }
}
