/*
 * Builds all its views in code at construction, then fills them through a chain of loads. An
 * episode URI is first resolved to its show. ShowMetadataLoader then supplies the show so the
 * episode order can be chosen, and ShowDataLoader brings the episodes, which bind() puts on
 * screen. A failure at any step goes to showError, which records it and shows the URI. play() uses
 * showUri as the player context, so it relies on showUri already holding the show's URI.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.util.SortOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * A show's page: its name, publisher, description and episode count, then its episodes, each with
 * the subtitle EpisodeSubtitleFactory makes (length or time left, and publish date). Episodes of a
 * sequential show are listed from the first, others from the newest (the order ShowContextSource
 * plays them in). Tapping an episode plays the show from it; the page can open playing one.
 */
public final class ShowPageView {
    private final Context context;
    private final Resolver resolver;
    private final Player player;
    /**
     * Not final, because load() replaces an episode URI with its show's URI, and every later step
     * and play() use the new value.
     */
    private String showUri;
    private final ScrollView root;
    private final LinearLayout content;
    final TextView title;
    final TextView publisher;
    final TextView description;
    final TextView episodeCount;
    final LinearLayout episodeList;
    private final EpisodeSubtitleFactory subtitles;
    private final EpisodeCountFormatter countFormatter;
    /**
     * Holds the episodes of the last bind, in page order. play() builds its track list from this
     * list, so it is empty until the episodes have loaded.
     */
    private final List<ShowEntity> episodes = new ArrayList<ShowEntity>();
    private Show show;
    /**
     * The first bind uses this value and then clears it, so a later bind does not start playback
     * again.
     */
    private String playEpisodeUri;
    /**
     * Holds only the episode load's subscription. The earlier steps of the chain report through
     * callbacks that are not kept here.
     */
    private Subscription subscription;
    /**
     * The last failure of the load chain, or null. A later successful bind does not clear it.
     */
    private Throwable error;

    public ShowPageView(Context context, Resolver resolver, Player player, String showUri) {
        this.context = context;
        this.resolver = resolver;
        this.player = player;
        this.showUri = showUri;
        this.subtitles = new EpisodeSubtitleFactory(context);
        this.countFormatter = new EpisodeCountFormatter(context.getResources());
        // A ScrollView takes a single child, so every view goes into one vertical LinearLayout.
        root = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        // text() adds each view to content as it is made, so this order is the on-screen order:
        // title, publisher, description, count, then the episode list added below.
        title = text(22f, Typeface.BOLD);
        publisher = text(14f, Typeface.NORMAL);
        description = text(14f, Typeface.NORMAL);
        episodeCount = text(12f, Typeface.NORMAL);
        episodeList = new LinearLayout(context);
        episodeList.setOrientation(LinearLayout.VERTICAL);
        content.addView(episodeList);
    }

    /**
     * Also attaches the new view to content, so the order of calls decides the layout.
     */
    private TextView text(float size, int style) {
        TextView view = new TextView(context);
        view.setTextSize(size);
        view.setTypeface(null, style);
        content.addView(view);
        return view;
    }

    public View getView() {
        return root;
    }

    /** Starts playing the show from episodeUri once it has loaded (null: don't). */
    public ShowPageView playOnLoad(String episodeUri) {
        this.playEpisodeUri = episodeUri;
        return this;
    }

    /**
     * Loads the show and its episodes from the core. An episode's link opens its show (and plays
     * the episode when asked to).
     */
    public ShowPageView load() {
        // A URI containing ':episode:' is treated as an episode and decorated first to find its
        // show. For example, a:episode:e1 whose show is a:show:s1 makes showUri a:show:s1, and
        // loadShow continues with that.
        if (showUri != null && showUri.contains(":episode:")) {
            final String episodeUri = showUri;
            new EpisodeDecorationLoader(context, resolver, new EntityObserver<ShowEntity>() {
                @Override
                public void onEntities(java.util.Map<String, ShowEntity> entities) {
                    ShowEntity episode = entities.get(episodeUri);
                    // An episode the core does not return, or one with no show, ends the chain
                    // with an error.
                    if (episode == null || episode.getShow() == null) {
                        showError(new IllegalStateException("Unknown episode " + episodeUri));
                        return;
                    }
                    showUri = episode.getShow().getUri();
                    loadShow();
                }

                @Override
                public void onError(Throwable failure) {
                    showError(failure);
                }
            }).decorate(false, new String[] {episodeUri});
            // Returns before the episode lookup answers; the rest of the chain runs from the
            // callback.
            return this;
        }
        loadShow();
        return this;
    }

