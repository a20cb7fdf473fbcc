/*
 * Coordinates the signup form: it owns the subjects that publish password and email validations,
 * the server email check and the view reference. validateEmail calls the EmailValidator service,
 * turns each JSON response into an error message or an empty string meaning accepted, and updates
 * the view and suggestionEmpty on the main scheduler. emailSubscription holds the server check in
 * flight so callers can cancel it before starting another.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.LocalEmailValidator.EmailValidation;
import com.spotify.mobile.android.service.flow.incremental.PasswordValidator;
import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;

import org.json.JSONObject;

import rx.internal.util.ScalarSynchronousObservable;
import rx.subjects.PublishSubject;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;
import rx.subscriptions.CompositeSubscription;
import com.google.common.base.Preconditions;

public final class SignupFormPresenter
{
  final PublishSubject<PasswordValidation> passwordValidations = PublishSubject.create();
  final PublishSubject<EmailValidation> emailValidations = PublishSubject.create();
  public Subscription emailSubscription;
  public CompositeSubscription subscriptions;
  final PasswordValidator passwordValidator;
  private final EmailValidator emailService;
  private final SchedulerProvider scheduler;
  SignupFormView view;
  /**
   * True after the latest server result was accepted (an empty message); set back to false on
   * errors and by EmailClearAction.
   */
  public boolean suggestionEmpty;
  
  public SignupFormPresenter(PasswordValidator paramPasswordValidator, EmailValidator paramEmailValidator, SchedulerProvider paramSchedulerProvider)
  {
    // Starts as an empty subscription so unsubscribing before any check has run has something to
    // act on.
    this.emailSubscription = Subscriptions.empty();
    this.subscriptions = new CompositeSubscription();
    this.passwordValidator = paramPasswordValidator;
    this.emailService = paramEmailValidator;
    this.scheduler = paramSchedulerProvider;
  }
  
  public final Observable<String> validateEmail(String paramString)
  {
    return emailService.validateEmail(paramString).switchMap(new Func1<JSONObject, Observable<String>>()
    {
      @Override
      public final Observable<String> call(JSONObject paramAnonymousJSONObject)
      {
        JSONObject localJSONObject = paramAnonymousJSONObject.optJSONObject("errors");
        if ((localJSONObject != null) && (localJSONObject.length() != 0))
        {
          // optString returns an empty string when the key is missing, and doOnNext treats an
          // empty string as accepted.
          return ScalarSynchronousObservable.create(localJSONObject.optString("email"));
        }
        // Without an errors object, the first username suggestion and the display name suggestion
        // go to the view inside switchMap, which runs before observeOn and so on the thread that
        // delivers the response.
        String str1 = paramAnonymousJSONObject.optJSONArray("suggestions").optString(0);
        String str2 = paramAnonymousJSONObject.optString("display_name_suggestion");
        if (str1 != null)
        {
          SignupFormPresenter.this.getView().setUsernameSuggestion(str1);
          SignupFormPresenter.this.getView().setDisplayNameSuggestion(str2);
          // An empty result means the address was accepted
          return ScalarSynchronousObservable.create("");
        }
        return Observable.error(new IllegalStateException("Email validation has no username suggestion"));
      }
    }).observeOn(scheduler.getMainScheduler()).doOnError(new Action1<Throwable>()
    {
      @Override
      public final void call(Throwable paramAnonymousThrowable)
      {
        suggestionEmpty = false;
      }
    }).doOnNext(new Action1<String>()
    {
      @Override
      public final void call(String paramAnonymousString)
      {
        suggestionEmpty = paramAnonymousString.isEmpty();
        if (suggestionEmpty)
        {
          getView().clearEmailError();
          getView().showEmailValid();
          return;
        }
        getView().showEmailError(paramAnonymousString);
        getView().hideEmailValid();
      }
    });
  }
  
  public final void clearErrors()
  {
    getView().hideServerError();
    getView().hideSuggestion();
    getView().hideFormError();
  }
  
  public final SignupFormView getView()
  {
    return Preconditions.checkNotNull(view);
  }
}
