package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One platform-specific IMPL is chosen at class load, and every helper routes through it.
 */
public class NotificationCompat {
	static jr IMPL;

	static {
		// Branches run from newest SDK down, so the first match wins. rf.a() is checked before any
		// SDK level.
		if (android.support.v4.os.BuildCompat.isAtLeastN()) {
			IMPL = new ju();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			IMPL = new jt();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			IMPL = new js();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			IMPL = new jz();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			IMPL = new jy();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			IMPL = new jx();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			IMPL = new jw();
		} else {
			IMPL = new jv();
		}
	}

	public static Bundle getExtras(Notification notification) {
		return IMPL.a(notification);
	}

	/**
	 * Passes each action to impl in list order. An empty list makes no calls.
	 */
	static void a(
			jg impl,
			ArrayList<jj> actions) {
		Iterator<jj> iterator = actions.iterator();

		while (iterator.hasNext()) {
			jj action = iterator.next();
			impl.a(action);
		}

	}

	/**
	 * A null or unrecognised extension is ignored. jk passes only its c field.
	 */
	static void a(jh builder,
			ka extension) {
		if (extension != null) {
			if (extension instanceof jl) {
				jl style = (jl) extension;
				kl.a(builder, style.c, style.a);
			} else if (extension instanceof jo) {
				jo style = (jo) extension;
				kl.a(builder, style.c, style.a);
			} else if (extension instanceof jk) {
				jk style = (jk) extension;
				kl.a(builder, style.c);
			}
		}

	}

	static void b(jh builder,
			ka extension) {
		// A jp is split into five parallel lists with one entry per jq at the same index. The last
		// two lists hold only nulls, and an empty e.a gives five empty lists.
		if (extension != null) {
			if (!(extension instanceof jp)) {
				a(builder, extension);
			} else {
				jp e = (jp) extension;
				
				List titles = new ArrayList<>();
				List versions = new ArrayList<>();
				List description = new ArrayList<>();
				List bitmaps = new ArrayList<>();
				List authors = new ArrayList<>();

				Iterator<jq> iterator = e.a.iterator();

				while (iterator.hasNext()) {
					jq m = iterator.next();
					titles.add(m.a);
					versions.add(Long.valueOf(m.b));
					description.add(m.c);
					bitmaps.add(null);
					authors.add(null);
				}

				kf.a(builder, titles, versions,
						description, bitmaps, authors);
			}
		}

	}
}
