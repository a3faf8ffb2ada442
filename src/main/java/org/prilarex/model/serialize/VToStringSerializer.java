/*
 * Prefixes each model with its simple class name and a colon, nested ones too since the inner
 * serialize calls dispatch here, e.g. VObjectModel:{"c":VArrayModel:[1]}.
 */
package org.prilarex.model.serialize;

import org.prilarex.model.IVModel;

/**
 * 模型类名:{序列化内容}形式的序列化器。
 * @see AVSerializer
 *
 */
public class VToStringSerializer extends AVSerializer {
	@Override
	public String serialize(IVModel model, Object[] args) {
		getOutput().append(model.getClass().getSimpleName());
		getOutput().append(":");
		return super.serialize(model, args);
	}
	
	@Override
	public String serialize(IVModel model) {
		getOutput().append(model.getClass().getSimpleName());
		getOutput().append(":");
		return super.serialize(model);
	}
}
