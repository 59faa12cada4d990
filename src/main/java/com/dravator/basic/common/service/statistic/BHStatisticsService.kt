/*
 * Marker subtype of BaseStatisticsService; it adds no members of its own.
 */
package com.dravator.basic.common.service.statistic

interface BHStatisticsService : BaseStatisticsService {
}
