/*
 * Contract for submitting questions: the presenter adds a question or a Qa entry and requests code
 * and unit lists, and the view receives a CommonResponse for each submission and a response for
 * each list.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticAddWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddQa(CommonResponse commonResponse);

        void handleAddQuestion(CommonResponse commonResponse);

        void handleGetCodeList(GetCodeListResponse getCodeListResponse);

        void handleGetUnitList(GetUnitListResponse getUnitListResponse);

        /**
         * Progress callback taking the amount done and the total as longs plus a completion flag;
         * no Presenter method here is named for an upload.
         */
        void handleUploadProcess(long currentSize, long totalSize, boolean complete);
    }

    interface Presenter extends IBasePresenter {
        void addQa(AddQaParams addQaParams);

        void addQuestion(AddQuestionParams addQuestionParams);

        void getCodeList(GetCodeListParams getCodeListParams);

        void getUnitList(GetUnitListParams getUnitListParams);
    }
}
