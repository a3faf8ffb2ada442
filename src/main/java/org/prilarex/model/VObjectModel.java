/*
 * Object model that keeps named fields in a list map ahead of the getter array; storeField always
 * claims incoming fields by name, and fillField writes the i-th key with its value.
 */
package org.prilarex.model;

import java.util.Map;

import org.prilarex.utils.base.VListMap;

/**
 * 子模型的字段为对象格式的模型。
 *
 */
public class VObjectModel extends VBaseObjectModel {
	private VListMap<String, IVFieldGetter> fields;

	public VObjectModel() {
		fields = VListMap.newListMap();
	}
	
	public int baseSize() {
		return super.baseSize() + fields.count();
	}
	
	public <T extends IVModel> T copyTo(T model) {
		// A VObjectModel target is handed this model's map itself, so both then share one map;
		// other targets get each entry through copyField.
		if(model instanceof VObjectModel) {
			((VObjectModel)model).fields = fields;
		} else {
			for(Map.Entry<String, IVFieldGetter> me : fields.getKeyValues()) {
				copyField(model, me.getValue());
			}
		}
		
		return super.copyTo(model);
	}

	@Override
	public IVModel createChild(boolean indexed, int i, boolean object) {
		return object ? new VObjectModel() : new VArrayModel();
	}

	@Override
	protected void fillField(int i, IVFieldSetter setter) {
		String key = fields.getKey(i);
		setter.writeNamedValue(key, fields.get(key).getValue());
	}
	
	@Override
	protected boolean storeField(int i, IVFieldGetter getter) {
		fields.put(getter.getName(), getter.copy());
		return true;
	}
}
