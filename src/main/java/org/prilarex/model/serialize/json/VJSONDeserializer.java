/*
 * Parses a JSON-like string into a model tree with a hand-written recursive descent over one
 * shared cursor (source, position, length). deserialize resets that state and must run before any
 * other method; parseModel picks object or array from the first significant character, and
 * parseObject and parseArray call parseValue for each entry, which recurses into parseModel for
 * nested containers. Keys collect in the shared buffer, and one reused field getter hands each
 * non-null value to the model's putField. Single quotes, ';' separators and unquoted literals are
 * accepted alongside standard JSON.
 */
package org.prilarex.model.serialize.json;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseArrayModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VFieldGetter;
import org.prilarex.model.serialize.IVDeserializer;
import org.prilarex.utils.base.VBaseValue;
import org.prilarex.utils.base.VStringBuilder;

public class VJSONDeserializer implements IVDeserializer {
	
	private String source;
	private int position, length;
	
	private VStringBuilder buffer;
	private IVFieldGetter fieldGetter;
	
	@Override
	public <T extends IVModel> T deserialize(String jsonStr, T model){
		this.source = jsonStr;
		position = 0;
		length = this.source.length();
		this.buffer = new VStringBuilder();
		this.fieldGetter = new VFieldGetter();
		
		// When model is null, the result is a new base object or array model, depending on the
		// first character.
		return (T)parseModel(model);
	}
	
	private IVModel parseModel(IVModel model){
		int startChar = nextSignificantChar();
		if(startChar == '{'){
			return parseObject(model == null ? new VBaseObjectModel() : model);
		}else if(startChar == '['){
			return parseArray(model == null ? new VBaseArrayModel() : model);
		}else{
			throw newError("start char must be '{' or '['");
		}
	}
	
	private IVModel parseObject(IVModel model){
		int ch = nextSignificantChar();
		if(ch == '}'){
			return model;
		}else{
			// Steps back so readKey sees the opening quote again; at end of input nothing is
			// consumed, so readKey then fails.
			if(ch != -1) position--;
		}
		
		while(true){
			readKey();
			
			int key = this.buffer.getHashCode();
			String keyStr = this.buffer.toString();
			this.buffer.clear();
			
			if(nextSignificantChar() != ':') throw newError("Expected ':' after key");
			
			// A literal null comes back as null and is not stored, so the key is left absent from
			// the model.
			Object obj = parseValue(key, model);
			if(obj != null){
				// The same getter instance is refilled for every field, so putField has to take
				// what it needs before the next set call.
				fieldGetter.set(false, key, keyStr, obj);
				model.putField(fieldGetter);
			}
			
			switch(nextSignificantChar()){
				case ',' :
				case ';' : continue;
				case '}' : return model;
				default : throw newError("Unterminated object");
			}
		}
	}
	
	private IVModel parseArray(IVModel model){
		int ch = nextSignificantChar();
		if(ch == ']'){
			return model;
		}else{
			if(ch != -1) position--;
		}
		
		// mapId advances even for skipped nulls, so [1,null,2] stores values at indices 0 and 2
		// only.
		int mapId = 0;
		while(true){
			Object obj = parseValue(mapId, model);
			if(obj != null){
				fieldGetter.set(true, mapId, null, obj);
				model.putField(fieldGetter);
			}
			
			mapId++;
			
			switch(nextSignificantChar()){
				case ',' :
				case ';' : continue;
				case ']' : return model;
				default : throw newError("Unterminated array");
			}
		}
	}
	
	// Reads a quoted key into the buffer; the key ends at the quote that opened it
	private void readKey(){
		int ch = nextSignificantChar();
		switch(ch){
		case '"' :
		case '\'' :
			break;
		default:
			throw newError("key must be String");
		}
		
		int quote = ch;
		int start = position;
		while(position < length){
			ch = source.charAt(position++);
			if(ch == quote){
				this.buffer.append(source, start, position - 1);
				return;
			}
			if(ch == '\\'){
				if(position == length) throw newError("Unterminated escape sequence");
				this.buffer.append(source, start, position - 1);
				this.buffer.append(readEscapeChar());
				start = position;
			}
		}
		
		throw newError("Unterminated string");
	}
	
