/*
 * Callback reporting position and duration in milliseconds, plus a start-end range.
 */
package callback;

public interface LongRangeCallback {
	void onRange(long positionMs, long durationMs, long start, long end);
}
