/*
 * Empty type that AppStatisticUtils.registerListener passes to every service.
 */
package com.dravator.basic.common.utils;

public interface StatisticsMarker {
}