    private void loadShow() {
        new ShowMetadataLoader(context, showUri, resolver, new ShowMetadataCallback() {
            @Override
            public void onLoaded(Show loaded, ShowEntity latestPlayedEpisode) {
                // The show's consumption order picks the sort option handed to ShowDataLoader. The
                // latest played episode is not used here.
                SortOption order = loaded.getConsumptionOrder() == Show.ConsumptionOrder.SEQUENTIAL
                        ? ShowContextSource.descendingSortOption : ShowContextSource.defaultSortOption;
                loadEpisodes(order);
            }

            @Override
            public void onFailed(Throwable failure) {
                showError(failure);
            }
        }).load();
    }

    private void loadEpisodes(SortOption order) {
        ShowDataLoader loader = new ShowDataLoader(context, resolver, showUri);
        loader.sortOption = order;
        // Kept so stop() can unsubscribe. With no observeOn, bind and showError run on whatever
        // thread the resolver calls back on.
        subscription = loader.load().subscribe(new Action1<ShowEpisodes>() {
            @Override
            public void call(ShowEpisodes loaded) {
                bind(loaded);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable failure) {
                showError(failure);
            }
        });
    }

    public void stop() {
        if (subscription != null) {
            // The field is not cleared, so a second stop() unsubscribes again, which Rx treats as
            // a no-op.
            subscription.unsubscribe();
        }
    }

    private void showError(Throwable failure) {
        // Only the title and the description change: the URI stands in for the title and the
        // platform's unknown-name string for the description. The other texts keep what they had.
        error = failure;
        title.setText(showUri);
        description.setText(context.getString(android.R.string.unknownName));
    }

    void bind(ShowEpisodes loaded) {
        show = loaded.getShow();
        // The list is cleared and the old rows removed before refilling, so a second bind replaces
        // the page instead of appending to it.
        episodes.clear();
        Collections.addAll(episodes, loaded.getItems());
        title.setText(show.getName());
        publisher.setText(show.getPublisher());
        description.setText(TextSanitizer.sanitize(show.getDescription()));
        // The count is the number of episodes loaded. For example, 12 items pass 12 to the
        // formatter.
        episodeCount.setText(countFormatter.formatEpisodeCount(episodes.size()));
        episodeList.removeAllViews();
        for (final ShowEntity episode : episodes) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            name.setText(episode.getName());
            row.addView(name);
            TextView subtitle = new TextView(context);
            subtitle.setText(subtitleOf(episode));
            row.addView(subtitle);
            // Each row's listener captures its own episode, so a tap plays from that row's URI.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(episode.getUri());
                }
            });
            episodeList.addView(row);
        }
        // Playback starts only after episodes has been filled, because play() builds its track
        // list from it.
        if (playEpisodeUri != null) {
            play(playEpisodeUri);
            playEpisodeUri = null;
        }
    }

    /** An episode's subtitle: played, time left or length, with its publish date. */
    String subtitleOf(ShowEntity episode) {
        EpisodeSubtitleBuilder builder = subtitles.episodeSubtitle(episode).setUseDate(true);
        // Played episodes are also marked as played; the date is shown in every case.
        if (episode.isPlayed()) {
            builder.markAsPlayed();
        }
        return builder.build();
    }

    /** Plays the show's episodes in the page's order, from episodeUri. */
    public void play(String episodeUri) {
        // The player gets every episode of the page in order, and skipToUri picks where to start.
        // For example, with episodes A, B, C, a tap on B sends all three and starts at B.
        PlayerTrack[] tracks = new PlayerTrack[episodes.size()];
        for (int i = 0; i < tracks.length; i++) {
            tracks[i] = PlayerTrack.create(episodes.get(i).getUri());
        }
        // showUri is the context URI, so it must already be the show's URI, not an episode's, by
        // the time episodes exist.
        player.play(PlayerContext.create(showUri, tracks), new PlayOptions.Builder().skipToUri(episodeUri).build());
    }

    public Show getShow() {
        return show;
    }

    public List<ShowEntity> getEpisodes() {
        return episodes;
    }

    public Throwable getError() {
        return error;
    }
}
