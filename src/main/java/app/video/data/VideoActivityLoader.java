package app.video.data;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.basic.dao.model.response.video.VideoActivityResponse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.api.NewsApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the timed activities (votes, lotteries, sign-ups, links) that the server configures for
 * videos and hands a player those of the video it plays: an activity belongs to a video when its
 * videoUrlMd5 is the MD5 of the video's url, or its videoUrl is that url.
 */
public class VideoActivityLoader {

    /** The activity configuration of all videos (a JSON list under "data"). */
    public static final String ACTIVITY_CONFIG_URL = "https://news.example/json/video/activity.json";

    public interface Callback {
        void onLoaded(List<VideoActivityBean> activities);
    }

    private static volatile VideoActivityLoader instance;

    public static VideoActivityLoader getInstance() {
        if (instance == null) {
            synchronized (VideoActivityLoader.class) {
                if (instance == null) {
                    instance = new VideoActivityLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the configuration and calls back on the main thread with the activities of the
     * video at matchUrl (a new list each time, as the player changes and clears it); nothing is
     * called back when the request fails or no url is given.
     */
    public void loadActivities(String contentId, String matchUrl, Callback callback) {
        if (TextUtils.isEmpty(matchUrl) || callback == null) {
            return;
        }
        final String urlMd5 = md5(matchUrl);
        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchVideoActivity(ACTIVITY_CONFIG_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> callback.onLoaded(match(response, matchUrl, urlMd5)),
                        Throwable::printStackTrace);
    }

    private List<VideoActivityBean> match(VideoActivityResponse response, String matchUrl, String urlMd5) {
        List<VideoActivityBean> result = new ArrayList<>();
        if (response == null || response.getData() == null) {
            return result;
        }
        for (VideoActivityBean bean : response.getData()) {
            if (bean == null) continue;
            if (TextUtils.equals(bean.getVideoUrlMd5(), urlMd5) || TextUtils.equals(bean.getVideoUrl(), matchUrl)) {
                result.add(bean);
            }
        }
        return result;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
