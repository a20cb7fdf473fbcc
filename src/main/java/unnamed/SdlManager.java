/*
 * Runs the app's SDL session on top of RpcRequestManager. setupProxy maps the device locale to an
 * SDL Language, stores the PlayerListener and creates the proxy; that callback must be set before
 * any event arrives. The first onHmiStatus reads DeviceInfo and marks the manager connected. Later
 * status events track the started flag by HMI level and pass start, play, pause, stop and audio
 * changes to the PlayerListener and the MediaSessionCallback. forceDispose undoes started, then
 * connected, then disposes the proxy; proxy close and a failed device-info read both lead there.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import com.google.common.base.Preconditions;

import com.smartdevicelink.exception.SdlException;
import com.smartdevicelink.proxy.rpc.enums.AudioStreamingState;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.smartdevicelink.proxy.rpc.enums.ButtonPressMode;
import com.smartdevicelink.proxy.rpc.enums.HMILevel;
import com.smartdevicelink.proxy.rpc.enums.Language;
import com.smartdevicelink.proxy.rpc.enums.LockScreenStatus;
import com.smartdevicelink.proxy.rpc.enums.SdlDisconnectedReason;
import com.smartdevicelink.proxy.rpc.enums.TriggerSource;
import com.smartdevicelink.transport.enums.TransportType;
import com.spotify.base.java.logging.Logger;

import java.util.Locale;
import java.util.Vector;
import com.smartdevicelink.proxy.SdlProxy;
import com.smartdevicelink.proxy.BaseProxy;
import com.smartdevicelink.proxy.ProxyConfigBuilder;
import com.smartdevicelink.proxy.ProxyConfig;
import com.smartdevicelink.transport.TransportConnection;
import com.smartdevicelink.proxy.rpc.CarInfo;
import com.smartdevicelink.proxy.rpc.ButtonEvent;
import com.smartdevicelink.proxy.rpc.TriggerEvent;
import com.smartdevicelink.proxy.rpc.HmiStatusEvent;
import com.smartdevicelink.proxy.rpc.LockScreenEvent;

/**
 * RPC handling core
 *
 * <p>Routes RPC related methods to their appropriate middle ware representation
 */
@SuppressWarnings({
  "ConstantConditions",
  "ConstantLocale"
})
public final class SdlManager extends RpcRequestManager {
  // Guards only forceDispose, so concurrent teardown calls run one at a time.
  private final Object lock = new Object();
  private final String appName;
  private final String appId;
  // May be null; every use checks it first and then skips forwarding.
  MediaSessionCallback buttonListener;
  DeviceInfo deviceInfo;
  private PlayerListener callback;
  // Set by the first onHmiStatus that successfully reads device info, and cleared by forceDispose.
  private boolean connected;
  private boolean started;
  // Level from the previous status event, compared against the new one to detect entry into level
  // a.
  private HMILevel hmiLevel;
  // Null after initialize, so the first audio state is always forwarded.
  private AudioStreamingState audioState;



  // Fails fast on a null name or id, because both are passed to the proxy configuration.
  public SdlManager(Context androidContext, String appName, String appId) {
    super(androidContext);
    this.appName = Preconditions.checkNotNull(appName);
    this.appId = Preconditions.checkNotNull(appId);
  }

  private void notifyStop() {
    Logger.debug("onStop");
    this.callback.onStop();
  }

  // Resets the flags along with the base maps and session, so a new proxy starts as if it were the
  // first connection.
  @Override
  protected final void initialize() {
    super.initialize();
    this.connected = false;
    this.started = false;
    this.deviceInfo = null;
    this.audioState = null;
  }

  // Translates the press mode into an int (a gives 2, b gives 1) and the button name into a
  // handler call. Unlisted modes or names throw IllegalArgumentException.
  @Override
  public final void onButtonEvent(ButtonEvent event) {
    super.onButtonEvent(event);
    if (this.buttonListener == null) {
      return;
    }
    MediaSessionCallback handler = this.buttonListener;
    ButtonName name = event.getName();
    Integer id = event.getCustomId();
    ButtonPressMode pressMode = event.getMode();
    // A null name fails here rather than inside the switch.
    Preconditions.checkNotNull(name);
    final int mode;
    switch (pressMode) {
      case a:
        mode = 2;
        break;
      case b:
        mode = 1;
        break;
      default:
        throw new IllegalArgumentException(
            String.format("Unexpected argument - pressMode: %s", pressMode.name()));
    }
    switch (name) {
      case d:
        // The custom id is passed unchecked and may be null.
        handler.onCustomAction(id, mode);
        break;
      case b:
        handler.onSkipToPrevious(mode);
        break;
      case a:
        handler.onTogglePlay(mode);
        break;
      case c:
        handler.onSkipToNext(mode);
        break;
      default:
        throw new IllegalArgumentException(
            String.format("Unexpected argument - buttonName: %s", name.name()));
    }
  }

