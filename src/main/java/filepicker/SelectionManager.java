package filepicker;

import com.dravator.rmcb.core.filechoose.FileEntity;

import java.util.ArrayList;

/**
 * The files chosen in the file picker, kept across its folders and read by the screen that opened
 * it; maxSelection caps how many may be chosen.
 */
public final class SelectionManager {

    private static final SelectionManager INSTANCE = new SelectionManager();

    public final ArrayList<FileEntity> selectedFiles = new ArrayList<>();

    public int maxSelection = 1;

    private SelectionManager() {
    }

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCount(int maxCount) {
        this.maxSelection = maxCount;
    }
}
