/*
 * Shows a dialog whose layout, window size, gravity, animation style, cancel rules and click
 * handlers come from a Parcelable Builder. build() fills in a default animation style, stores the
 * inflate callback and puts the Builder in the fragment's arguments. onCreateView reads the
 * Builder back into the public fields, inflates the layout, runs the callback, then hooks up the
 * back-key handler and the click handlers. onActivityCreated, which runs after onCreateView,
 * applies those fields to the dialog and its window. The callback and the click listener objects
 * are never written to a Parcel; only ids, sizes, flags and styles are.
 */
package com.dravator.basic.common.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

import java.util.ArrayList;
import java.util.List;

import dialog.BaseDialogFragment;

/**
 * 通用布局 dialog
 */
public class CommonDialogFragment extends BaseDialogFragment {
    /**
     * Pixel size applied to the window only when both width and height are above zero; otherwise
     * onActivityCreated uses full width and content height.
     */
    public int height;
    public int width;
    public boolean cancelTouchOut;
    /**
     * Pairs of view id and click listener; bindClickListeners attaches each listener to the first
     * view with that id in collectViews order.
     */
    public List<ClickListenerBean> listenerBeans;
    public int resStyle;
    public boolean cancelable;
    public int gravity;
    /**
     * When true, onDialogKey consumes the back key before the dialog can act on it.
     */
    public boolean interceptKeyDown;

    public void showDialog(FragmentManager fragmentManager) {
        // Every instance is shown under the same tag, the class's simple name.
        show(fragmentManager, CommonDialogFragment.class.getSimpleName());
    }

