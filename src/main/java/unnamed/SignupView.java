/*
 * Declares the operations a signup screen offers its caller: dialogs, messages and errors, loading
 * state, checking indicators and validity marks for email and password, the signup and next
 * buttons, event logging, the terms, privacy and browser pages, launching a PendingIntent, the
 * keyboard, and finishing or restarting the screen. It holds no logic; implementations decide how
 * each call is shown.
 */
package unnamed;

import android.app.PendingIntent;

import com.spotify.mobile.android.service.flow.incremental.LocalEmailValidator.EmailValidation;
import com.spotify.music.spotlets.tracker.identifier.ScreenIdentifier;

import java.util.Map;
import android.support.v4.app.FragmentManager;

public abstract interface SignupView
{
  public abstract void showDialog(int paramInt1, int paramInt2);

  public abstract void setBirthDate(int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean);

  public abstract void launchIntent(PendingIntent paramPendingIntent);

  public abstract void showEmailError(EmailValidation paramEmailValidation);

  public abstract void showValidationResult(FacebookProfile paramFacebookProfile);

  public abstract void showUsername(String paramString);

  public abstract void setNextEnabled(boolean paramBoolean);

  public abstract void showLoading();

  public abstract void hideLoading();

  public abstract void logEvent(Map<String, String> paramMap);

  public abstract void showError(String paramString);

  public abstract void logScreenEvent(Map<String, String> paramMap);

  public abstract boolean isNetworkAvailable();

  public abstract void showTitle(String paramString);

  public abstract void showMessage(String paramString);

  public abstract void dismissDialog();

  public abstract void showPasswordHint();

  public abstract void clearPasswordError();

  /**
   * Supplies a FragmentManager, the type MessageDialogFragment.show takes to attach a dialog.
   */
  public abstract FragmentManager getFragmentManager();

  public abstract void showEmailChecking();

  public abstract void hideEmailChecking();

  public abstract void showPasswordChecking();

  public abstract void hidePasswordChecking();

  public abstract void showEmailOk();

  public abstract void showPasswordOk();

  public abstract void clearEmailError();

  public abstract void showSignupButton();

  public abstract void hideSignupButton();

  public abstract void openTerms();

  public abstract void openPrivacy();

  public abstract void openBrowser();

  public abstract ScreenIdentifier getScreenIdentifier();

  public abstract void finish();

  public abstract void restart();

  public abstract void showKeyboard();

  public abstract void hideKeyboard();
}
