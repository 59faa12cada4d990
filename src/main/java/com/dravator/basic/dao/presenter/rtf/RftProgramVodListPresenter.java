/*
 * Drives a VOD program detail screen. Program and snippet lists use the inherited request and are
 * routed back in handleSuccessReply. Comment add, delete and list calls and the VOD detail call go
 * straight to RtfApi through RxJava. Every direct call subscribes on the IO scheduler and observes
 * on the Android main thread, so the view's handle methods run on the UI thread. Each direct call
 * handles failure in its own way: a toast only, a null passed to the view, or a printed stack
 * trace.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;

import java.util.HashMap;

import app.api.RtfApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RftProgramVodListPresenter extends BasePresenter<RftProgramVodListWrapper.View> implements
    RftProgramVodListWrapper.Presenter {

  public RftProgramVodListPresenter(Context context,
      RftProgramVodListWrapper.View view) {
    super(context, view);
  }

  /**
   * Sends the base parameter map plus the comment id as "id" to deleteVodComment. The position
   * argument is not sent and is passed back to handleDelVodProgramComment only when the reply
   * reports isSuccess.
   */
  @Override
  public void deleteVodProgramComment(String messageId, final int position) {
    HashMap<String, String> params = new BaseParam().getMap();
    params.put("id", messageId);
    RetrofitManager.getInstance().create(RtfApi.class).deleteVodComment(params)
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
            if (response != null) {
              if (response.isSuccess()) {
                mView.handleDelVodProgramComment(position);
                ToastUtils2.show("删除成功！");
              } else {
                // A reply that is not successful shows the server-supplied msg as the toast text.
                ToastUtils2.show(response.msg);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // Errors are logged and shown as a toast; the view gets no callback and the comment stays listed.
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
   * Both lists arrive as VodProgramListResult; only the matched logic class name tells the view
   * whether it is the program list or the snippet list. Other names are ignored.
   */
  @Override
  public <T extends BaseResponse, V extends Parcelable> void handleSuccessReply(
      String requestName, T baseResponse, V response) {
    if (RequestVodProgramListLogic.class.getName().equals(requestName)) {
      mView.handleVodProgramList((VodProgramListResult) baseResponse);
    } else if (RequestVodProgramSnippetListLogic.class.getName().equals(requestName)) {
      mView.handleVodProgramSnippetList((VodProgramListResult) baseResponse);
    }
  }

  @Override
  public void requestAddProgramComment(RftProgramAddCommentParams addCommentParams) {
    // The whole BaseResponse is passed to the view, which must check isSuccess itself; a failed
    // request logs and shows a toast, with no view callback.
    RetrofitManager.getInstance().create(RtfApi.class).addVodComment(addCommentParams.getMap())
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
            if (response != null) {
              mView.handleAddProgramComment(response);
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            // The failure toast is the only signal here; the view keeps whatever state it had
            // before the call.
            ToastUtils2.show("评论失败！");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * The view receives the bean on success and null on any error, so handleVodSnippetData has to
   * accept null as the failure signal.
   */
  @Override
  public void requestVodAndSnippetDetail(VodIdParams vodIdParams) {
    RetrofitManager.getInstance().create(RtfApi.class).getVodInfo(vodIdParams.getMap())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(
            RxLifecycleHelper.bindToView(mView))
        .subscribe(new Observer<VodProgramBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(VodProgramBean vodProgramBean) {
            // There is no null check here, unlike the comment replies; RxJava 2 does not let null
            // items through onNext, so a bean reaching this point is non-null.
            mView.handleVodSnippetData(vodProgramBean);
          }

          @Override
          public void onError(Throwable e) {
            mView.handleVodSnippetData(null);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Parameters come from getMapNotNull rather than getMap. On failure only the stack trace is
   * printed: the view gets no callback and no toast is shown.
   */
  @Override
  public void requestVodProgramCommentList(BaseListParam baseListParam) {
    RetrofitManager.getInstance().create(RtfApi.class).getVodCommentList(baseListParam.getMapNotNull())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(
            RxLifecycleHelper.bindToView(mView))
        .subscribe(new Observer<RftProgramCommentResult>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(RftProgramCommentResult commentResult) {
            mView.handleVodProgramCommentList(commentResult);
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Uses the request path, so the reply returns through handleSuccessReply under
   * RequestVodProgramListLogic's name.
   */
  @Override
  public void requestVodProgramList(VodProgramListParams vodProgramListParams) {
    request(vodProgramListParams, RequestVodProgramListLogic.class);
  }

  /**
   * Takes the same route as the program list, keyed by RequestVodProgramSnippetListLogic.
   */
  @Override
  public void requestVodProgramSnippetList(VodSnippetListParams vodSnippetListParams) {
    request(vodSnippetListParams, RequestVodProgramSnippetListLogic.class);
  }
}
