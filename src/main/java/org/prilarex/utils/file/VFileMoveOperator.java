/*
 * Moves one source file into a directory chain under a chosen name, storing the target and the
 * names a caller needs afterwards. VFileUtil.getFileMoveOperator sets it up, and operate creates
 * the directories and renames the file, after which getDestFile returns the target.
 */
package org.prilarex.utils.file;

import java.io.File;

/**
 * 文件移动操作器
 * 
 * 
 */

public class VFileMoveOperator implements IVFileOperator {

	/**
	 * 目标目录
	 */
	private String[] mDestDirs;

	@Override
	public String[] getDestDirs() {
		return mDestDirs;
	}

	private String mDestFileName;

	@Override
	public String getDestFileName() {
		return mDestFileName;
	}

	private String mDestGenerateFileName;

	@Override
	public String getDestGenerateFileName() {
		return mDestGenerateFileName;
	}

	@Override
	public void setDestGenerateFileName(String newFileName) {
		mDestGenerateFileName = newFileName;
	}

	private String mDestFileExtension;

	@Override
	public String getDestFileExtension() {
		return mDestFileExtension;
	}

	/**
	 * The generated name starts equal to the file name; a caller may replace it with a path
	 * relative to the destination base.
	 */
	public VFileMoveOperator(String newFileName, File srcFile,
			String[] destDirs, String destFileExtension) {
		mSrcFile = srcFile;
		mDestDirs = destDirs;
		mDestFileExtension = destFileExtension;
		mDestFileName = newFileName;
		mDestGenerateFileName = mDestFileName;
	}

	/**
	 * Null until operate() has run.
	 */
	private File mDestFile;

	/**
	 * 获取目标文件
	 * 
	 * @return 目标文件
	 */
	@Override
	public File getDestFile() {
		return mDestFile;
	}

	private File mSrcFile;

	/**
	 * 获取源文件
	 * 
	 * @return 源文件
	 */
	@Override
	public File getSrcFile() {
		return mSrcFile;
	}

	/**
	 * 操作
	 * 
	 */
	@Override
	public void operate() {
		// Creates any missing directories in mDestDirs before the rename, since the rename needs
		// an existing parent.
		mDestFile = VFileUtil.newFile(mDestDirs, mDestFileName);
		// renameTo reports failure by returning false, which is turned into an exception here.
		if (mSrcFile.renameTo(mDestFile)) {

		} else {
			throw new VFileOperatorException("文件移动失败");
		}
	}
}
