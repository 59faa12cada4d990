/*
 * Empty subtype of BaseStatisticsService that inherits its whole contract unchanged.
 */
package com.dravator.basic.common.service.statistic

interface SJStatisticsService : BaseStatisticsService
