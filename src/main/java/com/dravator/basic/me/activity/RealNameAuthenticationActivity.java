/*
 * Collects a name and an ID number, checks that neither is empty, and sends them to the real-name
 * authentication API. If the reply carries an authentication URL, it opens that URL in a web page.
 * initWidgets sets up the title bar and wires the submit view to onSubmitClick. onSubmitClick
 * validates the input and passes it to submitAuthentication. That method runs the request on an IO
 * thread and handles the reply on the main thread, bound to this activity through
 * RxLifecycleHelper.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.api.ApiService;
import io.reactivex.Observer;
import app.ui.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationBean;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityRealNameAuthenticationBinding;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
@Route(path = "/me/RealNameAuthenticationActivity")
public class RealNameAuthenticationActivity extends BaseTitleActivity<ActivityRealNameAuthenticationBinding> {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("实名认证");
        // The left button has empty text and only the back-arrow icon, and it closes the screen.
        titleBar.setLeftButton("", R.drawable.ic_left_back_black, this::onBackClick);
        viewBinding.tvToIdentify.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The name is checked before the ID number, so when both are empty only the name prompt is
     * shown. Text is not trimmed, so input made only of spaces passes both checks.
     */
    private void onSubmitClick(View v) {
        String name = viewBinding.etName.getText().toString();
        String identify = viewBinding.etIdentify.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(identify)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        submitAuthentication(name, identify);
    }

    /**
     * This method is public and does no validation of its own, so a direct caller must supply
     * non-empty values. BaseParam supplies the common request fields, and name and ID are added
     * under the keys "name" and "idNo".
     */
    public final void submitAuthentication(String name, String identify) {
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("name", name);
        map.put("idNo", identify);
        // The request is subscribed on Schedulers.io() and observed on the Android main thread.
        // That lets onNext show toasts and open pages without switching threads.
        RetrofitManager.getInstance().create(ApiService.class)
                .getRealNameAuthentication(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(new Observer<RealNameAuthenticationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RealNameAuthenticationResponse response) {
                        // Nothing is opened unless the response succeeded and carried a non-empty
                        // authUrl. Failed responses show no message; request errors show a toast in onError.
                        if (response != null && response.isSuccess()) {
                            RealNameAuthenticationBean obj = response.getObj();
                            if (obj != null && !TextUtils.isEmpty(obj.getAuthUrl())) {
                                RouteNavigator.openWebUrl(context, obj.getAuthUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every request error gets the same fixed toast asking the user to retry
                        // later, whatever the cause.
                        ToastUtils.showShort("认证请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
