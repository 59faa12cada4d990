package com.dravator.rmcb.dao.model.response.work

/**
 * One step of a manuscript's pass-on (review flow) record: what was done, by whom, when, and the
 * opinion given.
 */
class PassOnBean(
    var operation: String = "",
    var operator: String? = "",
    var operationtime: String = "",
    var opinion: String? = ""
)
