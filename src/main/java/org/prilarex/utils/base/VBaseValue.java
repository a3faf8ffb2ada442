/*
 * Holds one primitive value (int, long, float, double or boolean) tagged with a type code, built
 * only through the static pack methods. Each pack method fills the tagged field plus every wider
 * field that the matching is* checks allow, so a getter can serve a compatible type without
 * converting at read time. Each getter first asks its is* check and throws a cast exception when
 * the stored type cannot be read that way. For example, packInt(7) can be read by getLong as 7 or
 * by getDouble as 7.0, while packLong(7).getInt() throws.
 */
package org.prilarex.utils.base;

/**
 * 基本值
 * 
 * 
 */

public class VBaseValue {

	/**
	 * Private so that mType is always set by a pack method; a bare instance would default to type
	 * code 0, which is TYPE_INT.
	 */
	private VBaseValue() {
	}

	/**
	 * 将当前的类型转换为对应类型的异常
	 * 
	 * @param targetType
	 * @return
	 */
	private VBaseValueCastException castException(int targetType) {
		// Builds the exception but does not throw it, so each getter throws it itself; the message
		// joins toString() with both type names, so packLong(7).getInt() reports 7, long and int.
		return new VBaseValueCastException(this.toString() + "无法从当前类型"
				+ getTypeString(mType) + "转换为" + getTypeString(targetType)
				+ "类型", mType, targetType);
	}

	/**
	 * TYPE_BOOLEAN and any code outside the five constants both map to "boolean", matching the
	 * default branch of toString.
	 */
	public static String getTypeString(int type) {
		String typeString;
		switch (type) {
		case VBaseValue.TYPE_BOOLEAN:
			typeString = "boolean";
			break;
		case VBaseValue.TYPE_DOUBLE:
			typeString = "double";
			break;
		case VBaseValue.TYPE_FLOAT:
			typeString = "float";
			break;
		case VBaseValue.TYPE_INT:
			typeString = "int";
			break;
		case VBaseValue.TYPE_LONG:
			typeString = "long";
			break;
		default:
			typeString = "boolean";
			break;
		}
		return typeString;
	}

	/**
	 * 打包成布尔型 基本值对象
	 * 
	 * @param booleanValue
	 *            布尔值
	 * @return 返回基本值对象
	 */
	public static VBaseValue packBoolean(boolean booleanValue) {
		VBaseValue baseValue = new VBaseValue();
		baseValue.mType = TYPE_BOOLEAN;
		baseValue.mBooleanValue = booleanValue;
		return baseValue;
	}

	/**
	 * 打包成双精度浮点型 基本值对象
	 * 
	 * @param doubleValue
	 *            双精度浮点值
	 * @return 返回基本值对象
	 */
	public static VBaseValue packDouble(double doubleValue) {
		VBaseValue baseValue = new VBaseValue();
		baseValue.mType = TYPE_DOUBLE;
		// getFloat also accepts a double, so the float field holds the narrowed copy; precision
		// beyond float is lost on that read.
		baseValue.mFloatValue = (float) doubleValue;
		baseValue.mDoubleValue = doubleValue;
		return baseValue;
	}

	/**
	 * 打包成浮点型 基本值对象
	 * 
	 * @param floatValue
	 *            浮点值
	 * @return 返回基本值对象
	 */
	public static VBaseValue packFloat(float floatValue) {
		VBaseValue baseValue = new VBaseValue();
		baseValue.mType = TYPE_FLOAT;
		baseValue.mFloatValue = floatValue;
		// A float is also readable through getDouble, so the widened copy is stored here.
		baseValue.mDoubleValue = floatValue;
		return baseValue;
	}

	/**
	 * 打包成整型 基本值对象
	 * 
	 * @param intValue
	 *            整型值
	 * @return 返回基本值对象
	 */
	public static VBaseValue packInt(int intValue) {
		VBaseValue baseValue = new VBaseValue();
		baseValue.mType = TYPE_INT;
		baseValue.mIntValue = intValue;
		// An int passes isLong, isFloat and isDouble, so every numeric field must be filled here
		// or those getters would return 0.
		baseValue.mLongValue = intValue;
		baseValue.mFloatValue = intValue;
		baseValue.mDoubleValue = intValue;
		return baseValue;
	}

