/*
 * Each instance is its own key: a second key with an equal default finds nothing stored under the
 * first.
 */
package org.prilarex.utils.base;

/**
 * Key of a VParams entry. Keys are compared by identity; the default is returned when a bag
 * lacks the key.
 */
public class VParamKey<T> {
	private final T defaultValue;

	public VParamKey(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	public T getDefaultValue() {
		return defaultValue;
	}
}
