package com.dravator.basic.common.service.statistic

/**
 * 获取钱币统计
 */
interface XYCloudCoinStatisticService : BaseStatisticsService {
}
