package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Makes the end card's callbacks for the context the first provider gives. The other providers
 * are the graph's scoped helpers; the callbacks send their events through the app's event sender
 * and navigate through the activity (or, without one, by starting a new task).
 */
public final class AutoTrialEndCardCallbacksFactory implements Factory<AutoTrialEndCardCallbacks> {

    private final Provider<? extends Context> contextProvider;

    private AutoTrialEndCardCallbacksFactory(Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<AutoTrialEndCardCallbacks> create(Provider<? extends Context> contextProvider, Provider<?> second,
            Provider<?> third, Provider<?> fourth) {
        return new AutoTrialEndCardCallbacksFactory(contextProvider);
    }

    @Override
    public AutoTrialEndCardCallbacks get() {
        final Context context = contextProvider.get();
        Navigator navigator;
        if (context instanceof Activity) {
            navigator = new ActivityNavigator((Activity) context);
        } else {
            navigator = new Navigator() {
                @Override
                public void navigate(String uri) {
                    navigateWithExtras(uri, new Bundle());
                }

                @Override
                public void navigateWithExtras(String uri, Bundle extras) {
                    Intent intent = IntentFactory2.create(context, uri).putExtras(extras).intent;
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            };
        }
        return new AutoTrialEndCardCallbacksImpl(context, navigator, ServiceLocator.get(EventSender.class));
    }
}
