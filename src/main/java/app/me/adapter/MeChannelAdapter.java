/*
 * Binds channel rows with an icon and a name. The row whose link points at the auth page gets a
 * verify badge when the signed-in user's verify state is 1. A partial refresh with the string
 * payload verify shows that badge without reloading the icon.
 */
package app.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.me.R;

import java.util.List;

import app.session.UserManager;

public class MeChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public MeChannelAdapter() {
        super(R.layout.item_me_jxxw);
    }


    @Override
    public void convert(XYBaseViewHolder helper, ChannelBean item) {
        final ImageView imageView = helper.getView(R.id.iv_me);
        TextView textView = helper.getView(R.id.tv_content);
        ImageLoader2.loadImageWithSize(1, imageView.getContext(), imageView,
                item.getIcon(), 0, R.drawable.vc_default_image_1_1);
        textView.setText(item.getName());
        // Text is 12sp under the U2 variant and 14sp otherwise.
        textView.setTextSize(SiteConfigHelper.isVariantU2() ? 12 : 14);
        String linkUrl = item.getLinkUrl();
        // Non-auth rows hide iv_verify, so a holder recycled from the auth row does not keep its
        // badge.
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
            boolean isShow = false;
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            // The badge needs both a user and verify state 1; with no user info it stays hidden.
            if (userInfoBean != null && userInfoBean.getVerifyState() == 1) {
                isShow = true;
            }
            helper.setVisibility(R.id.iv_verify, isShow);
        } else {
            helper.setVisibility(R.id.iv_verify, false);
        }
    }

    @Override
    public void convert(XYBaseViewHolder helper, ChannelBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // With no payloads nothing beyond the base call runs.
        if (payloads.isEmpty()) {
            return;
        }
        for (Object object : payloads) {
            // The verify payload turns the badge on for the auth row without rechecking user info.
            // Other rows are left as they are.
            if (object instanceof String && "verify".equals(object)) {
                String linkUrl = item.getLinkUrl();
                if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
                    helper.setVisibility(R.id.iv_verify, View.VISIBLE);
                }
            }
        }
    }
}
