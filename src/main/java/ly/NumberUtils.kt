/*
 * Percentage with two-decimal rounding, and Long parsing that falls back to a default instead of
 * throwing.
 */
package ly

import java.math.BigDecimal

// 数字工具

/**
 * 通过value和total计算value占total的百分比
 */
fun percentOf(value: Long, total: Long): Double {
    // Zero or negative total returns 0.0; otherwise value*100/total is rounded half-up to two
    // decimals, e.g. percentOf(1, 3) divides 100.0 by 3.0 and gives 33.33.
    return if (total <= 0) 0.0
    else BigDecimal((value * 100.0).toString())
            .divide(BigDecimal((total * 1.0).toString()), 2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
}

/**
 * 解析long,失败时返回默认值
 */
fun String.toLongOrDefault(defaultValue: Long): Long {
    return try {
        this.toLong()
    } catch (e: NumberFormatException) {
        defaultValue
    }
}
