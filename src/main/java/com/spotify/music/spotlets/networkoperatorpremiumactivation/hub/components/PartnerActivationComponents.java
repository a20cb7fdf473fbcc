package com.spotify.music.spotlets.networkoperatorpremiumactivation.hub.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionTarget;
import unnamed.BinderConfig;
import unnamed.CommandCallback;
import unnamed.ComponentIdentifier;
import unnamed.ComponentPriority;
import unnamed.HubsClickHelper;
import unnamed.HubsComponentModel;
import unnamed.StateBinder;
import unnamed.ViewBinder;
import unnamed.ViewBinderLookup;

/**
 * The partner offer page's own hubs components: the link button (its link is the text's accessory,
 * e.g. the offer's terms), the close button and the offer card (title, subtitle and its buttons).
 * The offer page maps their clicks to its commands (see OfferComponentsMapper): the link button
 * sends "click", a close button inside the card sends "closeClick". a is the link button, b the
 * close button, c the offer card.
 */
public enum PartnerActivationComponents implements ComponentIdentifier {
    LINK_BUTTON("partnerActivation:linkButton", new ButtonBinder("click")),
    CLOSE_BUTTON("partnerActivation:closeButton", new ButtonBinder("closeClick")),
    OFFER_CARD("partnerActivation:offerCard", new CardBinder());


    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1700;

    private final String mId;
    public final int mBinderId;
    public final ViewBinder<?> mBinder;

    PartnerActivationComponents(String id, ViewBinder<?> binder) {
        this.mId = id;
        this.mBinderId = VIEW_TYPE_BASE + ordinal();
        this.mBinder = binder;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "partnerActivation";
    }

    /** The binders of the components, by view type. */
    public static ViewBinderLookup binders() {
        return new ViewBinderLookup() {
            @Override
            public ViewBinder<?> getBinder(int viewType) {
                for (PartnerActivationComponents component : values()) {
                    if (component.mBinderId == viewType) {
                        return component.mBinder;
                    }
                }
                return null;
            }
        };
    }

    /** The view type of a model that is one of the components (0 for any other). */
    public static ComponentPriority priority() {
        return new ComponentPriority() {
            @Override
            public int getPriority(HubsComponentModel model) {
                String id = model.componentId() == null ? null : model.componentId().id();
                for (PartnerActivationComponents component : values()) {
                    if (component.mId.equals(id)) {
                        return component.mBinderId;
                    }
                }
                return 0;
            }
        };
    }

    static String title(HubsComponentModel model) {
        String title = model.text() == null ? null : model.text().title();
        return title == null ? "" : title;
    }

    /** Sends the component's event of the given name (when it has one) on a click of the view. */
    static void bindEvent(final BinderConfig config, View view, final HubsComponentModel model, final String eventName) {
        if ("click".equals(eventName)) {
            HubsClickHelper.bindClick(config, view, model);
            return;
        }
        boolean clickable = model.events().containsKey(eventName);
        view.setOnClickListener(!clickable ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                config.events.send(CommandCallback.create(eventName, model));
            }
        });
        view.setClickable(clickable);
    }

    /** A button with the component's title that sends its event. */
    static final class ButtonBinder implements ViewBinder<Button> {
        private final String eventName;

        ButtonBinder(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public Button createView(ViewGroup parent, BinderConfig config) {
            return new Button(parent.getContext());
        }

        @Override
        public void bindView(Button view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        }

        @Override
        public void bindViewModel(Button view, HubsComponentModel model, BinderConfig config, StateBinder state) {
            view.setText(title(model));
            bindEvent(config, view, model, eventName);
        }
    }

    /**
     * The offer: its title and subtitle, then its children as buttons (a close button sends
     * "closeClick", any other child its click).
     */
    static final class CardBinder implements ViewBinder<LinearLayout> {
        @Override
        public LinearLayout createView(ViewGroup parent, BinderConfig config) {
            LinearLayout card = new LinearLayout(parent.getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            return card;
        }

        @Override
        public void bindView(LinearLayout view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        }

        @Override
        public void bindViewModel(LinearLayout view, HubsComponentModel model, BinderConfig config, StateBinder state) {
            view.removeAllViews();
            TextView title = new TextView(view.getContext());
            title.setText(title(model));
            view.addView(title);
            String subtitle = model.text() == null ? null : model.text().subtitle();
            if (subtitle != null) {
                TextView subtitleView = new TextView(view.getContext());
                subtitleView.setText(subtitle);
                view.addView(subtitleView);
            }
            for (HubsComponentModel child : model.children()) {
                Button button = new Button(view.getContext());
                button.setText(title(child));
                String childId = child.componentId() == null ? null : child.componentId().id();
                bindEvent(config, button, child, CLOSE_BUTTON.mId.equals(childId) ? "closeClick" : "click");
                view.addView(button);
            }
        }
    }
}
