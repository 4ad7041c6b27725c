/*
 * Tests SelectDatas, whose toString renders a JSON object whose "list" holds one key/value/suggest
 * entry per element, read by field name from maps or objects. The suggest comes from an optional
 * generator or from putData's third argument and is otherwise null.
 */
package com.alrovan.uip.common.utils.qui;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.alrovan.uip.common.utils.CollectionUtilTest.Item;

public class SelectDatasTest {

	/** 一个缺少value键的Map和一个按属性读取的对象 */
	private static final List<Object> DATAS = Arrays.<Object>asList(
			Collections.singletonMap("id", "m"), new Item(1, "one"));

	@Test
	public void listFromMapsAndObjects() {
		assertEquals("{\"list\":[{\"key\":\"m\",\"value\":null,\"suggest\":null},"
				+ "{\"key\":1,\"value\":\"one\",\"suggest\":null}]}",
				SelectDatas.newInstance(DATAS, "id", "name").toString());
	}

	@Test
	public void listWithSuggestFromGenerator() {
		// The generator receives each whole data element and picks a suggest from its type.
		SelectDatas.SuggestGenerator<Object> generator = data -> data instanceof Map ? "map" : "item";
		assertEquals("{\"list\":[{\"key\":\"m\",\"value\":null,\"suggest\":\"map\"},"
				+ "{\"key\":1,\"value\":\"one\",\"suggest\":\"item\"}]}",
				SelectDatas.newInstance(DATAS, "id", "name", generator).toString());
	}

	@Test
	public void putDataThenGetTheLiveList() {
		// Null data starts an empty list that putData then appends to.
		SelectDatas<Object, String, String> datas = SelectDatas.newInstance(null, "id", "name");
		datas.putData("a", "b");
		datas.putData("c", "d", "e");
		assertEquals("{\"list\":[{\"key\":\"a\",\"value\":\"b\",\"suggest\":null},"
				+ "{\"key\":\"c\",\"value\":\"d\",\"suggest\":\"e\"}]}", datas.toString());
		// getList returns the instance's own list, so clearing it empties the toString output.
		datas.getList().clear();
		assertEquals("{\"list\":[]}", datas.toString());
	}

	@Test
	public void mainPrintsTheExample() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The original stream is restored in finally, so later tests still print normally even if
		// main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			SelectDatas.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// System.lineSeparator matches the platform line ending that println adds.
		assertEquals("{\"list\":[{\"key\":\"m1 name\",\"value\":\"m1 value\",\"suggest\":null},"
				+ "{\"key\":\"m2 name\",\"value\":\"m2 value\",\"suggest\":null}]}" + System.lineSeparator(),
				printed.toString());
	}
}
