/*
 * Writes a model as JSON-like text into one StringBuilder by acting as the model's field setter:
 * serialize sets the field position on itself and calls model.fill, which calls back into the
 * write methods. separator holds the character owed before the next value, starting as the opening
 * bracket and becoming a comma after each write. Nested models recurse into serialize on the same
 * builder, and serialize(model, args) writes only chosen positions, passing a child selection down
 * through fillArgs.
 */
package org.prilarex.model.serialize;

import org.prilarex.model.AVField;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.utils.base.VBaseValue;

/**
 * 抽象序列化器基类。
 * <p>内部使用一个{@link java.lang.StringBuilder}保存序列化结果。
 * <p>子类可重写{@link IVSerializer#serialize(IVModel)}或{@link #serialize(IVModel, Object[])}
 * 
 * @see VToStringSerializer
 *
 */
public abstract class AVSerializer extends AVField implements IVFieldSetter, IVSerializer {
	//序列化结果
	private StringBuilder out;
	//下一次写入前要追加的字符：开括号或字段之间的分隔符
	private char separator;
	private Object[] fillArgs;
	
	public AVSerializer() {
		out = new StringBuilder();
	}
	
	private void writeKey(String key) {
		// Emits the owed character: the opening brace before the first key, a comma before later
		// ones.
		if(separator != 0) {
			out.append(separator);
		}
		writeString(key);
		out.append(':');
	}
	
	/**
	 * 把String转义后加上引号写入。
	 * 
	 * @param value 字符串
	 */
	private void writeString(String value) {
		out.append('"');
		int len = value.length();
		// Only the quote, backslash, slash and \b \f \n \r \t are rewritten; any other char is
		// appended as is, so a/b becomes a\/b.
		for(int i = 0; i < len; i++) {
			char c = value.charAt(i);
			switch (c) {
				case '"':
				case '\\':
				case '/':
					out.append('\\').append(c);
					break;
				case '\b':
					out.append("\\b");
					break;
				case '\f':
					out.append("\\f");
					break;
				case '\n':
					out.append("\\n");
					break;
				case '\r':
					out.append("\\r");
					break;
				case '\t':
					out.append("\\t");
					break;
				default:
					out.append(c);
			}
		}
		out.append('"');
	}
	
	/**
	 * 结束模型的序列化
	 * @param model 表达为数组或对象的模型
	 */
	private void writeClose(IVModel model) {
		// If nothing was written the opening bracket is still owed, so an empty array model yields
		// [] and an empty object {}.
		if(separator == '{' || separator == '[') {
			out.append(separator);
		}
		if(model.isObject()) {
			out.append('}');
		} else {
			out.append(']');
		}
	}
	
	private void writeSeparator() {
		if(separator != 0) {
			out.append(separator);
		}
	}
	
	/**
	 * 只序列化args中以Integer下标指定的字段。
	 * <p>下标后紧跟Object[]时，该数组用于序列化该字段的子模型，之后不再处理后面的参数。
	 * 
	 * @param model 要序列化的模型
	 * @param args 字段下标及子模型的参数
	 * @return 序列化结果
	 */
	public String serialize(IVModel model, Object[] args) {
		if(model.isObject()) {
			separator = '{';
		} else {
			separator = '[';
		}
		
		int len = args.length;
		int ll = len - 1;
		Object a;
		int idx;
		Object[] ar;
		// Each Integer names a field position and other values are skipped; an Integer followed by
		// an Object[] writes that field with the array as its child's selection and ends the loop,
		// so args {0, 2, new Object[]{1}} writes field 0, then field 2 with only its child's field
		// 1.
		for(int i = 0; i < len; i++) {
			a = args[i];
			if(a instanceof Integer) {
				idx = (Integer)a;
				if(i < ll) {
					a = args[i + 1];
					if(a instanceof Object[]) {
						ar = (Object[])a;
						fillArgs = ar;
						set(false, idx, null);
						model.fill(this);
						break;
					}
				}
				set(false, idx, null);
				model.fill(this);
			}
		}
		
		writeClose(model);
		
		return out.toString();
	}

	//序列化int类型
	public void appendInt(int value) {
		writeSeparator();
		out.append(value);
		separator = ',';
	}
	
	//序列化long类型
	public void appendLong(long value) {
		writeSeparator();
		out.append(value);
		separator = ',';
	}
	
	//序列化double类型
	public void appendDouble(double value) {
		writeSeparator();
		out.append(value);
		separator = ',';
	}
	
	//序列化float类型
	public void appendFloat(float value) {
		writeSeparator();
		out.append(value);
		separator = ',';
	}
	
	//序列化String类型
	public void appendString(String value) {
		writeSeparator();
		writeString(value);
		separator = ',';
	}
	
	//序列化boolean类型
	public void appendBoolean(boolean value) {
		writeSeparator();
		out.append(value ? "true" : "false");
		separator = ',';
	}
	
