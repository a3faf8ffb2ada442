/*
 * Appends characters into a growable char array while keeping a running hash alongside. The hash
 * follows the same 31*h + c rule as String.hashCode, so getHashCode equals toString().hashCode()
 * without building the String. For example, appending 'a' (97) then 'b' (98) gives 97*31 + 98 =
 * 3105.
 */
package org.prilarex.utils.base;

/**
 * 字符串构造器
 * 
 * 
 */
public class VStringBuilder {

	public VStringBuilder() {
		mArray = new char[ALLOC_SIZE];
	}

	private static final int ALLOC_SIZE = 10;

	private int mSize;

	private char[] mArray;

	/**
	 * 追加字符
	 * 
	 * @param ch
	 *            字符
	 * @return 返回当前字符字符串构造器
	 */
	public VStringBuilder append(char ch) {
		if (mSize == mArray.length) {
			// Grows by a fixed ten characters each time, so long strings cause repeated copies.
			char[] newArray = new char[mSize + ALLOC_SIZE];
			System.arraycopy(mArray, 0, newArray, 0, mSize);
			mArray = newArray;
		}
		mArray[mSize++] = ch;
		// Overflow wraps around exactly as it does in String.hashCode, so the two results keep
		// matching.
		mHashCode = mHashCode * 31 + ch;
		return this;
	}

	/**
	 * 追加字符串
	 * 
	 * @param str
	 *            追加的字符串
	 * @param startIndex
	 *            字符串开始索引
	 * @param endIndex
	 *            字符串结束索引
	 * @return 返回当前字符串构造器
	 */
	public VStringBuilder append(String str, int startIndex, int endIndex) {
		if (str.length() > 0) {
			// endIndex is exclusive; indexes outside the string make charAt throw after the
			// earlier characters are already appended.
			for (int index = startIndex, count = endIndex; index < count; index++) {
				append(str.charAt(index));
			}
		}
		return this;
	}

	/**
	 * 清除缓存数据
	 * 
	 */
	public void clear() {
		// Keeps the allocated array for reuse; both the size and the hash must reset together or
		// the hash would stop matching the content.
		mSize = 0;
		mHashCode = 0;
	}

	/**
	 * 判断构建的字符串是否为空
	 * 
	 * @return 字符串为空返回true，否则返回false
	 */
	public boolean isEmpty() {
		return mSize == 0;
	}

	/**
	 * 取字符串构造器的字符数量
	 * 
	 * @return 字符数量
	 */
	public int getSize() {
		return mSize;
	}

	private int mHashCode;

	/**
	 * 取哈希值
	 * 
	 * @return 哈希值
	 */
	public int getHashCode() {
		return mHashCode;
	}

	/**
	 * 取当前构建的字符串
	 * 
	 * @return 当前构建的字符串
	 */
	@Override
	public String toString() {
		return new String(mArray, 0, mSize);
	}
}
