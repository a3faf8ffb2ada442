/*
 * Collects file operators and runs them in the order they were added. If one throws, the rest do
 * not run and earlier moves are not undone.
 */
package org.prilarex.utils.file;

import java.util.ArrayList;

/**
 * 文件操作容器
 * 
 * 
 */

public class VFileOperatorList implements IVFileOperatorList {

	private ArrayList<IVFileOperator> mOperators;

	public VFileOperatorList() {
		mOperators = new ArrayList<IVFileOperator>();
	}

	@Override
	public void add(IVFileOperator operator) {
		mOperators.add(operator);
	}

	/**
	 * 取第一个操作器的目标生成文件名称
	 * 
	 * @return 目标生成文件名称
	 */
	@Override
	public String getDestGenerateFileName() {
		// Throws IndexOutOfBoundsException when the list is empty.
		return mOperators.get(0).getDestGenerateFileName();
	}

	@Override
	public IVFileOperator get(int index) {
		return mOperators.get(index);
	}

	/**
	 * 取文件操作的数量
	 * 
	 * @return 文件操作数量
	 */
	@Override
	public int count() {
		return mOperators.size();
	}

	@Override
	public void operate() {
		for (IVFileOperator operator : mOperators) {
			operator.operate();
		}
	}
}
