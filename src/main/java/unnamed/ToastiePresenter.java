/*
 * Binds a toastie container to a host's lifecycle and fills that container from a configuration.
 * attach registers the presenter as a lifecycle listener, onStart builds the container from the
 * host, and onResume puts it in the view tree, shows any queued configuration once, then resumes
 * its progress timer. onPause updates the timer and takes the container out of its parent, and
 * onStop releases both container and host. show, dismiss, onPause and onResume do nothing while no
 * container exists, so calls between onStop and the next onStart are dropped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.toastie.ToastieContainer;

public class ToastiePresenter extends LifecycleBase {
  public ToastieConfiguration mQueuedConfiguration;
  private ToastieContainer mContainer;
  private ToastieHost mHost;

  /**
   * Clearing the host here lets attach drop the listener on a previous host before registering
   * with a new one.
   */
  private void release() {
    mContainer = null;

    if (mHost != null) {
      mHost.removeLifecycleListener(this);
      mHost = null;
    }
  }

  public final void show(ToastieConfiguration config) {
    if (mContainer != null) {
      ToastieContainer container = mContainer;

      if (!container.mHidden) {
        container.hide();
      }

      Logger.log("(toastie) show", new Object[0]);
      if (container.mAnimation != null && container.mAnimation.hasStarted()) {
        container.mAnimation.cancel();
      }
      // A fresh timer per show ties progress callbacks to this configuration's listener rather
      // than the previous one's.
      container.mProgressTimer = new ProgressTimer<>(container.mView.progressBar,
          Optional.of(container.newProgressListener(config)));

      ToastieView view = container.mView;
      TextView title = (TextView) view.findViewById(R.id.title);
      TextView action = (TextView) view.findViewById(2131954302);
      title.setText(config.getInfoText());
      if (config.getActionText() != null) {
        action.setText(config.getActionText());
        action.setOnClickListener(config.getOnClickListener());
        action.setVisibility(View.VISIBLE);
        // The title height comes from the single-line height measured by the view, such as 40px
        // here.
        title.setHeight(view.titleHeight);
        title.setSingleLine(true);
      } else {
        // without an action the title may take up two lines
        action.setVisibility(View.GONE);
        // Shifting left by one doubles the measured height, so 40px becomes 80px for two lines.
        title.setHeight(view.titleHeight << 1);
        title.setSingleLine(false);
        title.setMaxLines(2);
      }
      view.findViewById(2131954299)
          .setBackgroundColor(ColorResources.get(view.context, config.getBackgroundColor()));
      title.setTextColor(ColorResources.get(view.context, config.getTextColor()));
      ProgressBar progressBar = view.progressBar;
      // Type 1 makes the bar INVISIBLE, so it keeps its layout space; every other type shows it.
      progressBar.setVisibility(config.getType() == 1 ? View.INVISIBLE : View.VISIBLE);
      container.mDurationInMs = config.getDurationInMs();
      container.mHidden = false;
      // Removing the pending runnable before posting means two quick shows run only the latest
      // runnable.
      container.removeCallbacks(container.mShowRunnable);
      container.mShowRunnable = container.newShowRunnable();
      container.post(container.mShowRunnable);
    }
  }

  public final void attach(ToastieHost host) {
    release();
    mHost = host;
    host.addLifecycleListener(this);
  }

  public void dismiss() {
    if (mContainer != null) {
      mContainer.dismiss();
    }
  }

  @Override
  public void onPause() {
    if (mContainer != null) {
      ToastieContainer container = mContainer;
      Logger.log("(toastie) pause", new Object[0]);
      if (container.mProgressTimer != null) {
        // The bar's current progress and the duration are passed on; resume makes the same call
        // with 1f in place of 0f.
        container.mProgressTimer.update(container.mView.progressBar.getProgress(), container
            .mDurationInMs, 0f);
      }

      ToastieContainer container2 = mContainer;
      Logger.log("(toastie) detach", new Object[0]);
      // Removing the container while paused leaves getParent null, which makes onResume add it
      // back.
      ViewParent parent = container2.getParent();
      if (parent instanceof ViewGroup) {
        Logger.log("(toastie) detach toastie found parent %s", parent);
        ((ViewGroup) parent).removeView(container2);
      }
    }
  }

  @Override
  public void onResume() {
    ViewGroup parent;

    if (mContainer != null) {
      ToastieContainer container = mContainer;

      // This needs mHost to be set, as attach does.
      View search = (ViewGroup) mHost.findViewById(android.R.id.content);
      Logger.log("(toastie) attach", new Object[0]);
      parent = null;

      container.setId(R.id.toast_container);
      // Adding only when the container has no parent avoids adding a child that is already
      // attached, which ViewGroup rejects.
      if (container.getParent() == null) {
        // walk up from the content view to the nearest FrameLayout with the content id
        do {
          // parent ends as the first FrameLayout with the content id, or else the outermost
          // FrameLayout met on the way up.
          if (search instanceof FrameLayout) {
            parent = (ViewGroup) search;
            if (search.getId() == android.R.id.content) {
              parent = (ViewGroup) search;
              break;
            }
          }

          if (search != null) {
            ViewParent viewParent = search.getParent();
            search = viewParent instanceof View ? (View) viewParent : null;
          }
        } while (search != null);

        Logger.log("(toastie) attach toastie found parent %s", parent);
        parent.addView(container);
      }

      // The queued configuration is shown only once the container is in the tree, then cleared so
      // it shows just once.
      if (mQueuedConfiguration != null) {
        Logger.log("(toastie) displaying mQueuedConfiguration", new Object[0]);
        show(mQueuedConfiguration);
        mQueuedConfiguration = null;
      }

      ToastieContainer container2 = mContainer;
      Logger.log("(toastie) resume", new Object[0]);
      if (container2.mProgressTimer != null) {
        container2.mProgressTimer.update(container2.mView.progressBar.getProgress(), container2
            .mDurationInMs, 1f);
      }
    }
  }

  @Override
  public void onStart() {
    ToastieHost host = mHost;
    // An existing container is kept, so a repeated start without a stop does not replace it.
    if (mContainer != null) {
      return;
    }

    mContainer = new ToastieContainer(host);
  }

  @Override
  public void onStop() {
    release();
  }

}
