/*
 * Base fragment that builds its view once from a ViewBinding found by reflection and reuses it
 * afterwards. The constructor installs an empty arguments bundle, and onCreate passes the
 * arguments to initBundle and registers with EventBus when isEventBus() is true. On the first
 * onCreateView it inflates the binding, calls onBindViewBefore, takes initContentView as root,
 * wraps it with a LoadService and runs initWidget then initData. Later calls detach the cached
 * root from its old parent and return it without reinitializing. onDestroy unregisters from
 * EventBus, and there are helpers for child fragments.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import ui.loadservice.LoadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dialog.BackPressHandler;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 使用ViewBinding进行界面处理
 * 1、自动绑定布局
 *
 */
public class BaseViewBindingFragment<VB extends ViewBinding> extends BaseLazyFragment implements BackPressHandler {


    /**
     * Built once, on the first onCreateView, from getEmptyLoadX.
     */
    protected LoadService emptyLoad;
    protected VB viewBinding;


    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same view tree.
     */
    protected View rootView;

    protected Context context;

    protected Activity activity;


    /**
     * 是否开启EventBus
     */
    public boolean isEventBus() {
        return true;
    }

    public BaseViewBindingFragment() {
        Bundle bundle = new Bundle();
        // A creator that calls setArguments later replaces this empty bundle.
        setArguments(bundle);
    }

    public void initBundle(Bundle args) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        // The isRegistered check avoids EventBus's exception when registering the same subscriber
        // twice.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    public LoadService getEmptyLoadX() {
        // When called from onCreateView, rootView still holds the content view returned by
        // initContentView.
        return LoadService.newBuilder().setTarget(rootView).setReloadListener(new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onClickEmptyLayout();
            }
        }).build();
    }

    public void onClickEmptyLayout() {

    }



    /**
     * Same upward search for a type argument ending in "Binding" as in BaseViewBindingActivity.
     */
    private Class<?> getBindingBaseClass(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            for (Type type : parameterizedType.getActualTypeArguments()) { //可能存在多个泛型
                if (type instanceof Class) {
                    Class<?> _clazz = ((Class<?>) type);
                    if (_clazz.getName().endsWith("Binding")) { //类名以 Binding 结尾
                        return (Class<VB>) type;
                    }
                }
            }
            return getBindingBaseClass(clazz.getSuperclass());
        } else {
            return getBindingBaseClass(clazz.getSuperclass());
        }
    }

    public VB getViewBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<?> clazz = getBindingBaseClass(getClass());
        if (clazz == null) {
            return null;
        }
        Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
        return (VB) method.invoke(null, getLayoutInflater());
    }

    public void onBindViewBefore() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // A view can have only one parent, so the cached root is removed from its previous
            // container before being returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            try {
                viewBinding = getViewBinding();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                // The cause is unwrapped so an error thrown inside inflate is reported directly
                // rather than as an InvocationTargetException.
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            onBindViewBefore();
            rootView = initContentView();
            emptyLoad = getEmptyLoadX();
            // If LoadService wrapped the root, that is if its first child is the root, the wrapper
            // becomes the fragment's view so the content stays inside it.
            if (emptyLoad.getLoadLayout().getChildAt(0) == rootView) {
                rootView = emptyLoad.getLoadLayout();
            }
            // initWidget and initData run only on this first creation, not when the cached view is
            // reused.
            initWidget(savedInstanceState);
            //初始化数据
            initData(savedInstanceState);
        }
        return rootView;
    }

    public View initContentView() {
        return viewBinding.getRoot();
    }

    /**
     * 初始化控件,子类复写
     */
    public void initWidget(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike initWidget, this runs on every onViewCreated with saved state, including when the
        // cached view is reused.
        if (savedInstanceState != null) {//例如屏幕翻转后恢复view
            onRestartInstance(savedInstanceState);
        }
    }

    /**
     * 初始化数据,子类复写
     */
    public void initData(Bundle savedInstanceState) {

    }

    public void onRestartInstance(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the isEventBus() test in onCreate, so registration and unregistration
        // follow the same switch.
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

    public <T extends View> T findViewById(int id) {
        // The search covers only the binding root, so views in a title wrapper or load layout
        // around it are not found.
        return viewBinding.getRoot().findViewById(id);
    }

    /**
     * add Fragment
     */
    public void addFragment(int containerViewId, Fragment fragment, String tag) {
        if (fragment != null) {
            // The child fragment manager ties these fragments to this fragment's lifecycle rather
            // than the activity's.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(containerViewId, fragment, tag);
            // commitAllowingStateLoss avoids an exception after state is saved, but the change may
            // be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * remove Fragment
     */
    public void delFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * replace Fragment
     */
    public void replaceFragment(int containerViewId, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerViewId, fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


}
