package com.dravator.basic.dao.wrapper;

/**
 * What every view offers its presenter: it is handed the presenter, and it is told about failed
 * requests.
 */
public interface IBaseView<P extends IBasePresenter> {

    void setPresenter(P presenter);

    /**
     * @param isRequestErr true when the server answered with an error status, false when the
     *                     request itself failed
     * @param requestName  the class name of the logic task that failed
     */
    void handleError(boolean isRequestErr, String requestName, int errCode, String msg);
}
