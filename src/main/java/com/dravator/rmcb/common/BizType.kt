package com.dravator.rmcb.common

/**
 * Which newsroom a manuscript screen works for; passed between screens as the "bizType" Int extra,
 * whose default 1 is RMCB.
 */
enum class BizType(val value: Int) {
    /** 中央厨房稿库 */
    RMCB(1),

    /** 新媒体稿件 */
    NEW_MEDIA(2)
}
