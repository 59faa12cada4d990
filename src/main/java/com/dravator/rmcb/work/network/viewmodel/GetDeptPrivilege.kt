/*
 * Returns the user's department privilege list from getUserDeptPrivilege unchanged, as a
 * suspending WorkRepository extension.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.DepartmentListResult

suspend fun WorkRepository.getDeptPrivilege(): DepartmentListResult {
    return getUserDeptPrivilege()
}