    public static CommonDialogFragment newInstance(Builder builder) {
        Bundle bundle = new Bundle();
        // The Builder is stored under the class's simple name, and onCreateView reads it with the
        // same key, so the two keys must stay the same.
        bundle.putParcelable(CommonDialogFragment.class.getSimpleName(), builder);
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CommonDialogFragment create(Builder builder) {
        return newInstance(builder);
    }

    public static class Builder implements Parcelable {
        private int height;
        private int width;
        private int resLayoutId;
        private boolean cancelTouchOut;
        private boolean cancelable;
        /**
         * -1 means no style was chosen; build() replaces it with R.style.CustomProgressDialog.
         */
        private int resStyle = -1;
        /**
         * Not written by writeToParcel, so a Builder rebuilt from a Parcel has a null listener and
         * onCreateView skips the callback.
         */
        private ViewInflatedListener mListener;
        private int gravity = Gravity.CENTER;
        private boolean interceptKeyDown;
        private List<ClickListenerBean> listenerBeans = new ArrayList<>();

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static List getListenerBeans(Builder builder) {
            return builder.listenerBeans;
        }

        public static boolean getCancelTouchOut(Builder builder) {
            return builder.cancelTouchOut;
        }

        public static int getResStyle(Builder builder) {
            return builder.resStyle;
        }

        public static boolean getInterceptKeyDown(Builder builder) {
            return builder.interceptKeyDown;
        }

        public static int getResLayoutId(Builder builder) {
            return builder.resLayoutId;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static ViewInflatedListener getListener(Builder builder) {
            return builder.mListener;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them (height, width, three
         * booleans as bytes, resStyle, resLayoutId, gravity, bean list); a change to one method
         * must be mirrored in the other or the values shift.
         */
        public Builder(Parcel in) {
            height = in.readInt();
            width = in.readInt();
            cancelTouchOut = in.readByte() != 0;
            cancelable = in.readByte() != 0;
            interceptKeyDown = in.readByte() != 0;
            resStyle = in.readInt();
            resLayoutId = in.readInt();
            gravity = in.readInt();
            // Beans rebuilt here carry only their ids, because ClickListenerBean parcels nothing
            // else, so their listeners are null.
            listenerBeans = in.createTypedArrayList(ClickListenerBean.CREATOR);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelTouchOut(boolean cancelTouchOut) {
            this.cancelTouchOut = cancelTouchOut;
            return this;
        }

        public Builder setResLayoutId(int resLayoutId) {
            this.resLayoutId = resLayoutId;
            return this;
        }

        public Builder setResStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Builder() {
        }

        /**
         * Fills the default style, keeps the callback for onCreateView, and returns a fragment
         * whose arguments hold this Builder.
         */
        public CommonDialogFragment build(ViewInflatedListener listener) {
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            mListener = listener;
            return create(Builder.this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans go out as single bytes, 1 for true and 0 for false, which the Parcel
            // constructor turns back with != 0.
            dest.writeInt(height);
            dest.writeInt(width);
            dest.writeByte((byte) (cancelTouchOut ? 1 : 0));
            dest.writeByte((byte) (cancelable ? 1 : 0));
            dest.writeByte((byte) (interceptKeyDown ? 1 : 0));
            dest.writeInt(resStyle);
            dest.writeInt(resLayoutId);
            dest.writeInt(gravity);
            dest.writeTypedList(listenerBeans);
        }
    }


    public interface ViewInflatedListener {
        void onViewInflated(View view);
    }

    /**
     * 添加点击事件
     */
    public static class ClickListenerBean implements Parcelable {
        public int ids;
        /**
         * Not parceled; after a Parcel round trip this is null and setOnClickListener receives
         * null.
         */
        public View.OnClickListener listener;


        public ClickListenerBean(Parcel in) {
            ids = in.readInt();
        }

        public static final Creator<ClickListenerBean> CREATOR = new Creator<ClickListenerBean>() {
            @Override
            public ClickListenerBean createFromParcel(Parcel in) {
                return new ClickListenerBean(in);
            }

            @Override
            public ClickListenerBean[] newArray(int size) {
                return new ClickListenerBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the id is written, matching the single readInt in the Parcel constructor.
            dest.writeInt(ids);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window win = getDialog().getWindow();
        // 一定要设置Background，如果不设置，window属性设置无效
        getDialog().setCanceledOnTouchOutside(cancelTouchOut);
        getDialog().setCancelable(cancelable);
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.setWindowAnimations(resStyle);
        WindowManager.LayoutParams params = win.getAttributes();
        // Gravity defaults to Gravity.CENTER unless the Builder's setGravity changed it.
        params.gravity = gravity;
        // 未指定宽高时，Dialog 宽度充满整个屏幕
        if (width > 0 && height > 0) {
            params.height = height;
            params.width = width;
        } else {
            // Reached when either size is zero or negative: for example, width 600 with height 0
            // still gives a full-width window whose height follows the content.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        win.setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads back the Builder that newInstance stored, using the same key.
        builder = getArguments().getParcelable(CommonDialogFragment.class.getSimpleName());
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        listenerBeans = Builder.getListenerBeans(builder);
        cancelTouchOut = Builder.getCancelTouchOut(builder);
        resStyle = Builder.getResStyle(builder);
        interceptKeyDown = Builder.getInterceptKeyDown(builder);
        // The returned view becomes both the dialog content and the root that bindClickListeners
        // searches.
        sourceRootId =
                inflater.inflate(Builder.getResLayoutId(builder), container);
        cancelable = Builder.getCancelable(builder);
        gravity = Builder.getGravity(builder);

        // The callback runs before bindClickListeners, so a bean with the same id replaces any
        // click listener the callback set on that view.
        if (Builder.getListener(builder) != null) {
            Builder.getListener(builder).onViewInflated(sourceRootId);
        }
        bindKeyListener();
        bindClickListeners();
        return sourceRootId;
    }

    public Builder builder;

    @Override
    public void bindClickListeners() {
        if (sourceRootId == null) {
            return;
        }
        View dialogRoot = sourceRootId;
        // The layout root must be a ViewGroup, or this cast throws.
        List<View> tempViews = collectViews((ViewGroup) dialogRoot);

        // For each bean, the inner loop stops at the first view whose id matches, so if the layout
        // repeats an id, only the earliest view in collectViews order gets the listener.
        for (int j = 0; j < listenerBeans.size(); j++) {
            for (int k = 0; k < tempViews.size(); k++) {
                View tempView = tempViews.get(k);
                if (listenerBeans.get(j).ids == tempView.getId()) {
                    tempView.setOnClickListener(listenerBeans.get(j).listener);
                    break;
                }
            }
        }
    }

    public final void bindKeyListener() {
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
    }

    /**
     * Walks the tree depth first and adds each child after its descendants: a root holding a
     * LinearLayout A that contains Button b yields [b, A].
     */
    public final List<View> collectViews(ViewGroup root) {
        List<View> views = new ArrayList<>();
        if (root != null) {
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                if (child instanceof ViewGroup) {
                    views.addAll(collectViews((ViewGroup) child));
                }
                views.add(child);
            }
        }
        return views;
    }

    /**
     * Only the back key is handled; returning interceptKeyDown consumes it when true, and every
     * other key returns false to fall through to default handling.
     */
    public final boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return interceptKeyDown;// 返回true 屏蔽返回键
        }
        return false;
    }

}