	private Object parseValue(int key, IVModel model){
		int ch = nextSignificantChar();
		Object obj;
		switch (ch) {
		case '"':
		case '\'':
			obj = readQuotedString((char)ch);
			break;
		case '{':
			// Un-reads the bracket so the nested parseModel sees it and picks the container kind.
			position--;
			// The first argument is true when the parent is an array; the last is true for an
			// object child and false for an array child.
			obj = parseModel(model.createChild(model.isObject() ? false : true, key, true));
			break;
		case '[':
			position--;
			obj = parseModel(model.createChild(model.isObject() ? false : true, key, false));
			break;
		case -1:
			throw newError("End of input");
		default:
			position--;
			obj = parseLiteral();
			break;
		}
		
		return obj;
	}
	
	private String readQuotedString(char quote){
		// The builder is created only when an escape appears; plain strings are cut straight out
		// of source.
		StringBuilder strBuilder = null;
		int start = position;
		while(position < length){
			char ch = source.charAt(position++);
			if(ch == quote){
				return strBuilder == null ? new String(source.substring(start, position - 1)) : strBuilder.append(source, start, position - 1).toString();
			}
			if(ch == '\\'){
				if(position == length) throw newError("Unterminated escape sequence");
				if(strBuilder == null) strBuilder = new StringBuilder();
				strBuilder.append(source, start, position - 1);
				strBuilder.append(readEscapeChar());
				start = position;
			}
		}
		
		throw newError("Unterminated string");
	}
	
	private char readEscapeChar(){
		// Escapes not listed below yield the character itself, so \" gives " and \/ gives /.
		char ch = source.charAt(position++);
		switch (ch) {
		case 'b':  ch = '\b';  break;
		case 'f':  ch = '\f';  break;
		case 'n':  ch = '\n';  break;
		case 'r':  ch = '\r';  break;
		case 't':  ch = '\t';  break;
		case 'u':
			if(position + 4 > length) throw newError("Unterminated escape sequence");
			String hex = source.substring(position, position + 4);
			position += 4;
			ch = (char)Integer.parseInt(hex, 16);
		}
		return ch;
	}
	
	/**
	 * Skips only tab, space, LF and CR, and returns -1 once the input is used up.
	 */
	private int nextSignificantChar(){
		while(position < length){
			int ch = source.charAt(position++);
			switch (ch) {
			case '\t':
			case ' ':
			case '\n':
			case '\r':
				continue;
			default:
				return ch;
			}
		}
		return -1;
	}
	
	/**
	 * Stops before CR, LF or any character in keyStrs, leaving position on that stopper for the
	 * caller's next read.
	 */
	private String readUntil(String keyStrs){
		int start = position;
		while(this.position < length) {
			char ch = source.charAt(this.position);
			if (ch == '\r' ||
					ch == '\n' ||
					keyStrs.indexOf(ch) != -1) {
				break;
			}
			this.position++;
		}
		return source.substring(start, this.position);
	}
	
	private Object parseLiteral(){
		final String keyStrs = "{}[]/\\:,=;# \t\f";
		String value = readUntil(keyStrs);
		if(value.length() == 0) throw newError("Expected literal value");

		// The keywords match in any letter case, so NULL or True are accepted.
		if("null".equalsIgnoreCase(value)){
			return null;
		}
		if("true".equalsIgnoreCase(value)){
			return VBaseValue.packBoolean(true);
		}
		if("false".equalsIgnoreCase(value)){
			return VBaseValue.packBoolean(false);
		}
		
		// Whole numbers become int when they fit and long otherwise: 42 packs as int, 5000000000
		// as long.
		if(value.indexOf('.') == -1){
			try{
				long longValue = Long.parseLong(value);
				return longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE ? VBaseValue.packInt((int)longValue) : VBaseValue.packLong(longValue);
			}catch(NumberFormatException nfe){}
		}
		
		// Reached by decimals and by forms such as 1e3, which Long rejects and Double reads as
		// 1000.0.
		try{
			return VBaseValue.packDouble(Double.parseDouble(value));
		}catch (NumberFormatException nfe) {}
		// Text that is no keyword or number, such as an unquoted word, is kept as a plain string.
		return new String(value);
	}
	
	private RuntimeException newError(String message){
		// The message is followed by the whole source and the cursor position at the time of
		// failure.
		return new RuntimeException(message + source + " at char " + position);
	}
}
