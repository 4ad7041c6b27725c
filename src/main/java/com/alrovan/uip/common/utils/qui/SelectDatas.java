/*
 * Collects key/value entries, optionally with a suggest text, from a collection whose elements are
 * either Maps or plain objects, using the given key and value names. The private constructors fill
 * the list through putData, and the static factories are the only way to create an instance.
 * toString serialises the whole holder with JsonUtil.toJSON, so the entries appear as JSON.
 */
package com.alrovan.uip.common.utils.qui;

import com.alrovan.uip.common.utils.JsonUtil;
import com.alrovan.uip.common.utils.ReflectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于select标签或type="suggest"数据读取
 * 
 * @param <T>
 * @param <K>
 * @param <V>
 */
public class SelectDatas <T,K,V> {
	
	/**
	 * Entries keep the collection's iteration order, and putData calls made after construction
	 * append to the end.
	 */
	public List<Data> list = new ArrayList<Data>();
	
	/**
	 * K and V are inferred from the call site; the casts in the constructors are unchecked, so a
	 * mismatch shows up only when a key or value is later read.
	 */
	public static <T,K,V> SelectDatas<T, K, V> newInstance(Collection<T> datas,String keyName,String valueName) {
		return new SelectDatas<T, K, V>(datas,keyName,valueName);
	}

	public static <T,K,V> SelectDatas<T, K, V> newInstance(Collection<T> datas,String keyName,String valueName,SuggestGenerator<T> generator) {
		return new SelectDatas<T, K, V>(datas,keyName,valueName,generator);
	}
	
	/** 按keyName、valueName从集合元素（Map或对象）中取值，转为列表数据 */
	@SuppressWarnings({ "unchecked" })
	private SelectDatas(Collection<T> datas,String keyName,String valueName) {
		// A null collection leaves the list empty.
		if(datas != null) {
			for(T t : datas) {
				// Map elements are read by entry key, so a missing name gives null, while other
				// objects are read by field name through reflection.
				if(t instanceof Map) {
					putData((K)((Map) t).get(keyName), (V)((Map) t).get(valueName));
				}else{
					putData((K)ReflectionUtils.getFieldValue(t, keyName), (V)ReflectionUtils.getFieldValue(t, valueName));
				}
			}
		}
	}
	
	@SuppressWarnings({ "unchecked" })
	private SelectDatas(Collection<T> datas,String keyName,String valueName,SuggestGenerator<T> generator) {
		if(datas != null) {
			for(T t : datas) {
				if(t instanceof Map) {
					// The generator is called once per element and must be non-null whenever the
					// collection has elements, otherwise a NullPointerException is thrown.
					putData((K)((Map) t).get(keyName), (V)((Map) t).get(valueName),generator.generate(t));
				}else{
					putData((K)ReflectionUtils.getFieldValue(t, keyName), (V)ReflectionUtils.getFieldValue(t, valueName),generator.generate(t));
				}
			}
		}
	}
	
	/** 添加一条数据 */
	public void putData(K key,V value) {
		list.add(new Data(key, value));	
	}
	
	/** 添加一条带suggest的数据 */
	public void putData(K key,V value,String suggest) {
		list.add(new Data(key, value, suggest));	
	}
	
	/** 获取列表 */
	public List<Data> getList() {
		return list;
	}

	/** 列表对象  */
	public class Data{
		private K key;
		private V value;
		private String suggest;
		
		public Data(K key,V value) {
			this.key = key;
			this.value = value;
		}
	
		/**
		 * The two-argument constructor leaves suggest null.
		 */
		public Data(K key,V value,String suggest) {
			this(key,value);
			this.suggest = suggest;
		}
		
		public K getKey() {
			return key;
		}
		public void setKey(K key) {
			this.key = key;
		}
		public V getValue() {
			return value;
		}
		public void setValue(V value) {
			this.value = value;
		}
		public String getSuggest() {
			return suggest;
		}

		public void setSuggest(String suggest) {
			this.suggest = suggest;
		}
		
	}
	
	public interface SuggestGenerator<T> {
		public String generate(T data);
	}
	
	@Override
	public String toString() {
		// If serialisation fails, the stack trace is printed and an empty JSON object is returned
		// instead.
		try {
			return JsonUtil.toJSON(this);
		} catch (IOException e) {
			e.printStackTrace();
			return "{}";
		}
	}

	/**
	 * Builds two maps and prints two entries, with keys "m1 name" and "m2 name" and values "m1
	 * value" and "m2 value", in list order.
	 */
	public static void main(String[] args) {
		
		Map<String,Object> m1 = new HashMap<String, Object>();
		m1.put("name", "m1 name");
		m1.put("value", "m1 value");
		
		Map<String,Object> m2 = new HashMap<String, Object>();
		m2.put("name", "m2 name");
		m2.put("value", "m2 value");
		
		List<Map<String,Object>> datas = new ArrayList<Map<String,Object>>();
		datas.add(m1);
		datas.add(m2);
		
		System.out.println(newInstance(datas,"name","value"    ));
		
	}
}
