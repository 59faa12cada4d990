package com.dravator.rmcb.work.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.repository.NetworkErrorMapper
import com.dravator.basic.common.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Base of the newsroom view models: runs a WorkRepository call on the IO dispatcher and turns the
 * response into a Result; every finished request is reported through completionLiveData.
 */
open class WorkViewModel : ViewModel() {

    /** Posted from onCompletion, which runs off the main thread, so postValue is used. */
    val completionLiveData = MutableLiveData<Result.Completion>()

    private val repository: WorkRepository by lazy { WorkRepository() }

    fun <T : BaseResponse> request(block: suspend WorkRepository.() -> T): Flow<Result<T>> {
        return flow<Result<T>> {
            val response = repository.block()
            if (response.isSuccess) {
                emit(Result.Success(response))
            } else {
                emit(Result.Error(response.msg ?: ""))
            }
        }.catch { throwable ->
            emit(Result.Error(NetworkErrorMapper.toErrorMessage(throwable)))
        }.onCompletion {
            completionLiveData.postValue(Result.Completion)
        }.flowOn(Dispatchers.IO)
    }
}
