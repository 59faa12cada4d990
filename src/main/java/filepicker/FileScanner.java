/*
 * Turns one folder's filtered listing into FileEntity rows for the picker, with folders before
 * files and each group sorted case-insensitively by name. A row is marked selected when
 * SelectionManager's shared list already contains an equal entry.
 */
package filepicker;

import com.dravator.rmcb.core.filechoose.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Lists one folder for the file picker: folders first, then files, each by name. */
public final class FileScanner {

    private FileScanner() {
    }

    /** An entry is marked selected when the picker already holds it. */
    public static List<FileEntity> scanDirectory(String dirPath, FileFilter filter) {
        List<FileEntity> entries = new ArrayList<>();
        File[] files = new File(dirPath).listFiles(filter);
        // listFiles returns null when the path is not a readable folder, which leaves the result
        // empty.
        if (files == null) {
            return entries;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        List<FileEntity> selected = SelectionManager.getInstance().selectedFiles;
        for (File file : files) {
            FileEntity entry = new FileEntity(file.getAbsolutePath(), file, false);
            // Matching relies on FileEntity.equals against the stored entries, because each entry
            // here is a newly built object.
            entry.setSelected(selected.contains(entry));
            entries.add(entry);
        }
        return entries;
    }
}
