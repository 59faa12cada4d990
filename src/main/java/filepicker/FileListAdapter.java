/*
 * Binds each FileEntity to a row, showing a folder icon or a FileIcons type icon picked by file
 * name, and a selected or unselected check image for files only. Taps pass the holder's current
 * adapter position to the OnFileClickListener, which decides what a click means, since the adapter
 * itself changes no selection.
 */
package filepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.filechoose.FileEntity;

import java.io.File;
import java.util.List;

import fileicon.FileIcons;

/**
 * Rows of the file picker (rmcb_item_file_picker): the file's type icon and name; files show a
 * check mark that follows their selection, folders none.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileHolder> {

    private final Context context;
    /**
     * Replaced as a whole by updateData; a null list counts as empty in getItemCount.
     */
    private List<FileEntity> files;
    private OnFileClickListener onFileClickListener;

    public FileListAdapter(Context context, List<FileEntity> files) {
        this.context = context;
        this.files = files;
    }

    /**
     * Does not notify the RecyclerView, so the caller must call a notify method afterwards for the
     * rows to change.
     */
    public void updateData(List<FileEntity> files) {
        this.files = files;
    }

    public void setOnFileClickListener(OnFileClickListener listener) {
        this.onFileClickListener = listener;
    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rmcb_item_file_picker, parent, false);
        return new FileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileHolder holder, int position) {
        FileEntity entry = files.get(position);
        File file = entry.getFile();
        holder.name.setText(file.getName());
        // isDirectory checks the file system at bind time, so a path deleted since the scan is
        // shown as a file row.
        if (file.isDirectory()) {
            holder.type.setImageResource(R.drawable.rmcb_ic_clue_file);
            holder.choose.setVisibility(View.GONE);
        } else {
            holder.type.setImageResource(FileIcons.getFileIcon(file.getName()));
            holder.choose.setVisibility(View.VISIBLE);
            // Shows isSelected as it was at bind time; after the selection changes, the row has to
            // be rebound for the new state to appear.
            holder.choose.setImageResource(entry.isSelected() ? R.drawable.rmcb_ic_channel_checked
                    : R.drawable.rmcb_ic_channel_normal);
        }
        holder.itemView.setOnClickListener(v -> {
            // Read at click time instead of capturing position, so a row shifted by later inserts
            // or removals reports where it is now; NO_POSITION during removal is ignored.
            int at = holder.getBindingAdapterPosition();
            if (onFileClickListener != null && at != RecyclerView.NO_POSITION) {
                onFileClickListener.onFileClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        /**
         * iv_choose is the check mark, iv_type the type icon and tv_name the file name.
         */
        final ImageView choose;
        final ImageView type;
        final TextView name;

        FileHolder(View itemView) {
            super(itemView);
            choose = itemView.findViewById(R.id.iv_choose);
            type = itemView.findViewById(R.id.iv_type);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
