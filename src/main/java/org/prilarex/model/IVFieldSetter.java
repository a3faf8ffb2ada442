package org.prilarex.model;

/**
 * 字段赋值接口
 *
 */
public interface IVFieldSetter extends IVField {
	/**
	 * 数组字段赋值
	 * @param value 字段值
	 */
	void writeValue(Object value);
	
	/**
	 * 具名的Object类型字段赋值
	 * 
	 * @param name 字段名字
	 * @param value 字段值
	 */
	void writeNamedValue(String name, Object value);
	
	/**
	 * 具名的String类型字段赋值
	 * 
	 * @param name 字段名字
	 * @param value 字段值
	 */
	void writeNamedString(String name, String value);
	
	/**
	 * 具名的IVModel类型字段赋值
	 * 
	 * @param name 字段名字
	 * @param value 字段值
	 */
	void writeNamedModel(String name, IVModel value);
	
	/**
	 * 数组的IVModel类型字段赋值
	 * @param value 字段值
	 */
	void writeModel(IVModel value);
	
	/**
	 * 具名的float类型字段赋值
	 * 
	 * @param indexed 为false时不写入该字段
	 * @param name 字段名字
	 * @param value 字段值
	 */
	void writeNamedFloat(boolean indexed, String name, float value);
	
	/**
	 * 具名的int类型字段赋值
	 * 
	 * @param indexed 为false时不写入该字段
	 * @param name 字段名字
	 * @param value 字段值
	 */
	void writeNamedInt(boolean indexed, String name, int value);
	
	/**
	 * 具名的long类型字段赋值
	 * 
	 * @param indexed 为false时不写入该字段
	 * @param name 字段名字
	 * @param value 字段值
	 */
	void writeNamedLong(boolean indexed, String name, long value);
	
	/**
	 * 具名的boolean类型字段赋值
	 * 
	 * @param indexed 为false时不写入该字段
	 * @param name 字段名字
	 * @param value 字段值
	 */
	void writeNamedBoolean(boolean indexed, String name, boolean value);
}
