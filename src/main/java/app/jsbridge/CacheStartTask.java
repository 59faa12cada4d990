package app.jsbridge;

public final class CacheStartTask implements at.a_2 {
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
