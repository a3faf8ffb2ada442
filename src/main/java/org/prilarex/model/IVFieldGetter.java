package org.prilarex.model;

/**
 * 字段取值接口
 *
 */
public interface IVFieldGetter extends IVField {
	/**
	 * 设置字段
	 * 
	 * @param indexed 是否按整型下标序列化和反序列化该字段
	 * @param index 字段的整型下标
	 * @param name 字段的名字
	 * @param value 字段的值
	 */
	void set(boolean indexed, int index, String name, Object value);
	
	/**
	 * 获取int类型的字段值
	 * @return int类型的字段值
	 */
	int getInt();
	
	/**
	 * 获取long类型的字段值
	 * @return long类型的字段值
	 */
	long getLong();
	
	/**
	 * 获取float类型的字段值
	 * @return float类型的字段值
	 */
	float getFloat();
	
	/**
	 * 获取boolean类型的字段值
	 * @return boolean类型的字段值
	 */
	boolean getBoolean();
	
	/**
	 * 获取字段值
	 * @return 字段值
	 */
	Object getValue();
	
	/**
	 * 获取String类型的字段值
	 * @return String类型的字段值
	 */
	String getString();
	
	/**
	 * 获取模型类型的字段值
	 * @return 模型类型的字段值
	 */
	IVModel getModel();
	
	/**
	 * 判断字段是否为模型类型
	 * @return 字段是否为模型类型
	 */
	boolean isModel();
	
	/**
	 * 复制该字段
	 * 
	 * @return 该字段的副本
	 */
	IVFieldGetter copy();
}
