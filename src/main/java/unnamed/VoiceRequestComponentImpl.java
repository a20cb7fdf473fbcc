/*
 * Builds the per-fragment voice request graph under a VoiceComponentImpl parent and injects five
 * voice collaborators. Speech arrives by two routes. The platform SpeechRecognizer yields one
 * event stream. A speech proxy route turns token, locale, history, player state and other inputs
 * into results, decodes them, retries on failure, and merges them with audio peak levels into a
 * second ASREvent stream. Both streams meet in the recognition events that the request processor
 * consumes. Providers made here belong to this child; those read through voiceComponent are shared
 * with the parent.
 */
package unnamed;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.http.TokenResponse;
import com.spotify.music.spotlets.voice.asr.ASREvent;
import com.spotify.music.spotlets.voice.asr.recorder.AudioPeakGenerator;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyConnector$AsrService;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class VoiceRequestComponentImpl
  implements VoiceRequestComponent
{
  private Provider<RxTypedResolver<TokenResponse>> tokenResolver;
  private Provider<Mapper<SpeechProxyAsrResponse, ASREvent>> responseMapper;
  private Provider<Observable<PlayerState>> playerStates;
  private Provider<VoiceTokenProvider> tokenProvider;
  private Provider<Player> player;
  private Provider<AudioPeakGenerator> peakGenerator;
  private Provider<ObjectMapper> objectMapper;
  private Provider<Observable<SpeechProxyAsrResponse>> proxyResponses;
  private Provider<ObjectMapper> jsonMapper;
  private Provider<Observable<ASREvent>> recognitionEvents;
  private Provider<String> prefsKey;
  private Provider<Mapper<Float, ASREvent>> peakMapper;
  private Provider<Observable<AsrResult>> asrResults;
  private Provider<SpeechRecognizer> speechRecognizer;
  private Provider<Observable<ASREvent>> asrEvents;
  private Provider<Observable<Float>> peakLevels;
  private Provider<Observable<ASREvent>> asrEventsMerged;
  private Provider<VoiceSettings> voiceSettings;
  private Provider<Observable<SpeechProxyAsrResponse>> proxyRetries;
  private Provider<VoiceRecognitionRequest> recognitionRequest;
  private Provider<Observable<SpeechProxyAsrResponse>> proxyFailures;
  private Provider<SpeechProxyConnector$AsrService> asrService;
  private MembersInjector<VoiceCommandHandler> commandHandler;
  private Provider<VoiceLocale> voiceLocale;
  private Provider<Mapper<VoiceInput, ASREvent>> inputMapper;
  private Provider<Observable<?>> retryEvents;
  private MembersInjector<VoiceSessionHandler> sessionHandler;
  private Provider<VoiceCommandLogger> commandLogger;
  private Provider<VoiceHistory> voiceHistory;
  private MembersInjector<VoiceSessionCallback> sessionCallback;
  private Provider<Bundle> bundle;
  private Provider<Observable<VoiceInput>> voiceInputs;
  private Provider<ManagedResolver> managedResolver;
  private Provider<Observable<JsonNode>> jsonNodes;
  private Provider<PlayerFactory> playerFactory;
  private MembersInjector<VoiceFeedbackHandler> feedbackHandler;
  private Provider<VoiceFeedbackState> feedbackState;
  private Provider<VoiceAsrCodec> asrCodec;
  private Provider<VoiceAsrHandler> asrHandler;
  private Provider<rx.Scheduler> scheduler;
  private Provider<VoiceRequestProcessor> requestProcessor;
  private final FragmentModule fragmentModule;
  private MembersInjector<VoiceRequestView> requestView;
  private VoiceComponentImpl voiceComponent;
  
  private VoiceRequestComponentImpl(VoiceComponentImpl paramVoiceComponentImpl, FragmentModule paramFragmentModule)
  {
    // The parent reference must be set first, because nearly every later line reads its fields.
    voiceComponent = paramVoiceComponentImpl;
    fragmentModule = Preconditions3.checkNotNull(paramFragmentModule);
    // Platform route: the recognizer and its event stream both take the parent's context.
    speechRecognizer = Providers.scoped(SpeechRecognizerFactory.create(voiceComponent.context));
    asrEvents = Providers.scoped(AsrEventsFactory.create(voiceComponent.context, speechRecognizer));
    // The token provider wraps its resolver and feeds the proxy request provider below.
    tokenResolver = Providers.scoped(TokenResolverFactory.create());
    tokenProvider = Providers.scoped(TokenProviderFactory.create(tokenResolver));
    // The speech service provider is built from the parent's flags.
    asrService = Providers.scoped(AsrServiceFactory.create(voiceComponent.flags));
    objectMapper = Providers.scoped(ObjectMapperFactory.create(ApplicationComponent.objectMapperFactoryProvider(voiceComponent.appComponent)));
    voiceLocale = Providers.scoped(VoiceLocaleFactory.create());
    voiceHistory = Providers.scoped(VoiceHistoryFactory.create());
    prefsKey = Providers.scoped(PrefsKeyFactory.create());
    // Player states come from the parent's player state source and are read both by the proxy
    // request provider and by the request processor.
    playerStates = Providers.scoped(PlayerStatesFactory.create(ApplicationComponent.playerStateSourceProvider(voiceComponent.appComponent)));
    // The asrResults field is filled by JsonNodesFactory. It collects every proxy request input:
    // token, service, mapper, locale, history, context, client info, preferences key, player
    // states, language, flags and connection state.
    asrResults = Providers.scoped(JsonNodesFactory.create(AsrResultsFactory.create(), tokenProvider, asrService, objectMapper, voiceLocale, voiceHistory, voiceComponent.context, ApplicationComponent.clientInfoProvider(voiceComponent.appComponent), prefsKey, playerStates, voiceComponent.language, voiceComponent.flags, ApplicationComponent.connectionStateProvider(voiceComponent.appComponent)));
    // asrResults is read twice: here as the source of the JSON node stream, and below as one input
    // of the retry events.
    jsonNodes = Providers.scoped(JsonNodeStreamFactory.create(asrResults));
    jsonMapper = Providers.scoped(JsonMapperFactory.create(ApplicationComponent.objectMapperFactoryProvider(voiceComponent.appComponent)));
    // Two mappers come from the same parent accessor: objectMapper goes into the request provider
    // above, jsonMapper into the codec and the input handler.
    asrCodec = AsrCodecFactory.create(jsonMapper);
    proxyResponses = Providers.scoped(ProxyResponsesFactory.create(jsonNodes, asrCodec));
    // Retry loop: failures are drawn from the decoded responses and combined with asrResults on
    // the computation scheduler into retry events. Those events then drive proxyRetries over the
    // same responses.
    proxyFailures = Providers.scoped(ProxyFailuresFactory.create(proxyResponses));
    retryEvents = Providers.scoped(RetryEventsFactory.create(asrResults, proxyFailures, ApplicationComponent.computationSchedulerProvider(voiceComponent.appComponent)));
    proxyRetries = Providers.scoped(ProxyRetriesFactory.create(proxyResponses, retryEvents));
    asrHandler = AsrHandlerFactory.create(jsonMapper);
    // Voice inputs are decoded from the same JSON node stream as the proxy responses, through a
    // separate handler.
    voiceInputs = Providers.scoped(VoiceInputsFactory.create(jsonNodes, asrHandler));
    // Peak levels come from a generator built on the parent's flags and run on the parent's
    // computation scheduler.
    peakGenerator = PeakGeneratorFactory.create(voiceComponent.flags);
    peakLevels = Providers.scoped(PeakLevelsFactory.create(ApplicationComponent.computationSchedulerProvider(voiceComponent.appComponent), peakGenerator));
    peakMapper = Providers.scoped(PeakMapperFactory.create());
    responseMapper = Providers.scoped(ResponseMapperFactory.create());
    inputMapper = Providers.scoped(InputMapperFactory.create());
    // The three streams each get their own mapper to ASREvent: responses, voice inputs and Float
    // peak levels, matching the mapper field types.
    asrEventsMerged = Providers.scoped(AsrEventsMergerFactory.create(proxyRetries, voiceInputs, peakLevels, peakMapper, responseMapper, inputMapper));
    // The platform stream and the merged proxy stream meet here, together with the context.
    recognitionEvents = Providers.scoped(RecognitionEventsFactory.create(voiceComponent.context, asrEvents, asrEventsMerged));
    managedResolver = Providers.scoped(ManagedResolverFactory.create(voiceComponent.hostActivity));
    playerFactory = ApplicationComponent.playerFactoryProvider(voiceComponent.appComponent);
    // The player is built from a resolver managed by the host activity and from the parent's
    // player factory.
    player = Providers.scoped(PlayerProviderFactory.create(managedResolver, playerFactory));
    // This request provider is not wrapped and is passed to the processor, the feedback state and
    // the command logger below.
    recognitionRequest = RecognitionRequestFactory.create(player, ApplicationComponent.playbackCommandsProvider(voiceComponent.appComponent), voiceComponent.audioManager, voiceComponent.context, ApplicationComponent.intentFactoryProvider(voiceComponent.appComponent), voiceComponent.resolver, ApplicationComponent.eventPublisherProvider(voiceComponent.appComponent), voiceComponent.voiceConfig);
    // The processor consumes the recognition events. It also takes the player, player states and
    // parent state such as the session store, audio focus, view URI logger and extras.
    requestProcessor = RequestProcessorFactory.create(recognitionEvents, player, playerStates, voiceComponent.voiceSessionStore, voiceComponent.flags, voiceComponent.audioFocus, voiceComponent.viewUriLogger, voiceComponent.voiceConfig, voiceComponent.extras, recognitionRequest, ApplicationComponent.clientInfoProvider(voiceComponent.appComponent), voiceComponent.handler);
    requestView = RequestViewFactory.create(requestProcessor);
    // Voice settings reach both the feedback state and the command logger.
    voiceSettings = Providers.scoped(VoiceSettingsFactory.create());
    // The bundle comes from this child's fragment module arguments, so it is specific to this
    // child.
    bundle = Providers.scoped(ProvideArgumentsFactory.create(fragmentModule));
    feedbackState = FeedbackStateFactory.create(voiceComponent.voiceConfig, voiceComponent.voiceSessionStore, voiceComponent.audioFocus, voiceComponent.viewUriLogger, voiceComponent.flags, ApplicationComponent.clientInfoProvider(voiceComponent.appComponent), recognitionRequest, voiceSettings, bundle);
    feedbackHandler = FeedbackHandlerFactory.create(voiceComponent.voiceSessionStore, feedbackState);
    // This scheduler provider is local and goes only to the command logger.
    scheduler = Providers.scoped(SchedulerFactory.create());
    commandLogger = CommandLoggerFactory.create(voiceSettings, voiceComponent.voiceConfig, voiceComponent.voiceSessionStore, voiceComponent.flags, bundle, scheduler, voiceComponent.audioFocus, voiceComponent.viewUriLogger, recognitionRequest, voiceComponent.extras, voiceComponent.broadcastManager, ApplicationComponent.clientInfoProvider(voiceComponent.appComponent));
    // Command handling needs only the logger and the parent's session store; the session handler
    // and callback below take the store, plus flags for the handler.
    commandHandler = CommandHandlerFactory.create(commandLogger, voiceComponent.voiceSessionStore);
    sessionHandler = SessionHandlerFactory.create(voiceComponent.voiceSessionStore, voiceComponent.flags);
    sessionCallback = SessionCallbackFactory.create(voiceComponent.voiceSessionStore);
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  VoiceRequestComponentImpl(VoiceComponentImpl paramVoiceComponentImpl, FragmentModule paramFragmentModule, byte paramByte)
  {
    this(paramVoiceComponentImpl, paramFragmentModule);
  }
  
  /**
   * Each overload only delegates to the injector built in the constructor; the argument's static
   * type picks which one runs.
   */
  public final void inject(VoiceCommandHandler paramVoiceCommandHandler)
  {
    commandHandler.injectMembers(paramVoiceCommandHandler);
  }
  
  public final void inject(VoiceFeedbackHandler paramVoiceFeedbackHandler)
  {
    feedbackHandler.injectMembers(paramVoiceFeedbackHandler);
  }
  
  public final void inject(VoiceRequestView paramVoiceRequestView)
  {
    requestView.injectMembers(paramVoiceRequestView);
  }
  
  public final void inject(VoiceSessionHandler paramVoiceSessionHandler)
  {
    sessionHandler.injectMembers(paramVoiceSessionHandler);
  }
  
  public final void inject(VoiceSessionCallback paramVoiceSessionCallback)
  {
    sessionCallback.injectMembers(paramVoiceSessionCallback);
  }
}
