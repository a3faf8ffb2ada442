/*
 * Indexed container of file operators, read through count and get, with its own name query and
 * operate.
 */
package org.prilarex.utils.file;

/**
 * 文件操作容器
 */
public interface IVFileOperatorList {
	void add(IVFileOperator operator);

	String getDestGenerateFileName();

	IVFileOperator get(int index);

	int count();

	void operate();
}
