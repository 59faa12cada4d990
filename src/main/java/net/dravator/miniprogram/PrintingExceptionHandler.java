/*
 * Coroutine context element that handles uncaught coroutine exceptions by printing their stack
 * trace, with no rethrow or recovery.
 */
package net.dravator.miniprogram;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PrintingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Passing CoroutineExceptionHandler.Key is what lets coroutines find this element as their
     * exception handler.
     */
    public PrintingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
    }

}
