package app.jsbridge;

import io.reactivex.rxjava3.functions.Action;

public final class CacheStartTask implements Action {
    public final ChunkedFileLoader cache;

    // The filter is not kept; every page is enqueued.
    public CacheStartTask(ChunkedFileLoader cache, ChunkedFileLoader.PageFilter filter) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        // The filter given to the constructor is dropped, so every page of the file is queued.
        cache.enqueuePages(null);
    }
}
