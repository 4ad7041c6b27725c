/*
 * Checks JsonUtil's string output: a map becomes an object, a list becomes an array, and toJSON
 * nests a map inside an array when given a list. A LinkedHashMap keeps the insertion order, so the
 * keys appear in the order the expected strings use.
 */
package com.alrovan.uip.common.utils;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class JsonUtilTest {

	private static Map<String, Object> sample() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("name", "a");
		map.put("size", 2);
		return map;
	}

	@Test
	public void obj2JSONGivesAnObject() throws IOException {
		assertEquals("{\"name\":\"a\",\"size\":2}", JsonUtil.obj2JSON(sample()));
	}

	@Test
	public void array2JSONGivesAnArray() throws IOException {
		assertEquals("[\"a\",2]", JsonUtil.array2JSON(Arrays.asList("a", 2)));
	}

	@Test
	public void toJSONOfAnyValueAndNull() throws IOException {
		assertEquals("[{\"name\":\"a\",\"size\":2}]", JsonUtil.toJSON(Arrays.asList(sample())));
		// Null gives an empty object "{}", not the literal null.
		assertEquals("{}", JsonUtil.toJSON(null));
	}
}
