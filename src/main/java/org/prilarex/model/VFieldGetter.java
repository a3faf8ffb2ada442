/*
 * Field getter that keeps the raw value and also sorts it into one typed slot by its runtime type,
 * so the typed reads return that slot without converting.
 */
package org.prilarex.model;

import org.prilarex.utils.base.VBaseValue;

/**
 * 对任意类型的字段取值接口的实现。
 * <p>{@link #set(boolean, int, String, Object)}按字段值的类型分别保存字段值。
 * <p>支持的类型有VBaseValue、String和IVModel。
 *
 */

public class VFieldGetter extends AVField implements IVFieldGetter {
	private Object value;
	private String text;
	private VBaseValue packed;
	private IVModel model;
	/**
	 * 字段值的实际类型：0 - VBaseValue类型。1 - String类型。2 - 模型类型
	 */
	private int kind;
	
	public VFieldGetter() {
		
	}
	
	public VFieldGetter(boolean indexed, int index, String name, Object value) {
		set(indexed, index, name, value);
	}
	
	public static VFieldGetter of(int index, Object value) {
		return new VFieldGetter(true, index, null, value);
	}
	
	/**
	 * Replaces only the value, keeping the old getter's indexed flag, index and name; copyField
	 * uses it for copied child models.
	 */
	public static VFieldGetter withValue(IVFieldGetter oldGetter, Object value) {
		return new VFieldGetter(oldGetter.isIndexed(), oldGetter.getIndex(), oldGetter.getName(), value);
	}
	
	//设置字段的类型、名称、下标和值
	public void set(boolean idx, int i, String n, Object v) {
		set(idx, i, n);
		value = v;
		// A null or any other type matches no branch, so packed, text, model and kind keep their
		// earlier values; on a new instance that means kind 0 with all slots null.
		if(v instanceof VBaseValue) {
			packed = (VBaseValue)v;
			text = null;
			model = null;
			kind = 0;
		} else if(v instanceof String) {
			packed = null;
			text = (String)v;
			model = null;
			kind = 1;
		} else if(v instanceof IVModel) {
			packed = null;
			text = null;
			model = (IVModel)v;
			kind = 2;
		}
	}
	
	public int getInt() {
		return packed.getInt();
	}
	
	public long getLong() {
		return packed.getLong();
	}
	
	public float getFloat() {
		return packed.getFloat();
	}
	
	public boolean getBoolean() {
		return packed.getBoolean();
	}
	
	public Object getValue() {
		return value;
	}
	
	public String getString() {
		return text;
	}
	
	public IVModel getModel() {
		return model;
	}
	
	public boolean isModel() {
		return kind == 2;
	}
	
	/**
	 * The new getter holds the same value object, so a model value is shared, not copied.
	 */
	public IVFieldGetter copy() {
		return new VFieldGetter(isIndexed(), getIndex(), getName(), value);
	}
}
