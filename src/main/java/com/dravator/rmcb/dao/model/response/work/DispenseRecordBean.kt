package com.dravator.rmcb.dao.model.response.work

/**
 * One entry of a manuscript's signing record: status 0 signed in, 1 signing failed, 2 recalled;
 * name and columnName say where, creator and time who and when.
 */
class DispenseRecordBean(
    var status: Int = 0,
    var name: String = "",
    var columnName: String? = "",
    var creator: String = "",
    var time: String = ""
)
