/*
 * Loads one translation reminder message by the id passed in the launch extras, then fills a
 * title, a content and a time view. parseExtras stores the id, and initData calls loadDetail.
 * loadDetail runs the request on an io thread and handles the response on the main thread. On
 * success the title shows a label mapped from the numeric source type, and a check link appears
 * only when the message has a url, which opens it as a web page. A failed request shows a short
 * toast, and an unsuccessful or empty response leaves the views unchanged.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailBean;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgDetailBinding;

import app.api.ApiService;
import app.ui.RouteNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/me/MyCKXXMsgDetailActivity")
/**
 * 翻译提醒消息详情：
 * - 展示：标题=sourceType文案、内容、创建时间，有 url 时可点击跳转 url。
 */
public class MyCKXXMsgDetailActivity extends BaseTitleActivity<ActivityMyCkxxMsgDetailBinding> {

    /**
     * Read from the "id" extra; stays null when no extras are given, and is then put into the
     * request map as a null value.
     */
    public String msgId;
    /**
     * Holds the last loaded detail; the check link's click listener reads the url from it at click
     * time.
     */
    public TranslatorMsgDetailBean msgDetail;
    @Override
    public boolean parseExtras(Bundle extras) {
        if (extras != null) {
            msgId = extras.getString("id");
        }
        return super.parseExtras(extras);
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { onBackClick(v); } });
        titleBar.setTitle(R.string.me_my_msg);
        dividerView.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadDetail();
    }

    public final void loadDetail() {
        // The id is added to the base parameter map, which is sent as the request's parameters.
        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMap();
        map.put("id", msgId);
        RetrofitManager.getInstance().create(ApiService.class)
                .getTranslatorMessageDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(this))
                .subscribe(new Observer<TranslatorMsgDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TranslatorMsgDetailResponse response) {
                        // Both the success flag and a non-null body are required; otherwise
                        // nothing on screen changes.
                        if (response.isSuccess() && response.getObj() != null) {
                            msgDetail = response.getObj();
                            viewBinding.tvContent.setText(msgDetail.getContent());
                            viewBinding.tvTime.setText(msgDetail.getCreateTime());
                            viewBinding.tvTitle.setText(toSourceTypeText(msgDetail.getSourceType()));
                            // The check link is only made visible and clickable when the url is
                            // neither null nor empty.
                            if (!TextUtils.isEmpty(msgDetail.getUrl())) {
                                viewBinding.tvCheck.setVisibility(View.VISIBLE);
                                viewBinding.tvCheck.setTextColor(AppThemeInstance.getInstance().getThemeColor());
                                viewBinding.tvCheck.setOnClickListener(view -> {
                                    RouteNavigator.openWebUrl(context, msgDetail.getUrl());
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, network or parsing, ends in the same short "load failed"
                        // toast; the views keep whatever they showed.
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps the numeric source type to a fixed Chinese label. For example, 23 returns "任务已通过",
     * while a code with no case, such as 13 or 0, returns an empty string and leaves the title
     * blank.
     */
    public final String toSourceTypeText(int sourceType) {
        switch (sourceType) {
            case 11:
                return "注册译员成功";
            case 12:
                return "注册译员失败";
            case 21:
                return "任务分发";
            case 22:
                return "任务未通过";
            case 23:
                return "任务已通过";
            case 24:
                return "任务即将到期提醒";
            case 25:
                return "任务回收";
            default:
                return "";
        }
    }
}
