/*
 * Logs share-flow client events, all under Event.P, to one of three view uris: SHARE for
 * logClientEvent, and SHARE_MESSENGER or SHARE_DIALOG for logClientEventTo. Destination package
 * namespaces and the post_to and send_to keys map to sub-events. The public pending flag is set
 * when logEventWithUri logs a uri to the dialog and cleared once logShareDestination logs a
 * destination.
 */
package unnamed;

import com.fasterxml.jackson.databind.node.BooleanNode;
import com.spotify.mobile.android.spotlets.share.AppShareDestination;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.mobile.android.util.ClientEvent.Event;
import com.spotify.mobile.android.util.ClientEvent.SubEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.libs.viewuri.ViewUris.SubView;

import java.util.HashMap;
import java.util.Map;

public class ShareEventLogger2 {
	public final EventLogger4 eventLogger;
	/**
	 * Set by logEventWithUri, and so by logUri; cleared by logShareDestination.
	 */
	public boolean pending;
	/**
	 * Keys are the strings post_to and send_to plus the package namespace of each listed
	 * destination.
	 */
	private final Map<String, SubEvent> subEvents;

	public ShareEventLogger2(final EventLogger4 eventLogger) {
		this.eventLogger = eventLogger;
		(this.subEvents = new HashMap()).put("post_to", SubEvent.cB);
		this.subEvents.put("send_to", SubEvent.cC);
		this.subEvents.put(AppShareDestination.k.mPackageNameSpace, SubEvent.cw);
		this.subEvents.put(AppShareDestination.i.mPackageNameSpace, SubEvent.cx);
		this.subEvents.put(AppShareDestination.b.mPackageNameSpace, SubEvent.cy);
		this.subEvents.put(AppShareDestination.h.mPackageNameSpace, SubEvent.cz);
		this.subEvents.put(AppShareDestination.j.mPackageNameSpace, SubEvent.cD);
		this.subEvents.put(AppShareDestination.g.mPackageNameSpace, SubEvent.cF);
		this.subEvents.put(AppShareDestination.m.mPackageNameSpace, SubEvent.cH);
		this.subEvents.put(AppShareDestination.c.mPackageNameSpace, SubEvent.cI);
		this.subEvents.put(AppShareDestination.d.mPackageNameSpace, SubEvent.cJ);
		this.subEvents.put(AppShareDestination.e.mPackageNameSpace, SubEvent.cK);
		this.subEvents.put(AppShareDestination.f.mPackageNameSpace, SubEvent.cL);
		this.subEvents.put(AppShareDestination.l.mPackageNameSpace, SubEvent.cM);
		this.subEvents.put(AppShareDestination.a.mPackageNameSpace, SubEvent.cG);
	}

	public final void logEvent(final SubView subView, final SubEvent subEvent) {
		// No uri is passed, so only the sub-event is recorded.
		this.logClientEvent(subView, new ClientEvent(Event.P, subEvent), null);
	}

	public final void logEventWithUri(final SubView subView, final SubEvent subEvent, final String s) {
		this.logClientEventTo(subView, new ClientEvent(Event.P, subEvent), s, false);
		this.pending = true;
	}

	public final void logClientEvent(final SubView subView, final ClientEvent clientEvent, final String s) {
		// The uri parameter is added only when it is non-null.
		if (s != null) {
			clientEvent.addParameter("uri", s);
		}
		this.eventLogger.log(ViewUris.SHARE, subView, clientEvent);
	}

	public final void logClientEventTo(final SubView subView, final ClientEvent clientEvent, final String s, final boolean b) {
		if (s != null) {
			clientEvent.addParameter("uri", s);
		}
		final EventLogger4 eventLogger = this.eventLogger;
		ViewUri viewUri;
		// True sends the event to the messenger view uri, false to the dialog one.
		if (b) {
			viewUri = ViewUris.SHARE_MESSENGER;
		} else {
			viewUri = ViewUris.SHARE_DIALOG;
		}
		eventLogger.log(viewUri, subView, clientEvent);
	}

	public final void logUri(final String s) {
		this.logEventWithUri(SubView.C, SubEvent.ct, s);
	}

	/**
	 * Packages without a mapping fall back to SubEvent.cA. The package name is always added as a
	 * parameter, so unmapped destinations can still be told apart. s2 is the optional uri.
	 */
	public final void logShareDestination(final String s, final String s2) {
		SubEvent subEvent;
		if ((subEvent = this.subEvents.get(s)) == null) {
			subEvent = SubEvent.cA;
		}
		final ClientEvent clientEvent = new ClientEvent(Event.P, subEvent);
		clientEvent.addParameter("package", s);
		this.logClientEventTo(SubView.a, clientEvent, s2, true);
		this.pending = false;
	}

	public final void logNetworkToggle(final NetworkToggle networkToggle, final String s) {
		final ClientEvent clientEvent = new ClientEvent(Event.P, SubEvent.cO);
		// Attaches the network type's string form and the toggle state as a JSON boolean, then
		// logs the event to the dialog view uri.
		clientEvent.addParameter("network", Preconditions2.checkNotNull(networkToggle.network.getNetworkType()).toString());
		BooleanNode toggleNode;
		if (networkToggle.isOn()) {
			toggleNode = BooleanNode.TRUE;
		} else {
			toggleNode = BooleanNode.FALSE;
		}
		clientEvent.addJsonParameter("toggle_on", toggleNode);
		this.logClientEventTo(SubView.C, clientEvent, s, false);
	}
}
