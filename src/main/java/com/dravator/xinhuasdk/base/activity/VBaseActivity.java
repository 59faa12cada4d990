/*
 * Base activity that runs a fixed startup sequence in onCreate. It checks the signature, applies
 * optional grayscale, sets up swipe-back and registers with EventBus. Then, if the intent passes
 * isIntentValid, it runs beforeBinding, reflective view-binding creation, bindContentView,
 * ButterKnife, load-service creation, initViews and initData, in that order. The binding class
 * comes from the subclass's generic type argument and is inflated through its static
 * inflate(LayoutInflater) method. Subclasses change behaviour by overriding the boolean hooks and
 * factory methods. The swipe-back helper built here is shared by onPostCreate, findViewById, back
 * handling and getBackLayout.
 */
package com.dravator.xinhuasdk.base.activity;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import ui.backpress.BackPressHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import app.di.AppComponent;
import ui.loadservice.LoadService;
import logging.Logger;
import security.SignatureHelper;
import state.AppState;
import support.FragmentSupport;
import swipeback.SwipeBackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class VBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends RxAppCompatActivity implements FragmentSupport {
    /**
     * Inflated in onCreate by createBinding; stays null when the intent is rejected or no binding
     * class is found in the type hierarchy.
     */
    public VB binding;
    /**
     * Built only after the content view is set, because a subclass may target a view inside that
     * content.
     */
    public LoadService loadService;
    public SwipeBackHelper swipeBackHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAppSignature();
        applyGrayscaleIfNeeded();
        initSwipeBack();
        registerEventBus();
        // Any exception from binding or subclass setup is printed and the activity is finished,
        // since binding or loadService may be null.
        try {
            // getExtras() returns null when the intent carries no extras, so overrides of
            // isIntentValid must accept a null bundle.
            if (isIntentValid(getIntent().getExtras())) {
                beforeBinding();
                binding = createBinding();
                bindContentView();
                // ButterKnife looks views up in the content that bindContentView has just set, so
                // it must come after that call.
                ButterKnife.bind(this);
                // VBaseTitleActivity overrides createLoadService to target a view of its title
                // layout, which exists only once bindContentView has run.
                loadService = createLoadService();
                initViews(savedInstanceState);
                initData(savedInstanceState);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    public final void applyGrayscaleIfNeeded() {
        // Both the global AppState switch and this activity's shouldApplyGrayscale hook must be
        // true.
        if (AppState.getInstance().isEnabled() && shouldApplyGrayscale()) {
            setGrayscale();
        }
    }

    /**
     * 初始化滑动返回
     */
    public final void initSwipeBack() {
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.init();
    }

    public final void registerEventBus() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean useEventBus() {
        return true;
    }

    public boolean shouldApplyGrayscale() {
        return true;
    }

    /**
     * Saturation 0 maps every colour to grey; the paint is set on a hardware layer of the decor
     * view, so the whole window is drawn through the filter.
     */
    public void setGrayscale() {
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public void beforeBinding() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

    public boolean isIntentValid(Bundle bundle) {
        return true;
    }

    /**
     * Finds the binding class's static inflate(LayoutInflater) and invokes it with a null
     * receiver; returns null when no binding class is found, and reflection exceptions reach the
     * catch in onCreate.
     */
    public VB createBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<?> clazz = findBindingClass(getClass());
        if (clazz == null) {
            return null;
        }
        Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
        return (VB) method.invoke(null, getLayoutInflater());
    }

    // Walks up the class hierarchy to find the first generic type argument that is a *Binding class
    public final Class<?> findBindingClass(Class<?> clazz) {
        // Reached once the walk passes Object, whose superclass is null.
        if (clazz == null) {
            return null;
        }
        // Example: for MainActivity extends VBaseBizActivity<ActivityMainBinding, MainPresenter>,
        // the first type argument's name ends in Binding, so it is returned. A subclass of
        // MainActivity with no type arguments has a plain superclass, so the search moves up to
        // MainActivity. Type variables such as VB are not Class instances and are skipped.
        Type superClass = clazz.getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) superClass).getActualTypeArguments()) {
                if (type instanceof Class) {
                    Class<?> cls = (Class<?>) type;
                    if (cls.getName().endsWith("Binding")) {
                        return cls;
                    }
                }
            }
            return findBindingClass(clazz.getSuperclass());
        }
        return findBindingClass(clazz.getSuperclass());
    }

    public void bindContentView() {
        // VBaseTitleActivity overrides this to nest the root inside its title layout.
        setContentView(binding.getRoot());
    }

    public LoadService createLoadService() {
        // The whole activity is the load-service target; its reload callback forwards to onReload,
        // which subclasses override to refetch data.
        return LoadService.newBuilder().setTarget(this)
                .setReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        VBaseActivity.this.onReload();
                    }
                }).build();
    }

    public void onReload() {

    }

    /**
     * VBaseBizActivity calls this before super.onCreate, so injected fields are set before
     * initViews and initData run.
     */
    public abstract void setupActivityComponent(AppComponent appComponent);

    public void initViews(Bundle savedInstanceState) {

    }

    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        // swipeBackHelper is null until initSwipeBack runs inside onCreate; after that, a view not
        // found in the window is looked up through the helper.
        if (view == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // A handler registered with BackPressHelper may consume the press first. Otherwise, if
        // isBackPressed allows it, the fragment back stack is popped, and only when nothing was
        // popped does the activity finish through scrollToFinishActivity. A false isBackPressed
        // makes back do nothing here.
        if (BackPressHelper.handleActivityBackPress(this)) {
            return;
        }
        if (isBackPressed()) {
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                scrollToFinishActivity();
            }
        }
    }

    public boolean isBackPressed() {
        return true;
    }

    public void setBackEnable(boolean enable) {
        // getBackLayout works only after initSwipeBack has created the helper in onCreate.
        getBackLayout().setEnableGesture(enable);
    }

    public void scrollToFinishActivity() {
        finish();
    }

    public final void checkAppSignature() {
        if (!verifySignature()) {
            Logger.log(getString(R.string.package_sign_error));
            HToast.show(getString(R.string.package_sign_error, getString(R.string.app_name)));
            finish();
        }
    }

    // Compares the digest of the installed APK signature with the expected value; no expected value means no check
    private boolean verifySignature() {
        // The expected digest is read from the manifest meta-data key PACKAGE_SIGNATURES.
        String expectSignature = DeviceUtils.getMetaDataValue(this, "PACKAGE_SIGNATURES");
        if (TextUtils.isEmpty(expectSignature)) {
            return true;
        }
        try {
            PackageManager packageManager = getPackageManager();
            // Above API 28 the signing-info API is used, older versions read the legacy signatures
            // field; only the first signer is hashed and compared by exact string match.
            Signature[] signatures = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    ? packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners()
                    : packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return SignatureHelper.hash(signatures[0].toCharsString()).equals(expectSignature);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 滑动返回
     */
    public SwipeBackLayout getBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // useEventBus is consulted again, so it must return the same value as in onCreate for
        // register and unregister to stay paired.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
