/*
 * Unchecked exception for a missing field; its message joins the model's toString with the key.
 */
package org.prilarex.model;

/**
 * 模型字段访问异常类
 *
 */

public class VModelAccessException extends RuntimeException {
	private IVModel model;
	private String key;
	
	public VModelAccessException(IVModel model, String key) {
		super(model + "中不存在字段" + key);
		this.model = model;
		this.key = key;
	}
}
