package com.dravator.basic.dao.wrapper;

/**
 * What every presenter offers its view: binding to the view and the logic service, releasing
 * both, and the error path that request failures are reported through.
 */
public interface IBasePresenter {

    /**
     * Hands this presenter to its view and binds the logic service.
     */
    void start();

    /**
     * Cancels pending requests and releases the view and the context.
     */
    void destroy();

    /**
     * @param isRequestErr true when the server answered with an error status, false when the
     *                     request itself failed
     * @param requestName  the class name of the logic task that failed
     */
    void handleError(boolean isRequestErr, String requestName, int errCode, String msg);
}
