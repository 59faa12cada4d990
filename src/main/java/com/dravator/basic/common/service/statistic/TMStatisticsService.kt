package com.dravator.basic.common.service.statistic

/**
 * 用户行为记录
 */
interface TMStatisticsService : BaseStatisticsService {
}
