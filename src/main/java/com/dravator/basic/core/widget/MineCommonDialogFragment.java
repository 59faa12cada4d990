/*
 * A DialogFragment that shows a title and message with cancel and confirm buttons. newInstance
 * stores a Parcelable DialogBuilder in the arguments under the class's simple name. onCreateView
 * inflates the layout and reads the builder back, then bindViews copies its text into the views
 * and wires the buttons. Cancel only dismisses; confirm dismisses and then calls the listener from
 * setOnConfirmListener. The builder lives in the arguments but the listener only in a field, so a
 * fragment recreated by the system keeps its text but has no listener until one is set again.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.core.R;

public class MineCommonDialogFragment extends DialogFragment {
    public interface OnConfirmListener {
        public void onConfirm();
    }


    private View rootView;
    private TextView contentView;
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private DialogBuilder builder;
    private OnConfirmListener listener;

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        titleView = rootView.findViewById(R.id.tv_title);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        confirmView = rootView.findViewById(R.id.tv_confirm);


        // builder must be non-null here, which holds when the fragment comes from newInstance. A
        // null or empty title or content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(builder.getTitle()))
            titleView.setText(builder.getTitle());

        if (!TextUtils.isEmpty(builder.getContent()))
            contentView.setText(builder.getContent());


        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        // dismiss is requested before the callback runs, so the listener is called while the
        // dialog is already closing.
        if (listener != null) listener.onConfirm();
    }


    public static MineCommonDialogFragment newInstance(DialogBuilder builder) {
        MineCommonDialogFragment fragment = new MineCommonDialogFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreateView.
        bundle.putParcelable(MineCommonDialogFragment.class.getSimpleName(), builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The system needs a public no-argument constructor to recreate the fragment; in that case its
     * state comes only from the arguments.
     */
    public MineCommonDialogFragment() {

    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragmen_common_dialog, container, false);


        if (getArguments() != null) {
            builder = getArguments().getParcelable(MineCommonDialogFragment.class.getSimpleName());
        }

        bindViews();

        return rootView;

    }

    public void show(FragmentManager manager) {
        // Uses the class name as the fragment tag.
        show(manager, getClass().getName());
    }


    public static class DialogBuilder implements Parcelable {


        private String title;
        private String content;

        public DialogBuilder() {
        }

        public static DialogBuilder create() {
            return new DialogBuilder();
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The setters return this, so calls can be chained after create().
         */
        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the same order, title then content, that the Parcel
            // constructor reads them; changing one order without the other swaps the fields.
            dest.writeString(this.title);
            dest.writeString(this.content);
        }

        public DialogBuilder(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
        }

        /**
         * Required by the Parcelable contract so getParcelable can rebuild a DialogBuilder from
         * the arguments bundle.
         */
        public static final Parcelable.Creator<DialogBuilder> CREATOR = new Parcelable.Creator<DialogBuilder>() {
            @Override
            public DialogBuilder createFromParcel(Parcel source) {
                return new DialogBuilder(source);
            }

            @Override
            public DialogBuilder[] newArray(int size) {
                return new DialogBuilder[size];
            }
        };
    }
}
