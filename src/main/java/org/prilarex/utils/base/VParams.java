/*
 * get tells a missing key apart from one set to null: after set(key, null), get returns null
 * rather than the default. set returns the bag itself, so calls chain.
 */
package org.prilarex.utils.base;

import java.util.HashMap;

/**
 * Typed parameter bag holding live objects, keyed by VParamKey.
 */
public class VParams {
	private final HashMap<VParamKey<?>, Object> values = new HashMap<VParamKey<?>, Object>();

	public <T> VParams set(VParamKey<T> key, T value) {
		values.put(key, value);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(VParamKey<T> key) {
		return values.containsKey(key) ? (T) values.get(key) : key.getDefaultValue();
	}
}
