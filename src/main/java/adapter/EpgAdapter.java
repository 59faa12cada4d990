/*
 * Shows one day's program guide as a list in which each row's look and clickability depend on
 * where the current time falls against the program's start and end times. Binding compares each
 * EPGBean with System.currentTimeMillis(). Future programs are greyed and disabled, and the one
 * airing now is marked live. Past programs are enabled for replay only when canReplay is set.
 * selectedEpg, matched by id, picks the highlighted row. A tap on a row that is not already
 * selected stores it, redraws the whole list and then tells the OnProgramClickListener.
 */
package adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;
import app.util2.StringUtils;

import java.util.List;

public class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.EpgViewHolder> {

    public final List<EPGBean> epgs;
    public final EPGFragment.OnProgramClickListener listener;
    /**
     * When true, programs that have already ended are enabled and labelled for replay; when false,
     * they are greyed and disabled.
     */
    public boolean canReplay;
    /**
     * The program highlighted as playing. It is compared by id, not by reference, and null means
     * none.
     */
    public EPGBean selectedEpg = null;
    /**
     * Set as a side effect of binding a row whose time span contains now, so it holds the last
     * such row bound and stays null until one is bound.
     */
    public EPGBean liveEpg = null;
    /**
     * Captured from the parent in onCreateViewHolder and used for colour lookups while binding.
     */
    public Context context;


    public EpgAdapter(boolean canReplay, List<EPGBean> epgs, EPGFragment.OnProgramClickListener listener) {
        this.epgs = epgs;
        this.listener = listener;
        this.canReplay = canReplay;
    }


    @NonNull
    @Override
    public EpgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_pragram_item, parent, false);
        return new EpgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpgViewHolder holder, int position) {
        EPGBean item = epgs.get(position);
        holder.epg = item;
        // Shows the time span as start-end in 24-hour HH:mm, for example 19:30-20:00.
        holder.timeView.setText(String.format("%s-%s",
                DateUtils2.formatTime(holder.epg.getStartTime(), "HH:mm"),
                DateUtils2.formatTime(holder.epg.getEndTime(), "HH:mm")));
        holder.titleView.setText(StringUtils.nullToEmpty(holder.epg.getTitle()));
        // Status text and icon start hidden on each bind because recycled holders keep the
        // visibility set for the previous program.
        holder.statusView.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.GONE);
        long currentTime = System.currentTimeMillis();
        // The theme colour is an int colour value passed straight to setTextColor and
        // setColorFilter.
        int themeColorRes = AppThemeInstance.getInstance().getThemeColor();
        // Branches are checked in order: a program not yet started, one that started but has not
        // ended (start <= now < end), an ended one when replay is allowed, and otherwise an ended
        // one that cannot be replayed. With now at 20:10, a 20:00-20:30 program lands in the
        // second branch, and a 19:00-19:30 one lands in the third or fourth.
        if (holder.epg.getStartTime() > currentTime) {
            //预约的节目状态
            holder.titleView.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            setTextBold(holder.titleView,false);
            holder.itemView.setEnabled(false);
        } else if (holder.epg.getEndTime() > currentTime) {
            //直播中的节目状态
            if (selectedEpg != null && selectedEpg.getId().equals(holder.epg.getId())) {
                holder.titleView.setTextColor(themeColorRes);
                setTextBold(holder.titleView,true);
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.theme_black));
                setTextBold(holder.titleView,false);
            }
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText("直播中");
            holder.statusView.setTextColor(themeColorRes);
            liveEpg = holder.epg;
            holder.itemView.setEnabled(true);
        } else if (canReplay) {
            //已播出的节目状态，支持回看
            holder.itemView.setEnabled(true);
            // A selected past program shows the "now playing" label with the tinted icon.
            // Unselected past programs show a grey "replay" label and keep the icon hidden.
            if (selectedEpg != null && selectedEpg.getId().equals(holder.epg.getId())) {
                holder.titleView.setTextColor(themeColorRes);
                setTextBold(holder.titleView,true);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusView.setText("正在播放");
                holder.statusView.setTextColor(themeColorRes);
                holder.statusIcon.setColorFilter(themeColorRes);
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.theme_black));
                setTextBold(holder.titleView,false);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("回放");
                holder.statusView.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            }
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            holder.itemView.setEnabled(false);
            setTextBold(holder.titleView,false);
        }
        // The listener captures the bind-time position, which is handed on to the program
        // listener.
        holder.itemView.setOnClickListener(view -> onItemClick(holder,position,view));
    }

    /**
     * Does nothing without a listener, or when the tapped program is already the selected one by
     * id, so repeated taps do not re-notify. Otherwise the selection moves, every row is rebound
     * so the old highlight clears, and only then is the listener told.
     */
    public final void onItemClick(EpgViewHolder holder, int position, View view) {
        if (listener == null) {
            return;
        }
        if (selectedEpg == null || !selectedEpg.getId().equals(holder.epg.getId())) {
            selectedEpg = holder.epg;
            notifyDataSetChanged();
            listener.onItemClick(holder.epg, position);

        }
    }

    @Override
    public int getItemCount() {
        return epgs.size();
    }


    /**
     * Changes the highlight without redrawing or notifying the listener, so the list must be
     * refreshed for the change to show.
     */
    public void setSelectedEpg(EPGBean selectedEpg) {
        this.selectedEpg = selectedEpg;
    }

    public class EpgViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView timeView, titleView, statusView;
        public ImageView statusIcon;
        public EPGBean epg;

        public EpgViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            timeView = itemView.findViewById(R.id.tv_time);
            titleView = itemView.findViewById(R.id.tv_title);
            statusView = itemView.findViewById(R.id.tv_status);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }
    }

    /**
     * Switches synthetic bold on the TextView's paint instead of swapping its typeface.
     */
    public final void setTextBold(TextView textView, boolean isBold) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(isBold);
    }


}
