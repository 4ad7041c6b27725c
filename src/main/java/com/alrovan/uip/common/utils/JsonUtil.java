/*
 * Turns objects into JSON text in two ways: json-lib's JSONObject or JSONArray for the first two
 * methods, and Jackson's ObjectMapper writing through a generator into a StringWriter for toJSON.
 */
package com.alrovan.uip.common.utils;

import java.io.IOException;
import java.io.StringWriter;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Json处理方法
 * 
 * 
 */
public class JsonUtil{
	/**
	 * 对象直接转格式化JSON字符串
	 * @param obj
	 * @return
	 * @throws IOException
	 */
	public static String obj2JSON(Object obj) throws IOException{
		return JSONObject.fromObject(obj).toString();
	}
	
	/**
	 * 数组或列表直接转格式化JSON字符串
	 * @param obj
	 * @return
	 * @throws IOException
	 */
	public static String array2JSON(Object obj) throws IOException{
		return JSONArray.fromObject(obj).toString();
	}
	
	public static String toJSON(Object obj) throws IOException{
		// A null input gives an empty JSON object rather than the literal null.
		if(obj == null){
			return "{}";
		}else{
			StringWriter sw = new StringWriter();
	        JsonGenerator gen = new JsonFactory().createJsonGenerator(sw);
	        
			// The result string is taken before the finally block runs, and the generator and
			// writer are closed even when writeValue throws.
			try {
			    new ObjectMapper().writeValue(gen, obj);
			    return sw.toString();
			} finally {
				gen.close();
			    sw.close();
			}
		}
	}
}
