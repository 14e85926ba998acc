package com.yw.lib.support.perf.fx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 性能计数器分组
 */
@Retention(RetentionPolicy.RUNTIME) //注解会在class字节码文件中存在，在运行时可以通过反射获取到
@Target(ElementType.TYPE) //作用到类
public @interface PerformanceCounterCategory{

	/**
	 * 计数器分组名称
	 */
	public String value();
}
