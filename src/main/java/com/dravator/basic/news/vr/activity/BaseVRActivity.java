/*
 * Base for full-screen VR activities built on MDVRLibrary. onCreate hides the title bar, sets the
 * subclass layout, asks the subclass for the library and then calls init. The resume, pause,
 * destroy and orientation callbacks are forwarded to that library. Static tables map library mode
 * constants to display labels. Camera helpers animate the library camera over two seconds, with
 * one shared animator so that a new animation cancels the running one.
 */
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

import com.asha.vrlib.MDDirectorCamUpdate;

import com.asha.vrlib.MDVRLibrary;

import com.asha.vrlib.model.MDPosition;

import com.asha.vrlib.model.position.MDMutablePosition;

import com.asha.vrlib.plugins.MDAbsPlugin;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseVRActivity extends AppCompatActivity {

    /**
     * Message codes: TOUCH_MENU works out to 3, START_COUNTDOWN to 4 and PLAY_NEXT to 5, so 2 is
     * not used by these constants.
     */
    public static final int MESSAGE_SHOW_PROGRESS = 1;

    public static final int MESSAGE_TOUCH_MENU = MESSAGE_SHOW_PROGRESS + 2;

    public static final int MESSAGE_START_COUNTDOWN = MESSAGE_TOUCH_MENU + 1;

    public static final int MESSAGE_PLAY_NEXT = MESSAGE_START_COUNTDOWN + 1;

    /**
     * Image-load provider given to the library; it keeps the owning activity in a public field.
     */
    public class ActivityCallback implements MDVRLibrary.IImageLoadProvider {
        public Activity activity;

        public ActivityCallback(Activity activity) {
            this.activity = activity;
        }

    }

    /**
     * Assigned in onCreate from createVRLibrary. Every lifecycle forwarder and camera helper
     * dereferences it, so subclasses must return a non-null library.
     */
    public MDVRLibrary mVRLibrary;
    public int mCurrentBufferPercentage = 0;
    public MDVRLibrary.IImageLoadProvider vrCallback = new ActivityCallback(this);

    public MDVRLibrary getVRLibrary() {
        return mVRLibrary;
    }

    /**
     * Label tables for showing the current modes as text. SparseArray.get returns null for any key
     * that is not listed.
     */
    public static final SparseArray<String> displayModeNames = new SparseArray<>();
    public static final SparseArray<String> controlTypeNames = new SparseArray<>();
    public static final SparseArray<String> projectionModeNames = new SparseArray<>();
    public static final SparseArray<String> antiDistortionNames = new SparseArray<>();
    public static final SparseArray<String> filterModeNames = new SparseArray<>();
    public static final SparseArray<String> flingModeNames = new SparseArray<>();

    static {
        displayModeNames.put(MDVRLibrary.DISPLAY_MODE_NORMAL, "NORMAL");// 正常模式
        displayModeNames.put(MDVRLibrary.DISPLAY_MODE_GLASS, "GLASS");// VR模式（双屏模式）

        controlTypeNames.put(MDVRLibrary.INTERACTIVE_MODE_MOTION, "MOTION"); // 陀螺仪模式
        controlTypeNames.put(MDVRLibrary.INTERACTIVE_MODE_TOUCH, "TOUCH"); // 触摸模式
        controlTypeNames.put(MDVRLibrary.INTERACTIVE_MODE_MOTION_WITH_TOUCH, "M & T");   // 混合模式(陀螺仪，触摸)
        controlTypeNames.put(MDVRLibrary.INTERACTIVE_MODE_CARDBORAD_MOTION, "CARDBOARD M");
        controlTypeNames.put(MDVRLibrary.INTERACTIVE_MODE_CARDBORAD_MOTION_WITH_TOUCH, "CARDBOARD M&T");

        // 全景模式
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_SPHERE, "SPHERE");       // 球型
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_DOME180, "DOME 180");    // 半圆
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_DOME180_UPPER, "DOME 180 UPPER");    // 上半圆
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_DOME230, "DOME 230");    // 230度扇形
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_DOME230_UPPER, "DOME 230 UPPER");    // 230上半圆
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_STEREO_SPHERE_HORIZONTAL, "STEREO H SPHERE");
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_STEREO_SPHERE_VERTICAL, "STEREO V SPHERE");
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_PLANE_FIT, "PLANE FIT");
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_PLANE_CROP, "PLANE CROP");
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_PLANE_FULL, "PLANE FULL");


        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_MULTI_FISH_EYE_HORIZONTAL, "MULTI FISH EYE HORIZONTAL");    // 鱼眼（大眼）：横向
        projectionModeNames.put(MDVRLibrary.PROJECTION_MODE_MULTI_FISH_EYE_VERTICAL, "MULTI FISH EYE VERTICAL");    // 鱼眼（大眼）：纵向

        projectionModeNames.put(9611, "CUSTOM MULTI FISH EYE");       // 自定义鱼眼

        // These three tables use 1 for enabled and 0 for disabled instead of library constants.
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
    public abstract MDVRLibrary createVRLibrary();

    /**
     * Called once in onCreate after mVRLibrary is assigned, so subclasses can already use
     * getVRLibrary() here.
     */
    public abstract void init();

    public boolean isDragging;
    /**
     * Holds the current camera animation; startCameraAnimation cancels it before replacing it.
     */
    public ValueAnimator cameraAnimator;
    public List<MDAbsPlugin> hotspots = new LinkedList<>();
    public MDPosition defaultCamera = MDMutablePosition.newInstance().setY(-8.0F).setYaw(-90.0F);
    /**
     * Nine preset positions, each giving a Z distance, a yaw and optional tilt angles.
     */
    public MDPosition[] cameraPresets = new MDPosition[]{
            MDPosition.newInstance().setZ(-8.0F).setYaw(-45.0F),
            MDPosition.newInstance().setZ(-18.0F).setYaw(15.0F).setAngleX(15.0F),
            MDPosition.newInstance().setZ(-10.0F).setYaw(-10.0F).setAngleX(-15.0F),
            MDPosition.newInstance().setZ(-10.0F).setYaw(30.0F).setAngleX(30.0F),
            MDPosition.newInstance().setZ(-10.0F).setYaw(-30.0F).setAngleX(-30.0F),
            MDPosition.newInstance().setZ(-5.0F).setYaw(30.0F).setAngleX(60.0F),
            MDPosition.newInstance().setZ(-3.0F).setYaw(15.0F).setAngleX(-45.0F),
            MDPosition.newInstance().setZ(-3.0F).setYaw(15.0F).setAngleX(-45.0F).setAngleY(45.0F),
            MDPosition.newInstance().setZ(-3.0F).setYaw(0.0F).setAngleX(90.0F)
    };

    /**
     * Animates from the camera's current values to near -0.5, eyeZ 18, pitch 90, yaw 90 and roll
     * 0. Starting from the current values keeps the motion continuous even if another animation is
     * interrupted.
     */
    public void addPlanetMoudle() {
        MDDirectorCamUpdate camera = getVRLibrary().updateCamera();

        startCameraAnimation(camera,
                PropertyValuesHolder.ofFloat("near", camera.getNearScale(), -0.5F),
                PropertyValuesHolder.ofFloat("eyeZ", camera.getEyeZ(), 18.0F),
                PropertyValuesHolder.ofFloat("pitch", camera.getPitch(), 90.0F),
                PropertyValuesHolder.ofFloat("yaw", camera.getYaw(), 90.0F),
                PropertyValuesHolder.ofFloat("roll", camera.getRoll(), 0.0F));
    }

    /**
     * Both busy toggles depend on the subclass layout containing a view with id progress.
     */
    public void busy() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    public void cancelBusy() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    /**
     * Animates all five camera values back to 0, which undoes what addPlanetMoudle sets.
     */
    public void delPlanetMoudle() {
        MDDirectorCamUpdate camera = getVRLibrary().updateCamera();
        startCameraAnimation(camera,
                PropertyValuesHolder.ofFloat("near", camera.getNearScale(), 0.0F),
                PropertyValuesHolder.ofFloat("eyeZ", camera.getEyeZ(), 0.0F),
                PropertyValuesHolder.ofFloat("pitch", camera.getPitch(), 0.0F),
                PropertyValuesHolder.ofFloat("yaw", camera.getYaw(), 0.0F),
                PropertyValuesHolder.ofFloat("roll", camera.getRoll(), 0.0F));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags come before super.onCreate and setContentView,
        // because requestWindowFeature must be called before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);      // hide app bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(layoutId());

        // The library is created after setContentView, so createVRLibrary can find views from
        // layoutId().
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

    /**
     * The update listener reads the holders by name, so callers must pass exactly near, eyeZ,
     * pitch, yaw and roll. A missing name makes getAnimatedValue return null, and unboxing that to
     * float throws.
     */
    public void startCameraAnimation(MDDirectorCamUpdate camera, PropertyValuesHolder... values) {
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

                // Each frame writes all five values into the camera update. For example, one
                // second into a two-second run, eyeZ moving from 0 to 18 reads 9, because the
                // default interpolator maps half the time to half the distance.
                camera.setEyeZ(tEyeZ).setNearScale(tNear).setPitch(pitch).setYaw(yaw).setRoll(roll);
            }
        });
        cameraAnimator.start();
    }

}
