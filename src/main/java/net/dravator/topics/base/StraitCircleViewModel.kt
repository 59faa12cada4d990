/*
 * Wraps repository calls in cold Flows of Result2 that run on the IO dispatcher. Unless disabled,
 * each flow emits Loading2 first, then Success or Error based on the response's isSuccess. A
 * thrown exception becomes an Error too. On completion, Finished is posted to one LiveData shared
 * by all requests. The repository is created lazily on first use.
 */
package net.dravator.topics.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.repository.CommunityRepository
import com.dravator.basic.common.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers

open class StraitCircleViewModel : ViewModel() {

    /**
     * Shared by every request of this ViewModel; postValue is used because completion runs on IO,
     * and posts landing close together may merge into one update.
     */
    val completionLiveData = MutableLiveData<Result2.Finished>()

    val repository by lazy {
        CommunityRepository()
    }

    /**
     * The response only decides success; Success carries the caller's data, not the response.
     */
    fun <T> requestAny(
        showLoading: Boolean = true,
        finishNotify: Boolean = true,
        data:T,
        request: suspend CommunityRepository.() -> BaseResponse
    ): Flow<Result2<T>> {
        return flow {
            val response = request(repository)
            if (response.isSuccess()) {
                emit(Result2.Success(data))
            } else {
                // A null or empty msg makes displayMessage fall back to the mapper with a null
                // throwable.
                emit(Result2.Error(response.msg, null, null))
            }
        }.onStart {
            if (showLoading) {
                // Runs upstream of flowOn, so it is emitted on IO before the request starts, and
                // the catch below also covers it.
                emit(Result2.Loading2)
            }
        }.catch { throwable ->
            emit(Result2.Error(throwable = throwable))
        }.onCompletion {
            // Runs after success, error or a caught exception, and also on cancellation.
            if (finishNotify) {
                completionLiveData.postValue(Result2.Finished)
            }
        }.flowOn(Dispatchers.IO)
    }

    fun <T : BaseResponse> request(
        showLoading: Boolean = true,
        finishNotify: Boolean = true,
        showErrorToast: Boolean = true,
        request: suspend CommunityRepository.() -> T
    ): Flow<Result2<T>> {
        return flow<Result2<T>> {
            val response = request(repository)
            if (response.isSuccess()) {
                // Success wraps the whole response, so callers read their payload from the typed
                // response.
                emit(Result2.Success(response))
            } else {
                emit(Result2.Error(response.msg, null, null))
            }
        }.onStart {
            if (showLoading) {
                emit(Result2.Loading2)
            }
        }.catch { throwable ->
            emit(Result2.Error(throwable = throwable))
        }.onCompletion {
            if (finishNotify) {
                completionLiveData.postValue(Result2.Finished)
            }
        }.flowOn(Dispatchers.IO).onEach { result ->
            // shown where the result is collected (the main thread for asLiveData)
            if (showErrorToast && result is Result2.Error) {
                // Set showErrorToast false to handle Error yourself without a toast.
                result.showMessage()
            }
        }
    }

    /** request for callers that name the repository as the lambda's parameter. */
    fun <T : BaseResponse> launchRequest(
        showLoading: Boolean = true,
        request: suspend (repository: CommunityRepository) -> T
    ): Flow<Result2<T>> = request(showLoading = showLoading, request = request)
}
