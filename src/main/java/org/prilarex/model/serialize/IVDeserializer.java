package org.prilarex.model.serialize;

import org.prilarex.model.IVModel;

/**
 * 反序列化接口
 *
 */
public interface IVDeserializer {
	/**
	 * 把字符串反序列化到target模型中。
	 * 
	 * @param s 序列化结果
	 * @param target 保存反序列化结果的模型
	 * @param <T> 模型类型
	 * @return 反序列化结果
	 */
	<T extends IVModel> T deserialize(String s, T target);
}
