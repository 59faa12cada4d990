package com.dravator.basic.common.service.statistic

/**
 * 签到统计
 */
interface XYCloudSignInStatisticService : BaseStatisticsService {
}
