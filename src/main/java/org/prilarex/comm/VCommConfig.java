/*
 * Defines typed parameter keys for communication settings, each holding the value passed to its
 * constructor and read back through VParams.
 */
package org.prilarex.comm;

import org.prilarex.model.serialize.IVSerializeFactory;
import org.prilarex.model.serialize.json.VJSONSerializeFactory;
import org.prilarex.utils.base.VParamKey;

public class VCommConfig {
	public static final VParamKey<String> CHARSET = new VParamKey<String>("UTF-8");
	/**
	 * VCommContext.getRequestString reads this key to pick the serializer for requests.
	 */
	public static final VParamKey<IVSerializeFactory> SERIALIZE_FACTORY = new VParamKey<IVSerializeFactory>(VJSONSerializeFactory.getInstance());
	public static final VParamKey<Integer> TIMEOUT_SECONDS = new VParamKey<Integer>(30);
	public static final VParamKey<Integer> RETRY_COUNT = new VParamKey<Integer>(5);
}
