/*
 * Renders one row per day of a sign-in activity, picking the layout from each ActivitySignInBean's
 * itemType. convert writes the date label, then hands the row to convertDate, convertPast,
 * convertToday or convertUnsigned according to that type. These methods read two pieces of shared
 * state: the activity's progress (activityDetail) and its reward rules (ruleInfo).
 * setActivityDetail and setRuleInfo must supply both before any row that reads them is bound. Past
 * and today rows also write actionType back into the item. Today and future rows use
 * findContinueAward to look up the streak reward for a day count.
 */
package app.me.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ui.DateUtils2
import app.view.applyTextColor
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.me.R
import java.util.Calendar
import java.util.Date

class ActivitySignInAdapter : BaseMultiItemQuickAdapter<ActivitySignInBean, XYBaseViewHolder>(null) {
    /**
     * Progress of the current activity: today's sign state (currentSign), streak and total day
     * counts, cycle sign dates, the current period bounds and the number of repair signs used.
     * Because it is lateinit, binding a row that reads it before setActivityDetail has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityDetail: ActivityDetail
    /**
     * Per-sign, streak and repair-sign rules. Like activityDetail, it must be set through
     * setRuleInfo before rows that read it are bound.
     */
    private lateinit var ruleInfo: ActivitySignInRuleBean.RuleInfoBean

    /**
     * Maps each itemType to its layout. Types 0 and 4 share the not-started layout, and convert
     * binds both of them through convertDate.
     */
    init {
        addItemType(0, R.layout.list_item_sign_in_not_started)  //未开始的活动
        addItemType(1, R.layout.list_item_sign_in_past) //过去的日期
        addItemType(2, R.layout.list_item_today_sign_in)  //今天签到
        addItemType(3, R.layout.list_item_future_unsigned) //未来日期
        addItemType(4, R.layout.list_item_sign_in_not_started)
    }

    override fun convert(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        // Default date label for every type. convertDate and convertToday may replace it with the
        // today string.
        val dayText = holder.getTextView(R.id.tv_date)
        dayText.text = DateUtils2.formatMonthDay(item.date)
        when (item.itemType) {
            0 -> {
                convertDate(holder, item)
            }
            1 -> {
                convertPast(holder, item)
            }
            2 -> {
                convertToday(holder, item)
            }
            3 -> {
                convertUnsigned(holder, item)
            }
            4 -> {
                convertDate(holder, item)
            }
        }
    }

    /**
     * 找出当前天数符合要求的连续签到奖励设置
     */
    fun findContinueAward(currentDay: Int): ActivitySignInRuleBean.RuleInfoBean.ContinueSignAwardListBean? {
        // Returns the first entry whose signDays equals currentDay exactly, not the nearest lower
        // tier. A null list or no match gives null. With entries for 3 and 7 days, 7 returns the
        // second entry and 5 returns null.
        ruleInfo.continueSignAwardList?.forEach {
            if (currentDay == it.signDays) {
                return it
            }
        }
        return null
    }

