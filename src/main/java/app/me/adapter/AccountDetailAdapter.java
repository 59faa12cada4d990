/*
 * List adapter for account detail rows: each row shows the entry's creation time, description and
 * a signed amount. It has a single view type and a single item layout.
 */
package app.me.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.me.R;

import java.math.BigDecimal;

import app.news.adapter.BaseItemAdapter;

public class AccountDetailAdapter extends BaseItemAdapter<AccountDetailBean, XYBaseViewHolder> {

    public AccountDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindItem(XYBaseViewHolder holder, int position, AccountDetailBean data) {

        TextView tv_intro = holder.getTextView(R.id.tv_intro);
        TextView tv_time = holder.getTextView(R.id.tv_time);
        TextView tv_count = holder.getTextView(R.id.tv_count);
        tv_time.setText(data.getCreateTime());
        tv_intro.setText(data.getInfo());
        // Going through String.valueOf and BigDecimal removes trailing zeros without scientific
        // notation: 12.50 shows as "12.5" and 100.0 shows as "100" rather than "1E+2".
        String amount = new BigDecimal(String.valueOf(data.getAmount())).stripTrailingZeros().toPlainString();
        // Only a flow of exactly 1 gets a plus sign. Every other value, 0 included, is shown as a
        // deduction.
        if (data.getFlow()==1){
            tv_count.setText(String.format("+%s", amount));
        }else {
            tv_count.setText(String.format("-%s", amount));
        }
    }



    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.layout_item_beans_detail;
    }

    @Override
    public int getItemType(int position) {
        // Every row uses type 0, which matches the one layout returned above.
        return 0;
    }
}
