package org.prilarex.model;

/**
 * 子模型的字段为数组格式的模型。
 *
 */
public class VArrayModel extends VArgsModel {
	/**
	 * 不支持addModel，调用不做任何事。
	 * @param value 字段值
	 */
	@Override
	@Deprecated
	public void addModel(IVModel value) {
	}
	
	/**
	 * 不支持读取模型类型的字段。
	 * @param index 下标
	 * @param model 目标模型
	 * @return null
	 */
	@Override
	@Deprecated
	public <T extends IVModel> T readModel(int index, T model) {
		return null;
	}

	@Override
	public IVModel createChild(boolean indexed, int i, boolean object) {
		// Children are built as VObjectModel or VArrayModel, so nested data keeps these
		// subclasses' readers.
		return object ? new VObjectModel() : new VArrayModel();
	}
}
