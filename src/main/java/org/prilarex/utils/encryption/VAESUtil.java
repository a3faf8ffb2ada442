/*
 * Encrypts text with AES and Base64-encodes the result, and reverses both steps to decrypt, using
 * one shared key. The static block builds the encoder and decoder and then ciphers from
 * DEFAULT_KEY, and setDefaultKey rebuilds both ciphers for a new key. Any failure is printed
 * rather than thrown, so encrypt and decrypt return null instead of raising an error.
 */
package org.prilarex.utils.encryption;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类，先对字符串进行AES加密，然后通过BASE64进行编码，得到解密的时候使用BASE64解码
 * 
 * 
 */
public class VAESUtil {

	private static Cipher DEFAULT_ENCRYPT_CIPHER;
	private static Cipher DEFAULT_DECRYPT_CIPHER;

	private static String DEFAULT_KEY = "YOUR_AES_KEY_16B";

	private static Base64.Encoder DEFAULT_ENCODER;

	private static Base64.Decoder DEFAULT_DECODER;

	static {
		// The MIME encoder breaks output into 76-character lines separated by '\n'; the MIME
		// decoder ignores those separators when reading the text back.
		DEFAULT_ENCODER = Base64.getMimeEncoder(76, new byte[] { '\n' });
		DEFAULT_DECODER = Base64.getMimeDecoder();
		resetDefaultKey();
	}

	/**
	 * 重置秘钥
	 * 
	 */
	private static void resetDefaultKey() {
		try {
			// AES accepts only 16-, 24- or 32-byte keys, so the UTF-8 length of the key string
			// must be one of these or init fails and the failure is only printed.
			byte[] keybytes = DEFAULT_KEY.getBytes("utf-8");
			// 生成密钥
			SecretKeySpec key = new SecretKeySpec(keybytes, "AES");
			// 实例化AES加密器算法
			DEFAULT_ENCRYPT_CIPHER = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// 初始化加密器
			DEFAULT_ENCRYPT_CIPHER.init(Cipher.ENCRYPT_MODE, key);
			// 实例化AES解密器
			DEFAULT_DECRYPT_CIPHER = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// 初始化解密器
			DEFAULT_DECRYPT_CIPHER.init(Cipher.DECRYPT_MODE, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setDefaultKey(String key) {
		DEFAULT_KEY = key;
		resetDefaultKey();
	}

	/**
	 * 解码
	 * 
	 * @param input
	 *            需要解码的字符串
	 * @return 返回解码后的字符串
	 */
	public static synchronized String decrypt(String input) {
		// Stays null when decoding, decryption or padding checks fail, so callers must test for
		// null.
		String retValue = null;
		try {
			// 对字符串进行BASE64解码
			byte[] recoder = DEFAULT_DECODER.decode(input);
			// 解密
			byte[] retBytes = DEFAULT_DECRYPT_CIPHER.doFinal(recoder);
			// 将字符串从byte数组中取出，生成一个字符串
			retValue = new String(retBytes, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retValue;

	}

	/**
	 * 编码
	 * 
	 * @param input
	 *            需要编码的字符串
	 * @return 返回编码后的字符串
	 */
	public static synchronized String encrypt(String input) {
		// A null input fails in getBytes and is caught, so the method returns null.
		String retValue = null;
		try {
			// 将字符串转为utf-8字节
			byte[] bytes = input.getBytes("utf-8");
			// 加密
			byte[] retBytes = DEFAULT_ENCRYPT_CIPHER.doFinal(bytes);
			// 将原始字符数组编码为BASE64
			retValue = DEFAULT_ENCODER.encodeToString(retBytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retValue;
	}
}
