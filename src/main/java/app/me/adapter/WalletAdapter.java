/*
 * Wallet summary adapter. Each row is styled and wired by its display name: the balance row shows
 * an amount or an activation pill, the coupon row shows its count, and any other row shows a coin
 * amount. Each click opens the matching web page through RouteNavigator.
 */
package app.me.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.WalletBean;
import com.dravator.basic.me.R;

import java.util.List;

import app.ui.RouteNavigator;

public class WalletAdapter extends BaseQuickAdapter<WalletBean, XYBaseViewHolder> {
    public WalletAdapter(List<WalletBean> list) {
        super(R.layout.item_wallet,list);

    }

    @Override
    public void convert(XYBaseViewHolder helper, WalletBean item) {
        TextView view1 = ((TextView) helper.getView(R.id.tv_money));
        TextView view2 = ((TextView) helper.getView(R.id.tv_content));

        // reset type
        view1.setTextSize(20f);
        // Views are recycled, so the padding and background set for the activation pill are
        // cleared on every bind.
        view1.setPadding(0, 0, 0, 0);
        view1.setBackgroundResource(0);

        view2.setText(item.getName());
        // A null name would throw here, since a switch on a String requires a non-null value.
        switch (item.getName()){
            case "余额":

                // Only pay type 6 shows a balance. "0.00" and "0.0" are both shown as "0", and any
                // other string is shown unchanged.
                if (item.getPayType()==6){
                    if (item.getMoney().equals("0.00") || item.getMoney().equals("0.0")){
                        view1.setText("0");
                    }else {
                        view1.setText(item.getMoney());
                    }


                }else { // 未开通
                    // Non-activated accounts get the smaller text, the padding and the gradient
                    // background that make the value look like a button.
                    view1.setTextSize(12f);
                    view1.setPadding(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(3.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(3.0F));
                    view1.setBackgroundResource(R.drawable.bg_gradient_radius11);
                    view1.setText("去开通");

                }
                // The click goes to the wallet home page in both cases, whether or not the account
                // is activated.
                helper.itemView.setOnClickListener(this::openWalletHome);

                break;

            case "卡券":
                // The money string is shown exactly as received, with no zero handling.
                view1.setText(item.getMoney());
                helper.itemView.setOnClickListener(this::openCouponPage);
                break;

            default:
                // Here "0.0" and "0" collapse to "0". "0.00" is shown unchanged.
                if (item.getMoney().equals("0.0") || item.getMoney().equals("0")){
                    view1.setText("0");
                }else {
                    view1.setText(item.getMoney());
                }



                helper.itemView.setOnClickListener(this::openCoinsPage);
                break;
        }

    }

    /**
     * Opens the wallet home web page full screen with the top view hidden. The View argument only
     * exists to fit the click listener reference.
     */
    public final void openWalletHome(View view) {
        RouteNavigator.openWebUrl(getContext(), "https://market.example/statics/cloud-application-o2o-user-h5/pages/customization/site/wallet/home?hideTopView=1&isFullScreen=1");

    }

    public final void openCouponPage(View view) {
        RouteNavigator.openWebUrl(getContext(), "https://market.example/statics/cloud-application-o2o-user-h5/pages/ucenter/myCoupon/myCouponTypes/?hideTopView=1&isFullScreen=1");

    }

    public final void openCoinsPage(View view) {
        RouteNavigator.openWebUrl(getContext(), "https://activity.example/statics/coins-h5/#/?appId=&hideTopView=1&showstatusbar=0&isFullScreen=1");

    }
}