    /**
     * 未来未签到的日期
     */
    fun convertUnsigned(holder: XYBaseViewHolder, item: ActivitySignInBean ) {
        // Each badge property is first set to its default. A recycled row may still carry the 40dp
        // width or the null background of an earlier award row.
        val badge = holder.getTextView(R.id.tv_sign_in_title)
        val rewards = holder.getTextView(R.id.tv_multiple_rewards)
        badge.text = badge.context.getString(R.string.string_sign)
        badge.applyTextColor(ContextCompat.getColor(badge.context, R.color.color_unsigned))
        badge.background = ContextCompat.getDrawable(badge.context, R.drawable.shape_oval_unsigned)
        badge.layoutParams.width = DensityUtils.dp2px(badge.context, 30f)
        rewards.text = ""
        val activityDetailBean = activityDetail
        val ruleInfoBean = ruleInfo
        // When the per-sign award is on (1), the badge shows that reward, chosen by type 1 to 5,
        // in place of the sign text. Types 4 and 5 drop the oval background.
        if (ruleInfoBean.perSignAward == 1) {
            when (ruleInfoBean.perSignAwardType) {
                1 -> {
                    badge.text = badge.context.getString(R.string.add_score, ruleInfoBean.perSignIntegralCount)
                }
                2 -> {
                    badge.text = badge.context.getString(R.string.luck_draw)
                }
                3 -> {
                    badge.text = badge.context.getString(R.string.voucher)
                }
                4 -> {
                    badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                    badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                    badge.text = badge.context.getString(R.string.preferential_purchase)
                    badge.background = null
                }
                5 -> {
                    badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                    badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                    badge.text = badge.context.getString(R.string.coin_num_format,ruleInfoBean.perSignCoinCount)
                    badge.background = null
                }
            }
        }
        // Streak award: projects the day count the user would reach on this future date by signing
        // every day until then. It shows an award only if one is configured for exactly that
        // count.
        if (ruleInfoBean.continueSignAward == 1) {
            // diff is the day gap that DateUtils2.daysBetween gives from now to this row's date.
            val diff = DateUtils2.daysBetween(Calendar.getInstance().time, item.date)
            // Type 1 counts consecutive days; other types count total days. When today is not yet
            // signed, one more day is added for today's pending sign. With continuityDays 2 and a
            // diff of 2, the count is 4 if today is signed and 5 if not.
            var continueDay = if (ruleInfoBean.continueSignType == 1) { //连续签到
                if (activityDetailBean.currentSign == 1) activityDetailBean.continuityDays + diff else
                    activityDetailBean.continuityDays + diff + 1
            } else {  //累计签到
                if (activityDetailBean.currentSign == 1) activityDetailBean.cumulativeDays + diff else
                    activityDetailBean.cumulativeDays + diff + 1
            }
            findContinueAward(continueDay)?.let {
                // With no per-sign award the badge is free, so the streak award goes there.
                // Otherwise the badge keeps the per-sign award and the streak award goes to the
                // separate rewards text.
                val isBadge = ruleInfoBean.perSignAward == 0
                when (it.awardType) {
                    1 -> {
                        val text = context.getString(R.string.add_score, it.awardIntegralCount)
                        if (isBadge) {
                            badge.text = text
                        } else
                            rewards.text = text
                    }
                    2 -> {
                        val text = context.getString(R.string.luck_draw)
                        if (isBadge) {
                            badge.text = text
                        } else   rewards.text = text
                    }
                    3 -> {
                        val text = context.getString(R.string.voucher)
                        if (isBadge) {
                            badge.text = text
                        } else   rewards.text = text
                    }
                    4 -> {
                        val text = context.getString(R.string.preferential_purchase)
                        if (isBadge) {
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                            badge.text = text
                            badge.background = null
                        } else   rewards.text = text
                    }
                    5 -> {
                        if (isBadge) {
                            val text = context.getString(R.string.coin_num_format, it.awardCoinCount)
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                            badge.text = text
                            badge.background = null
                        } else
                            rewards.text = context.getString(R.string.coin_num, it.awardCoinCount)
                    }
                }
            }
        }

    }

    /**
     * Used for types 0 and 4. It compares the row's date and the current time as formatted day
     * strings, shows the today string when they match and month-day otherwise.
     */
    fun convertDate(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        val date = item.date
        val dayText = holder.getTextView(R.id.tv_date)
        dayText.text = if (TextUtils.equals(
                DateUtils2.formatDay(date),
                DateUtils2.formatDay(Date(System.currentTimeMillis()))
            )
        ) {
            holder.context.getString(R.string.today)
        } else {
            DateUtils2.formatMonthDay(date)
        }

    }

    /**
     * 过去的日期
     */
    fun convertPast(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        // A past date counts as signed if its yyyy-MM-dd form appears in the signDateList of any
        // cycle. Null lists are skipped, and scanning continues after a match.
        var contain = false
        activityDetail.cycleList?.forEach {
            it.signDateList?.forEach { date ->
                if (TextUtils.equals(date, DateUtils2.formatDate(item.date, "yyyy-MM-dd"))) {
                    contain = true
                }
            }
        }
        if (contain) {  //签到过得日期
            holder.setImgViewResource(R.id.iv_img, R.drawable.ic_past_signed_in)
        } else { //未签到过得日期
            val activityDetailBean = activityDetail
            val ruleInfoBean = ruleInfo
            // Repair sign is offered only when all four conditions hold. The date lies strictly
            // between the current period's start and end millis. Repair signing is on. Fewer
            // repair signs have been used than perDayIntegralRepairMaxCount (a max of 3 with 3
            // used leaves 0, so no). The date is at most repairSignRangeDays back.
            if (item.date.time > DateUtils2.parseToMillis(activityDetailBean.currentStartDate) && item.date.time < DateUtils2.parseToMillis(activityDetailBean.currentEndDate) //日期在活动时间范围内
                && ruleInfoBean.repairSignOpen == 1   //是否开启补签
                && (ruleInfoBean.perDayIntegralRepairMaxCount - activityDetailBean.repairSignNum) > 0   //还有剩余补签次数
                && DateUtils2.daysBetween(item.date, Calendar.getInstance().time) <= ruleInfoBean.repairSignRangeDays //不能超过补签天数范围
            ) {
                // actionType 2 is stored on the item itself, so the mark stays with the data for
                // any code that reads the item after binding.
                item.actionType = 2
                holder.setImgViewResource(R.id.iv_img, R.drawable.ic_supplementary_sign_in) //补签
            } else {
                holder.setImgViewResource(R.id.iv_img, R.drawable.ic_missing_sign_in) //漏签
            }
        }
    }

