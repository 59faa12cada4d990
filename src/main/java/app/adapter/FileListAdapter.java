/*
 * Shows a list of FileBean entries in a RecyclerView and picks each row's layout from the file's
 * fileType: 1 is an audio row, 2 a video thumbnail row and 3 a selectable image row. Selection for
 * type-3 rows is kept in selectedPositions, keyed by adapter position, and getSelectedPaths turns
 * it back into file paths. Tapping an audio row opens CreateAudioActivity with the file path, and
 * closes the host when the context is an UploadFileActivity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.dao.model.others.FileBean;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.utils.MediaUtils;
import com.dravator.rmcb.work.activity.CreateAudioActivity;
import com.dravator.rmcb.work.activity.UploadFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mediaholder.MusicViewHolder;
import mediaholder.VideoViewHolder;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FileBean> files;
    public Context context;

    /**
     * Maps adapter position to a selected flag; entries are not shifted, so flags stay on their
     * old positions if files is reordered or shrunk.
     */
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public FileListAdapter(Context context, List<FileBean> files) {
        this.files = files;
        this.context = context;
    }

    public static SelectionListener getSelectionListener(FileListAdapter adapter) {
        return null;
    }

    private boolean isSelected(int position) {
        // SparseBooleanArray.get returns false for positions never stored, so rows start
        // unselected.
        return selectedPositions.get(position);
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public int getItemViewType(int position) {
        // fileType is used directly as the view type; onCreateViewHolder builds holders for the
        // values 1, 2 and 3.
        return getFiles().get(position).fileType;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public List<String> getSelectedPaths() {
        List<String> res = new ArrayList<>();
        // Walks positions in list order, so paths come back in display order; for example,
        // selections at 0 and 2 of three files yield those two paths in that order.
        for (int i = 0; i < files.size(); i++) {
            if (isSelected(i)) {
                res.add(files.get(i).filePath);
            }
        }
        return res;
    }

    public final void openAudioEditor(FileBean fileBean, View v) {
        // Rapid repeated taps are dropped so the editor is not launched twice.
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, CreateAudioActivity.class);
        intent.putExtra("FILE_PATH", fileBean.filePath);
        context.startActivity(intent);
        // The upload screen is closed only when it is the host, so the audio editor takes its
        // place on the back stack.
        if (context instanceof UploadFileActivity) {
            ((UploadFileActivity) context).finish();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type, which matches the holder class created for that type
        // in onCreateViewHolder.
        if (holder.getItemViewType() == 1) {
            MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
            final FileBean musicFile = files.get(position);
            musicViewHolder.titleText.setText(musicFile.fileName);
            musicViewHolder.sizeText.setText(MediaUtils.formatFileSize(musicFile.fileSize));
            musicViewHolder.timeText.setText(musicFile.updateTime);
            musicViewHolder.itemView.setOnClickListener(v -> openAudioEditor(musicFile, v));
        } else if (holder.getItemViewType() == 2) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            final FileBean videoFileItem = files.get(position);
            // Video rows hide the checkbox because they are not selectable; image rows below do
            // the opposite and hide the duration.
            videoViewHolder.checkBox.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = videoViewHolder.thumbnail.getLayoutParams();
            // Makes the thumbnail a square a quarter of the screen width; for example, 270 by 270
            // px on a 1080 px wide screen.
            layoutParams.width = ScreenUtils.getScreenWidth(context) / 4;
            layoutParams.height = ScreenUtils.getScreenWidth(context) / 4;
            videoViewHolder.thumbnail.setLayoutParams(layoutParams);
            videoViewHolder.durationText.setText(MediaUtils.formatDuration(videoFileItem.duration));
            Glide.with(context)
                    .load(Uri.fromFile(new File(videoFileItem.filePath)))
                    .into(videoViewHolder.thumbnail);
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils2.isFastDoubleClick()) {
                        return;
                    }
                }
            });
        } else if (holder.getItemViewType() == 3) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            final FileBean videoFileItem = files.get(position);
            videoViewHolder.durationText.setVisibility(View.GONE);
            // The checkbox is reset from selectedPositions on every bind, so a recycled holder
            // does not show another row's state.
            videoViewHolder.checkBox.setChecked(isSelected(position));

            ViewGroup.LayoutParams layoutParams = videoViewHolder.thumbnail.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(context) / 4;
            layoutParams.height = ScreenUtils.getScreenWidth(context) / 4;
            videoViewHolder.thumbnail.setLayoutParams(layoutParams);
            videoViewHolder.thumbnail.setImageURI(Uri.parse(videoFileItem.filePath));
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils2.isFastDoubleClick()) {
                        // getSelectionListener() always returns null, so only the selection is toggled
                        getSelectionListener(FileListAdapter.this);
                        // Flipping the stored flag and the checkbox together keeps state and view
                        // in step without a rebind; position is the one captured at bind time.
                        boolean selected = !isSelected(position);
                        selectedPositions.put(position, selected);
                        videoViewHolder.checkBox.setChecked(selected);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 2 and 3 share one layout and VideoViewHolder; they differ only in what
        // onBindViewHolder shows and hides.
        if (viewType == 1) {
            return new MusicViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.rmcb_item_music,
                            parent, false));
        } else if (viewType == 2) {
            return new VideoViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.rmcb_item_video_image_work2,
                            parent, false));
        } else if (viewType == 3) {
            return new VideoViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.rmcb_item_video_image_work2,
                            parent, false));
        }
        return null;
    }

    /**
     * Empty marker interface with no methods.
     */
    public interface SelectionListener {}

}
