/*
 * Shows a dialog whose content view is inflated and wired up inside the Builder before the
 * fragment exists. inflateLayout needs the Context given to the Builder and must run before
 * setText2, setClickListener or setVisibility2, which all look up views in that inflated view.
 * build() fills in a default animation style and stores the Builder in the fragment arguments;
 * onCreateView copies its fields and returns the prebuilt view, and onActivityCreated then sizes
 * and centers the window. isForciblyUpdate makes the dialog non-cancelable and consumes the back
 * key.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

/**
 * 此dialog可用于各种自定义布局的弹窗
 */
public class CustomDialog extends DialogFragment {
    public int height;
    public int width;
    public boolean cancelTouchOut;
    public boolean isForciblyUpdate;
    public int resStyle;
    /**
     * The content view taken from the Builder and returned by onCreateView.
     */
    public View view;


    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, CustomDialog.class.getSimpleName());
    }


    public static CustomDialog newInstance(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CustomDialog.class.getSimpleName(), builder);
        CustomDialog fragment = new CustomDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CustomDialog create(Builder builder) {
        return newInstance(builder);
    }

    public static final class Builder implements Parcelable {
        private int height;
        private int width;
        private boolean cancelTouchOut;
        private boolean isForciblyUpdate;
        /**
         * -1 means no style was chosen; build() replaces it with R.style.CustomProgressDialog.
         */
        private int resStyle = -1;
        /**
         * Neither the view nor the Context is written to a Parcel, so a Builder read back from one
         * has both null.
         */
        private View view;
        private Context context;

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static boolean getCancelTouchOut(Builder builder) {
            return builder.cancelTouchOut;
        }

        public static int getResStyle(Builder builder) {
            return builder.resStyle;
        }

        public static View getView(Builder builder) {
            return builder.view;
        }

        public static boolean getForciblyUpdate(Builder builder) {
            return builder.isForciblyUpdate;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Reads in the same order writeToParcel writes: height, width, two booleans as bytes, then
         * resStyle.
         */
        public Builder(Parcel in) {
            height = in.readInt();
            width = in.readInt();
            cancelTouchOut = in.readByte() != 0;
            isForciblyUpdate = in.readByte() != 0;
            resStyle = in.readInt();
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

        public Builder inflateLayout(int layoutId) {
            // With no parent, the root element's layout_width and layout_height are not turned
            // into layout params; the window size comes from onActivityCreated instead.
            this.view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        /**
         * The id must name a TextView inside the inflated view, or the cast fails.
         */
        public Builder setText2(int viewId, String string) {
            ((TextView) view.findViewById(viewId)).setText(string);
            return this;
        }


        public Builder setResStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public Builder setVisibility2(int viewId, int visibility) {
            view.findViewById(viewId).setVisibility(visibility);
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public CustomDialog build() {
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            return create(Builder.this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(height);
            dest.writeInt(width);
            dest.writeByte((byte) (cancelTouchOut ? 1 : 0));
            dest.writeByte((byte) (isForciblyUpdate ? 1 : 0));
            dest.writeInt(resStyle);
        }
    }


    @Override
    public void dismiss() {
        // getFragmentManager returns null when the fragment is not attached to a manager, so a
        // dismiss before show or after removal does nothing.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window win = getDialog().getWindow();
        // 一定要设置Background，如果不设置，window属性设置无效
        getDialog().setCanceledOnTouchOutside(cancelTouchOut);
        // A forced update turns off cancelling, so only code can close the dialog.
        getDialog().setCancelable(!isForciblyUpdate);
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.setWindowAnimations(resStyle);
        WindowManager.LayoutParams params = win.getAttributes();
        // Unlike CommonDialogFragment, gravity is always centered here.
        params.gravity = Gravity.CENTER;
        if (width > 0 && height > 0) {
            params.height = height;
            params.width = width;
        } else {
            // Without both sizes set, the window wraps its content on both axes.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        win.setAttributes(params);
    }

    public Builder builder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        builder = getArguments().getParcelable(CustomDialog.class.getSimpleName());
        if (builder == null) {
            dismiss();
        }
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        cancelTouchOut = Builder.getCancelTouchOut(builder);
        resStyle = Builder.getResStyle(builder);
        // Returns the view prepared in the Builder; the Builder's setters have already attached
        // click listeners and text to it.
        view = Builder.getView(builder);
        isForciblyUpdate = Builder.getForciblyUpdate(builder);
        bindKeyListener();
        return view;
    }


    private void bindKeyListener() {
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
    }


    /**
     * For the back key, returns isForciblyUpdate, so a forced update consumes it; every other key
     * returns false and gets default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return isForciblyUpdate;// 返回true 屏蔽返回键
        }
        return false;
    }

}
