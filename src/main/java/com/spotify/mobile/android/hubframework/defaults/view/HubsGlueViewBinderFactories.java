package com.spotify.mobile.android.hubframework.defaults.view;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.music.libs.viewuri.ViewUri;

import unnamed.BinderConfig;
import unnamed.CellTracker;
import unnamed.HeaderConfig2;
import unnamed.HubsHeaderViewBinders;
import unnamed.HubsViewBinderFactory;

/**
 * Builds the view binder of a glue hubs page: a list with the page's header above it, as the
 * header policy says.
 */
public final class HubsGlueViewBinderFactories {
    private HubsGlueViewBinderFactories() {
    }

    /**
     * Where the header goes: in the list (DEFAULT), in a custom header layout (CUSTOM), beside the
     * list on large screens ({@code a} and {@code c}), or beside it only for pages that ask for the
     * split landscape layout ({@code d}).
     */
    public enum HeaderPolicy {
        DEFAULT,
        CUSTOM,
        a,
        c,
        d
    }

    public static Builder forViewUri(ViewUri viewUri) {
        return new Builder(viewUri);
    }

    /** Options of the binder. */
    public static final class Builder {
        private final ViewUri mViewUri;
        private HeaderPolicy mHeaderPolicy = HeaderPolicy.DEFAULT;
        private Fragment mFragment;
        private CellTracker mCellTracker;
        private Boolean mHeaderInActionBar;
        private Object mHost;

        Builder(ViewUri viewUri) {
            this.mViewUri = viewUri;
        }

        public Builder headerPolicy(HeaderPolicy headerPolicy) {
            this.mHeaderPolicy = headerPolicy;
            return this;
        }

        public Builder withHeaderPolicy(HeaderPolicy headerPolicy) {
            return headerPolicy(headerPolicy);
        }

        public Builder fragment(Fragment fragment) {
            this.mFragment = fragment;
            return this;
        }

        public Builder withFragment(Fragment fragment) {
            return fragment(fragment);
        }

        public Builder cellTracker(CellTracker cellTracker) {
            this.mCellTracker = cellTracker;
            return this;
        }

        public Builder withCellTracker(CellTracker cellTracker) {
            return cellTracker(cellTracker);
        }

        /** The page hosting the binder (kept for binders that report to it). */
        public Builder withHost(Object host) {
            this.mHost = host;
            return this;
        }

        public Builder headerInActionBar(boolean inActionBar) {
            this.mHeaderInActionBar = inActionBar;
            return this;
        }

        /** The default glue style (the only one). */
        public Builder withDefaultStyle() {
            return this;
        }

        public HeaderConfig2 headerConfig() {
            return new HeaderConfig2(mHeaderPolicy, mFragment, mCellTracker, mHeaderInActionBar);
        }

        /** The factory of binders with these options. */
        public HubsViewBinderFactory build() {
            return HubsHeaderViewBinders.factory(headerConfig(), mViewUri);
        }

        public HubsViewBinder build(BinderConfig binderConfig, Context context) {
            return build().createBinder(binderConfig, context);
        }

        public HubsViewBinder create(BinderConfig binderConfig, Context context) {
            return build(binderConfig, context);
        }
    }
}
