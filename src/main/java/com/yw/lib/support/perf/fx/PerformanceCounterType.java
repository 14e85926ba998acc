package com.yw.lib.support.perf.fx;

/**
 * 性能统计类型
 */
public enum PerformanceCounterType
{
	/**
	 * 数量
	 */
	NUMBER,
	/**
	 * 吞吐量
	 */
	THROUGHPUT,
	/**
	 * 比例
	 */
	RATIO,
	/**
	 * Transaction counter type, chosen through PerformanceCounter.type() on an annotated field.
	 */
	TRANSACTION
}
