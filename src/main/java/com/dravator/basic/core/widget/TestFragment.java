/*
 * A routed test fragment that shows a title passed in its arguments. newInstance packs param1 and
 * param2 into a Bundle. onCreateView inflates the layout, binds the text view, and then sets
 * param1 as its text when that value is present and non-empty.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseFragment2;

@Route(path = "/core/TestFragment")
public class TestFragment extends BaseFragment2 {

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        bindViews(view);

        // Without arguments, or with an empty param1, the layout's own text is kept.
        if(getArguments() != null){
            //获取参数，并且设置到界面
            String title = getArguments().getString("param1");

            if(!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }
        }
        return view;
    }

    private void bindViews(View view) {
        // Must run before the title is set, because titleView is null until this lookup.
        titleView = view.findViewById(R.id.tv);
    }

    public static TestFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
