package org.prilarex.model;

/**
 * 字段接口
 *
 */
public interface IVField {
	/**
	 * 获取字段的整型下标
	 * 
	 * @return 字段的整型下标
	 */
	int getIndex();
	
	/**
	 * 判断是否按整型下标序列化和反序列化字段
	 * @return 是否按整型下标序列化和反序列化字段
	 */
	boolean isIndexed();
	
	/**
	 * 获取字段的名字
	 * @return 字段的名字
	 */
	String getName();
}
