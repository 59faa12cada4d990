/*
 * Shows a white dialog that lists live-sale goods and opens an item's web page when the item is
 * tapped. initWidget runs on the base dialog's inflated rootView. It tints the title, attaches a
 * LiveBusinessAdapter to the RecyclerView, and then fills the adapter with two fixed
 * LiveBusinessData entries built in code. Each entry carries the name, shop, link, image and two
 * price strings that the adapter shows.
 */
package app.dialog3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.live.LiveBusinessData;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialogFragment;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.news.adapter2.LiveBusinessAdapter;
import app.ui.RouteNavigator;

public class LiveBusinessDialog extends BaseDialogFragment {

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_business;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        // The colour comes from a string resource. Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour such as #RRGGBB.
        tvTitle.setTextColor(Color.parseColor(getString(R.string.o2o_theme_color)));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        LiveBusinessAdapter adapter = new LiveBusinessAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                // This reads from the outer adapter instead of the callback argument. The listener
                // is registered on that same adapter, so position indexes the list set at the end
                // of this method.
                LiveBusinessData data = adapter.getItem(position);
                RouteNavigator.openWebUrl(context, data.getUrl());
            }
        });
        recyclerView.setAdapter(adapter);

        LiveBusinessData data = new LiveBusinessData();
        data.setName("今日特惠文具");
        data.setShop("明远书屋");
        data.setUrl("https://market.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=2318&goodsSn=10230323150800002&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data.setPic("https://oss.market.example/goods/6a2121cb35884317a919314031b925c0/2023/03/23/29aee62bc3c84eb5a244a31784ad0158.jpg");
        data.setPrize("0.01");
        data.setPrizeFake("10");

        LiveBusinessData data2 = new LiveBusinessData();
        data2.setName("成人票一张（节假日通用）");
        data2.setShop("青溪景区");
        data2.setUrl("https://market.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=1669&goodsSn=10230112141800003&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data2.setPic("https://oss.market.example/goods/f3c152fadc3a407fa0b494a3cc5c2a56/2023/01/12/f4f5b0ecaedc4467b4259e0aa6e8319d.jpg");
        data2.setPrize("9.0");
        data2.setPrizeFake("30");

        List<LiveBusinessData> mData = new ArrayList<>();
        mData.add(data);
        mData.add(data2);

        // setList replaces the adapter's data with these entries in insertion order, so a tap at
        // position 0 opens the first URL and a tap at position 1 opens the second.
        adapter.setList(mData);
    }

}
