package cache;

import java.io.File;

/**
 * The app's local data, kept in one directory that is made when the data source is.
 */
public class DataSource {
    public final File directory;

    public DataSource(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }
}
