/*
 * Mutable holder for a field's indexed flag, index and name, set together through set; field
 * getters and serializers both extend it.
 */
package org.prilarex.model;

/**
 * 抽象字段基类，用于保存字段的名字、下标等。
 *
 */
public class AVField implements IVField {
	private boolean indexed;
	private int index;
	private String name;

	public int getIndex() {
		return index;
	}

	public void set(boolean idx, int i, String n) {
		indexed = idx;
		index = i;
		name = n;
	}

	public boolean isIndexed() {
		return indexed;
	}
	
	public String getName() {
		return name;
	}
}
