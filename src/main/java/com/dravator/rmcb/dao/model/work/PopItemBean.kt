package com.dravator.rmcb.dao.model.work

/**
 * One action of a manuscript's "more" menu: the label shown and the action's type code
 * (1 edit, 2 submit, 3 final review, 13 recall, ...).
 */
class PopItemBean(
    var name: String,
    var type: Int
)
