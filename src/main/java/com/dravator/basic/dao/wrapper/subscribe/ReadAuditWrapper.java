/*
 * Declares the pair for a read audit: requestReadAudit takes ReadAuditParams, and the View
 * receives a ReadAuditResponse through its one handler.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ReadAuditWrapper {

    interface View extends IBaseView<Presenter> {
        void handleReadAudit(ReadAuditResponse readAuditResponse);
    }

    interface Presenter extends IBasePresenter {
        void requestReadAudit(ReadAuditParams readAuditParams);
    }
}
