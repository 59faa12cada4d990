package fileicon;

import static org.junit.Assert.assertEquals;

import com.dravator.rmcb.R;

import org.junit.Test;

/** An attachment in the file list shows the icon of its type, whatever the case of its extension; anything else shows the unknown-file icon. */
public class FileIconsTest {

    @Test
    public void iconFollowsTheExtension() {
        assertEquals(R.drawable.rmcb_file_ic_session_pdf, FileIcons.getFileIcon("Report.PDF"));
        assertEquals(R.drawable.rmcb_file_ic_session_zip, FileIcons.getFileIcon("photos.7z"));
        assertEquals(R.drawable.rmcb_file_ic_session_word, FileIcons.getFileIcon("/sdcard/notes.v2.docx"));
    }

    @Test
    public void noOrUnknownExtensionGivesTheUnknownIcon() {
        assertEquals(R.drawable.rmcb_file_ic_unknow, FileIcons.getFileIcon("README"));
        assertEquals(R.drawable.rmcb_file_ic_unknow, FileIcons.getFileIcon("/sdcard/v1.0/readme"));
        assertEquals(R.drawable.rmcb_file_ic_unknow, FileIcons.getFileIcon("clip.mkv"));
    }
}
