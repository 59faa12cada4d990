/*
 * Wraps a repository call in a cold Flow of Resource2 states. The flow emits Loading2 first if
 * asked, then Success or Error depending on the response's success flag. Any exception thrown
 * along the way becomes an Error carrying it. When the flow ends, it posts Completed to
 * completionLiveData so observers can stop loading. The work runs on the IO dispatcher.
 */
package net.dravator.priralor.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import network.GyQmpRepository

open class PriraLorViewModel : ViewModel() {

    val completionLiveData = MutableLiveData<Resource2.Completed>()

    /**
     * Built on first access and shared by every request from this view model.
     */
    private val repository: GyQmpRepository by lazy { GyQmpRepository() }

    fun <T : Any> request(
        shouldLoading: Boolean = true,
        shouldPostCompletion: Boolean = true,
        request: suspend GyQmpRepository.() -> PriraLorBaseResponse<T>
    ): Flow<Resource2<T>> {
        return flow<Resource2<T>> {
            val response = repository.request()
            if (response.isSuccess) {
                emit(Resource2.Success(response.data))
            } else {
                emit(Resource2.Error(message = response.message))
            }
        }.onStart {
            if (shouldLoading) emit(Resource2.Loading2)
        }
            .catch {
                emit(Resource2.Error(throwable = it))
            }
            .onCompletion {
                // 与onStart对应，loading结束。
                if (shouldPostCompletion) completionLiveData.postValue(Resource2.Completed)
            }
            .flowOn(Dispatchers.IO)
    }
}
