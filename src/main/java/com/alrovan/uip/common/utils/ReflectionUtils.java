/*
 * Reads a named field directly, without a getter, by walking from the object's runtime class up
 * through each superclass until one of them declares that field.
 */
package com.alrovan.uip.common.utils;

import java.lang.reflect.Field;

/**
 * 反射处理工具
 * 
 * 
 */
public abstract class ReflectionUtils {

	/**
	 * 直接读取对象的属性值（不经过getter），含私有属性及父类中声明的属性
	 * @param obj
	 * @param fieldName
	 * @return
	 */
	public static Object getFieldValue(Object obj, String fieldName) {
		// A null obj fails here with NullPointerException, and only classes are searched, never
		// interfaces.
		for (Class<?> clazz = obj.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
			try {
				Field field = clazz.getDeclaredField(fieldName);
				// This lets private fields be read, and the unchecked IllegalStateException keeps
				// callers free of checked exceptions.
				field.setAccessible(true);
				return field.get(obj);
			} catch (NoSuchFieldException e) {
				// 继续在父类中查找
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// This is reached only when no class in the chain declares the name.
		throw new IllegalArgumentException("Could not find field [" + fieldName + "] on target [" + obj + "]");
	}
}
