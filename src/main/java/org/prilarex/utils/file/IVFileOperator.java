/*
 * Contract for one file operation from a source file to a destination file. The destination is
 * described by its folders, name, generated name and extension, and operate carries the operation
 * out.
 */
package org.prilarex.utils.file;

import java.io.File;

/**
 * 文件操作器
 */
public interface IVFileOperator {
	String[] getDestDirs();

	String getDestFileName();

	String getDestGenerateFileName();

	void setDestGenerateFileName(String newFileName);

	String getDestFileExtension();

	File getDestFile();

	File getSrcFile();

	void operate();
}
