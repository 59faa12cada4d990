package io.rewind

import java.io.IOException
import java.io.InputStream

/**
 * @name: StreamSource
 */
interface StreamSource<T> {

    /**
     * Returns the data from the stream repeatedly from the beginning.
     * 返回数据流重复地从头开始的数据。
     */
    @Throws(IOException::class)
    fun rewindAndGet(): InputStream

    /**
     * Returns the unwrapped data.
     * 返回未包装的数据。
     */
    fun get(): T

    /**
     * Frees up any resources associated with the stream; can be a no-op.
     * 释放与流关联的所有资源;可以是无操作。
     */
    fun close()
}
