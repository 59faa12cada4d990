package com.dravator.rmcb.work.network

/**
 * Outcome of one newsroom request: Success carries the parsed response, Error the message to show.
 * Completion is what WorkViewModel posts to completionLiveData when a request has finished either way.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val msg: String) : Result<Nothing>()

    object Completion
}
