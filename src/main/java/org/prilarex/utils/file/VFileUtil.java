/*
 * File helpers: stream copy, creating directory chains, and building move operators that put a
 * file under a generated name. getFileMoveOperator prepares a VFileMoveOperator, and the operator
 * later calls newFile, which walks newDirs and newDir to create each directory level.
 */
package org.prilarex.utils.file;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.prilarex.utils.VTimeUtil;
import org.prilarex.utils.VUUIDUtil;

/**
 * 文件工具类
 * 
 * 
 */

public class VFileUtil {

	/**
	 * 拷贝文件
	 * 
	 * @param from
	 *            原文件
	 * @param to
	 *            目标文件
	 * @return 拷贝成功，返回true，否则返回false
	 */
	public static boolean copyFile(File from, File to) {
		// Stays false when opening, reading or writing fails; a partly written target file may be
		// left behind.
		boolean result = false;
		BufferedInputStream inputStream = null;
		BufferedOutputStream outputStream = null;
		try {
			inputStream = new BufferedInputStream(new FileInputStream(from));
			outputStream = new BufferedOutputStream(new FileOutputStream(to));
			// Copies in 5120-byte chunks, writing only the count actually read each time.
			byte[] bytes = new byte[5120];
			int count;
			while ((count = inputStream.read(bytes)) != -1) {
				outputStream.write(bytes, 0, count);
			}
			outputStream.flush();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 取文件移动操作器
	 * 
	 * @param srcFile
	 *            原文件
	 * @param destDirs
	 *            目标目录
	 * @param destFileExtension
	 *            目标文件后缀
	 * @param isDestGroupByDate
	 *            是否根据日期分组
	 * @return 文件移动操作器
	 */

	public static IVFileOperator getFileMoveOperator(File srcFile,
			String[] destDirs, String destFileExtension, boolean isDestGroupByDate) {
		// The destination name comes from VUUIDUtil.getUUIDFileName with the given extension, not
		// from the source file name.
		String destFileName = VUUIDUtil.getUUIDFileName(destFileExtension);
		IVFileOperator fileOperator;
		if (isDestGroupByDate) {
			int count = destDirs.length;
			// Copies destDirs into an array one element longer, so the caller's array is left
			// unchanged.
			String[] newDestDirs = new String[count + 1];
			System.arraycopy(destDirs, 0, newDestDirs, 0, count);
			String padding = VTimeUtil.getTimeText("yyyy-MM-dd");
			newDestDirs[count] = padding;
			fileOperator = new VFileMoveOperator(destFileName, srcFile,
					newDestDirs, destFileExtension);
			// The generated name becomes the date folder text, a slash and the file name, so it
			// can be resolved relative to the original destDirs.
			fileOperator.setDestGenerateFileName(padding + "/" + destFileName);
		} else {
			fileOperator = new VFileMoveOperator(destFileName, srcFile,
					destDirs, destFileExtension);
		}
		return fileOperator;
	}

	/**
	 * 新建目录
	 * 
	 * @param parent
	 *            父目录
	 * @param path
	 *            路径
	 * @return 新建的目录
	 */
	public static File newDir(File parent, String path) {
		File f = new File(parent, path);
		if (f.exists()) {
		} else if (f.mkdir()) {

		} else {
			throw new VFileOperatorException("文件夹创建失败");
		}
		return f;
	}

	/**
	 * 新建目录
	 * 
	 * @param dirPath
	 *            目录路径
	 * @return 新建的目录
	 */
	public static File newDir(String dirPath) {
		File f = new File(dirPath);
		if (f.exists()) {
		} else if (f.mkdir()) {

		} else {
			throw new VFileOperatorException("文件夹创建失败");
		}
		return f;
	}

	/**
	 * 新建多级目录
	 * 
	 * @param paths
	 *            目录路径数组
	 * @return 新建目录
	 */
	public static File newDirs(String[] paths) {
		File f = null;
		// The first element is resolved on its own as an absolute path or against the working
		// directory, and each later element is resolved under the previous one. An empty array
		// returns null.
		for (String path : paths) {
			if (f == null) {
				f = newDir(path);
			} else {
				f = newDir(f, path);
			}
			if (f == null) {
				throw new VFileOperatorException("文件夹创建失败");
			}
		}

		return f;
	}

	/**
	 * 新建文件
	 * 
	 * @param paths
	 *            文件路径
	 * @param fileName
	 *            文件名称
	 * @return 新建的文件
	 */
	public static File newFile(String[] paths, String fileName) {
		File dirs = newDirs(paths);
		// Only the directories are created here, not the file itself; with an empty paths array
		// the parent is null and fileName is resolved on its own.
		File f = new File(dirs, fileName);
		return f;
	}
}
