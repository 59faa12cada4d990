package filepicker;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * What the file picker lists: folders, and files whose extension is one of the allowed ones
 * (compared without case). Hidden entries are left out.
 */
public class ExtensionFilter implements FileFilter {

    private final String[] extensions;

    public ExtensionFilter(String[] extensions) {
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        if (file.isHidden() || file.getName().startsWith(".")) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith("." + extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
