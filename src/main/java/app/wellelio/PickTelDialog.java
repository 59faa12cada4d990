/*
 * Shows a bottom dialog listing phone numbers and calls the one the user taps. The numbers travel
 * through the fragment arguments: newInstance stores them under BIND_PHONE, initBundle reads them
 * back into phoneNumbers, and initWidget hands that list to the adapter. A tap asks for CALL_PHONE
 * and dials only once it is granted.
 */
package app.wellelio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseBottomDialog;
import app.ui.PermissionUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.HToast;

import event.list.PhoneAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PickTelDialog extends BaseBottomDialog {

    @Override
    public int getBackgroundColorId() {
        return R.color.trans;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.priralor_layout_pick_tel;
    }

    public List<String> phoneNumbers;

    public static PickTelDialog newInstance(List<String> phoneNumbers) {
        PickTelDialog dialog=new PickTelDialog();
        // The list is copied into an ArrayList because Bundle.putStringArrayList takes only that
        // type; passing null here throws from the copy constructor.
        ArrayList<String> list = new ArrayList<>(phoneNumbers);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("BIND_PHONE",list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With no arguments phoneNumbers stays null, so the adapter is later given null.
        if (bundle !=null){
            ArrayList<String> list = bundle.getStringArrayList("BIND_PHONE");
            this.phoneNumbers = list;
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        RecyclerView rv_tel = findViewById(R.id.rv_tel);
        PhoneAdapter adapter = new PhoneAdapter();
        rv_tel.setLayoutManager(new LinearLayoutManager(context));
        rv_tel.setAdapter(adapter);
        adapter.setList(phoneNumbers);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The number is taken from the adapter's current data at the tapped position
                // rather than from phoneNumbers.
                String phone = (String) adapter.getData().get(position);
                PermissionUtils.requestStoragePermission(getActivity(), "打电话", new PermissionUtils.PermissionCallback() {

                    @Override
                    public void onGranted() {
                        // The grant is checked again here; if CALL_PHONE is still not held, the
                        // tap ends without dialing.
                        if (ContextCompat.checkSelfPermission(getHostContext(PickTelDialog.this), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(phone);
                    }

                    @Override
                    public void onDenied(boolean permanentlyDenied) {
                        HToast.show("请开启打电话权限");
                    }

                }, Manifest.permission.CALL_PHONE);
            }
        });
        // The divider is added only when the list has no decoration yet, so running initWidget
        // again on the same RecyclerView does not stack dividers.
        if (rv_tel.getItemDecorationCount() == 0) {
            ItemDivider itemDivider = new ItemDivider
                    .ItemDividerBuilder(context)
                    .setHeight(R.dimen.dimen0_5)
                    .setColor(R.color.theme_small_bg_color)
                    .build();

            rv_tel.addItemDecoration(itemDivider);
        }
    }

    /**
     * Returns the context field of the base dialog, used for the permission check inside the
     * anonymous callback.
     */
    public static Context getHostContext(PickTelDialog dialog) {
        return dialog.context;
    }
}