	//序列化任意类型的值
	public void writeValue(Object value) {
		// A null value or any other type writes nothing.
		if(value instanceof VBaseValue) {
			writeBaseValue((VBaseValue)value);
		} else if(value instanceof String) {
			appendString((String)value);
		} else if(value instanceof IVModel) {
			writeModel((IVModel)value);
		}
	}

	//序列化VBaseValue类型的值
	public void writeBaseValue(VBaseValue value) {
		if(value.isInt()) {
			appendInt(value.getInt());
		} else if(value.isLong()) {
			appendLong(value.getLong());
		} else if(value.isDouble()) {
			appendDouble(value.getDouble());
		} else if(value.isFloat()) {
			appendFloat(value.getFloat());
		} else if(value.isBoolean()) {
			appendBoolean(value.getBoolean());
		}
	}
	
	//序列化任意类型的值，但带名字
	public void writeNamedValue(String name, Object value) {
		if(value instanceof VBaseValue) {
			writeNamedBaseValue(name, (VBaseValue)value);
		} else if(value instanceof String) {
			writeNamedString(name, (String)value);
		} else if(value instanceof IVModel) {
			writeNamedModel(name, (IVModel)value);
		}
	}
	
	//序列化VBaseValue类型的值，但带名字
	public void writeNamedBaseValue(String name, VBaseValue value) {
		if(value.isInt()) {
			writeNamedInt(true, name, value.getInt());
		} else if(value.isLong()) {
			writeNamedLong(true, name, value.getLong());
		} else if(value.isDouble()) {
			writeNamedDouble(true, name, value.getDouble());
		} else if(value.isFloat()) {
			writeNamedFloat(true, name, value.getFloat());
		} else if(value.isBoolean()) {
			writeNamedBoolean(true, name, value.getBoolean());
		}
	}

	//序列化字符串，但带名字
	public void writeNamedString(String name, String value) {
		if(value != null) {
			writeKey(name);
			writeString(value);
			separator = ',';
		}
	}
	
	//序列化模型，但带名字
	public void writeNamedModel(String name, IVModel value) {
		if(value != null) {
			writeKey(name);
			// fillArgs is cleared before recursing so the selection applies to this child only,
			// not to models nested inside it.
			if(fillArgs == null) {
				serialize(value);
			} else {
				Object[] childArgs = fillArgs;
				fillArgs = null;
				serialize(value, childArgs);
			}
			// The child's serialize left its own separator behind, so the comma is reset for the
			// parent's next field.
			separator = ',';
		}
	}

	//序列化double类型，但带名字
	public void writeNamedDouble(boolean indexed, String name, double value) {
		// indexed false skips the field; writeNamedBaseValue always passes true.
		if(indexed) {
			writeKey(name);
			out.append(value);
			separator = ',';
		}
	}
	
	//序列化float类型，但带名字
	public void writeNamedFloat(boolean indexed, String name, float value) {
		if(indexed) {
			writeKey(name);
			out.append(value);
			separator = ',';
		}
	}
	
	//序列化int类型，但带名字
	public void writeNamedInt(boolean indexed, String name, int value) {
		if(indexed) {
			writeKey(name);
			out.append(value);
			separator = ',';
		}
	}
	
	//序列化long类型，但带名字
	public void writeNamedLong(boolean indexed, String name, long value) {
		if(indexed) {
			writeKey(name);
			out.append(value);
			separator = ',';
		}
	}
	
	//序列化boolean类型，但带名字
	public void writeNamedBoolean(boolean indexed, String name, boolean value) {
		if(indexed) {
			writeKey(name);
			out.append(value ? "true" : "false");
			separator = ',';
		}
	}
	
	//序列化模型
	public void writeModel(IVModel value) {
		writeSeparator();
		if(fillArgs == null) {
			serialize(value);
		} else {
			Object[] childArgs = fillArgs;
			fillArgs = null;
			serialize(value, childArgs);
		}
		separator = ',';
	}
	
	//序列化模型的所有字段
		public String serialize(IVModel model) {
			int len;
			// Each position 0 to size-1 is marked indexed, so AVBaseModel.fill routes positions
			// below baseSize to fillField and later ones to the getter array, named for objects
			// and bare for arrays; an object with a=1 and b="x" gives {"a":1,"b":"x"}.
			if(model.isObject()) {
				separator = '{';
				len = model.size();
				for(int i = 0; i < len; i++) {
					set(true, i, null);
					model.fill(this);
				}
			} else {
				separator = '[';
				len = model.size();
				for(int i = 0; i < len; i++) {
					set(true, i, null);
					model.fill(this);
				}
			}
			
			writeClose(model);
			
			// out is never cleared, so a second top-level call on the same instance returns both
			// results joined; a nested call also returns the whole buffer, which its callers
			// ignore.
			return out.toString();
		}

	public StringBuilder getOutput() {
		return out;
	}
}
