/*
 * Feeds a RecyclerView home screen from a list of HubsComponentModel items: each component id maps
 * to a view type, onCreateViewHolder builds a view per type and onBindViewHolder fills it from the
 * model. While recentlyPlayed is empty, the recently played row at sectionIndex is hidden. itemAt
 * shifts later positions past it and getItemCount drops one, so every step from position to index
 * has to follow that same rule. Clicks go through clickListenerFor, which logs the hit and then
 * opens assisted curation, onboarding, or an activity for the target URI. Dismissed rows are
 * removed from items, pull sectionIndex down when they sit before it, and may be stored as -1 in
 * pinnedCache; impressions are logged once per attachment using a view tag that is cleared on
 * detach.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.nft.gravity.ui.components.banner.BannerAppearance;
import com.spotify.music.spotlets.nft.gravity.ui.components.locked.LockedAppearance;
import com.spotify.music.spotlets.nft.gravity.ui.components.sectionheader.NftSectionHeaderView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GravityHomeAdapter
extends RecyclerView.Adapter<RecyclerViewHolder>
{
  /**
   * Memo of one CacheKey per preference name, filled lazily by cachedKey; it is static, so all
   * adapter instances share it.
   */
  private static final Map<String, CacheKey<Object, Long>> cacheKeys = Maps.newHashMap();
  final Context context;
  final EventLogger analytics;
  AssistedCurationListener navigator;
  NftOnboardingListener onboardingListener;
  final Flags flags;
  /**
   * Starts as an empty immutable list, yet setRecentlyPlayed and the close button call remove on
   * it, so any list assigned here later has to support removal by index.
   */
  List<HubsComponentModel> items = ImmutableList.of();
  private List<RecentlyPlayedItem> recentlyPlayed = ImmutableList.of();
  final Cache<Object> pinnedCache;
  /**
   * Item keys mapped to their index in items; setRecentlyPlayed reads and removes the taste
   * onboarding education entry.
   */
  final Map<String, Integer> positionsByKey = Maps.newHashMap();
  /**
   * Index in items of the recently played row, or -1 when there is none; within this class it only
   * ever moves down by one, when a row before it is removed.
   */
  int sectionIndex = -1;
  /**
   * Taken from PlaybackFlags.isEnabledWithFlag at construction; when true, on-demand badges and
   * the recently played seen URIs are skipped.
   */
  private final boolean ondemandDisabled;
  /**
   * Holds the adapter of the most recently created recently played row; binding type 2 writes into
   * it, so it relies on onCreateViewHolder having run for that type first.
   */
  private RecentlyPlayedAdapter recentlyPlayedAdapter;
  
  public GravityHomeAdapter(Context paramContext, Flags paramFlags, EventLogger paramEventLogger6)
  {
    // Each dependency is checked for null up front, and pinnedCache is looked up once through
    // ServiceLocator for this context.
    this.context = Preconditions2.checkNotNull(paramContext);
    this.flags = Preconditions2.checkNotNull(paramFlags);
    this.analytics = Preconditions2.checkNotNull(paramEventLogger6);
    this.pinnedCache = ServiceLocator.get(PreferencesProvider2.class).preferences(this.context);
    this.ondemandDisabled = PlaybackFlags.isEnabledWithFlag(this.flags);
  }
  
  /**
   * Builds the click handler for a component's target URI, or returns null when the target or its
   * URI is missing; passing that null to setOnClickListener leaves the view with no handler.
   */
  private View.OnClickListener clickListenerFor(final HubsComponentModel paramHubsComponentModel)
  {
    HubsTarget localHubsTarget = paramHubsComponentModel.target();
    if (localHubsTarget != null)
    {
      final String str = localHubsTarget.uri();
      if (str != null) {
        return new View.OnClickListener()
        {
          @Override
          public final void onClick(View paramAnonymousView)
          {
            HubsBundle localHubsBundle = paramHubsComponentModel.logging();
            // The hit is logged before any branch, so every click is recorded whatever destination
            // follows; source and group come from the component's logging bundle.
            GravityHomeAdapter.this.analytics.sendOpEvent(str, "hit", "navigate-forward", localHubsBundle.string("ui:source"), localHubsBundle.string("ui:group"), 0L);
            // Special URIs are checked in order (assisted curation, the gravity onboarding URI,
            // then the update onboarding URI), and each needs its listener set; with a null
            // listener the URI falls through to the generic intent below.
            if ((GravityHomeAdapter.this.navigator != null) && (ViewUris.ASSISTED_CURATION.toString().equals(str)))
            {
              GravityHomeAdapter.this.navigator.openAssistedCuration();
              return;
            }
            if ((GravityHomeAdapter.this.onboardingListener != null) && ("spotify:internal:gravity-onboarding".equals(str)))
            {
              GravityHomeAdapter.this.onboardingListener.openOnboarding();
              return;
            }
            if ((GravityHomeAdapter.this.onboardingListener != null) && ("spotify:internal:gravity-update-onboarding".equals(str)))
            {
              GravityHomeAdapter.this.onboardingListener.openOnboardingReturning();
              return;
            }
            Intent localIntent = IntentFactory2.create(GravityHomeAdapter.this.context, str).intent;
            // Items marked ondemand=true (case-insensitive, default false) never get auto-preview;
            // others get it only when the auto-preview flag is on.
            boolean bool = paramHubsComponentModel.custom().string("ondemand", "false").equalsIgnoreCase("true");
            if ((PlaybackFlags.isAutoPreviewEnabled(GravityHomeAdapter.this.flags)) && (!bool)) {
              localIntent.putExtra("extra_auto_preview", true);
            }
            GravityHomeAdapter.this.context.startActivity(localIntent);
          }
        };
      }
    }
    return null;
  }
  
  /** While the recently played row is hidden, positions after it skip over its item. */
  private HubsComponentModel itemAt(int paramInt)
  {
    if ((hasSection()) && (!hasRecentlyPlayed()))
    {
      // For example, with sectionIndex 2 and no recently played items, positions 0 and 1 read
      // items 0 and 1, and position 2 reads items[3].
      if (paramInt < this.sectionIndex) {
        return this.items.get(paramInt);
      }
      return this.items.get(paramInt + 1);
    }
    return this.items.get(paramInt);
  }
  
  /**
   * Creates a CacheKey the first time a name is seen and returns that same instance on later
   * calls.
   */
  static CacheKey<Object, Long> cachedKey(String paramString)
  {
    if (!cacheKeys.containsKey(paramString)) {
      cacheKeys.put(paramString, CacheKey.create(paramString));
    }
    return cacheKeys.get(paramString);
  }
  
  private boolean hasSection()
  {
    return this.sectionIndex != -1;
  }
  
  /**
   * Stores the new list and, once a section exists and recently played items are present, drops
   * the taste onboarding education row before refreshing the whole list.
   */
  public final void setRecentlyPlayed(List<RecentlyPlayedItem> paramList)
  {
    this.recentlyPlayed = ((List)Preconditions2.checkNotNull(paramList));
    // Nothing is refreshed without a section, because item positions depend on recentlyPlayed only
    // when sectionIndex is set.
    if (this.sectionIndex >= 0)
    {
      if ((hasRecentlyPlayed()) && (this.positionsByKey.containsKey("gravity-home-taste-onboarding-education[0]")))
      {
        // Removing the key from positionsByKey stops a later call from removing a row a second
        // time. Example: education at 1 with sectionIndex 4 leaves sectionIndex at 3.
        int i = this.positionsByKey.remove("gravity-home-taste-onboarding-education[0]").intValue();
        if (i < this.sectionIndex) {
          this.sectionIndex -= 1;
        }
        // Stores -1 under the education key in pinnedCache, the same value the close button writes
        // for its prefs key.
        this.pinnedCache.edit().putLong(cachedKey("gravity-home-taste-onboarding-education[0]"), -1L).apply();
        // i is a primitive int, so this calls List.remove(int) and removes by index, not by value.
        this.items.remove(i);
      }
      notifyDataSetChanged();
    }
  }
  
  final boolean hasRecentlyPlayed()
  {
    return this.recentlyPlayed.size() > 0;
  }
  
  @Override
  public final int getItemCount()
  {
    // One fewer than items while the section row is hidden, matching itemAt; e.g. 5 items with
    // sectionIndex 2 and no recently played items gives 4.
    int i = this.items.size();
    int j = 0;
    if ((hasSection()) && (!hasRecentlyPlayed())) {
      j = -1;
    }
    return i + j;
  }
  
  @Override
  public final int getItemViewType(int paramInt)
  {
    // Each known component id maps to a fixed type from 1 to 9 that both holder methods switch on;
    // any other id gives 0, which gets an empty view and is skipped by impression logging.
    String str = itemAt(paramInt).componentId().id();
    if ("ono:featured-v2".equals(str)) {
      return 6;
    }
    if ("ono:featuredV3".equals(str)) {
      return 9;
    }
    if ("ono:sectionHeader".equals(str)) {
      return 1;
    }
    if ("ono:banner".equals(str)) {
      return 4;
    }
    if ("ono:bannerV2".equals(str)) {
      return 8;
    }
    if ("ono:locked".equals(str)) {
      return 5;
    }
    if ("ono:recentlyPlayed".equals(str)) {
      return 2;
    }
    if ("ono:carousel".equals(str)) {
      return 3;
    }
    if ("ono:navigationRow".equals(str)) {
      return 7;
    }
    return 0;
  }
  
  @Override
  public final void onBindViewHolder(final RecyclerViewHolder paramRecyclerViewHolder, final int paramInt)
  {
    // The model is read through itemAt, so a position past a hidden section is shifted before the
    // switch.
    final HubsComponentModel localHubsComponentModel = itemAt(paramInt);
    switch (getItemViewType(paramInt))
    {
    case 1: 
      {
        NftSectionHeaderView localSectionHeaderHolder = ViewHolders.fromView(paramRecyclerViewHolder.itemView, NftSectionHeaderView.class);
        String str1 = localHubsComponentModel.text().title();
        // A missing title becomes empty text, so the link indicator always has a string to work
        // with.
        if (str1 == null) {
          str1 = "";
        }
        CharSequence localCharSequence1 = str1;
        if (localHubsComponentModel.target() != null)
        {
          // Only targeted headers get the indicator, whose size argument is 0.9 of the title's
          // text size; e.g. 20px text passes 18.
          localCharSequence1 = TextFormatter.withLinkIndicator(this.context, str1, localSectionHeaderHolder.getTitleView().getTextSize() * 0.9F);
        }
        // The listener is always set, even when null, so a recycled header drops any handler left
        // from an earlier item.
        localSectionHeaderHolder.getTitleView().setOnClickListener(clickListenerFor(localHubsComponentModel));
        localSectionHeaderHolder.setTitle(localCharSequence1);
        if (localHubsComponentModel.text().subtitle() != null)
        {
          // Visibility is set on both paths because the view may be recycled from an item that had
          // a different subtitle.
          localSectionHeaderHolder.getSubtitleView().setVisibility(View.VISIBLE);
          localSectionHeaderHolder.setSubtitle(localHubsComponentModel.text().subtitle());
          return;
        }
        localSectionHeaderHolder.getSubtitleView().setVisibility(View.GONE);
        return;
      }
    case 2: 
      {
        CarouselSectionHolder localCarouselSectionHolder1 = ViewHolders.fromView(paramRecyclerViewHolder.itemView, CarouselSectionHolder.class);
        String str1 = localHubsComponentModel.custom().string("ondemand");
        // The ondemand value is split on commas into a set, so "a,b,a" gives {a, b}; when
        // ondemandDisabled is set, seenUris is left as it was.
        if ((str1 != null) && (!this.ondemandDisabled)) {
          this.recentlyPlayedAdapter.seenUris = ImmutableSet.copyOf(new HashSet(Arrays.asList(str1.split(","))));
        }
        // The whole recently played list and this row's logging bundle are handed to the inner
        // adapter on every bind, and it is then refreshed.
        this.recentlyPlayedAdapter.items = ((List)Preconditions2.checkNotNull(this.recentlyPlayed));
        this.recentlyPlayedAdapter.logging = localHubsComponentModel.logging();
        this.recentlyPlayedAdapter.notifyDataSetChanged();
        NftSectionHeaderView localNftSectionHeaderView2 = localCarouselSectionHolder1.getHeader();
        localNftSectionHeaderView2.setTitle(localHubsComponentModel.text().title());
        localNftSectionHeaderView2.subtitleView.setVisibility(View.GONE);
        return;
      }
    case 3: 
      {
        CarouselSectionHolder localCarouselSectionHolder2 = ViewHolders.fromView(paramRecyclerViewHolder.itemView, CarouselSectionHolder.class);
        // The cast relies on this holder having been created as type 3, where its own
        // NftCarouselAdapter was installed.
        NftCarouselAdapter localNftCarouselAdapter = (NftCarouselAdapter)localCarouselSectionHolder2.getCarousel().getAdapter();
        localNftCarouselAdapter.items = ((List)Preconditions2.checkNotNull(localHubsComponentModel.children()));
        localNftCarouselAdapter.notifyDataSetChanged();
        String str1 = localHubsComponentModel.text().title();
        if (str1 == null) {
          str1 = "";
        }
        // Titles are upper-cased with the default locale and get " >" when a target exists, e.g.
        // "new releases" becomes "NEW RELEASES >".
        String str2 = str1.toUpperCase(Locale.getDefault());
        String str3 = str2;
        if (localHubsComponentModel.target() != null)
        {
          str3 = new StringBuilder(str2).append(" >").toString();
        }
        localCarouselSectionHolder2.getHeader().titleView.setOnClickListener(clickListenerFor(localHubsComponentModel));
        NftSectionHeaderView localNftSectionHeaderView3 = localCarouselSectionHolder2.getHeader();
        localCarouselSectionHolder2.getHeader().setTitle(str3);
        localNftSectionHeaderView3.subtitleView.setVisibility(View.GONE);
        return;
      }
    case 4: 
      {
        BannerHolder localBannerHolder = ViewHolders.fromView(paramRecyclerViewHolder.itemView, BannerHolder.class);
        localBannerHolder.setTitle(TextFormatter.formatText(this.context, localBannerHolder.getTitleView(), localHubsComponentModel.text().title()));
        String str4 = localHubsComponentModel.text().subtitle();
        TextView localTextView1 = localBannerHolder.getSubtitleView();
        int n;
        // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty subtitle hides the line.
        if (TextUtils.isEmpty(str4)) {
          n = 8;
        } else {
          n = 0;
        }
        localTextView1.setVisibility(n);
        localBannerHolder.setSubtitle(localHubsComponentModel.text().subtitle());
        HubsImage localHubsImage1 = localHubsComponentModel.images().main();
        if (localHubsImage1 != null) {
          ServiceLocator.get(PicassoProvider.class).getLoader().load(ImageUris.parse(localHubsImage1.uri())).into(localBannerHolder.getImageView());
        }
        if (localHubsComponentModel.target() != null)
        {
          localBannerHolder.setAppearance(BannerAppearance.WITH_BUTTON);
          // Button text comes from the custom "buttonText" field, falling back to a string
          // resource when it is absent.
          localBannerHolder.setButtonText(localHubsComponentModel.custom().string("buttonText", this.context.getString(2131362982)));
          localBannerHolder.getButton().setOnClickListener(clickListenerFor(localHubsComponentModel));
          return;
        }
        localBannerHolder.setAppearance(BannerAppearance.PLAIN);
        return;
      }
    case 5: 
      {
        LockedHolder localLockedHolder = ViewHolders.fromView(paramRecyclerViewHolder.itemView, LockedHolder.class);
        localLockedHolder.setTitle(localHubsComponentModel.text().title());
        localLockedHolder.setSubtitle(TextFormatter.formatText(this.context, localLockedHolder.getSubtitleView(), localHubsComponentModel.text().subtitle()));
        HubsImage localHubsImage2 = localHubsComponentModel.images().main();
        BitmapLoader localBitmapLoader2 = ServiceLocator.get(PicassoProvider.class).getLoader();
        // str5 stays null when there is no main image and is passed to loadUrl as is, whereas the
        // banner skips loading in that case.
        String str5 = null;
        if (localHubsImage2 != null) {
          str5 = localHubsImage2.uri();
        }
        localBitmapLoader2.loadUrl(str5).into(localLockedHolder.getImageView());
        if (localHubsComponentModel.target() != null)
        {
          localLockedHolder.setButtonText(localHubsComponentModel.custom().string("buttonText", this.context.getString(2131362982)));
          localLockedHolder.setOnButtonClickListener(clickListenerFor(localHubsComponentModel));
          localLockedHolder.setAppearance(LockedAppearance.WITH_BUTTON);
          return;
        }
        localLockedHolder.setAppearance(LockedAppearance.PLAIN);
        return;
      }
    case 6: 
      {
        FeaturedHolder localFeaturedHolder = ViewHolders.fromView(paramRecyclerViewHolder.itemView, FeaturedHolder.class);
        localFeaturedHolder.setTitle(localHubsComponentModel.text().title());
        localFeaturedHolder.setSubtitle(TextFormatter.formatText(this.context, localFeaturedHolder.getSubtitleView(), localHubsComponentModel.text().subtitle()));
        HubsImage localHubsImage3 = localHubsComponentModel.images().main();
        // Both the main and background images are always requested, with a null Uri when missing,
        // and they share one placeholder drawable.
        Uri localUri2 = null;
        if (localHubsImage3 != null) {
          localUri2 = ImageUris.parse(localHubsImage3.uri());
        }
        ServiceLocator.get(PicassoProvider.class).getLoader().load(localUri2).placeholder(2130838448).into(localFeaturedHolder.getImageView());
        HubsImage localHubsImage4 = localHubsComponentModel.images().background();
        Uri localUri1 = null;
        if (localHubsImage4 != null) {
          localUri1 = ImageUris.parse(localHubsImage4.uri());
        }
        ServiceLocator.get(PicassoProvider.class).getLoader().load(localUri1).placeholder(2130838448).into(localFeaturedHolder.getBackgroundView());
        localFeaturedHolder.getView().setOnClickListener(clickListenerFor(localHubsComponentModel));
        // The on-demand badge shows only when the component says ondemand=true and
        // ondemandDisabled is false.
        if ((localHubsComponentModel.custom().string("ondemand", "false").equalsIgnoreCase("true")) && (!this.ondemandDisabled))
        {
          localFeaturedHolder.showOnDemand();
          return;
        }
        localFeaturedHolder.hideOnDemand();
        return;
      }
    case 7: 
      {
        TextRow localTextRow = ViewHolders.fromView(paramRecyclerViewHolder.itemView, TextRow.class);
        String str1 = localHubsComponentModel.text().title();
        if (str1 == null) {
          str1 = "";
        }
        CharSequence localCharSequence1 = str1;
        if (localHubsComponentModel.target() != null)
        {
          // Navigation rows pass half the title's text size, e.g. 40px gives 20, and make the
          // whole row clickable rather than just the title.
          localCharSequence1 = TextFormatter.withLinkIndicator(this.context, str1, localTextRow.getTitleView().getTextSize() * 0.5F);
        }
        localTextRow.getView().setOnClickListener(clickListenerFor(localHubsComponentModel));
        localTextRow.setTitle(localCharSequence1);
        return;
      }
    case 8: 
      {
        BannerV2Holder localBannerV2Holder = ViewHolders.fromView(paramRecyclerViewHolder.itemView, BannerV2Holder.class);
        localBannerV2Holder.setTitle(localHubsComponentModel.text().title());
        localBannerV2Holder.setSubtitle(localHubsComponentModel.text().subtitle());
        HubsImage localHubsImage6 = localHubsComponentModel.images().background();
        if (localHubsImage6 != null) {
          ServiceLocator.get(PicassoProvider.class).getLoader().loadUrl(localHubsImage6.uri()).into(localBannerV2Holder.getImageView());
        }
        if (localHubsComponentModel.target() != null)
        {
          localBannerV2Holder.setAppearance(BannerAppearance.WITH_BUTTON);
          localBannerV2Holder.setButtonText(localHubsComponentModel.custom().string("buttonText", this.context.getString(2131362982)));
          localBannerV2Holder.getButton().setOnClickListener(clickListenerFor(localHubsComponentModel));
        }
        else
        {
          localBannerV2Holder.setAppearance(BannerAppearance.PLAIN);
        }
        View localView = localBannerV2Holder.getCloseView();
        int k = 0;
        // The close button shows for any non-null "close" value and is hidden (8, View.GONE)
        // otherwise.
        if (localHubsComponentModel.custom().get("close") == null) {
          k = 8;
        }
        localView.setVisibility(k);
        localView.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View paramAnonymousView)
          {
            // Reads the current position at click time. The section index shifts when an earlier
            // row is removed.
            int pos = paramRecyclerViewHolder.getAdapterPosition();
            if (pos == -1) {
              return;
            }
            // The position is mapped to an items index by the same rule as itemAt: with
            // sectionIndex 3 and the row hidden, position 3 removes items[4].
            int idx = pos;
            if ((GravityHomeAdapter.this.hasSection()) && (!GravityHomeAdapter.this.hasRecentlyPlayed()) && (pos >= GravityHomeAdapter.this.sectionIndex)) {
              idx = pos + 1;
            }
            // Removing a row before the section pulls sectionIndex down by one so it keeps
            // matching the same item; e.g. removing items[1] with sectionIndex 3 makes it 2.
            if (idx < GravityHomeAdapter.this.sectionIndex) {
              GravityHomeAdapter.this.sectionIndex -= 1;
            }
            String str = localHubsComponentModel.custom().string("closePrefsKey");
            if (str != null) {
              GravityHomeAdapter.this.pinnedCache.edit().putLong(GravityHomeAdapter.cachedKey(str), -1L).apply();
            }
            GravityHomeAdapter.this.items.remove(idx);
            // The removal is announced at the adapter position, not the items index, because that
            // is the position the RecyclerView shows.
            GravityHomeAdapter.this.notifyItemRemoved(pos);
          }
        });
        return;
      }
    case 9: 
      {
        FeaturedV3Holder localFeaturedV3Holder = ViewHolders.fromView(paramRecyclerViewHolder.itemView, FeaturedV3Holder.class);
        localFeaturedV3Holder.setTitle(localHubsComponentModel.text().title());
        localFeaturedV3Holder.setSubtitle(TextFormatter.formatText(this.context, localFeaturedV3Holder.getSubtitleView(), localHubsComponentModel.text().subtitle()));
        HubsImage localHubsImage5 = localHubsComponentModel.images().main();
        if (localHubsImage5 != null) {
          ServiceLocator.get(PicassoProvider.class).getLoader().load(ImageUris.parse(localHubsImage5.uri())).placeholder(2130838448).into(localFeaturedV3Holder.getImageView());
        }
        localFeaturedV3Holder.getView().setOnClickListener(clickListenerFor(localHubsComponentModel));
        // The preview button is wired only under the preview-choice flag, the same flag
        // onCreateViewHolder uses to include the button.
        if (PlaybackFlags.isPreviewChoice(this.flags))
        {
          ImageButton localImageButton = localFeaturedV3Holder.getPreviewButton();
          HubsTarget localHubsTarget = localHubsComponentModel.target();
          // Without a target URI a null listener is set, which replaces any handler left from a
          // previous bind.
          View.OnClickListener localObject2 = null;
          if (localHubsTarget != null)
          {
            final String str5 = localHubsTarget.uri();
            if (str5 != null) {
              localObject2 = new View.OnClickListener()
              {
                @Override
                public final void onClick(View paramAnonymousView)
                {
                  GravityHomeAdapter.this.analytics.logEventWithLabel(str5, "hit", "navigate-forward", "preview-mix");
                  Intent localIntent = IntentFactory2.create(GravityHomeAdapter.this.context, str5).intent;
                  // Unlike clickListenerFor, the preview always asks for auto preview, with no
                  // ondemand check, and logs under the "preview-mix" label.
                  localIntent.putExtra("extra_auto_preview", true);
                  GravityHomeAdapter.this.context.startActivity(localIntent);
                }
              };
            }
          }
          localImageButton.setOnClickListener(localObject2);
        }
        if ((localHubsComponentModel.custom().string("ondemand", "false").equalsIgnoreCase("true")) && (!this.ondemandDisabled))
        {
          localFeaturedV3Holder.showOnDemand();
          return;
        }
        localFeaturedV3Holder.hideOnDemand();
        return;
      }
    default: 
      // Unknown ids arrive here as type 0, and their empty view is left unbound.
      Logger.warn("Item type %s is not supported", new Object[] { localHubsComponentModel.componentId().id() });
      return;
    }
  }
  
  @Override
  public final RecyclerViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    ComponentView localComponentView;
    // The cases match the types from getItemViewType; each builds a component view, which is then
    // wrapped into a holder.
    switch (paramInt)
    {
    case 1: 
      new SectionHeaderFactory();
      localComponentView = SectionHeaderFactory.create(this.context);
      break;
    case 2: 
      new CarouselSectionFactory();
      localComponentView = CarouselSectionFactory.create(this.context);
      // Each new recently played row replaces the field with a fresh RecentlyPlayedAdapter, and
      // binding always writes to the latest one.
      this.recentlyPlayedAdapter = new RecentlyPlayedAdapter(this.context, this.flags, this.analytics);
      ((CarouselSectionHolder)localComponentView).getCarousel().setAdapter(this.recentlyPlayedAdapter);
      break;
    case 3: 
      {
        new CarouselSectionFactory();
        localComponentView = CarouselSectionFactory.create(this.context);
        NftCarouselAdapter localNftCarouselAdapter = new NftCarouselAdapter(this.context, this.analytics);
        // navigator is copied when the row is created, so a navigator set later does not reach
        // carousels that were already built.
        localNftCarouselAdapter.createMixListener = this.navigator;
        ((CarouselSectionHolder)localComponentView).getCarousel().setAdapter(localNftCarouselAdapter);
        break;
      }
    case 4: 
      new BannerFactory();
      localComponentView = BannerFactory.create(this.context);
      break;
    case 5: 
      new LockedFactory();
      localComponentView = LockedFactory.create(this.context);
      break;
    case 6: 
      new FeaturedFactory();
      localComponentView = FeaturedFactory.create(this.context);
      break;
    case 7: 
      // Navigation rows are single-line rows with a full-width, centred title and a 40dp bottom
      // margin converted to pixels.
      localComponentView = ViewHolders.rows().createSingleLineRow(this.context, paramViewGroup);
      ((TextRow)localComponentView).getTitleView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      TextAppearances.apply(this.context, ((TextRow)localComponentView).getTitleView(), 2131493300);
      ((TextRow)localComponentView).getTitleView().setGravity(Gravity.CENTER);
      ((ViewGroup.MarginLayoutParams)((TextRow)localComponentView).getTitleView().getLayoutParams()).setMargins(0, 0, 0, Dimensions.dpToPx(40.0F, this.context.getResources()));
      break;
    case 8: 
      new BannerFactory();
      localComponentView = BannerFactory.createV2(this.context);
      break;
    case 9: 
      {
        FeaturedFactory localFeaturedFactory = new FeaturedFactory();
        // The preview button is built into the view only when the preview-choice flag is on.
        localFeaturedFactory.showPreviewButton = PlaybackFlags.isPreviewChoice(this.flags);
        localComponentView = localFeaturedFactory.createV3(this.context);
        break;
      }
    default: 
      new EmptyViewFactory();
      // Type 0 gets an EmptyView, which is prepared before wrapping.
      localComponentView = new EmptyView(this.context);
      ComponentViews.prepare(localComponentView);
      break;
    }
    return ComponentViewHolders.wrap(localComponentView);
  }
  
  @Override
  public final void onViewAttachedToWindow(RecyclerViewHolder paramRecyclerViewHolder)
  {
    super.onViewAttachedToWindow(paramRecyclerViewHolder);
    // Impressions are logged once per attachment: the tag marks the view after the first event,
    // and onViewDetachedFromWindow clears it.
    int i = paramRecyclerViewHolder.getAdapterPosition();
    if (getItemViewType(i) != 0)
    {
      HubsComponentModel localHubsComponentModel = itemAt(i);
      HubsTarget localHubsTarget = localHubsComponentModel.target();
      // Only items with a target URI are logged, and only while the tag is unset.
      if ((localHubsTarget != null) && (paramRecyclerViewHolder.itemView.getTag(2131951989) == null))
      {
        HubsBundle localHubsBundle = localHubsComponentModel.logging();
        String str = localHubsTarget.uri();
        if (str != null)
        {
          paramRecyclerViewHolder.itemView.setTag(2131951989, EventLogger6.LOCK);
          this.analytics.sendEvent(str, "item", "list", localHubsBundle.string("ui:source"), localHubsBundle.string("ui:group"), 0L);
        }
      }
    }
  }
  
  @Override
  public final void onViewDetachedFromWindow(RecyclerViewHolder paramRecyclerViewHolder)
  {
    super.onViewDetachedFromWindow(paramRecyclerViewHolder);
    int i = paramRecyclerViewHolder.getAdapterPosition();
    // Holders with no position (-1), a position at or past the current count, or type 0 are left
    // alone; otherwise the tag is cleared so the next attach logs again.
    if ((i == -1) || (getItemCount() <= i) || (getItemViewType(i) == 0)) {
      return;
    }
    paramRecyclerViewHolder.itemView.setTag(2131951989, null);
  }
}
