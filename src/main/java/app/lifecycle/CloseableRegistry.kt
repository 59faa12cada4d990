package app.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Internal class that holds onto the [AutoCloseable]s for a ViewModel.
 *
 *
 * Holds two sets of closeable: one set that can be accessed by calling [getCloseable]
 * with the specified key and another set that should be kept but does not need to be accessible via
 * key.
 */
class CloseableRegistry {

    @Volatile
    private var isCleared = false
    private val lock = LockObject()
    private val keyedCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()
    private val closeables: MutableSet<AutoCloseable> = mutableSetOf()

    constructor()

    constructor(viewModelScope: CoroutineScope) {
        // A later putCloseable under this same key closes this scope, and getCloseable with the
        // key returns it.
        putCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelScope.createCloseableScope())
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        putCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelScope.createCloseableScope())
        this.closeables.addAll(closeables)
    }

    /**
     * Once cleared, a new closeable is closed at once instead of being kept.
     */
    fun addCloseable(closeable: AutoCloseable) {
        if (isCleared) {
            closeSafely(closeable)
            return
        }

        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    /**
     * A closeable replaced under an existing key is closed after the lock is released.
     */
    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (isCleared) {
            closeSafely(closeable)
            return
        }
        synchronized(lock) {
            keyedCloseables.put(key, closeable)
        }.let(::closeSafely)
    }

    /**
     * Only the first call closes anything. isCleared is set before the lock is taken, so adds
     * arriving after that close their argument themselves.
     */
    fun clear() {
        if (isCleared) {
            return
        }
        isCleared = true
        synchronized(lock) {
            for (closeable in this.keyedCloseables.values) {
                closeSafely(closeable)
            }
            for (closeable in this.closeables) {
                closeSafely(closeable)
            }
            this.closeables.clear()
        }
    }

    /**
     * Null is ignored. A checked failure from close reaches the caller wrapped in
     * RuntimeException.
     */
    private fun closeSafely(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // Wrap any exception in a RuntimeException
            throw RuntimeException(e)
        }
    }

    /**
     * T is erased, so a stored value of the wrong type is not caught here. It fails where the
     * caller uses the result. An absent key gives null.
     */
    fun <T: AutoCloseable> getCloseable(key: String): T? {
        return synchronized(lock) {
            keyedCloseables[key]
        } as? T?
    }
}
