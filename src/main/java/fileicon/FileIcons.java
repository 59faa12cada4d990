/*
 * Maps lowercase file extensions to drawable resource ids in two static tables, one for
 * session-list icons and one for detail icons, both filled once when the class loads. getFileIcon
 * reads only the session table and falls back to a generic icon for any extension that table
 * lacks. Both maps are public and mutable, so entries put in elsewhere at runtime change what
 * later lookups return.
 */
package fileicon;

import androidx.annotation.DrawableRes;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.utils.FileUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件图标
 */
public class FileIcons {

    /**
     * 会话列表的图标
     */
    public static final Map<String, Integer> sessionIcons = new HashMap<>();

    static {
        // Keys are lowercase and several extensions share one icon: xlsx with xls, pptx with ppt,
        // docx with doc, htm with html, 7z with zip, wav and aac with mp3, jpeg with jpg.
        sessionIcons.put("xls", R.drawable.rmcb_file_ic_session_excel);
        sessionIcons.put("ppt", R.drawable.rmcb_file_ic_session_ppt);
        sessionIcons.put("doc", R.drawable.rmcb_file_ic_session_word);
        sessionIcons.put("xlsx", R.drawable.rmcb_file_ic_session_excel);
        sessionIcons.put("pptx", R.drawable.rmcb_file_ic_session_ppt);
        sessionIcons.put("docx", R.drawable.rmcb_file_ic_session_word);
        sessionIcons.put("pdf", R.drawable.rmcb_file_ic_session_pdf);
        sessionIcons.put("html", R.drawable.rmcb_file_ic_session_html);
        sessionIcons.put("htm", R.drawable.rmcb_file_ic_session_html);
        sessionIcons.put("txt", R.drawable.rmcb_file_ic_session_txt);
        sessionIcons.put("rar", R.drawable.rmcb_file_ic_session_rar);
        sessionIcons.put("zip", R.drawable.rmcb_file_ic_session_zip);
        sessionIcons.put("7z", R.drawable.rmcb_file_ic_session_zip);
        sessionIcons.put("mp4", R.drawable.rmcb_file_ic_session_mp4);
        sessionIcons.put("mp3", R.drawable.rmcb_file_ic_session_mp3);
        sessionIcons.put("wav", R.drawable.rmcb_file_ic_session_mp3);
        sessionIcons.put("aac", R.drawable.rmcb_file_ic_session_mp3);
        sessionIcons.put("png", R.drawable.rmcb_file_ic_session_png);
        sessionIcons.put("gif", R.drawable.rmcb_file_ic_session_gif);
        sessionIcons.put("jpg", R.drawable.rmcb_file_ic_session_jpg);
        sessionIcons.put("jpeg", R.drawable.rmcb_file_ic_session_jpg);
    }

    /**
     * Holds the same keys as the session table except wav and aac, so a detail lookup for those
     * two returns null rather than an icon, and code reading this map directly has to handle null.
     */
    public static final Map<String, Integer> detailIcons = new HashMap<>();

    static {
        detailIcons.put("xls", R.drawable.rmcb_file_ic_detail_excel);
        detailIcons.put("ppt", R.drawable.rmcb_file_ic_detail_ppt);
        detailIcons.put("doc", R.drawable.rmcb_file_ic_detail_word);
        detailIcons.put("xlsx", R.drawable.rmcb_file_ic_detail_excel);
        detailIcons.put("pptx", R.drawable.rmcb_file_ic_detail_ppt);
        detailIcons.put("docx", R.drawable.rmcb_file_ic_detail_word);
        detailIcons.put("pdf", R.drawable.rmcb_file_ic_detail_pdf);
        detailIcons.put("html", R.drawable.rmcb_file_ic_detail_html);
        detailIcons.put("htm", R.drawable.rmcb_file_ic_detail_html);
        detailIcons.put("txt", R.drawable.rmcb_file_ic_detail_txt);
        detailIcons.put("rar", R.drawable.rmcb_file_ic_detail_rar);
        detailIcons.put("zip", R.drawable.rmcb_file_ic_detail_zip);
        detailIcons.put("7z", R.drawable.rmcb_file_ic_detail_zip);
        detailIcons.put("mp4", R.drawable.rmcb_file_ic_detail_mp4);
        detailIcons.put("mp3", R.drawable.rmcb_file_ic_detail_mp3);
        detailIcons.put("png", R.drawable.rmcb_file_ic_detail_png);
        detailIcons.put("gif", R.drawable.rmcb_file_ic_detail_gif);
        detailIcons.put("jpg", R.drawable.rmcb_file_ic_detail_jpg);
        detailIcons.put("jpeg", R.drawable.rmcb_file_ic_detail_jpg);
    }

    @DrawableRes
    public static int getFileIcon(String fileName) {
        // The extension is lowercased first because every key is lowercase; for example
        // "Report.PDF" gives "pdf" and so the session pdf icon.
        String ext = FileUtils2.getExtension(fileName).toLowerCase();
        Integer resId = sessionIcons.get(ext);
        // Any extension missing from sessionIcons, including an empty extension string, ends here
        // with the unknown-file icon.
        if (resId == null) {
            return R.drawable.rmcb_file_ic_unknow;
        } else {
            return resId;
        }
    }
}
