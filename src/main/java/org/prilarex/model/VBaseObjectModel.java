/*
 * Object-format model written as named pairs; createChild picks the child's format from the object
 * flag alone.
 */
package org.prilarex.model;

/**
 * 子模型的字段为对象格式的模型。
 *
 */
public class VBaseObjectModel extends AVBaseModel {
	@Override
	public IVModel createChild(boolean indexed, int i, boolean object) {
		return object ? new VBaseObjectModel() : new VBaseArrayModel();
	}

	public boolean isObject() {
		return true;
	}
}
