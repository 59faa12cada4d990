/*
 * Backs a comment chat list. Adding comments and loading the full or newer message lists go
 * through the inherited request and come back via handleSuccessReply. Deleting a comment calls
 * RtfApi.deleteProgramComment directly through RxJava. Both message-list requests deliver a
 * MessageListResult, and the logic class name that matched decides whether the view treats it as
 * the history or as new messages.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.logic.rtf.AddRTFCommentLogic;
import com.dravator.basic.dao.logic.rtf.RequestNewMessageListLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;

import java.util.HashMap;

import app.api.RtfApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RftChatPresenter extends BasePresenter<RftChatListWrapper.View> implements
    RftChatListWrapper.Presenter {

  public RftChatPresenter(Context context, RftChatListWrapper.View view) {
    super(context, view);
  }

  @Override
  public void addRTFComment(AddRTFCommandParams addRTFCommandParams) {
    request(addRTFCommandParams, AddRTFCommentLogic.class);
  }

  /**
   * Builds the base parameter map and adds the message id under the key "id". The delete call runs
   * on the IO scheduler and its results are observed on the Android main thread, so view and toast
   * calls happen on the UI thread. position is not sent; it is only handed back to the view on
   * success.
   */
  @Override
  public void delRFTComment(String messageId, final int position) {
    HashMap<String, String> params = new BaseParam().getMap();
    params.put("id", messageId);
    RetrofitManager.getInstance().create(RtfApi.class).deleteProgramComment(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(
            RxLifecycleHelper.bindToView(mView))
        .subscribe(new Observer<BaseResponse>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseResponse response) {
            // A null response produces no toast and no view call; a response with isSuccess false
            // shows the server's msg and leaves the view untouched.
            if (response != null) {
              if (response.isSuccess()) {
                mView.handleDelRTFComment(position);
                ToastUtils2.show("删除成功！");
              } else {
                ToastUtils2.show(response.msg);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // Network failures are logged and shown to the user; the row stays.
            e.printStackTrace();
            ToastUtils2.show("删除失败！");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
    mView.handleError(isRequestErr, requestName, errCode, msg);
  }

  /**
   * Unlike the delete path, replies here are chosen by logic class name; AddRTFCommentLogic
   * results reach the view as a CommonResponse and any unmatched name is ignored.
   */
  @Override
  public <T extends BaseResponse, V extends Parcelable> void handleSuccessReply(
      String requestName, T baseResponse, V response) {
    if (RequestNewMessageListLogic.class.getName().equals(requestName)) {
      mView.handleNewMessageList((MessageListResult) baseResponse);
    } else if (RequestProgramHistoryLogic.class.getName().equals(requestName)) {
      mView.handleMessageList((MessageListResult) baseResponse);
    } else if (AddRTFCommentLogic.class.getName().equals(requestName)) {
      mView.handleAddRTFComment((CommonResponse) baseResponse);
    }
  }

  @Override
  public void requestMessageList(MessageListParams messageListParams) {
    request(messageListParams, RequestProgramHistoryLogic.class);
  }

  @Override
  public void requestNewMessageList(NewMessageListParams newMessageListParams) {
    request(newMessageListParams, RequestNewMessageListLogic.class);
  }


}
