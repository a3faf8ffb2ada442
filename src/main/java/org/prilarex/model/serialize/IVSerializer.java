package org.prilarex.model.serialize;

import org.prilarex.model.IVModel;

/**
 * 序列化接口
 *
 */
public interface IVSerializer {
	/**
	 * 把模型序列化为字符串。
	 * @param model 要序列化的模型
	 * @return 序列化结果
	 */
	String serialize(IVModel model);
}
