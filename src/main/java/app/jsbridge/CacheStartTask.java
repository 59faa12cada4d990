package app.jsbridge;

import io.reactivex.rxjava3.functions.Action;

public final class CacheStartTask implements Action {
    public final ChunkedFileLoader cache;
    private final ChunkedFileLoader.PageFilter filter;

    // The filter is kept and decides which pages are enqueued.
    public CacheStartTask(ChunkedFileLoader cache, ChunkedFileLoader.PageFilter filter) {
        this.cache = cache;
        this.filter = filter;
    }

    @Override
    public final void run() {
        // The filter given to the constructor selects which pages of the file are queued.
        cache.enqueuePages(filter);
    }
}
