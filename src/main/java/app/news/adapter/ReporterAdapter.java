/*
 * Shows reporters as clickable cards with a head image and a name, built directly on
 * RecyclerView.Adapter. Each bound row forwards taps to onReporterClick. That method passes the
 * reporter to the listener registered through setOnReporterClickListener, if one is set. The list
 * given to the constructor is held as is, and getItemCount calls size on it, so a null list
 * throws.
 */
package app.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.List;

public class ReporterAdapter extends RecyclerView.Adapter<ReporterAdapter.ReporterViewHolder> {
    public List<ReporterArrBean> reporters;
    /**
     * Optional: taps are dropped while it is null.
     */
    public OnReporterClickListener clickListener;
    public Context context;
    /**
     * Overwritten on each onCreateViewHolder call, so it refers only to the most recently created
     * holder, which is not always the last one bound.
     */
    public ReporterViewHolder lastHolder;

    public ReporterAdapter(Context context, List<ReporterArrBean> reporterArrList) {
        this.reporters = reporterArrList;
        this.context = context;
    }

    public final void onReporterClick(ReporterArrBean reporter, View v) {
        if (clickListener != null) {
            clickListener.onReporterClick(reporter);
        }
    }

    @Override
    public int getItemCount() {
        return reporters.size();
    }

    @Override
    public void onBindViewHolder(ReporterViewHolder holder, final int position) {
        ReporterArrBean reporter = reporters.get(position);
        // The click listener is replaced on every bind, so a recycled row reports the reporter it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            onReporterClick(reporter, v);
        });

        holder.nameText.setText(reporter.getReporterName());
        // Without a head image, reporters with a media id get the media icon and the rest get the
        // generic report icon. When a head image is present, it is loaded with a 50 radius.
        if (TextUtils.isEmpty(reporter.getReporterHeadImg())) {
            holder.headImage.setImageResource(
                    TextUtils.isEmpty(reporter.getReporterMediaId()) ? R.drawable.ic_report : R.mipmap.ic_media_report);
        } else {
            ImageLoader2.loadImageWithRadius(3, context, holder.headImage,
                    reporter.getReporterHeadImg(), 50.0F);
        }
    }

    @Override
    public ReporterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_report, parent, false);
        // The card background is set once, when the view is created, not on each bind.
        convertView.setBackgroundResource(R.drawable.shape_horizontal_video_bg);

        lastHolder = new ReporterViewHolder(convertView);
        return lastHolder;
    }

    public void setOnReporterClickListener(OnReporterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnReporterClickListener {
        void onReporterClick(ReporterArrBean reporterArrBean);
    }

    public static class ReporterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the superclass's itemView field, which it hides by name; it is
         * assigned in the constructor.
         */
        public View itemView;
        public ImageView headImage;
        public TextView nameText;
        public RelativeLayout rootLayout;

        public ReporterViewHolder(View v) {
            super(v);
            itemView = v;
            headImage = v.findViewById(R.id.img_icon);
            nameText = v.findViewById(R.id.tv_name);
            rootLayout = v.findViewById(R.id.ll_root);
        }
    }

}
