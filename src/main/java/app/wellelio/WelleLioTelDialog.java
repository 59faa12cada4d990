/*
 * A bottom dialog listing gas companies of one category and calling the number of the tapped
 * company. The category arrives through the fragment arguments as type, which picks the title and
 * filters the server response. initWidget builds the list, wires taps and the divider, then starts
 * an asynchronous load whose result fills the adapter on the main thread. A company whose phone
 * field holds several numbers opens PickTelDialog as a child dialog instead of dialing directly.
 */
package app.wellelio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseBottomDialog;
import com.dravator.basic.common.http.RetrofitManager;
import app.ui.PermissionUtils;
import io.reactivex.Observer;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyClassificationData;
import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyData;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.HToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import event.list.GasCompanyAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.schedulers.Schedulers;
import api.GasCompanyService;

import java.util.Arrays;
import java.util.List;

public class WelleLioTelDialog extends BaseBottomDialog {

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.priralor_layout_gas_alarm_tel;
    }

    /**
     * Category codes compared with PriraLorGasCompanyClassificationData.getType() when filtering the
     * response. Only these two values set a title.
     */
    public static int TYPE_PIPELINE = 0;
    public static int TYPE_BOTTLED = 1;

    /**
     * Set from the arguments in initBundle; a missing key reads as 0, which is TYPE_PIPELINE.
     */
    public int type;

    public static WelleLioTelDialog newInstance(int type) {
        WelleLioTelDialog dialog = new WelleLioTelDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle !=null){
            type = bundle.getInt("type");
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        TextView tv_title = findViewById(R.id.tv_title);
        // Any value other than the two category codes leaves the title as the layout defines it.
        if (type==TYPE_PIPELINE) {
            tv_title.setText(getString(R.string.priralor_gas_pipeline));
        }else if (type==TYPE_BOTTLED) {
            tv_title.setText(getString(R.string.priralor_bottled_liquefied_gas));
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        RecyclerView rv_tel = findViewById(R.id.rv_tel);
        GasCompanyAdapter adapter = new GasCompanyAdapter();
        rv_tel.setLayoutManager(new LinearLayoutManager(context));
        rv_tel.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PriraLorGasCompanyData item = (PriraLorGasCompanyData) adapter.getData().get(position);
                String phone = item.getPhone();
                // An empty or null phone makes the tap do nothing.
                if (!TextUtils.isEmpty(phone)) {
                    // several numbers separated by a full-width comma: let the user pick one
                    if (phone.split("，").length > 1) {
                        // Example: 111，222 splits into two numbers shown in the picker; a plain
                        // ASCII comma is not a separator, so 111,222 goes down the single-number
                        // path as one string.
                        List<String> list = Arrays.asList(phone.split("，"));
                        // The picker is shown with the child fragment manager, so it belongs to
                        // this dialog.
                        PickTelDialog.newInstance(list).show(getChildFragmentManager());
                    } else {
                        PermissionUtils.requestStoragePermission(getActivity(), "打电话", new PermissionUtils.PermissionCallback() {

                            @Override
                            public void onGranted() {
                                // As in PickTelDialog, the grant is checked again and the tap ends
                                // without dialing if CALL_PHONE is not held.
                                if (ContextCompat.checkSelfPermission(getCallContext(WelleLioTelDialog.this), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                // The call uses the whole phone field, which on this path holds no
                                // full-width comma.
                                PhoneUtils.call(item.getPhone());
                            }

                            @Override
                            public void onDenied(boolean permanentlyDenied) {
                                HToast.show("请开启打电话权限");
                            }

                        }, Manifest.permission.CALL_PHONE);
                    }
                }

            }
        });
        // Guarded so a repeated initWidget on the same list adds no second divider.
        if (rv_tel.getItemDecorationCount() == 0) {
            ItemDivider itemDivider = new ItemDivider
                    .ItemDividerBuilder(context)
                    .setHeight(R.dimen.dimen0_5)
                    .setColor(R.color.theme_small_bg_color)
                    .setListener(new ItemDivider.DividerMarginListener() {
                        @Override
                        public int dividerLeftMargin(int itemPosition, RecyclerView parent) {
                            // Every row gets the same insets, 16dp on the left and 8dp on the
                            // right, converted to pixels with the dialog's context.
                            return DensityUtils.dpToPx(getMarginContext(WelleLioTelDialog.this),16);
                        }

                        @Override
                        public int dividerRightMargin(int itemPosition, RecyclerView parent) {
                            return DensityUtils.dpToPx(getRightMarginContext(WelleLioTelDialog.this),8);
                        }
                    })
                    .build();

            rv_tel.addItemDecoration(itemDivider);
        }

        // The request runs on the io scheduler and delivers on the main thread, so onNext can
        // touch the adapter; the stream is composed with RxLifecycleHelper.bindToContext for this
        // context.
        RetrofitManager.getInstance().create(GasCompanyService.class)
                .load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<List<PriraLorGasCompanyClassificationData>>() {
                    @Override
                    public void onNext(List<PriraLorGasCompanyClassificationData> list) {
                        // Every category whose type matches is applied in turn, so if several
                        // match, the last one with a non-null list is what the adapter shows; a
                        // null response or no match leaves the adapter unchanged.
                        if (list!=null){
                            for (PriraLorGasCompanyClassificationData data : list) {
                                if (data.getType()==getType(WelleLioTelDialog.this)){
                                    if (data.getList()!=null){
                                        adapter.setList(data.getList());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and reported to the user; the list keeps whatever it held before.
                        Log.e("syt", "onError: "+e.toString());
                        HToast.show("加载失败，请稍后重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public GradientDrawable getGradientDrawable() {
        // Radii are pairs in the order top-left, top-right, bottom-right, bottom-left, so only the
        // top two corners are rounded by 12dp.
        GradientDrawable gradientDrawable = new GradientDrawable();
        float radius = DensityUtils.dpToPx(context, 12f);
        gradientDrawable.setCornerRadii(new float[]{radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f});
        // The fill colour follows getBackgroundColorId, white here.
        gradientDrawable.setColor(ContextCompat.getColor(context,getBackgroundColorId()));
        return gradientDrawable;
    }

    /**
     * These static accessors all return the base dialog's context field for use inside the
     * anonymous listeners.
     */
    public static Context getMarginContext(WelleLioTelDialog dialog) {
        return dialog.context;
    }

    public static Context getCallContext(WelleLioTelDialog dialog) {
        return dialog.context;
    }

    public static Context getRightMarginContext(WelleLioTelDialog dialog) {
        return dialog.context;
    }

    /**
     * Read by onNext to compare each category against the requested type.
     */
    public static int getType(WelleLioTelDialog dialog) {
        return dialog.type;
    }
}
