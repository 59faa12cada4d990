/*
 * A fragment base that builds its presenter by reflection and connects it to its view once. The
 * layout is inflated once and reused. On the first onViewCreated, the presenter is constructed,
 * started, and then onPresenterStarted and initView run in that order. EventBus registration is
 * opt-in through isEventBus and is repeated in onViewCreated, so it follows view recreation.
 * onDestroy destroys the presenter and drops the reference.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ReflectUtils;

import java.lang.reflect.Constructor;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseFragment2 {

    public View rootView;

    public P presenter;

    public boolean isPresenterStarted = false;

    public abstract int getLayoutId();

    public abstract void initView();

    @Keep
    private void startPresenter() {
        //noinspection unchecked
        try {
            // ReflectUtils resolves the constructor from the concrete class. If it cannot, the
            // error is logged and presenter stays null, while onPresenterStarted and initView
            // still run afterwards.
            Constructor constructor = ReflectUtils.reflectConstructor(getClass());
            if (constructor == null) {
                Logger2.e2("BasePresenterFragment reflect constructor error");
                return;
            }
            // The constructor is called with the context and this fragment, so the presenter type
            // must accept those two arguments.
            presenter = (P) constructor.newInstance(getContext(), this);
            presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当presenter start后的回调
     */
    public void onPresenterStarted() {

    }

    public boolean isEventBus() {
        return false;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        return rootView;
    }


    @CallSuper
    @Override
    public void onDestroyView() {
        // Unregistered before the view is destroyed, pairing with registration in onCreate and onViewCreated.
        if (isEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            // The presenter is destroyed and the field cleared so that no callbacks reach a
            // destroyed fragment through it.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        // Setting the flag before starting keeps to one presenter per fragment instance, even when
        // the view is recreated.
        if (!isPresenterStarted) {
            isPresenterStarted = true;
            startPresenter();
            onPresenterStarted();
            initView();
        }
    }
}
