/*
 * Base activity whose layout comes from a ViewBinding found by reflection. It walks up the class
 * hierarchy for the first generic type argument whose class name ends in "Binding", then calls
 * that class's static inflate(LayoutInflater). onCreate runs a fixed order: parseExtras,
 * onBeforeBinding, inflateBinding, bindContentView, initWidgets, initData(Bundle). A back press
 * goes first to BackPressHelper, then to the fragment back stack, and then finishes the activity.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import ui.backpress.BackPressHelper;

import androidx.viewbinding.ViewBinding;

/**
 * 使用ViewBinding进行界面处理
 * 1、自动绑定布局
 *
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    public VB viewBinding;


    @Override
    public boolean hasCustomContentView() {
        return true;
    }

    @Override
    public int getContentView() {
        // No layout resource id is used; bindContentView sets the content from the binding root.
        return 0;
    }

    public VB inflateBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<?> clazz = findBindingClass(getClass());
        // When no Binding type is found this returns null; bindContentView then throws, and
        // onCreate rethrows because viewBinding is still null.
        if (clazz == null) {
            return null;
        }
        Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
        // The receiver is null because generated inflate methods are static.
        return (VB) method.invoke(null, getLayoutInflater());
    }


    private Class<?> findBindingClass(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        Type genericSuperclass = clazz.getGenericSuperclass();
        // Example: for MyActivity extends BaseTitleActivity<ActivityMyBinding>, the generic
        // superclass carries ActivityMyBinding, which is returned here. A non-generic subclass of
        // MyActivity falls to the else branch and searches upward.
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            for (Type type : parameterizedType.getActualTypeArguments()) { //可能存在多个泛型
                // Unresolved type variables such as VB are not Class instances and are skipped.
                // The search ends at Object, whose superclass is null.
                if (type instanceof Class) {
                    Class<?> _clazz = ((Class<?>) type);
                    if (_clazz.getName().endsWith("Binding")) { //类名以 Binding 结尾
                        return (Class<VB>) type;
                    }
                }
            }
            // A parameterized superclass without a Binding argument does not stop the search.
            return findBindingClass(clazz.getSuperclass());
        } else {
            return findBindingClass(clazz.getSuperclass());
        }
    }

    public boolean parseExtras(Bundle extras) {
        // onCreate ignores the returned value.
        return true;
    }

    public void onBeforeBinding() {

    }

    public void bindContentView() {
        // floatView also keeps the root for later use, as NewsCardActivity's background setting
        // does.
        setContentView(floatView = viewBinding.getRoot());
    }

    public void initWidgets(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getExtras() may be null when the intent carries no extras.
            parseExtras(getIntent().getExtras());
            onBeforeBinding();
            viewBinding = inflateBinding();
            bindContentView();
            initWidgets(savedInstanceState);
            // This calls the Bundle overload; the no-argument initData stays empty.
            initData(savedInstanceState);
        } catch (Exception e) {
            // Without a binding the screen has no content, so that failure is not hidden. An
            // error in a subclass's own setup is only printed, and the screen stays open.
            if (viewBinding == null) {
                throw new RuntimeException(e);
            }
            e.printStackTrace();
        }

    }

    public void addFragment(int layoutId, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(layoutId, fragment, tag);
            // commitAllowingStateLoss does not throw after state is saved, but the added fragment
            // may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
            // currentFragment is updated at once, although the commit itself runs later.
            currentFragment = fragment;
        }
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void initData() {

    }

    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        if (BackPressHelper.handleActivityBackPress(this)) {
            return;
        }
        // Returning true keeps the default fragment back stack and finish handling enabled.
        if (isBackPressed()) {
            FragmentManager fm = getSupportFragmentManager();
            // A back stack entry is popped if one exists; only when nothing is popped does the
            // activity finish.
            if (fm.popBackStackImmediate()) {
                return;
            }
            finish();
        }
    }


}
