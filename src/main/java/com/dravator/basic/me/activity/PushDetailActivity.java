/*
 * Shows a push message's title, time and body, taken from the PushMsgChildEntity passed in the
 * intent under "PUSH_DETAIL", or fetched by id when that entity has no content. initData binds the
 * views and fills them from the intent; loadDetail calls ApiService through RetrofitManager on the
 * io scheduler and fills the same three views on the main thread. The only view wired for clicks
 * is the back button.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.PushMessageDetail;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.me.R;

import java.util.HashMap;

import app.api.ApiService;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

@Route(path = "/me/PushDetailActivity")
public class PushDetailActivity extends BaseActivity {

    public View backView;
    public TextView titleView;
    public TextView timeView;
    public TextView detailView;


    private void bindViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        detailView = (TextView) rootView.findViewById(R.id.tv_detail);

        backView = rootView.findViewById(R.id.ib_back);

        backView.setOnClickListener(this::onBackClickListener);
    }

    private void onBackClickListener(View view) {
        onClick(view);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_push_detail;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        // With no entity in the intent, nothing is filled and the page stays as laid out.
        PushMsgChildEntity child = this.getIntent().getParcelableExtra("PUSH_DETAIL");
        if (child != null) {
            if (child.getTitle() != null) {
                titleView.setText(child.getTitle());
            }
            if (child.getContent() != null) {
                // When isTiming is 1 the scheduled time is shown, otherwise the creation time;
                // onNext below applies the same rule.
                if (child.getIsTiming() == 1) {
                    if (child.getTiming() != null) {
                        timeView.setText(child.getTiming());
                    }
                } else {
                    if (child.getCreatetime() != null) {
                        timeView.setText(child.getCreatetime());
                    }
                }
                detailView.setText(child.getContent());
            } else {
                // The title from the intent is already shown at this point; a non-null title in
                // the fetched detail replaces it.
                loadDetail(child.getId());
            }
        }

    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finish();
        }
    }

    public void loadDetail(String contentId) {
        // The map starts from BaseParam's defaults and adds the message id.
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("id", contentId);
        RetrofitManager.getInstance()
                .create(ApiService.class)
                .getPushMessageDetail(map)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleHelper.bindToContext(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushMessageDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PushMessageDetailResponse model) {
                        // An unsuccessful reply or null data leaves the views as initData set
                        // them.
                        if (model.isSuccess()) {
                            PushMessageDetail detail = model.getData();
                            if (detail != null) {
                                if (detailView != null && detail.getContent() != null) {
                                    detailView.setText(detail.getContent());
                                }
                                if (titleView != null && detail.getTitle() != null) {
                                    titleView.setText(detail.getTitle());
                                }
                                if (timeView != null) {
                                    if (detail.getIsTiming() == 1) {
                                        if (detail.getTiming() != null) {
                                            timeView.setText(detail.getTiming());
                                        }
                                    } else {
                                        if (detail.getCreatetime() != null) {
                                            timeView.setText(detail.getCreatetime());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so a failed fetch shows no message to the user.
                        e.printStackTrace();
                    }
                });
    }
}