  // Looks up the listener registered in the session under the event id. It reports true only when
  // the source equals TriggerSource.a, and ignores ids with no listener.
  @Override
  public final void onTriggerSource(TriggerEvent event) {
    super.onTriggerSource(event);
    SessionState3 session = this.session;
    StateListener responseHandler = session.stateListeners.get(event.getId());
    if (responseHandler != null) {
      responseHandler.onStateChanged(TriggerSource.a.equals(event.getSource()));
    }
  }

  @Override
  public final void onHmiStatus(HmiStatusEvent event) {
    super.onHmiStatus(event);
    HMILevel hmiLevel = event.getLevel();

    String levelText;
    if (hmiLevel == null) {
      levelText = "null";
    } else {
      levelText = hmiLevel.toString();
    }
    Logger.verbose("onOnHMIStatus %s", levelText);
    // The first status after connecting fetches device info. If that fails, the whole manager is
    // torn down and the rest of this event is ignored.
    if (!this.connected) {
      this.deviceInfo = DeviceInfo.fromProxy(this.proxy);
      if (this.deviceInfo == null) {
        Logger.error("Couldn't get device information. Closing down.");
        forceDispose();
        return;
      }
      this.connected = true;
      DeviceInfo info = this.deviceInfo;
      Logger.debug("onConnect - connected device: %s", info);
      callback.onStatus(info);
    }
    // Entering level a while stopped sets started and calls onPlay. onReady is called first only
    // when the event marks a first start.
    if (HMILevel.a.equals(hmiLevel)) {
      if (!this.started) {
        this.started = true;
        boolean firstStart = event.firstStart;
        Logger.debug("onStart. firstStart = %s", firstStart ? "yes" : "no");
        if (firstStart) {
          callback.onReady();
        }
        callback.onPlay();
      }
      // Fires whenever the stored previous level is not a, including null on the very first event.
      // So the first start calls onPlay and then onPause.
      if (!HMILevel.a.equals(this.hmiLevel)) {
        callback.onPause();
      }
    }
    // Levels d and c end a started session, once per start.
    if (HMILevel.d.equals(hmiLevel) || HMILevel.c.equals(hmiLevel)) {
      if (this.started) {
        this.started = false;
        notifyStop();
      }
    }
    // Stored before the audio check, so the early returns below still update the level.
    this.hmiLevel = hmiLevel;
    AudioStreamingState audioState = event.getAudioState();
    // Only changes in audio state are forwarded.
    if (audioState.equals(this.audioState)) {
      return;
    }
    this.audioState = audioState;
    // State a pauses the listener; every other state plays it. The stored state is already
    // updated, so a listener set later hears nothing until the state changes again.
    if (audioState.equals(AudioStreamingState.a)) {
      MediaSessionCallback listener = this.buttonListener;
      if (listener == null) {
        return;
      }
      listener.onPause(false);
    } else {
      MediaSessionCallback listener = this.buttonListener;
      if (listener == null) {
        return;
      }
      listener.onPlay(false);
    }
  }

  // Status a reports true; b and c report false. Any other status is ignored because there is no
  // default case.
  @Override
  public final void onLockScreen(LockScreenEvent event) {
    super.onLockScreen(event);
    Preconditions.checkNotNull(event);
    LockScreenStatus lockScreenStatus = event.getStatus();
    switch (lockScreenStatus) {
      case a:
        this.callback.onPlayStateChanged(true);
        break;
      case b:
      case c:
        this.callback.onPlayStateChanged(false);
    }
  }

  @Override
  public final void onProxyError(String info, Exception e) {
    super.onProxyError(info, e);
    callback.onError(info, e);
  }

  // Closing the proxy triggers the full teardown, so stop, disconnect and release callbacks fire
  // as needed.
  @Override
  public final void onProxyClosed(
      String info, Exception e, SdlDisconnectedReason reason) {
    super.onProxyClosed(info, e, reason);
    forceDispose();
  }

