/*
 * One page of conference records together with total and pages counts.
 */
package com.dravator.basic.dao.model.response.xiaoyu

class XiaoYuConferenceListData(val total: Int, val pages: Int, val records: MutableList<XiaoYuConferenceBean>)