	/**
	 * 打包成长整型 基本值对象
	 * 
	 * @param longValue
	 *            长整型值
	 * @return 返回基本值对象
	 */
	public static VBaseValue packLong(long longValue) {
		VBaseValue baseValue = new VBaseValue();
		baseValue.mType = TYPE_LONG;
		// Only the long field is set, which is consistent with isLong being the only check a long
		// passes.
		baseValue.mLongValue = longValue;
		return baseValue;
	}

	/**
	 * 取布尔型 基本值对象的布尔值
	 * 
	 * @return 返回布尔值
	 */
	public boolean getBoolean() {
		if (!isBoolean()) {
			// The getters declare no throws clause, so the exception type must be unchecked.
			throw castException(TYPE_BOOLEAN);
		}
		return mBooleanValue;
	}

	/**
	 * 取双精度浮点型 基本值对象的双精度浮点值
	 * 
	 * @return 返回双精度浮点值
	 */
	public double getDouble() {
		if (!isDouble()) {
			throw castException(TYPE_DOUBLE);
		}
		return mDoubleValue;
	}

	/**
	 * 取浮点型 基本值对象的浮点值
	 * 
	 * @return 返回浮点值
	 */
	public float getFloat() {
		if (!isFloat()) {
			throw castException(TYPE_FLOAT);
		}
		return mFloatValue;
	}

	/**
	 * 取整型 基本值对象的整型值
	 * 
	 * @return 返回整型值
	 */
	public int getInt() {
		if (!isInt()) {
			throw castException(TYPE_INT);
		}
		return mIntValue;
	}

	/**
	 * 取长整型 基本值对象的长整型值
	 * 
	 * @return 返回长整型值
	 */
	public long getLong() {
		if (!isLong()) {
			throw castException(TYPE_LONG);
		}
		return mLongValue;
	}

	/**
	 * 类型
	 * 
	 */
	private int mType;

	// 布尔值
	private boolean mBooleanValue;

	// 整型值
	private int mIntValue;

	// 长整型
	private long mLongValue;

	// 浮点值
	private float mFloatValue;

	// 双精度浮点值
	private double mDoubleValue;

	// 整型
	public static final int TYPE_INT = 0;

	// 长整型
	public static final int TYPE_LONG = 1;

	// 浮点型
	public static final int TYPE_FLOAT = 2;

	// 双精度浮点型
	public static final int TYPE_DOUBLE = 3;

	// 布尔型
	public static final int TYPE_BOOLEAN = 4;

	/**
	 * 基本值类型是布尔型
	 * 
	 * @return 是布尔型返回true，否则返回false
	 */
	public boolean isBoolean() {
		return mType == TYPE_BOOLEAN;
	}

	/**
	 * 基本值类型是双精度浮点型
	 * 
	 * @return 是双精度浮点型返回true，否则返回false
	 */
	public boolean isDouble() {
		// The set of codes accepted here must stay in step with the fields each pack method fills.
		return mType == TYPE_DOUBLE || mType == TYPE_FLOAT || mType == TYPE_INT;
	}

	/**
	 * 基本值类型是浮点型
	 * 
	 * @return 是浮点型返回true，否则返回false
	 */
	public boolean isFloat() {
		return mType == TYPE_FLOAT || mType == TYPE_INT || mType == TYPE_DOUBLE;
	}

	/**
	 * 基本值类型是整型
	 * 
	 * @return 是整型返回true，否则返回false
	 */
	public boolean isInt() {
		return mType == TYPE_INT;
	}

	/**
	 * 基本值类型是长整型
	 * 
	 * @return 是长整型返回true，否则返回false
	 */
	public boolean isLong() {
		// An int counts as a long because packInt also copies its value into the long field.
		return mType == TYPE_LONG || mType == TYPE_INT;
	}

	/**
	 * 转换为字符串
	 * 
	 * @return 字符串
	 */
	@Override
	public String toString() {
		String valueString;
		switch (mType) {
		case TYPE_INT:
			valueString = String.valueOf(mIntValue);
			break;
		case TYPE_LONG:
			valueString = String.valueOf(mLongValue);
			break;
		case TYPE_FLOAT:
			valueString = String.valueOf(mFloatValue);
			break;
		case TYPE_DOUBLE:
			valueString = String.valueOf(mDoubleValue);
			break;
		default:
			valueString = mBooleanValue ? "true" : "false";
			break;
		}
		return valueString;
	}

}
