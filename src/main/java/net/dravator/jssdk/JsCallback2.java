package net.dravator.jssdk;

/**
 * Answers one bridge request: turns the native result into the "javascript:" call that hands it
 * back to the page.
 */
public interface JsCallback2 {

    String getCallbackJsAction(Object data);
}
