// Stand-in for KLuban (com.forjrking.lubankt, JitPack only; not served by any registry): the callbacks of a
// compression run, set as properties by the caller.
package com.forjrking.lubankt.ext

class CompressResult<T, R> {
    var onStart: () -> Unit = {}
    var onCompletion: () -> Unit = {}
    var onSuccess: (data: R) -> Unit = {}
    var onError: (Throwable, T?) -> Unit = { _, _ -> }
}
