/*
 * Forwards types, page number and audit type, in that order, to getFlowManuscriptList as a
 * suspending extension.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.loadUserFlowManuscriptList(types: String, pageNum: Int, auditType: Int) = getFlowManuscriptList(types,pageNum,auditType)
