package com.yw.lib.support.perf.fx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 性能计数器注解
 */
@Retention(RetentionPolicy.RUNTIME) //注解会在class字节码文件中存在，在运行时可以通过反射获取到
@Target(ElementType.FIELD) //作用到字段
public @interface PerformanceCounter {

	/**
	 * 计数器类型
	 */
	PerformanceCounterType type();

	/**
	 * 计数器名称
	 */
	String name();
}
