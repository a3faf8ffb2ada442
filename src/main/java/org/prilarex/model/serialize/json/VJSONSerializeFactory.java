/*
 * Shared singleton that routes deserialize and serialize to the JSON deserializer and serializer
 * classes.
 */
package org.prilarex.model.serialize.json;

import org.prilarex.model.IVModel;
import org.prilarex.model.serialize.IVSerializeFactory;

public class VJSONSerializeFactory implements IVSerializeFactory {

	private static final VJSONSerializeFactory instance = new VJSONSerializeFactory();
	
	private VJSONSerializeFactory() {}
	
	public static VJSONSerializeFactory getInstance() {
		return instance;
	}
	
	@Override
	public <T extends IVModel> T deserialize(String jsonStr, T model){
		// A new deserializer is built on each call because it keeps cursor and buffer state in
		// fields.
		return new VJSONDeserializer().deserialize(jsonStr, model);
	}
	
	@Override
	public String serialize(IVModel model){
		return new VJSONSerializer().serialize(model);
	}
}
