/*
 * Reads Item's id, which is private and declared in Base, and expects an absent field name to
 * raise IllegalArgumentException whose message names the field.
 */
package com.alrovan.uip.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReflectionUtilsTest {

	@Test
	public void readsInheritedPrivateFieldAndNamesAMissingOne() {
		CollectionUtilTest.Item item = new CollectionUtilTest.Item(7, "seven");
		// The id 7 was boxed to Integer, so it equals the Object that the field read returns.
		assertEquals(7, ReflectionUtils.getFieldValue(item, "id"));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> ReflectionUtils.getFieldValue(item, "missing"));
		assertTrue(e.getMessage().contains("missing"));
	}
}
