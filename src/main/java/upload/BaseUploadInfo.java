package upload;

/**
 * The base of an upload record of one file (for example {@code OssUploadInfo}, which holds the
 * file's local path, its address once uploaded and the upload task's id).
 */
public class BaseUploadInfo {

    public BaseUploadInfo() {
    }
}
