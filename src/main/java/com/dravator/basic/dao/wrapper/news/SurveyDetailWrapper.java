/*
 * Contract for a survey detail screen with two requests, the survey detail taking
 * SurveyDetailParams and a time stamp taking no arguments, each with its own view callback.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SurveyDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSurveyDetailResult(SurveyDetailResult data);

        void handleSurveyTimeStamp(TimeStampResult timeStampResult);
    }

    interface Presenter extends IBasePresenter {
        void requestSurveyDetailResult(SurveyDetailParams params);

        void requestSurveyTimeStamp();
    }
}
