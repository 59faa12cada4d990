package com.dravator.basic.news.vr.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dravator.basic.news.R;

import ha.d_2;

import vrlibrary.VRLibrary;

import ja.i_2;

import ka.a_2;

import ma.b_2;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseVRActivity extends AppCompatActivity {

    public static final int MESSAGE_SHOW_PROGRESS = 1;

    public static final int MESSAGE_TOUCH_MENU = MESSAGE_SHOW_PROGRESS + 2;

    public static final int MESSAGE_START_COUNTDOWN = MESSAGE_TOUCH_MENU + 1;

    public static final int MESSAGE_PLAY_NEXT = MESSAGE_START_COUNTDOWN + 1;

    public class ActivityCallback implements VRLibrary.i_2 {
        public Activity activity;

        public ActivityCallback(Activity activity) {
            this.activity = activity;
        }

    }

    public VRLibrary mVRLibrary;
    public int mCurrentBufferPercentage = 0;
    public VRLibrary.i_2 vrCallback = new ActivityCallback(this);

    public VRLibrary getVRLibrary() {
        return mVRLibrary;
    }

    public static final SparseArray<String> displayModeNames = new SparseArray<>();
    public static final SparseArray<String> controlTypeNames = new SparseArray<>();
    public static final SparseArray<String> projectionModeNames = new SparseArray<>();
    public static final SparseArray<String> antiDistortionNames = new SparseArray<>();
    public static final SparseArray<String> filterModeNames = new SparseArray<>();
    public static final SparseArray<String> flingModeNames = new SparseArray<>();

    static {
        displayModeNames.put(101, "NORMAL");// 正常模式
        displayModeNames.put(102, "GLASS");// VR模式（双屏模式）

        controlTypeNames.put(1, "MOTION"); // 陀螺仪模式
        controlTypeNames.put(2, "TOUCH"); // 触摸模式
        controlTypeNames.put(3, "M & T");   // 混合模式(陀螺仪，触摸)
        controlTypeNames.put(4, "CARDBOARD M");
        controlTypeNames.put(5, "CARDBOARD M&T");

        // 全景模式
        projectionModeNames.put(201, "SPHERE");       // 球型
        projectionModeNames.put(202, "DOME 180");    // 半圆
        projectionModeNames.put(204, "DOME 180 UPPER");    // 上半圆
        projectionModeNames.put(203, "DOME 230");    // 230度扇形
        projectionModeNames.put(205, "DOME 230 UPPER");    // 230上半圆
        projectionModeNames.put(212, "STEREO H SPHERE");
        projectionModeNames.put(213, "STEREO V SPHERE");
        projectionModeNames.put(207, "PLANE FIT");
        projectionModeNames.put(208, "PLANE CROP");
        projectionModeNames.put(209, "PLANE FULL");


        projectionModeNames.put(210, "MULTI FISH EYE HORIZONTAL");    // 鱼眼（大眼）：横向
        projectionModeNames.put(211, "MULTI FISH EYE VERTICAL");    // 鱼眼（大眼）：纵向

        projectionModeNames.put(9611, "CUSTOM MULTI FISH EYE");       // 自定义鱼眼

        antiDistortionNames.put(1, "ANTI-ENABLE");
        antiDistortionNames.put(0, "ANTI-DISABLE");

        filterModeNames.put(1, "FILTER PITCH");
        filterModeNames.put(0, "FILTER NOP");

        flingModeNames.put(1, "FLING ENABLED");
        flingModeNames.put(0, "FLING DISABLED");
    }

    /**
     * 布局文件ID
     */
    public abstract int layoutId();

    /**
     * 创建VR
     */
    public abstract VRLibrary createVRLibrary();

    public abstract void init();

    public boolean isDragging;
    public ValueAnimator cameraAnimator;
    public List<b_2> hotspots = new LinkedList<>();
    public i_2 defaultCamera = a_2.c().r(-8.0F).s(-90.0F);
    public i_2[] cameraPresets = new i_2[]{
            i_2.c().t(-8.0F).s(-45.0F),
            i_2.c().t(-18.0F).s(15.0F).n(15.0F),
            i_2.c().t(-10.0F).s(-10.0F).n(-15.0F),
            i_2.c().t(-10.0F).s(30.0F).n(30.0F),
            i_2.c().t(-10.0F).s(-30.0F).n(-30.0F),
            i_2.c().t(-5.0F).s(30.0F).n(60.0F),
            i_2.c().t(-3.0F).s(15.0F).n(-45.0F),
            i_2.c().t(-3.0F).s(15.0F).n(-45.0F).o(45.0F),
            i_2.c().t(-3.0F).s(0.0F).n(90.0F)
    };

    public void addPlanetMoudle() {
        d_2 camera = getVRLibrary().updateCamera();

        startCameraAnimation(camera,
                PropertyValuesHolder.ofFloat("near", camera.l(), -0.5F),
                PropertyValuesHolder.ofFloat("eyeZ", camera.i(), 18.0F),
                PropertyValuesHolder.ofFloat("pitch", camera.m(), 90.0F),
                PropertyValuesHolder.ofFloat("yaw", camera.o(), 90.0F),
                PropertyValuesHolder.ofFloat("roll", camera.n(), 0.0F));
    }

    public void busy() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    public void cancelBusy() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    public void delPlanetMoudle() {
        d_2 camera = getVRLibrary().updateCamera();
        startCameraAnimation(camera,
                PropertyValuesHolder.ofFloat("near", camera.l(), 0.0F),
                PropertyValuesHolder.ofFloat("eyeZ", camera.i(), 0.0F),
                PropertyValuesHolder.ofFloat("pitch", camera.m(), 0.0F),
                PropertyValuesHolder.ofFloat("yaw", camera.o(), 0.0F),
                PropertyValuesHolder.ofFloat("roll", camera.n(), 0.0F));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);      // hide app bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(layoutId());

        mVRLibrary = createVRLibrary();
        init();

        new LinkedList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVRLibrary.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVRLibrary.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mVRLibrary.onPause(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mVRLibrary.onOrientationChanged(this);
    }

    public void startCameraAnimation(d_2 camera, PropertyValuesHolder... values) {
        if (cameraAnimator != null) {
            cameraAnimator.cancel();
        }

        cameraAnimator = ValueAnimator.ofPropertyValuesHolder(values).setDuration(2000);
        cameraAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float tNear = ((float) animation.getAnimatedValue("near"));
                float tEyeZ = ((float) animation.getAnimatedValue("eyeZ"));
                float pitch = ((float) animation.getAnimatedValue("pitch"));
                float yaw = ((float) animation.getAnimatedValue("yaw"));
                float roll = ((float) animation.getAnimatedValue("roll"));

                camera.v(tEyeZ).y(tNear).z(pitch).B(yaw).A(roll);
            }
        });
        cameraAnimator.start();
    }

}
