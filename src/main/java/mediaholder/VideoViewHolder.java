/*
 * Finds a media cell's thumbnail, duration label and check box once, in the constructor, so that
 * binding code for each position writes to these fields instead of calling findViewById every time
 * the cell is reused.
 */
package mediaholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;

/** A video or picture cell (rmcb_item_video_image_work2): thumbnail, duration and check box. */
public class VideoViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final TextView durationText;
    public final CheckBox checkBox;

    public VideoViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.iv_file_image);
        durationText = itemView.findViewById(R.id.tv_file_duration);
        checkBox = itemView.findViewById(R.id.btn_choice);
    }
}
