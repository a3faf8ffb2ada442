package org.prilarex.model;

import java.io.Externalizable;

/**
 * 模型接口。
 * 
 * 模型的字段可以是VBaseValue、String或IVModel类型。
 * 
 * 模型支持序列化为对象格式或数组格式。序列化时会调用fill()，以把自身的字段
 * 逐个写入IVFieldSetter。
 * 
 * 模型包含子模型时，copyTo()用createChild()创建子模型并递归复制。
 *
 */
public interface IVModel extends Externalizable {
	/**
	 * 把当前模型自身的字段复制给另一个模型。
	 * 
	 * @param model 该模型会被自身的字段填充
	 * @return 传入的model
	 * @param <T> 模型子类的类型
	 */
	<T extends IVModel> T copyTo(T model);
	
	/**
	 * 以下标或名字创建一个子模型时被调用
	 * @param isIndexed 是否按整型下标序列化和反序列化该字段
	 * @param index 字段的整型下标
	 * @param isObject 是否创建对象格式的子模型
	 * @return 创建的子模型
	 */
	IVModel createChild(boolean isIndexed, int index, boolean isObject);
	
	/**
	 * 这个方法在序列化时被调用
	 * @param setter 字段赋值接口，由它指定要写入的字段
	 */
	void fill(IVFieldSetter setter);
	
	/**
	 * 保存一个字段
	 * 
	 * @param getter 字段取值接口，这里要保存字段的值
	 */
	void putField(IVFieldGetter getter);
	
	/**
	 * 获取模型的字段数量
	 * @return 模型的字段数量
	 */
	int size();
	
	/**
	 * 判断模型是否为对象格式<p>
	 * 为对象格式时，序列化结果是{key:value}形式；
	 * 为数组格式时，序列化结果是[value]形式。
	 * @return 模型是否为对象格式
	 */
	boolean isObject();
}
