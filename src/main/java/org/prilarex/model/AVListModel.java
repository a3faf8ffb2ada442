/*
 * List model whose items sit ahead of any array fields: baseSize is the item count, so serializing
 * writes items first through fillField and writeModel. storeField claims every incoming field and
 * appends it as an item in arrival order, and createChild ignores its arguments to build a new
 * item through createItem.
 */
package org.prilarex.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 以数组为基础格式的列表模型抽象基类。
 * 
 * @param <E> 列表项类型
 *
 */
public abstract class AVListModel<E extends IVModel> extends VBaseArrayModel implements Iterable<E> {
	/**
	 * 列表项的存储空间。
	 */
	private ArrayList<E> items = new ArrayList<>();
	
	@Override
	public int baseSize() {
		return items.size();
	}
	
	public E getItem(int i) {
		return items.get(i);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		// Items are copied only into another list, each into a fresh createItem result; other
		// targets receive just the array fields from super.copyTo.
		if(model instanceof AVListModel) {
			AVListModel<E> list = (AVListModel<E>)model;
			for(E e : items) {
				list.add2((E)e.copyTo(list.createItem()));
			}
		}
		
		return super.copyTo(model);
	}
	
	@Override
	public IVModel createChild(boolean indexed, int index, boolean object) {
		return createItem();
	}
	
	@Override
	protected void fillField(int i, IVFieldSetter setter) {
		setter.writeModel(items.get(i));
	}

	/**
	 * 添加一个列表项
	 * 
	 * @param item 列表项
	 */
	public void add2(E item) {
		items.add(item);
	}
	
	/**
	 * 把另一个列表的所有项追加入该列表
	 * 
	 * @param list 另一个列表
	 */
	public void addAll(AVListModel<E> list) {
		items.addAll(list.items);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean storeField(int index, IVFieldGetter getter) {
		items.add((E)getter.getModel());
		return true;
	}
	
	/**
	 * 工厂方法
	 * @return 创建一个列表项
	 */
	protected abstract E createItem();
	
	/**
	 * 删除一个列表项
	 * @param item 列表项
	 */
	public void remove(E item) {
		items.remove(item);
	}

	public ArrayList<E> getItems() {
		return items;
	}

	@Override
	public Iterator<E> iterator() {
		return items.iterator();
	}
}
