/*
 * createIntent stores the params under the next id and puts only that id in the Intent. getParam
 * finds the params again through the started activity's Intent, and removeParams drops them. Every
 * map access holds the lock of PARAMS, so ids and entries stay consistent across threads. An entry
 * stays until removeParams runs for an activity carrying its id.
 */
package org.prilarex.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;

/**
 * Hands a VParams to a started activity. The params hold live objects, so they stay in a static
 * map and only their id travels in the Intent; the started activity removes them in finish.
 */
public class VTransmitDataUtil {
	private static final String EXTRA_ID = "org.prilarex.transmit.id";
	/**
	 * Shared by every activity of the process and keyed by id, not by params: two intents built
	 * from one bag get two entries.
	 */
	private static final HashMap<Integer, VParams> PARAMS = new HashMap<Integer, VParams>();
	private static int nextId;

	public static VParams newParams() {
		return new VParams();
	}

	public static <T> VParams paramsOf(VParamKey<T> key, T value) {
		return new VParams().set(key, value);
	}

	public static Intent createIntent(Context context, Class<? extends Activity> clazz, VParams params) {
		Intent intent = new Intent(context, clazz);
		synchronized (PARAMS) {
			int id = ++nextId;
			PARAMS.put(id, params);
			intent.putExtra(EXTRA_ID, id);
		}
		return intent;
	}

	// Ids start at 1, so 0 (no extra, no intent) finds nothing.
	private static int idOf(Activity activity) {
		Intent intent = activity.getIntent();
		return intent == null ? 0 : intent.getIntExtra(EXTRA_ID, 0);
	}

	/**
	 * The key's default when the activity was started without params or they lack the key.
	 */
	public static <T> T getParam(Activity activity, VParamKey<T> key) {
		VParams params;
		synchronized (PARAMS) {
			params = PARAMS.get(idOf(activity));
		}
		return params == null ? key.getDefaultValue() : params.get(key);
	}

	public static void removeParams(Activity activity) {
		synchronized (PARAMS) {
			PARAMS.remove(idOf(activity));
		}
	}
}
