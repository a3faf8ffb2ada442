/*
 * Stores a model's fields as a growable getter array placed after any fields a subclass keeps
 * itself, and routes field traffic in both directions. putField lets storeField claim a field
 * first and copies the rest into the array; fill sends positions below baseSize to fillField and
 * reads later ones from the array. copyTo replays the array into another model, building child
 * models through the target's createChild, and Java serialization goes through a JSON string.
 */
package org.prilarex.model;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.prilarex.model.serialize.VToStringSerializer;
import org.prilarex.model.serialize.json.VJSONSerializeFactory;

/**
 * 抽象模型基类。
 * <p>内部使用一个自动扩容的IVFieldGetter数组保存模型的所有字段。
 * <p>实现IVModel的putField()，子类只需实现storeField()。
 * 子类的getter可使用addGetter()将字段加入基类的数组。
 * <p>实现IVModel的fill()，子类只需实现fillField()。
 *
 */
public abstract class AVBaseModel implements IVModel {
	//所有字段
	private IVFieldGetter[] getters;
	//字段数量
	private int count;

	/**
	 * 子类自行保存的字段数量，这些字段排在数组字段之前。
	 * @return 子类自行保存的字段数量
	 */
	public int baseSize() {
		return 0;
	}
	
	public <T extends IVModel> T copyTo(T model) {
		//用putField将getters中的数据复制给model
		for(int i = 0; i < count; i++) {
			copyField(model, getters[i]);
		}
		
		return model;
	}
	
	//由子类把自行保存的第i个字段写入setter
	protected void fillField(int i, IVFieldSetter setter) {
		
	}
	
	protected void addGetter(IVFieldGetter getter) {
		if(getters == null) { //初始化
			// The first add allocates 20 slots; when full, the array grows by 20, so the 21st add
			// moves 20 entries into a 40-slot array.
			getters = new IVFieldGetter[20];
		} else if(count == getters.length) { //扩容
			IVFieldGetter[] temp = getters;
			getters = new IVFieldGetter[count + 20];
			System.arraycopy(temp, 0, getters, 0, count);
		}

		getters[count] = getter;
		count++;
	}

	//序列化时被调用
	public void fill(IVFieldSetter setter) {
		if(setter.isIndexed()) {
			int i = setter.getIndex();
			int base = baseSize();
			if(i < base) {
				fillField(i, setter);
			} else {
				// A position past baseSize maps into the array: with baseSize 2, position 3 reads
				// getters[1].
				IVFieldGetter g = getGetter(i - base);
				if(isObject()) {
					setter.writeNamedValue(g.getName(), g.getValue());
				} else {
					setter.writeValue(g.getValue());
				}
			}
		} else {
			fillField(setter.getIndex(), setter);
		}
	}
	
	protected void copyField(IVModel model, IVFieldGetter getter) {
		if(getter.isModel()) {
			IVModel m = getter.getModel();
			int index = getter.getIndex();
			// Model values are rebuilt as a child of the target and copied recursively; the new
			// getter keeps the old indexed flag, index and name.
			model.putField(VFieldGetter.withValue(getter, m.copyTo(model.createChild(getter.isIndexed(), index, m.isObject()))));
		} else {
			model.putField(getter);
		}
	}
	
	protected boolean storeField(int i, IVFieldGetter getter) {
		return false;
	}
	
	//反序列化时被调用
	public void putField(IVFieldGetter getter) {
		if(!storeField(getter.getIndex(), getter)) {
			addGetter(getter.copy());
		}
	}
	
	protected IVFieldGetter getGetter(int i) {
		return getters[i];
	}
	
	protected int getCount() {
		return count;
	}
	
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		VJSONSerializeFactory.getInstance().deserialize((String) in.readObject(), this);
	}
	
	public int size() {
		return baseSize() + count;
	}
	
	public String toString() {
		return (new VToStringSerializer()).serialize(this);
	}
	
	public void writeExternal(ObjectOutput out) throws IOException {
		// writeObject takes a String of any length; writeUTF stops at 65535 encoded bytes.
		out.writeObject(VJSONSerializeFactory.getInstance().serialize(this));
	}
}
