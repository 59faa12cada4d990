/*
 * Splits a file into fixed-size pages and reads them in the background, handing each page's bytes
 * to a PageDataListener. enqueuePages queues one PageReadTask per page offset that the filter does
 * not skip, then starts up to concurrency workers on the io scheduler. runNext takes a queued task
 * only while fewer than concurrency reads are active. Each finished read frees its slot and calls
 * runNext again, so the queue drains through a fixed number of reads at a time.
 */
package app.jsbridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Action;
public class ChunkedFileLoader {
    public final File file;
    public final int pageSize;
    public final PageDataListener listener;
    /**
     * Number of reads in flight. It is raised in runNext while holding the pendingPages lock and
     * lowered in PageReadTask's finally block.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final Queue<PageReadTask> pendingPages = new LinkedBlockingQueue<>();
    public final int concurrency;

    public interface PageDataListener {
        void onPageLoaded(int pageIndex, long offset, byte[] data);
    }
    
    public interface PageFilter {
        boolean shouldSkip(long pageOffset);
    }

    /**
     * pagesPerBatch becomes concurrency, the cap on how many pages are read at the same time.
     */
    public ChunkedFileLoader(File file, int pagesPerBatch, int pageSize, PageDataListener listener) {
        this.file = file;
        this.listener = listener;
        this.concurrency = pagesPerBatch;
        this.pageSize = pageSize;
    }

    public final void enqueuePages(ChunkedFileLoader.PageFilter filter) {
        // pageIndex counts only queued pages. With pageSize 100 and a 250-byte file, the offsets
        // are 0, 100 and 200. If 100 is skipped, indices 0 and 1 go to offsets 0 and 200.
        long offset = 0;
        long fileSize = file.length();
        int pageIndex = 0;
        
        while (offset < fileSize) {
            if (filter == null || !filter.shouldSkip(offset)) {
                pendingPages.offer(new PageReadTask(offset, pageIndex));
                pageIndex++;
            }
            offset += pageSize;
        }
        // Each kick runs runNext on an io thread, so no more than concurrency workers are started
        // and none are started for an empty queue.
        for (int i = 0; i < Math.min(concurrency, pendingPages.size()); i++) {
             Observable.empty().observeOn(Schedulers.io()).doOnComplete(this::runNext).subscribe();
        }
    }
    
    public final void runNext() {
        // This quick check avoids taking the lock when all slots are busy. It is repeated under
        // the lock because another thread may have taken the last slot in between.
        if (activeCount.get() >= concurrency) {
            return;
        }
        
        PageReadTask task = null;
        synchronized (pendingPages) {
            if (activeCount.get() >= concurrency) {
                return;
            }
            
            task = pendingPages.poll();
            if (task != null) {
                activeCount.incrementAndGet();
            }
        }
        
        if (task != null) {
            // The read is scheduled 500 ms after the task is taken, while the slot stays counted
            // as active.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .doOnComplete(task)
                    .subscribe();
        }
    }
    
    public class PageReadTask implements Action {
        public final long offset;
        public final int pageIndex;
        
        public PageReadTask(long offset, int pageIndex) {
            this.offset = offset;
            this.pageIndex = pageIndex;
        }

        @Override
        public void run() {
            // Each page opens its own RandomAccessFile, so concurrent reads never share a file
            // position.
            try (RandomAccessFile raf = new RandomAccessFile(file, "r");
                 ByteArrayOutputStream out = new ByteArrayOutputStream(pageSize)) {
                
                raf.seek(offset);
                byte[] buffer = new byte[8192];
                long bytesRead = 0;
                long bytesToRead = pageSize;
                int len = raf.read(buffer, 0, (int) Math.min(buffer.length, bytesToRead - bytesRead));
                // The loop stops once pageSize bytes have been reached. Each read is limited to the
                // bytes left in the page, so a page never holds more than pageSize bytes.
                while (len != -1 && bytesRead < bytesToRead) {
                    out.write(buffer, 0, len);
                    bytesRead += len;
                    len = raf.read(buffer, 0, (int) Math.min(buffer.length, bytesToRead - bytesRead));
                }
                out.flush();
                listener.onPageLoaded(pageIndex, offset, out.toByteArray());
            } catch (IOException e) {
                // A failed read is reported with null data.
                listener.onPageLoaded(pageIndex, offset, null);
            } finally {
                // Free the slot and start the next queued page.
                activeCount.decrementAndGet();
                runNext();
            }
        }
    }
    
    /**
     * The file length and queueing are handled on the computation scheduler, so this call returns
     * without touching the file.
     */
    public void loadInBackground(PageFilter filter) {
        // Queueing runs through a CacheStartTask, which passes the filter on to enqueuePages.
        Observable.empty().observeOn(Schedulers.computation()).doOnComplete(new CacheStartTask(this, filter)).subscribe();
    }
}
