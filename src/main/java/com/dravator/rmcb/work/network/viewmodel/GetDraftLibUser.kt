/*
 * Returns the current draft-library user as a UserDeptResult, delegating to
 * getDraftLibCurrentUser.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getDraftLibUser(): UserDeptResult {
    return getDraftLibCurrentUser()
}
