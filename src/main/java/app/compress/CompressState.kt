/*
 * Compression run states; Start and Cancel use Nothing, so one object fits every type pair.
 */
package app.compress

sealed class CompressState<out T : Any, out R : Any> {
    object Start : CompressState<Nothing, Nothing>()
    object Cancel : CompressState<Nothing, Nothing>()
    data class Error<out T : Any>(val error: Throwable, val src: T?) :
        CompressState<T, Nothing>()

    data class Success<out R : Any>(val data: R) : CompressState<Nothing, R>()
}
