/*
 * Base screen for the app's activities. onCreate registers the activity with BaseApplication,
 * styles the status and navigation bars, inflates a shared frame layout, and places the subclass's
 * layout inside that frame's content area before calling initData. Subclasses supply
 * getContentView and initData, and may override isFullScreen, isBackPressed, onGranted and
 * onDenied as hooks. The title bar fields are filled by initTitleViews, which both setTitleBar
 * variants call. Permission checks go from checkPermission through the system dialog into
 * onRequestPermissionsResult, which reports back through onGranted or onDenied.
 */
package com.dravator.rmcb.core.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialog.FragmentBackHandler;

import app.ui.StatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity {


    public EmptyLayout emptyLayout;

    public int page = 1;
    public int pageSize = 15;

    public Activity activity;
    public Context context;
    public View rootView;

    public RelativeLayout contentLayout;
    public TextView leftText;
    public TextView titleText;
    public TextView rightText;
    public ImageButton rightButton;
    public ImageButton leftButton;
    public TextView rightSecondText;
    public View dividerLine;
    public Toolbar toolbar;

    /**
     * getClass() returns the runtime subclass, so each concrete activity gets its own simple name
     * here.
     */
    public final String className = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removing the saved fragment state before super.onCreate keeps the framework from
        // recreating fragments of an earlier instance; since onSaveInstanceState saves nothing,
        // each creation starts fresh.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // context and activity both point at this instance, for subclasses that need a Context or
        // Activity reference.
        context = this;
        super.onCreate(savedInstanceState);
        activity = this;
        // Undone by removeActivity in onDestroy.
        BaseApplication.instance().addActivity(this);
        // Full-screen activities get a transparent status bar. The others take the theme color,
        // and isDarkColor on that color chooses between setStatusBarDarkMode and
        // clearStatusBarDarkMode.
        if (isFullScreen()) {
            StatusBarHelper.setTransparentStatusBar(this);
        } else {
            int color = getResources().getColor(R.color.rmcb_theme_color);
            StatusBarHelper.setStatusBarColor(this, color);
            if (ColorUtils.isDarkColor(color)) {
                StatusBarHelper.setStatusBarDarkMode(this);
            } else {
                StatusBarHelper.clearStatusBarDarkMode(this);
            }
        }
        StatusBarHelper.setNavigationBarDarkIcons(this);
        // The frame layout carries its own toolbar, so any action bar from the theme is hidden.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Inflated with no parent and set as the whole content view; initContentView then looks up
        // rl_content and empty_view inside it.
        rootView = LayoutInflater.from(context).inflate(R.layout.rmcb_activity_base2, null);
        setContentView(rootView);
        initContentView();
    }

    /**
     * Hook that is false by default; returning true skips the theme-colored status bar.
     */
    public boolean isFullScreen() {
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ClickUtils.resetLastClickTime();
        BaseApplication.instance().removeActivity(this);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        // instance state is intentionally not saved
    }

    /**
     * Fills the title bar fields from the shared frame; until this runs, directly or through a
     * setTitleBar method, those fields are null.
     */
    public void initTitleViews() {
        leftText = findViewById(R.id.left_tv);
        leftButton = findViewById(R.id.left_btn);
        titleText = findViewById(R.id.title_tv);
        rightText = findViewById(R.id.right_tv);
        rightSecondText = findViewById(R.id.right_tv2);
        rightButton = findViewById(R.id.right_btn);
        toolbar = findViewById(R.id.toolbar);
        dividerLine = findViewById(R.id.v_line);
    }

    /**
     * initialize contentLayout
     */
    public final void initContentView() {
        // Runs at the end of onCreate. The getContentView layout is inflated and added to
        // rl_content, filling it in both directions, and only then is initData called, so
        // subclasses can find their own views there.
        contentLayout = findViewById(R.id.rl_content);
        emptyLayout = findViewById(R.id.empty_view);
        View contentView = LayoutInflater.from(context).inflate(getContentView(), null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.addView(contentView, layoutParams);
        initData();
    }


    /**
     * Layout resource of the subclass's own content, inflated into rl_content.
     */
    public abstract int getContentView();

    /**
     * Called once from onCreate, after the content layout is attached.
     */
    public abstract void initData();


    /**
     * A zero resource id or an empty title leaves that view at the visibility its layout gives it,
     * while the toolbar and divider are always shown. Example: setTitleBar(icon, "", 0) shows the
     * left button, toolbar and divider, but not the title or the right button.
     */
    public void setTitleBar(int leftRourceId, String title, int rightResourceId) {
        initTitleViews();
        if (leftRourceId != 0) {
            leftButton.setImageResource(leftRourceId);
            leftButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        if (rightResourceId != 0) {
            rightButton.setImageResource(rightResourceId);
            rightButton.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);

    }


    /**
     * Same rules as setTitleBar, but the right side is the rightText label; the parameter shadows
     * the field, hence this.rightText.
     */
    public void setTitleBarWithText(int leftRourceId, String title, String rightText) {
        initTitleViews();

        if (leftRourceId != 0) {
            leftButton.setImageResource(leftRourceId);
            leftButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            this.rightText.setText(rightText);
            this.rightText.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
        // A fragment that consumes the back press wins first; next, isBackPressed returning false
        // swallows it; only otherwise does default back handling run.
        if (FragmentBackHandler.dispatchActivityBackPress(this)) {
            return;
        }
        if (!isBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public boolean isBackPressed() {
        return true;
    }


    /**
     * Copies the arguments into a list and delegates; a call with no arguments does nothing.
     */
    public void checkPermission(String... ps) {
        List<String> listPermission = new ArrayList<>();
        for (String p : ps) {
            listPermission.add(p);
        }
        checkPermission(listPermission);
    }

    public void checkPermission(List<String> ps) {
        // Null or empty input fires neither callback. Only permissions currently denied are
        // requested, under request code 1001, and if none are denied onGranted runs at once.
        // Example: with camera granted and storage denied, only storage is requested.
        if (ps != null && !ps.isEmpty()) {
            List<String> listPermission = new ArrayList<>();
            for (String p : ps) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                        p) == PackageManager.PERMISSION_DENIED) {
                    listPermission.add(p);
                }
            }
            if (listPermission.size() > 0) {
                String[] pesArray = new String[listPermission.size()];
                listPermission.toArray(pesArray);
                requestPermissions(pesArray, 1001);
            } else {
                onGranted();
            }
        }
    }

    /**
     * Checked against the application context. Null or no arguments count as granted, and the
     * first denied permission returns false.
     */
    public boolean hasPermission(String... ps) {
        if (ps != null && ps.length > 0) {
            for (String p : ps) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(AppUtils.getAppContext(),
                        p) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not inspected, so every permission result reaches these callbacks.
        // An empty result array, as for an interrupted request, triggers neither; otherwise each
        // permission not granted is collected for onDenied.
        if (grantResults.length > 0) {
            List<String> listPermission = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int res = grantResults[i];
                String permission = permissions[i];
                if (res != PackageManager.PERMISSION_GRANTED) {
                    listPermission.add(permission);
                }
            }
            if (listPermission.isEmpty()) {
                onGranted();
            } else {
                onDenied(listPermission);
            }
        }
    }

    /**
     * Hook receiving the permissions left ungranted after a request; does nothing by default.
     */
    public void onDenied(List<String> listPermission) {
    }

    /**
     * Hook run when every requested permission is held, either already or after the dialog.
     */
    public void onGranted() {

    }

}
