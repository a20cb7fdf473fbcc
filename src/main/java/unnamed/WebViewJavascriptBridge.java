/*
 * Object exposed to the card's page script. call routes a click action id to the presenter and
 * usually closes the card. documentReady parses JSON into creative descriptors on the I/O
 * scheduler and stores them on the fragment's root view on the main scheduler. Both methods read
 * the fragment's injected presenter or context at the time they are called.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.ui.activity.dynamicupsell.ClickAction;
import com.spotify.mobile.android.util.Assertion;

import java.util.Map;
import rx.Observable;
import rx.functions.Action1;

final class WebViewJavascriptBridge {
    final WebViewCardFragment fragment;

    WebViewJavascriptBridge(WebViewCardFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public final void call(String action) {
        UpsellPair presenter = this.fragment.presenter;
        SlateCardView view = this.fragment;
        Map clickActions = presenter.upsellView.getCreative().getClickActions();
        // A missing actions map, a null or empty id, or an id with no matching action all close
        // the card without notifying the presenter.
        if (clickActions == null || action == null || action.isEmpty() || clickActions.get(action) == null) {
            view.close();
            return;
        }
        // A valid action is reported first. The card then closes unless the action's button type
        // is EXTERNAL_URL, which keeps it open.
        presenter.upsellView.onOptionPressed(action);
        if (!"EXTERNAL_URL".equals(((ClickAction) clickActions.get(action)).getButtonType())) {
            view.close();
        }
    }

    @JavascriptInterface
    public final void documentReady(String jsonContent) {
        // The mapper is built so that unknown JSON properties are ignored instead of failing the
        // parse.
        ObjectMapper mapper = ServiceLocator.get(ObjectMapperFactory.class).builder().withDeserializationFeature(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).build();
        // Parsing uses the screen density and runs on the I/O scheduler. Both the result and any
        // error are delivered on the main scheduler.
        Observable.fromCallable(new CreativeParser(this.fragment.getContext().getResources().getDisplayMetrics().density, mapper, jsonContent)).subscribeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler()).observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler()).subscribe(new Action1<CreativeDescriptor[]>() {
            @Override
            public final void call(CreativeDescriptor[] creativeDescriptors) {
                // The parsed array replaces any earlier descriptors on the root view.
                WebViewJavascriptBridge.this.fragment.rootView.descriptors = creativeDescriptors;
            }
        }, new Action1<Throwable>() {
            @Override
            public final void call(Throwable error) {
                // A parse failure is passed to Assertion.fail with the error's message.
                Assertion.fail(error.getMessage());
            }
        });
    }
}
