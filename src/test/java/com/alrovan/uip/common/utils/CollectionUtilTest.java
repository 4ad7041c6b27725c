/*
 * Tests CollectionUtil joining and map building on Base/Item objects whose key field id is private
 * and declared in the superclass, so getMap has to read inherited fields rather than only Item's
 * own.
 */
package com.alrovan.uip.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CollectionUtilTest {

	/** 父类中的私有属性id */
	public static class Base {
		/**
		 * Tests pass Integer ids, so map keys equal the Integer keys of the expected maps.
		 */
		private Object id;

		public Base(Object id) {
			this.id = id;
		}
	}

	public static class Item extends Base {
		private String name;

		public Item(Object id, String name) {
			super(id);
			this.name = name;
		}
	}

	@Test
	public void joinsWithSeparatorOrComma() {
		String[] words = CollectionUtil.toArray("a", "b", "c");
		assertEquals("a; b; c", CollectionUtil.joins(words, "; "));
		// A blank separator falls back to a comma, just as null does on the next line.
		assertEquals("a,b,c", CollectionUtil.joins(words, " "));
		assertEquals("a,b,c", CollectionUtil.joins(words, null));
		assertEquals("", CollectionUtil.joins(null, "-"));
		assertEquals("", CollectionUtil.joins(new String[0], "-"));
	}

	@Test
	public void getMapByInheritedPrivateFieldLastDuplicateWins() {
		// Both one and uno have id 1, and the expected map keeps uno, so a later element replaces
		// an earlier one with the same key.
		Item one = new Item(1, "one"), two = new Item(2, "two"), uno = new Item(1, "uno");
		Map<Integer, Item> expected = new HashMap<Integer, Item>();
		expected.put(1, uno);
		expected.put(2, two);
		assertEquals(expected, CollectionUtil.getMap(Arrays.asList(one, two, uno), "id"));
		// A null list gives an empty map rather than null.
		assertTrue(CollectionUtil.getMap(null, "id").isEmpty());
	}

	@Test
	public void getMapOfKeyFieldToValueField() {
		Map<Integer, String> expected = new HashMap<Integer, String>();
		expected.put(1, "one");
		expected.put(2, "two");
		assertEquals(expected, CollectionUtil.getMap(Arrays.asList(new Item(1, "one"), new Item(2, "two")), "id", "name"));
	}
}
