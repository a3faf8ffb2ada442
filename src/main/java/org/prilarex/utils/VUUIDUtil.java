/*
 * Supplies random UUID strings and a persistent identifier stored in a file. On the first call,
 * getIdentifyCode reads the identifier from the file if it exists; otherwise it generates a UUID
 * and writes it there. It then keeps the result in a static field.
 */
package org.prilarex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * UUID工具类
 */
public class VUUIDUtil {
	
	private static String IDENTIFY_CODE = null;

	public static String getIdentifyCode(File identifyCodeFile) {
		// Once set, the cached value is returned and any later file argument is ignored.
		if (IDENTIFY_CODE == null) {
			if (identifyCodeFile.exists()) {
				InputStream istr = null;
				try {
					istr = new FileInputStream(identifyCodeFile);
					byte[] b = new byte[istr.available()];
					istr.read(b);
					// Decodes with the platform default charset, as the write below does.
					IDENTIFY_CODE = new String(b);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					// On read failure a fresh UUID is used for this process but is not saved, so
					// the file keeps its old content.
					IDENTIFY_CODE = getUUID();
				} catch (IOException e) {
					e.printStackTrace();
					IDENTIFY_CODE = getUUID();
				} finally {
					if (istr != null) {
						try {
							istr.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				// The new UUID is cached before writing, so it is returned even if the write
				// fails.
				IDENTIFY_CODE = getUUID();
				OutputStream ostr = null;
				try {
					ostr = new FileOutputStream(identifyCodeFile);
					ostr.write(IDENTIFY_CODE.getBytes());
					ostr.flush();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (ostr != null) {
						try {
							ostr.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return IDENTIFY_CODE;
	}

	public static String getIdentifyCode(String identifyCodeFilePath) {
		return getIdentifyCode(new File(identifyCodeFilePath));
	}

	/**
	 * 获得随机生成的UUID字符串
	 * @return UUID字符串
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString();
	}

	/**
	 * 获得用UUID生成的文件名
	 * @param suffix 文件后缀
	 * @return 文件名
	 */
	public static String getUUIDFileName(final String suffix) {
		// The suffix is appended as given, so it must carry its own dot, as in ".png".
		return getUUID() + suffix;
	}
	
}