  @SuppressWarnings("SpellCheckingInspection")
  public final void setupProxy(
      final PlayerListener callback,
      Vector<CarInfo> carInfos,
      Vector<String> serviceTypes,
      Locale locale) {
    final Language proxyLanguage;
    // Language is lowercased and country uppercased before matching, so "pt_br" and "pt_BR" both
    // give PT_BR.
    String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
    String country = locale.getCountry().toUpperCase(Locale.ENGLISH);
    String scripts = "";
    // Before Lollipop the script stays empty, so Chinese is chosen by country alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      scripts = locale.getScript();
    }
    switch (lang) {
      case "de":
        proxyLanguage = Language.DE_DE;
        break;
      case "ru":
        proxyLanguage = Language.RU_RU;
        break;
      case "it":
        proxyLanguage = Language.IT_IT;
        break;
      case "fr":
        switch (country) {
          case "CA":
            proxyLanguage = Language.FR_CA;
            break;
          default:
            proxyLanguage = Language.FR_FR;
        }
        break;
      case "nl":
        proxyLanguage = Language.NL_NL;
        break;
      case "ja":
        proxyLanguage = Language.JA_JP;
        break;
      case "ar":
        proxyLanguage = Language.AR_SA;
        break;
      case "ko":
        proxyLanguage = Language.KO_KR;
        break;
      case "cs":
        proxyLanguage = Language.CS_CZ;
        break;
      case "da":
        proxyLanguage = Language.DA_DK;
        break;
      case "pt":
        switch (country) {
          case "BR":
            proxyLanguage = Language.PT_BR;
            break;
          default:
            proxyLanguage = Language.PT_PT;
        }
        break;
      case "no":
        proxyLanguage = Language.NO_NO;
        break;
      case "sv":
        proxyLanguage = Language.SV_SE;
        break;
      case "es":
        {
          switch (country) {
            case "MX":
              proxyLanguage = Language.ES_MX;
              break;
            default:
              proxyLanguage = Language.ES_ES;
          }
        }
        break;
      case "zh":
        {
          // For example, zh-Hant-HK gives ZH_TW on Lollipop or later, but ZH_CN before Lollipop
          // because the script is unavailable.
          if (country.equals("TW") || scripts.equals("Hant")) {
            proxyLanguage = Language.ZH_TW;
          } else {
            proxyLanguage = Language.ZH_CN;
          }
        }
        break;
      case "tr":
        proxyLanguage = Language.TR_TR;
        break;
      case "pl":
        proxyLanguage = Language.PL_PL;
        break;
      // Every language not listed, including English, is chosen by country: GB gives EN_GB, AU
      // gives EN_AU, and anything else, such as hu_HU, gives EN_US.
      default:
        switch (country) {
          case "GB":
            proxyLanguage = Language.EN_GB;
            break;
          case "AU":
            proxyLanguage = Language.EN_AU;
            break;
          default:
            proxyLanguage = Language.EN_US;
        }
    }
    // The callback is replaced even when a proxy already exists. In that case the new language,
    // car infos and service types are not applied.
    this.callback = callback;
    if (this.proxy != null) {
      return;
    }
    // The maps and session must exist before the proxy can deliver events or accept operations.
    initialize();
    try {
      ProxyConfigBuilder builder =
          new ProxyConfigBuilder(this, this.appId, this.appName, true, this.context);
      // The same language is used for both the HMI and the general language setting.
      builder.hmiLanguage = proxyLanguage;
      builder.language = proxyLanguage;
      builder.serviceTypes = serviceTypes;
      builder.carInfos = carInfos;
      ProxyConfig config = new ProxyConfig(builder, (byte) 0);
      SdlProxy sdlProxy =
          new SdlProxy(
              config.listener,
              config.appName,
              config.carInfos,
              config.serviceTypes,
              config.isMediaApp,
              config.language,
              config.hmiLanguage,
              config.appId,
              config.context);
      sdlProxy.extraListener = null;
      this.proxy = sdlProxy;
      Logger.info("Proxy Version: %s", proxy.getLibraryVersion());
    } catch (SdlException | RuntimeException | VerifyError e) {
      Logger.info(e, "Failed to setup proxy %s", e.getMessage());
      // This will happen if proxy init throws exception
      this.callback.onProxyReleased();
    }
  }

  // Does nothing without a proxy or an SDL session. Otherwise it works under the library's
  // connection lock so the session is not swapped mid-call.
  public final void forceOnConnected() {
    Logger.verbose("forceOnConnected");
    if (this.proxy == null) {
      return;
    }
    BaseProxy baseProxy = this.proxy;
    synchronized (BaseProxy.CONNECTION_LOCK) {
      if (baseProxy.sdlSession != null) {
        // Restart the session when its connection is gone
        if (baseProxy.sdlSession.connection == null) {
          try {
            baseProxy.sdlSession.startSession();
          } catch (SdlException e) {
            e.printStackTrace();
            return;
          }
        }
        TransportConnection connection = baseProxy.sdlSession.connection;
        TransportType transportType = TransportType.b;
        connection.forceConnectEvent();
      }
    }
  }

  // Safe to call repeatedly: a second call finds both flags false and the proxy null, and does
  // nothing.
  public final void forceDispose() {
    synchronized (this.lock) {
      Logger.verbose("forceDisposeProxy");
      // Stop is reported before disconnect, and disconnect before release, so listeners see the
      // same order every time.
      if (this.started) {
        this.started = false;
        notifyStop();
      }
      if (this.connected) {
        this.connected = false;
        Logger.debug("onDisconnect");
        this.deviceInfo = null;
        this.callback.onDisconnect();
      }
      if (proxy != null) {
        try {
          // A disposal error is only logged. The proxy is still cleared and the release is still
          // reported.
          this.proxy.dispose();
        } catch (SdlException e) {
          Logger.info(e, "Failed to dispose proxy");
        }
        this.proxy = null;
        this.callback.onProxyReleased();
      }
    }
  }

  protected final SessionState3 getSession() {
    return this.session;
  }
}
