/*
 * Contract for a program search: the presenter takes RTFSearchParams and the view receives the
 * matches as a ChoiceListResult.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftSearchWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSearchProgramList(ChoiceListResult choiceListResult);
    }

    interface Presenter extends IBasePresenter {
        void searchProgram(RTFSearchParams params);
    }
}
