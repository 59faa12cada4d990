/*
 * Counts how many seconds a user with a full profile stays online each day, and posts
 * OnlineTimeEvent notices when a countdown starts, when the daily limit is reached and on every
 * stop. start resolves the limit in seconds: a locally configured custom minute count if one is
 * set, otherwise the "keepOnLine" task from a remote rule list, otherwise -1, which means no
 * counting. It then ticks once per second through onTick until the loaded plus new seconds reach
 * that limit. Progress is kept per user id in shared preferences as "millis-seconds" and is
 * written every 40 ticks and on stop. For two site variants, start and stop also report a
 * session's start and end times to the server.
 */
package app.session;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.OnlineTimeEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.MainApi;
import app.api.ApiService;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OnlineTimeTracker {

    /**
     * Created lazily by getInstance.
     */
    public static OnlineTimeTracker instance;

    /**
     * 用户每天的在线时长键
     */
    public final String KEY_RECORD_SECOND_MAP = "KEY_RECORD_SECOND_MAP";

    /**
     * -2 means not yet resolved and makes resolveLimit look the limit up. Any other value is
     * passed through unchanged, so after the first resolution later starts reuse the stored limit,
     * including -1, which keeps the countdown from starting.
     */
    public int limitSeconds = -2;

    /**
     * Today's seconds for the current user, including those loaded from storage when start runs.
     */
    public int recordedSeconds;

    /**
     * Subscription of the running countdown; stop disposes it and sets it to null so a later start
     * begins from a clean state.
     */
    public Disposable disposable;

    public OnlineTimeTracker() {}

    public static OnlineTimeTracker getInstance() {
        if (instance == null) {
            synchronized (OnlineTimeTracker.class) {
                instance = new OnlineTimeTracker();
            }
        }
        return instance;
    }

    public void stop() {
        // Only a non-zero count is written.
        if (recordedSeconds != 0) {
            saveRecordedSeconds(recordedSeconds);
        }
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
        EventBus.getDefault().post(new OnlineTimeEvent(limitSeconds, 1));
        if (SiteConfigHelper.isVariantS() || SiteConfigHelper.isVariantW()) {
            long end = System.currentTimeMillis();
            uploadRecord(sessionStart, end);
            // Zeroing sessionStart makes a repeated stop skip the upload, because uploadRecord
            // rejects a start time of 0.
            sessionStart = 0;
            firstRun = false;
        }
    }

    public int getLimitSeconds() {
        return limitSeconds;
    }

    public long sessionStart;
    public long lastStart;
    public long lastEnd;
    public boolean firstRun = true;

    /**
     * Compares the first 10 characters of the current date-time string with the stored
     * "keepOnLine" record's time, and both strings need at least 10 characters or substring
     * throws. A missing record, an empty time or a different date means the limit is not reached;
     * on the same date, any power other than 1 counts as reached.
     */
    public boolean isDailyLimitReached() {
        LocalDataManager myModel = new LocalDataManager(AppUtils.getAppContext());
        AddIntegralResponse localData = myModel.getAddIntegral("keepOnLine");
        if (
            localData == null
            || TextUtils.isEmpty(localData.getTime())
            || !DateUtils2.getCurrentDateTime().substring(0, 10).equals(localData.getTime().substring(0, 10))
        ) {
            return false;
        }
        return localData.getPower() != 1;
    }

    /** 判断是否同一天 */
    public final boolean isSameDay(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return false;
        }
        String saved = DateUtils2.formatDate(Long.parseLong(timestamp));
        String now = DateUtils2.formatDate(System.currentTimeMillis());
        return TextUtils.equals(saved, now);
    }

    /**
     * Clears both the in-memory and the stored count, so the start call that follows loads 0.
     */
    public void reset() {
        recordedSeconds = 0;
        saveRecordedSeconds(0);
        start();
    }

    public void start() {
        // Zeroed before stop so that stop skips its save; the stored count is then read back by
        // loadRecordedSeconds below.
        recordedSeconds = 0;
        stop();
        // stop has already cancelled any earlier ticker, so a user without a phone and an id ends
        // up with no countdown.
        if (!UserManager.getInstance().hasFullProfile()) {
            return;
        }
        if (SiteConfigHelper.isVariantS() || SiteConfigHelper.isVariantW()) {
            if (firstRun) {
                firstRun = false;
            } else {
                // stop later measures the reported session span from this moment.
                sessionStart = System.currentTimeMillis();
                uploadRecord(lastStart, lastEnd);
                lastStart = 0;
                lastEnd = 0;
            }
        }
        // When the limit is already reached, no ticker starts and recordedSeconds stays 0.
        if (isDailyLimitReached()) return;
        recordedSeconds = loadRecordedSeconds();
        // limitSeconds goes through resolveLimit, which may make a network request, and
        // startCountdown then turns the result into a one-second interval or an empty stream.
        // onTick receives the ticks on the main thread.
        disposable = Observable.just(limitSeconds)
                .flatMap(OnlineTimeTracker::resolveLimit)
                .flatMap(this::startCountdown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    /** 执行倒计时 */
    public final Observable<Long> startCountdown(Integer limitSecond) throws Exception {
        this.limitSeconds = limitSecond;
        if (this.limitSeconds >= 0) {
            EventBus.getDefault().post(new OnlineTimeEvent(limitSeconds, 0));
            return Observable.interval(1, 1, TimeUnit.SECONDS);
        } else {
            return Observable.empty();
        }
    }

    /** 计时处理 */
    public final void onTick(Long tick) throws Exception {
        // Whenever DateUtils2.isMidnight reports true for the current time, both the in-memory and
        // the stored count restart from zero before this tick is added.
        if (DateUtils2.isMidnight(System.currentTimeMillis())) {
            recordedSeconds = 0;
            saveRecordedSeconds(0);
        }
        recordedSeconds++;
        // Writes happen at 40, 80, 120 seconds and so on, so up to 39 seconds can be lost if the
        // process ends before stop runs.
        if (recordedSeconds % 40 == 0) {
            saveRecordedSeconds(recordedSeconds);
        }
        // stop saves the final count and disposes the ticker, so no further ticks arrive after the
        // limit.
        if (recordedSeconds >= limitSeconds) {
            AppStatisticUtils.getInstance().trackLaunch();
            EventBus.getDefault().post(new OnlineTimeEvent(limitSeconds, 0));
            stop();
        }
    }

    /** 解析时长限制 */
    public static Observable<Integer> resolveLimit(Integer limitSecond) throws Exception {
        if (limitSecond == -2) {
            int customTime = AppFeatureConfig.getKeepOnlineCustomTime();
            if (customTime <= 0) {
                return RetrofitManager.getInstance()
                        .create(MainApi.class)
                        .fetchIntegralTasks("https://news.example/json/integral/rule.json")
                        .flatMap(OnlineTimeTracker::parseKeepOnlineLimit)
                        .onErrorReturn(OnlineTimeTracker::fallbackLimit);
            } else {
                limitSecond = customTime * 60;
            }
        }
        return Observable.just(limitSecond);
    }

    /** 解析 keepOnLine 在线时长配置 */
    public static Observable<Integer> parseKeepOnlineLimit(IntegralTaskResponse response) throws Exception {
        if (response == null) return Observable.just(-1);
        List<IntegralTaskData> tasks = response.getList();
        if (tasks == null || tasks.isEmpty()) { return Observable.just(-1); }
        for (IntegralTaskData task : tasks) {
            if (TextUtils.equals("keepOnLine", task.getCode()) && task.getPower() == 1) {
                return Observable.just(task.getLimitCount() * 60);
            }
        }
        return Observable.just(-1);
    }

    /** 异常时返回 -1 */
    public static Integer fallbackLimit(Throwable throwable) throws Exception {return -1;}

    /**
     * Stored entries look like "<millis>-360". They yield 360 only when the millis fall on today's
     * date and 0 otherwise, which restarts the count each day. A non-numeric seconds part makes
     * Integer.parseInt throw.
     */
    public int loadRecordedSeconds() {
        Map<String, String> recordMap = SpUtils.getMap(AppUtils.getAppContext(), KEY_RECORD_SECOND_MAP, String.class, String.class);
        if (recordMap == null || recordMap.isEmpty()) { return 0; }
        String record = recordMap.get(UserManager.getInstance().getUserId());
        if (TextUtils.isEmpty(record)) { return 0; }
        String[] parts = record.split("-");
        if (parts.length != 2) { return 0; }
        if (!isSameDay(parts[0])) { return 0; }
        return Integer.parseInt(parts[1]);
    }

    public final void saveRecordedSeconds(int seconds) {
        Map<String, String> recordMap = SpUtils.getMap(AppUtils.getAppContext(), KEY_RECORD_SECOND_MAP, String.class, String.class);
        if (recordMap == null) { recordMap = new LinkedHashMap<>(); }
        // Replaces only this user's entry and keeps the others. The current time is stamped in so
        // that loadRecordedSeconds can tell which day the count belongs to.
        recordMap.put(UserManager.getInstance().getUserId(), System.currentTimeMillis() + "-" + seconds);
        SpUtils.putMap(AppUtils.getAppContext(), KEY_RECORD_SECOND_MAP, recordMap);
    }

    public final void uploadRecord(long startTime, long endTime) {
        // Skips spans that have no start or do not move forward in time. Otherwise the report is
        // sent without waiting for it, and errors are only printed.
        if (startTime <= 0 || startTime >= endTime) return;
        BaseParam params = new BaseParam();
        HashMap<String, String> nonEmptyMap = params.getMapNotNull();
        nonEmptyMap.put("startTime", String.valueOf(startTime));
        nonEmptyMap.put("endTime", String.valueOf(endTime));
        RetrofitManager.getInstance().create(ApiService.class)
                .reportAppUsage(nonEmptyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(BaseResponse baseResponse) {}

                    @Override
                    public void onError(Throwable e) { e.printStackTrace(); }

                    @Override
                    public void onComplete() {}
                });
    }

}
