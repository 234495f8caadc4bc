/*
 * Builds a LinkedHashMap from alternating key and value arguments, in call order; a trailing key
 * without a value is skipped, so create("a", 1, "b") gives {a=1}.
 */
package com.elrovex.icz.common.lang;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils {
	@SuppressWarnings("unchecked")
	public static <K, V> Map<K, V> create(Object... keysAndValues) {
		Map<K, V> map = new LinkedHashMap<K, V>();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
			map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
		}
		return map;
	}
}
