/*
 * Binds the checks on a media registration to their Presenter: the audit status, the apply record
 * list and the registered media's detail, each with its own View handler. getAuditStatus takes the
 * shared CommonParams, and the other two take dedicated params.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RCGetAuditStatusWrapper {

    interface View extends IBaseView<Presenter> {
        void handleApplyRecord(ApplyRecordListBean data);

        void handleGetAuditStatus(AuditStatusBean data);

        /**
         * Takes a MediaDetailBean, a different type from the MediaBean other contracts in this
         * package use.
         */
        void handleMediaDetail(MediaDetailBean mediaDetailBean);
    }

    interface Presenter extends IBasePresenter {
        void getApplyRecord(GetApplyRecordParams getApplyRecordParams);

        void getAuditStatus(CommonParams commonParams);

        void getMediaDetail(RegisterMediaDetailParams params);
    }
}
