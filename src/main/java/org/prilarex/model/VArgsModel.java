/*
 * Positional argument list: each add wraps the value in an indexed getter whose index is the
 * current count, so arguments get indexes 0, 1, 2 in add order, and each typed read fetches the
 * getter at that position.
 */
package org.prilarex.model;

import org.prilarex.utils.base.VBaseValue;

/**
 * 方法参数模型。
 * <p>该模型为数组字段格式，字段可以是模型，也可以是int、long和String等类型。
 *
 */

public class VArgsModel extends VBaseArrayModel {
	
	/**
	 * Copies the stored model at position i into the given target through copyTo and returns that
	 * target.
	 */
	public <T extends IVModel> T readModel(int i, T model) {
		IVFieldGetter g = getGetter(i);
		IVModel src = g.getModel();
		return src.copyTo(model);
	}
	
	public void addInt(int value) {
		VFieldGetter g = VFieldGetter.of(getCount(), VBaseValue.packInt(value));
		addGetter(g);
	}
	
	public void addLong(long value) {
		VFieldGetter g = VFieldGetter.of(getCount(), VBaseValue.packLong(value));
		addGetter(g);
	}
	
	public void addString(String value) {
		VFieldGetter g = VFieldGetter.of(getCount(), value);
		addGetter(g);
	}
	
	public void addModel(IVModel model) {
		VFieldGetter g = VFieldGetter.of(getCount(), model);
		addGetter(g);
	}
	
	public int getInt(int i) {
		IVFieldGetter g = getGetter(i);
		return g.getInt();
	}
	
	public long getLong(int i) {
		IVFieldGetter g = getGetter(i);
		return g.getLong();
	}
	
	public boolean getBoolean(int i) {
		IVFieldGetter g = getGetter(i);
		return g.getBoolean();
	}
	
	public String getString(int i) {
		IVFieldGetter g = getGetter(i);
		return g.getString();
	}
	
	public IVModel getModel(int i) {
		IVFieldGetter g = getGetter(i);
		return g.getModel();
	}
}
