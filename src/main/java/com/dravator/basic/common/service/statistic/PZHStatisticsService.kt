/*
 * Marker subtype of BaseStatisticsService; its body adds no members.
 */
package com.dravator.basic.common.service.statistic

interface PZHStatisticsService : BaseStatisticsService {
}
