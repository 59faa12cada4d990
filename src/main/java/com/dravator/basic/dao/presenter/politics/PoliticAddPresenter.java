/*
 * Turns the form actions of a politics add screen into requests and routes their replies back to a
 * PoliticAddWrapper.View. Each of the four request methods hands its params and a logic class to
 * the inherited request. handleSuccessReply then picks the view callback by matching requestName
 * against those same logic class names. Errors and upload progress are forwarded to the view as
 * they arrive.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.logic.politics.AddQaLogic;
import com.dravator.basic.dao.logic.politics.AddQuestionLogic;
import com.dravator.basic.dao.logic.politics.GetCodeListLogic;
import com.dravator.basic.dao.logic.politics.GetUnitListLogic;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticAddWrapper;

public class PoliticAddPresenter extends BasePresenter<PoliticAddWrapper.View> implements PoliticAddWrapper.Presenter {


  public PoliticAddPresenter(Context context, PoliticAddWrapper.View view) {
    super(context, view);
  }

  /**
   * Answers arrive in handleSuccessReply under AddQaLogic's name and reach the view as a
   * CommonResponse.
   */
  @Override
  public void addQa(AddQaParams addQaParams) {
    request(addQaParams, AddQaLogic.class);
  }

  @Override
  public void addQuestion(AddQuestionParams addQuestionParams) {
    request(addQuestionParams, AddQuestionLogic.class);
  }

  @Override
  public void getCodeList(GetCodeListParams getCodeListParams) {
    request(getCodeListParams, GetCodeListLogic.class);
  }

  @Override
  public void getUnitList(GetUnitListParams getUnitListParams) {
    request(getUnitListParams, GetUnitListLogic.class);
  }


  @Override
  public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
    mView.handleError(isRequestErr, requestName, errCode, msg);
  }

  /**
   * Only baseResponse is used, cast to the type each request returns, so pairing a name with the
   * wrong logic class would throw ClassCastException. A requestName matching none of the four
   * branches is dropped without a view call.
   */
  @Override
  public <T extends BaseResponse, V extends Parcelable> void handleSuccessReply(
      String requestName, T baseResponse, V response) {
    if (GetUnitListLogic.class.getName().equals(requestName)) {
      mView.handleGetUnitList((GetUnitListResponse) baseResponse);
    } else if (AddQaLogic.class.getName().equals(requestName)) {
      mView.handleAddQa((CommonResponse) baseResponse);
    } else if (AddQuestionLogic.class.getName().equals(requestName)) {
      mView.handleAddQuestion((CommonResponse) baseResponse);
    } else if (GetCodeListLogic.class.getName().equals(requestName)) {
      mView.handleGetCodeList((GetCodeListResponse) baseResponse);
    }
  }

  @Override
  public void handleUploadProcess(String requestName, long currentSize, long totalSize,
      boolean complete) {
    // Progress is logged before the null check, so it is logged even when no view is attached.
    Logger2.d2("PoliticAddPresenter,currentSize:" + currentSize + ",totalSize:" + totalSize
        + ",isComplete:" + complete);
    if (mView != null) {
      mView.handleUploadProcess(currentSize, totalSize, complete);
    }
  }
}
