/*
 * Looks up the row's name, size and time text views once, when the holder is made, so that binding
 * code can set them on each reuse without searching the view tree again.
 */
package mediaholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;

/** A music file row (rmcb_item_music): name, size and update time. */
public class MusicViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final TextView sizeText;
    public final TextView timeText;

    public MusicViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_music_name);
        sizeText = itemView.findViewById(R.id.tv_file_size);
        timeText = itemView.findViewById(R.id.tv_music_time);
    }
}
