package filepicker;

/** A tap on the row at position of the file picker's list. */
public interface OnFileClickListener {
    void onFileClick(int position);
}
