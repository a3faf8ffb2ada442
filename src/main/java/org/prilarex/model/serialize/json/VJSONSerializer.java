package org.prilarex.model.serialize.json;

import org.prilarex.model.serialize.AVSerializer;

/**
 * JSON序列化器，AVSerializer本身写出JSON
 */
public class VJSONSerializer extends AVSerializer {
}
