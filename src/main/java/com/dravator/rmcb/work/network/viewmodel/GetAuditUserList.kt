/*
 * Fetches the auditor list from auditUserList, which takes no arguments, and returns its
 * AuditUserListResult directly.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.AuditUserListResult

/**
 * 获取审核人列表
 */
suspend fun WorkRepository.getAuditUserList(): AuditUserListResult {
    return auditUserList()
}
