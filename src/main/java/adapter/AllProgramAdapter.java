/*
 * Binds each programme row of a single-type list. The small cover is loaded through ImageLoader2
 * from getCover_s, and the title colour is chosen in a fixed order: the theme's playing colour
 * when the item is selected, otherwise a night or day text colour depending on NightModeManager.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.news.adapter.BaseItemAdapter;

/**
 * The "all programmes" popup of a channel page: each programme with its small cover and its
 * name, the selected one in the theme's playing colour (as the programme strip shows them).
 */
public class AllProgramAdapter extends BaseItemAdapter<ProgramBean, XYBaseViewHolder> {

    public AllProgramAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the one layout, so a single view type is enough.
        return 0;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_program;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, ProgramBean item) {
        ImageView logoView = holder.getImageView(R.id.iv_program_logo);
        TextView titleView = holder.getTextView(R.id.tv_program_title);
        ImageLoader2.loadImage(4, holder.getContext(), logoView, item.getCover_s());
        titleView.setText(item.getProgramName());
        // Selection is tested before night mode, so a selected programme shows the playing colour
        // in both modes. Each branch sets a colour, so a recycled row never keeps the colour of
        // the item it showed before.
        if (item.isSelect()) {
            // The theme's colour is a string parsed on every bind; Color.parseColor throws
            // IllegalArgumentException if it cannot read it.
            titleView.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getDetailVoicePlay()));
        } else if (NightModeManager.getInstance().isNightMode()) {
            titleView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_dd));
        } else {
            titleView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_22));
        }
    }
}
