/*
 * Maps keys to values while also remembering the order in which keys were first added, so entries
 * can be read by position as well as by key. A list holds the keys in order and a hash map holds
 * the values; put and remove keep both in step. A null value is never stored, because putting null
 * removes the key.
 */
package org.prilarex.utils.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 列表字典
 * 
 * 
 */
public class VListMap<K, V> {

	private VListMap() {

	}

	/**
	 * 新建列表字典
	 * 
	 * @return 新建的列表字典
	 */
	public static <K, V> VListMap<K, V> newListMap() {
		return new VListMap<K, V>();
	}

	/**
	 * Keys in first-insertion order; putting a key again keeps its original position.
	 */
	private ArrayList<K> mKeys = new ArrayList<K>();

	/**
	 * 取所有的 键
	 * 
	 * @return 所有的键
	 */
	public Iterable<K> getKeys() {
		return mKeys;
	}

	private HashMap<K, V> mKeyValues = new HashMap<K, V>();

	/**
	 * 取所有的 键值对
	 * 
	 * @return 键值对
	 */
	public Iterable<Map.Entry<K, V>> getKeyValues() {
		// Iterates in hash order, not in the order kept by mKeys.
		return mKeyValues.entrySet();
	}

	/**
	 * 判断是否存在指定键
	 * 
	 * @param key
	 *            键
	 * @return 存在返回true，否则返回false
	 */
	public boolean has(K key) {
		return mKeyValues.containsKey(key);
	}

	/**
	 * 插入 键值对
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public void put(K key, V value) {
		if (value == null) {
			// Passing null acts as a removal, so has() stays false for keys whose value was set to
			// null.
			remove(key);
		} else {
			if (!has(key)) {
				mKeys.add(key);
			}
			mKeyValues.put(key, value);
		}
	}

	/**
	 * 根据 键 移除键值对
	 * 
	 * @param key
	 *            移除的键值对对应的键
	 */
	public void remove(K key) {
		// Removal from the list is a linear search, so cost grows with the number of keys.
		mKeys.remove(key);
		mKeyValues.remove(key);
	}

	/**
	 * 取键值对的数量
	 * 
	 * @return 键值对的数量
	 */
	public int count() {
		return mKeyValues.size();
	}

	/**
	 * 根据索引取键
	 * 
	 * @param index
	 *            索引
	 * @return 键
	 */
	public K getKey(int index) {
		return mKeys.get(index);
	}

	/**
	 * 根据索引取值
	 * 
	 * @param index
	 *            索引
	 * @return 返回值
	 */
	public V get(int index) {
		// With Integer keys, an int argument binds to this index overload rather than to get(K),
		// because the first overload-resolution phase matches int without boxing.
		return get(getKey(index));
	}

	/**
	 * 根据键取值
	 * 
	 * @param key
	 *            键
	 * @return 返回值
	 */
	public V get(K key) {
		return mKeyValues.get(key);
	}

}
