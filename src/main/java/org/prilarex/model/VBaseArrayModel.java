/*
 * Array-format model: isObject is false, and createChild picks an object or array base model from
 * the object flag alone.
 */
package org.prilarex.model;

/**
 * 子模型的字段为数组格式的模型。
 *
 */
public class VBaseArrayModel extends AVBaseModel {
	@Override
	public IVModel createChild(boolean indexed, int i, boolean object) {
		return object ? new VBaseObjectModel() : new VBaseArrayModel();
	}
	
	public boolean isObject() {
		return false;
	}
}
