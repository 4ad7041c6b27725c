/*
 * Static helpers that join a string array with a separator and turn a collection into a map whose
 * keys, and optionally values, are named fields read from each element through
 * ReflectionUtils.getFieldValue.
 */
package com.alrovan.uip.common.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 集合类处理工具
 * 
 * 
 */
public abstract class CollectionUtil {

	/**
	 * Returns the varargs array itself, so toArray("a", "b") yields a two-element String array.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] toArray(T... t) {
		return t;
	}
	
	/**
	 * 将数组用joinStr来分割各个元素，一般是逗号
	 * @param arrays
	 * @param joinStr
	 * @return
	 */
	public static String joins(String[] arrays, String joinStr){
		if (arrays == null) {
			return "";
		}else{
			// A null or blank separator falls back to a comma.
			joinStr = StringUtils.hasText(joinStr) ? joinStr : ",";
			StringBuilder rs = new StringBuilder();
			for (String e : arrays) {
				// Each element is prefixed with the separator, and the leading one is cut off
				// below: {"a","b"} with "-" builds "-a-b" and returns "a-b", while an empty array
				// returns "".
				rs.append(joinStr).append(e);
			}
			return rs.length() > 0 ? rs.substring(joinStr.length()) : "";
		}
	}
	
	/**
	 * 将key为idFieldName的字段为key，对象为值，组装为Map返回
	 * 
	 * @param collection
	 * @param idFieldName
	 * @return
	 */
	public static <K,V> Map<K, V> getMap(Collection<V> collection, String idFieldName) {
		Map<K,V> map = new HashMap<K,V>();
		if(collection != null && !collection.isEmpty()) {
			for(V v : collection) {
				K key = (K)ReflectionUtils.getFieldValue(v, idFieldName);
				// If two elements share a key, the later one overwrites the earlier one, and a
				// null field value becomes a HashMap null key.
				map.put(key, v);
			}
		}
		return map;
	}
	
	/**
	 * Same keying as above, but each map value is the element's valueFieldName field rather than
	 * the element itself; an empty or null collection gives an empty map.
	 */
	public static <K,V,E> Map<K,V> getMap(Collection<E> collection, String idFieldName, String valueFieldName) {
		Map<K,V> map = new HashMap<K,V>();
		if(collection != null && !collection.isEmpty()) {
			for(E e : collection) {
				K key = (K)ReflectionUtils.getFieldValue(e, idFieldName);
				V value = (V)ReflectionUtils.getFieldValue(e, valueFieldName);
				map.put(key, value);
			}
		}
		return map;
	}
}