    /**
     * Today's row always shows the today label. The badge is reset to a 30dp square with the sign
     * text before the code branches on whether today is already signed.
     */
    fun convertToday(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        holder.getTextView(R.id.tv_date).text = context.getString(R.string.today)
        val badge = holder.getTextView(R.id.tv_sign_in_title)
        val rewards = holder.getTextView(R.id.tv_multiple_rewards)
        badge.layoutParams.width = DensityUtils.dp2px(badge.context, 30f)
        badge.layoutParams.height = DensityUtils.dp2px(badge.context, 30f)
        badge.text = badge.context.getString(R.string.string_sign)
        badge.applyTextColor(ContextCompat.getColor(badge.context, R.color.color_today_sign_in))
        badge.background = ContextCompat.getDrawable(badge.context, R.drawable.shape_oval_white)
        rewards.text = ""
        // With currentSign 0, the item gets actionType 1 and the badge previews today's per-sign
        // and streak rewards. Any other value clears both texts and shows the signed-in drawable.
        if (activityDetail.currentSign == 0) {
            item.actionType = 1
            ruleInfo.let {
                if (it.perSignAward == 1) {
                    when (it.perSignAwardType) {
                        1 -> {
                            badge.text = badge.context.getString(
                                R.string.add_score,
                                ruleInfo.perSignIntegralCount
                            )
                        }
                        2 -> {
                            badge.text = badge.context.getString(R.string.luck_draw)
                        }
                        3 -> {
                            badge.text = badge.context.getString(R.string.voucher)
                        }
                        4 -> {
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                            badge.text = badge.context.getString(R.string.preferential_purchase)
                            // White text on the cleared background, while future rows keep the
                            // unsigned color.
                            badge.applyTextColor(ContextCompat.getColor(badge.context, R.color.white))
                            badge.background = null
                        }
                        5 -> {
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                            badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                            badge.text = badge.context.getString(R.string.coin_num_format,it.perSignCoinCount)
                            badge.applyTextColor(ContextCompat.getColor(badge.context, R.color.white))
                            badge.background = null
                        }
                    }
                }
            }
            if (ruleInfo.continueSignAward == 1) {
                // Today's sign is not yet counted, so the day count is one more than the stored
                // value. continuityDays 6 gives 7, which matches an award with signDays 7.
                val continueDay =
                    if (ruleInfo.continueSignType == 1) activityDetail.continuityDays + 1 //连续签到
                    else activityDetail.cumulativeDays + 1 //累计签到
                findContinueAward(
                    continueDay
                )?.let { award ->
                    val isBadge = ruleInfo.perSignAward == 0
                    when (award.awardType) {
                        1 -> {
                            val text = context.getString(R.string.add_score, award.awardIntegralCount)
                            if (isBadge) badge.text = text else rewards.text = text
                        }
                        2 -> {
                            val text = context.getString(R.string.luck_draw)
                            if (isBadge) badge.text = text else rewards.text = text
                        }
                        3 -> {
                            val text = context.getString(R.string.voucher)
                            if (isBadge) badge.text = text else rewards.text = text
                        }
                        4 -> {
                            val text = context.getString(R.string.preferential_purchase)
                            if (isBadge) {
                                badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                                badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                                badge.text = text
                                badge.applyTextColor(ContextCompat.getColor(badge.context, R.color.white))
                                badge.background = null
                            } else
                                rewards.text = text

                        }
                        5 -> {
                            // Badge text uses coin_num_format and the rewards text uses coin_num,
                            // as in the future rows.
                            val text = context.getString(if (isBadge) R.string.coin_num_format else R.string.coin_num, award.awardCoinCount)
                            if (isBadge) {
                                badge.layoutParams.width = DensityUtils.dp2px(badge.context, 50f)
                                badge.layoutParams.width = DensityUtils.dp2px(badge.context, 40f)
                                badge.text = text
                                badge.applyTextColor(ContextCompat.getColor(badge.context, R.color.white))
                                badge.background = null
                            } else
                                rewards.text = text
                        }
                    }
                }
            }
        } else {
            rewards.text = ""
            badge.text = ""
            badge.background =
                ContextCompat.getDrawable(badge.context, R.drawable.ic_activity_signed_in)
        }


    }

    /**
     * Only stores the reference and does not refresh the list. Rows already bound show the new
     * progress only once the adapter rebinds them.
     */
    fun setActivityDetail(activityDetail: ActivityDetail) {
        this.activityDetail = activityDetail
    }

    /**
     * Only stores the rules; like setActivityDetail, it leaves already bound rows as they are.
     */
    fun setRuleInfo(ruleInfo: ActivitySignInRuleBean.RuleInfoBean) {
        this.ruleInfo = ruleInfo
    }

}
