/*
 * Answers build and site questions for the app and loads the remote site configuration. The
 * isVariant checks compare one compiled-in key with literals or OR other checks together, so each
 * answer is fixed for the life of a build. Feature switches forward a string key to
 * AppFeatureConfig.bool, and a few helpers delegate to other AppFeatureConfig calls. fetchSiteInfo
 * builds the pipeline that downloads, parses and caches the site config. requestSiteInfo runs that
 * pipeline on an IO thread and hands the result, or the cached copy, to a callback on the main
 * thread. getVodDetailPath picks a detail-screen route from the content type and a style setting.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.google.gson.Gson;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import app.api.MainApi;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

import kotlin.Unit;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
/**
 * Build variant checks: each one compares this build's app key with a known key.
 */
public class SiteConfigHelper {

    /**
     * The only input of every key-based check below. As a compile-time constant it fixes all their
     * answers for the build. Its value equals the literal in isVariantJ2, so isVariantJ2 and
     * isAnyVariant return true here, and every check built only from other literals returns false.
     */
    private static final String APP_KEY = "4c066da1a6a38dcb1dc8faefffddda6d";

    /**
     * TextUtils.equals compares string contents and tolerates null, so each single-key check is a
     * plain match of APP_KEY against one literal. This one is also a term of isAnyVariant.
     */
    public static boolean isVariantA() {
        return TextUtils.equals(APP_KEY, "d11a50e441bffb4f1d006398fc698101");
    }

    /**
     * Also one of the checks ORed by isAnyVariant, so changing its literal can change that result
     * too.
     */
    public static boolean isVariantB() {
        return TextUtils.equals(APP_KEY, "7019e27786bff95bdfba6631e0b93f46");
    }

    public static boolean isVariantC() {
        return TextUtils.equals(APP_KEY, "8a7739243ed61f52b46da305a037f172");
    }

    public static boolean isVariantD() {
        return TextUtils.equals(APP_KEY, "66fee12278b072c6a87341343793743b");
    }

    public static boolean isVariantE() {
        return TextUtils.equals(APP_KEY, "9c3970cbd853bb46d38ef8e622b508ec");
    }

    public static boolean isVariantF() {
        return TextUtils.equals(APP_KEY, "13799ec6090baec2d952971599a77f94");
    }

    public static boolean isVariantG() {
        return TextUtils.equals(APP_KEY, "5c0978a1d1f09c7c3f4b49ec23457b2a");
    }

    public static boolean isVariantH() {
        return TextUtils.equals(APP_KEY, "f5c29c60d08d2246bc1646e3ef9e6860");
    }

    /**
     * Two-key group that is true when K or J matches. The two literals differ, so at most one of
     * them can hold for a given APP_KEY.
     */
    public static boolean isVariantI() {
        return isVariantK() || isVariantJ();
    }

    /**
     * Feeds isVariantI, so changing this literal changes that group as well.
     */
    public static boolean isVariantJ() {
        return TextUtils.equals(APP_KEY, "9e703dd05a708d3c77150a650f6e0e44");
    }

    public static boolean isVariantK() {
        return TextUtils.equals(APP_KEY, "3b963cdebe404278ec8e157d5075629d");
    }

    /**
     * Counted by isAnyVariant.
     */
    public static boolean isVariantL() {
        return TextUtils.equals(APP_KEY, "a4523b648d5ae4ec66fd62472943b1a3");
    }

    /**
     * Counted by isAnyVariant, like isVariantL and isVariantB.
     */
    public static boolean isVariantM() {
        return TextUtils.equals(APP_KEY, "ccef6488e8b881cdafb1d49c4af4fa55");
    }

    /**
     * Q or P. isAnyVariant calls this method rather than isVariantO, so a D1 key does not satisfy
     * isAnyVariant through this group.
     */
    public static boolean isVariantN() {
        return isVariantQ() || isVariantP();
    }

    /**
     * Expands to Q, P or D1 through isVariantN, so a key added to N is added here as well.
     */
    public static boolean isVariantO(){
        return isVariantN() || isVariantD1();
    }

    /**
     * Feeds isVariantN and, through it, isVariantO and isAnyVariant.
     */
    public static boolean isVariantP() {
        return TextUtils.equals(APP_KEY, "8512408cff50417498970739537d1a32");
    }

    public static boolean isVariantQ() {
        return TextUtils.equals(APP_KEY, "a685a846293995a9a6f89077fc0ddad1");
    }

    public static boolean isVariantR() {
        return TextUtils.equals(APP_KEY, "b0e9b1706cd37e7584dab9ea562d5dd6");
    }

    public static boolean isVariantS() {
        return TextUtils.equals(APP_KEY, "22a7d27f3d0d76c4044ac96755912f4e");
    }

    public static boolean isVariantT() {
        return TextUtils.equals(APP_KEY, "36e4dbbcc6173b060405c65681424dc2");
    }

    public static boolean isVariantU() {
        return TextUtils.equals(APP_KEY, "42f7d9d297e3f6af3a1b61bf7eec105c");
    }

    public static boolean isVariantV() {
        return TextUtils.equals(APP_KEY, "df141da3195ac71e06a5fb753fea2e98");
    }

    public static boolean isVariantW() {
        return TextUtils.equals(APP_KEY, "3fd346af19d1d2153eb0e368ebc41dbb");
    }

    /**
     * Either of two literals makes this true, so two keys count as one variant.
     */
    public static boolean isVariantX() {
        return TextUtils.equals(APP_KEY, "c5e9b3a9d229544a722d29e304e3bab7")
                || TextUtils.equals(APP_KEY, "6102cfe658bb44efe36436dd323cc3bf");
    }

    /**
     * Compares with the same literal as isVariantJ1, so the two methods always return the same
     * value.
     */
    public static boolean isVariantY() {
        return TextUtils.equals(APP_KEY, "b24dddf30e1509708ced47750259336e");
    }

    public static boolean isVariantZ() {
        return TextUtils.equals(APP_KEY, "5fb24998fda45679097c4d2726f06727");
    }

    /**
     * B2 or C2. Neither of those is checked directly by isAnyVariant.
     */
    public static boolean isVariantA1() {
        return isVariantB2() || isVariantC2();
    }

    public static boolean isVariantB1() {
        return TextUtils.equals(APP_KEY, "936a71dff07b2b2b90aba41db02971d8");
    }

    public static boolean isVariantB2() {
        return TextUtils.equals(APP_KEY, "6ea2ff495ef741f13c3bdca3b6597473");
    }

    public static boolean isVariantC1() {
        return TextUtils.equals(APP_KEY, "bf0912d4fd8155a4ee2715f7fe1a5328");
    }

    public static boolean isVariantC2() {
        return TextUtils.equals(APP_KEY, "050957fdcdff244c415656f8924b923f");
    }

    /**
     * Feeds isVariantO, isVariantE1 and isVariantF1, so a D1 key turns all three true at once.
     */
    public static boolean isVariantD1() {
        return TextUtils.equals(APP_KEY, "b4933fbb82f70f1828688d7f8369993b");
    }

    public static boolean isVariantD2() {
        return TextUtils.equals(APP_KEY, "0eafd9001a37654420cbd67ab92a5fea");
    }

    /**
     * Either of two literals. Neither literal is reused by any other check in this class.
     */
    public static boolean isVariantD0() {
        return TextUtils.equals(APP_KEY, "de9b18923d70b8277c349c5a4fa3b0d5") || TextUtils.equals(APP_KEY, "5b8132b712137857d86383d9dd14910d");
    }

    /**
     * D1 or T1. T1 is used nowhere else in this class, so it matters only through this group.
     */
    public static boolean isVariantE1() {
        return isVariantD1() || isVariantT1();
    }

    public static boolean isVariantE2() {
        return TextUtils.equals(APP_KEY, "f2dbd617229a2c6fd264a5c57ec836f9");
    }

    /**
     * D1 or L2. Through L2 it is also true for the single key that isVariantX1 checks.
     */
    public static boolean isVariantF1() {
        return isVariantD1() || isVariantL2();
    }

    public static boolean isVariantF2() {
        return TextUtils.equals(APP_KEY, "a1b3cf3995ce6bd2fed6789faa000512");
    }

    public static boolean isVariantG1() {
        return TextUtils.equals(APP_KEY, "ea3af047a016883c0d66f10476cf8a06");
    }

    public static boolean isVariantG2() {
        return TextUtils.equals(APP_KEY, "43f8a9ce3f258ebe2af7bf6c1f304fc1");
    }

    public static boolean isVariantH1() {
        return TextUtils.equals(APP_KEY, "19e925ed6b36cd3b2bb5dfa3af3571c2");
    }

    public static boolean isVariantH2() {
        return TextUtils.equals(APP_KEY, "229160a107ba4397e7186855725df758");
    }

    public static boolean isVariantI1() {
        return TextUtils.equals(APP_KEY, "faf666e31474b3cd98b02f69259be555");
    }

    /**
     * Either of two literals counts as this variant.
     */
    public static boolean isVariantI2() {
        return TextUtils.equals(APP_KEY, "029c8ca3f9dcb80cc3dbd0a3358f81db")
                || TextUtils.equals(APP_KEY, "47d7330955b81173ef1cd4125d69b665")
                ;
    }

    /**
     * Same literal as isVariantY, so the two cannot disagree.
     */
    public static boolean isVariantJ1() {
        return TextUtils.equals(APP_KEY, "b24dddf30e1509708ced47750259336e");
    }

    /**
     * Its literal equals APP_KEY, which makes this the one key check that is true in this build.
     * It is also the last term of isAnyVariant.
     */
    public static boolean isVariantJ2() {
        return TextUtils.equals(APP_KEY, "4c066da1a6a38dcb1dc8faefffddda6d");
    }

    public static boolean isVariantK1() {
        return TextUtils.equals(APP_KEY, "3f5b5b1c1e772a8a48717d95c194226f");
    }

    /**
     * Counted by isAnyVariant.
     */
    public static boolean isVariantK2() {
        return TextUtils.equals(APP_KEY, "0886c02faeda80a61ca323147c0582ea");
    }

    public static boolean isVariantL1() {
        return TextUtils.equals(APP_KEY, "c55693f6e045e33145c92906e1378be2")
                || TextUtils.equals(APP_KEY, "56a32ce0b5fe1d0de1b5b6ce01c47667");
    }

    /**
     * One of its two literals is the one isVariantX1 checks. Whenever X1 is true, L2 and therefore
     * F1 are true too; the reverse does not hold.
     */
    public static boolean isVariantL2() {
        return TextUtils.equals(APP_KEY, "57140971316c2dbf979fc9c776b7e5d6")
                || TextUtils.equals(APP_KEY, "7618de414fb8f8b8825337fdfc3e53a0");
    }

    /**
     * Not a key check: the answer comes from AppFeatureConfig.isRegionalBuild(), so APP_KEY has no
     * bearing on it.
     */
    public static boolean isVariantM1() {
        return AppFeatureConfig.isRegionalBuild();
    }

    public static boolean isVariantM2() {
        return TextUtils.equals(APP_KEY, "22deb570bcdb45bce1ae2b6be0386aa5");
    }

    public static boolean isVariantN1() {
        return TextUtils.equals(APP_KEY, "fc01a19af187e7b202ce4efe70be804c")
                || TextUtils.equals(APP_KEY, "2b7f22b98880b0679ec4d5389d826143");
    }

    public static boolean isVariantN2() {
        return TextUtils.equals(APP_KEY, "af673892c0cac8391f4fa9f1b2a39f5a");
    }

    public static boolean isVariantO1() {
        return TextUtils.equals(APP_KEY, "46258747988d128104e8007a75f45ccc")
                || TextUtils.equals(APP_KEY, "b1ae23699848c5088a97bc11dd3426e3");
    }

    /**
     * Returns false whatever APP_KEY is, so any branch guarded only by this check never runs.
     */
    public static boolean isVariantO2() {
        return false;
    }

    public static boolean isVariantP1() {
        return TextUtils.equals(APP_KEY, "9ec189c90d373e9965c8efa0be2fee4e");
    }

    public static boolean isVariantP2() {
        return TextUtils.equals(APP_KEY, "bc862147aba7fe5516a9a2b29ac082be");
    }

    public static boolean isVariantQ1() {
        return TextUtils.equals(APP_KEY, "c67d680312e1cfe151f45446fcc2c4f7");
    }

    public static boolean isVariantQ2() {
        return TextUtils.equals(APP_KEY, "8290ffb1fa29de44327bc7b71ab086dd");
    }

    public static boolean isVariantR1() {
        return TextUtils.equals(APP_KEY, "8926b3a5ccbef922c13be0d60af0c2a1");
    }

    public static boolean isVariantR2() {
        return TextUtils.equals(APP_KEY, "4ed17ebc852973d82fe85f5a0ce78f4d");
    }

    public static boolean isVariantS1() {
        return TextUtils.equals(APP_KEY, "3cb73448a6ac4cbd730db267c696c314");
    }

    public static boolean isVariantS2() {
        return TextUtils.equals(APP_KEY, "b8ae1d100d8d88442bf7fb823d4f7858");
    }

    public static boolean isVariantT1() {
        return TextUtils.equals(APP_KEY, "b3f7d718225567b784cb2b93e72c6954");
    }

    public static boolean isVariantT2() {
        return TextUtils.equals(APP_KEY, "f699554e64ee3c9d1e0c73b76625d624");
    }

    public static boolean isVariantU1() {
        return TextUtils.equals(APP_KEY, "a4fa1f9df0ac716188e255c3d11aad64");
    }

    /**
     * Together with isVariantA0, decides whether SelectionManager hands back the stored selection.
     * It is false in this build.
     */
    public static boolean isVariantU2() {
        return TextUtils.equals(APP_KEY, "667cce0c4e14590721bf97272bd6eb50");
    }

    public static boolean isVariantV1() {
        return TextUtils.equals(APP_KEY, "e1f79ef9aaa12f7c8755088a6c34dd52")
                || TextUtils.equals(APP_KEY, "3f72496ea3c9e74b08f2f593e590b025");
    }

    /**
     * Counted by isAnyVariant.
     */
    public static boolean isVariantV2() {
        return TextUtils.equals(APP_KEY, "1bfcd352d9be3e2a3b16451328b2a4fc");
    }

    public static boolean isVariantW1() {
        return TextUtils.equals(APP_KEY, "174a69b480468152c1d19b4c8cc61a98");
    }

    public static boolean isVariantW2() {
        return TextUtils.equals(APP_KEY, "df213a2fa47869661a8b74cfef8669b8");
    }

    /**
     * Counted by isAnyVariant.
     */
    public static boolean isVariantZ1() {
        return TextUtils.equals(APP_KEY, "46078b50a73a9823292b3a37ebfb4909");
    }

    public static boolean isVariantZ2() {
        return TextUtils.equals(APP_KEY, "265c3bd31406aaff5aea72d0486928f7") || TextUtils.equals(APP_KEY, "16326ab595e42e799b7c590c3ce297ed");
    }
    /**
     * ORs thirteen checks left to right and stops at the first true one. isVariantN brings in Q
     * and P, but D1 is left out because N rather than O is used. Example: with APP_KEY equal to
     * the isVariantJ2 literal, the first twelve checks are all false and the final isVariantJ2
     * makes the result true.
     */
    public static boolean isAnyVariant() {
        return isVariantC0() || isVariantN() || isVariantY1() || isVariantV1() || isVariantM() || isVariantL()
                || isVariantF2() || isVariantB() || isVariantV2() || isVariantK2() || isVariantA() || isVariantZ1() || isVariantJ2();
    }

    /**
     * Checks one of the two literals of isVariantL2, so X1 implies L2 but not the other way round.
     */
    public static boolean isVariantX1() {
        return TextUtils.equals(APP_KEY, "7618de414fb8f8b8825337fdfc3e53a0");
    }
    /**
     * First term of isAnyVariant, so a C0 key ends that OR immediately.
     */
    public static boolean isVariantC0(){
        return TextUtils.equals(APP_KEY, "3326fc3a4bc62c959b864e1910587572");
    }

    /**
     * With isVariantU2, enables the stored selection in SelectionManager.getSelectedIdOrDefault.
     * It is false in this build.
     */
    public static boolean isVariantA0(){
        return TextUtils.equals(APP_KEY, "b570e9f6080e192673d131fe46a0c70b");
    }

    public static boolean isVariantB0(){
        return TextUtils.equals(APP_KEY, "cb077e3b3d4c54855f84c74cd8d62a21");
    }

    /**
     * Counted by isAnyVariant.
     */
    public static boolean isVariantY1() {
        return TextUtils.equals(APP_KEY, "0dc136bc050b07eea216830de0bf8582");
    }
    /**
     * Returns AppFeatureConfig.isAppSiteType() unchanged. This class keeps no session state of its
     * own.
     */
    public static boolean isSessionActive(){
        return AppFeatureConfig.isAppSiteType();
    }
    /**
     * Subscribes on Schedulers.io() so that the download, parse and disk writes in fetchSiteInfo
     * leave the calling thread. Observes on the main thread so that the callback runs where views
     * may be touched. The callback receives the parsed config, a blank object for an unsuccessful
     * HTTP status, or the cached copy.
     */
    public static void requestSiteInfo(Context context , Function1<RequestSiteInfoResult, Unit> callback){
        // The Disposable passed to onSubscribe is not kept, so nothing here can cancel the request
        // once it starts.
        fetchSiteInfo(context,RetrofitManager.getInstance().getRetrofit()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RequestSiteInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RequestSiteInfoResult siteInfoResult) {
                // Runs on the main thread because of observeOn above.
                callback.invoke(siteInfoResult);
            }

            @Override
            public void onError(Throwable e) {
                // fetchSiteInfo already swaps upstream errors for the cached copy, so this second
                // read of the same cache handles failures of that fallback itself. For example,
                // Observable.just rejects a null cache value with a NullPointerException; in that
                // case the callback here receives that same null.
                LocalDataManager localDataManager = new LocalDataManager(context);
                callback.invoke(localDataManager.getSiteInfo());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns a route string, and only two combinations leave the default. Example: contentType 1
     * with television style 1 gives the comment path, and contentType 2 with radio style 1 gives
     * the radio path. contentType 1 with style 0, or contentType 3, falls through to the default.
     */
    public static String getVodDetailPath(int contentType){
        if(contentType == 1){
           if(AppFeatureConfig.getTelevisionVodDetailStyle() == 1){
             return "/rft/RftVodDetailHaveCommentActivity";
           }
        }
        else if(contentType == 2){
            // Each style setting is read only for its own content type, so the radio style never
            // affects type 1 and vice versa.
            if(AppFeatureConfig.getRadioVodDetailStyle() == 1){
                return "/rft/RftRadioVodDetailActivity";
            }
        }
        // Reached for any other content type, and for types 1 and 2 whose style is not 1.
        return "/rft/RftVodDetailActivity";
    }

    /**
     * Loads the site config and caches it locally; on failure the cached copy is used.
     */
    public static Observable<RequestSiteInfoResult> fetchSiteInfo(Context context,Retrofit retrofit) {
        // The map below receives the whole Retrofit Response, so an HTTP error status arrives as a
        // value rather than as an Rx error. Only transport failures and exceptions thrown inside
        // map reach onErrorResumeNext. Retrofit.create builds a new MainApi proxy on every call.
        return retrofit.create(MainApi.class).fetchWrappedBody("https://config.site.example/json/config/site.sitejson")
                .map(new Function<Response<ResponseBody>, RequestSiteInfoResult>() {
                    @Override
                    public RequestSiteInfoResult apply(Response<ResponseBody> response) throws Exception {
                        String body = "";
                        // Returned as-is when the status is unsuccessful or the body is null. It
                        // is a newly built object, not the cached copy, so callers get whatever a
                        // no-argument RequestSiteInfoResult holds.
                        RequestSiteInfoResult result = new RequestSiteInfoResult();
                        if (response.isSuccessful() && response.body() != null) {
                            // ResponseBody.string() reads the whole stream and can be called only
                            // once, so the text is kept in body for both the raw save and the
                            // parse.
                            body = response.body().string();
                            LocalDataManager localDataManager = new LocalDataManager(context);
                            // The raw text is saved before parsing. If Gson then throws on
                            // malformed JSON, the raw string has already been replaced,
                            // saveSiteInfo is skipped, and the error path returns getSiteInfo().
                            localDataManager.saveSiteString(body);
                            // A syntax error throws and sends the chain to onErrorResumeNext. If
                            // Gson yields null, RxJava's map rejects the null with a
                            // NullPointerException, which takes the same fallback.
                            result = new Gson().fromJson(body, RequestSiteInfoResult.class);
                            // Runs only after a parse that did not throw, so the stored object
                            // always comes from this same response.
                            localDataManager.saveSiteInfo(result);
                        }
                        return result;
                    }
                }).onErrorResumeNext(new Function<Throwable, Observable<? extends RequestSiteInfoResult>>() {
                    @Override
                    public Observable<? extends RequestSiteInfoResult> apply(Throwable throwable) throws Exception {
                        // Any error from the request or from map, including the parse failures
                        // above, is replaced by the locally saved site info. Subscribers therefore
                        // normally see a value instead of an error.
                        LocalDataManager localDataManager = new LocalDataManager(context);
                        return Observable.just(localDataManager.getSiteInfo());
                    }
                });
    }

    // ---- site settings of the feed cards: per-build switches in res/raw/app_features.properties ----

    public static boolean isAdaptiveTimeStyle() {
        // Each switch hands AppFeatureConfig.bool a literal equal to its method name. The literal,
        // not the method name, is the key that is looked up, so renaming a method keeps its old
        // key unless the string changes too.
        return AppFeatureConfig.bool("isAdaptiveTimeStyle");
    }

    public static boolean isAliasTabRedirect() {
        return AppFeatureConfig.bool("isAliasTabRedirect");
    }

    /**
     * A separate key from isAlternateTopicStyle; the two styles are read independently.
     */
    public static boolean isAlternateCommonStyle() {
        return AppFeatureConfig.bool("isAlternateCommonStyle");
    }

    public static boolean isAlternateTopicStyle() {
        return AppFeatureConfig.bool("isAlternateTopicStyle");
    }

    public static boolean isAppIconTopicLogo() {
        return AppFeatureConfig.bool("isAppIconTopicLogo");
    }

    public static boolean isBlurCoverEnabled() {
        return AppFeatureConfig.bool("isBlurCoverEnabled");
    }

    /**
     * Independent of isBlurCoverEnabled: the topic background and the cover each read their own
     * key.
     */
    public static boolean isBlurTopicBackground() {
        return AppFeatureConfig.bool("isBlurTopicBackground");
    }

    public static boolean isBorderedTimeline() {
        return AppFeatureConfig.bool("isBorderedTimeline");
    }

    public static boolean isFiveColumnChannelLogo() {
        return AppFeatureConfig.bool("isFiveColumnChannelLogo");
    }

    public static boolean isHideAuthor() {
        return AppFeatureConfig.bool("isHideAuthor");
    }

    public static boolean isJiaXiu() {
        return AppFeatureConfig.bool("isJiaXiu");
    }

    /**
     * Reads the key isJyApp, which is distinct from isJySite in the next section; nothing in this
     * class ties the two together.
     */
    public static boolean isJyApp() {
        return AppFeatureConfig.bool("isJyApp");
    }

    public static boolean isKeepTopicCoverImage() {
        return AppFeatureConfig.bool("isKeepTopicCoverImage");
    }

    public static boolean isLargeCornerStyle() {
        return AppFeatureConfig.bool("isLargeCornerStyle");
    }

    /**
     * A different key from isLargeCornerStyle, so image radius and card corners are read
     * separately.
     */
    public static boolean isLargeImageRadius() {
        return AppFeatureConfig.bool("isLargeImageRadius");
    }

    public static boolean isPlayCountHidden() {
        return AppFeatureConfig.bool("isPlayCountHidden");
    }

    /**
     * Separate from isAdaptiveTimeStyle and useAbsoluteCommentTime. This class does not rank the
     * three time-format keys if more than one of them is true.
     */
    public static boolean isRelativeTimeStyle() {
        return AppFeatureConfig.bool("isRelativeTimeStyle");
    }

    public static boolean isSmallTopicLogo() {
        return AppFeatureConfig.bool("isSmallTopicLogo");
    }

    public static boolean isSourceHidden() {
        return AppFeatureConfig.bool("isSourceHidden");
    }

    /**
     * isSmallTopicLogo, isTintedTopicLogo and isAppIconTopicLogo are three independent keys, and
     * none of them overrides another here.
     */
    public static boolean isTintedTopicLogo() {
        return AppFeatureConfig.bool("isTintedTopicLogo");
    }

    public static boolean isTopicCoverScroll() {
        return AppFeatureConfig.bool("isTopicCoverScroll");
    }

    public static boolean isWideTopNewsSpacing() {
        return AppFeatureConfig.bool("isWideTopNewsSpacing");
    }

    public static boolean isZssm() {
        return AppFeatureConfig.bool("isZssm");
    }

    public static boolean useAbsoluteCommentTime() {
        return AppFeatureConfig.bool("useAbsoluteCommentTime");
    }

    public static boolean useAltDefaultHead() {
        return AppFeatureConfig.bool("useAltDefaultHead");
    }

    public static boolean useFixedVerticalVideoSize() {
        return AppFeatureConfig.bool("useFixedVerticalVideoSize");
    }

    /**
     * Read on its own, apart from isBlurCoverEnabled and the other cover keys.
     */
    public static boolean useRoundedVideoCover() {
        return AppFeatureConfig.bool("useRoundedVideoCover");
    }

    // ---- site checks: per-build switches in res/raw/app_features.properties ----

    public static boolean hasStraitCircle() {
        // Same forwarding pattern as the feed-card switches above. None of these keys is combined
        // with APP_KEY or with the isVariant checks, so a build's key and its switches are set
        // independently.
        return AppFeatureConfig.bool("hasStraitCircle");
    }

    public static boolean hidesEmptyComments() {
        return AppFeatureConfig.bool("hidesEmptyComments");
    }

    public static boolean hidesGalleryLabel() {
        return AppFeatureConfig.bool("hidesGalleryLabel");
    }

    public static boolean isAltColumnSite() {
        return AppFeatureConfig.bool("isAltColumnSite");
    }

    public static boolean isAlternateLeaderTabs() {
        return AppFeatureConfig.bool("isAlternateLeaderTabs");
    }

    public static boolean isAq() {
        return AppFeatureConfig.bool("isAq");
    }

    public static boolean isAuthorCreditSite() {
        return AppFeatureConfig.bool("isAuthorCreditSite");
    }

    public static boolean isBackLinkChannelStyle() {
        return AppFeatureConfig.bool("isBackLinkChannelStyle");
    }

    /**
     * A different key from supportsRadioBackgroundPlay near the end of the class; the two are not
     * linked here.
     */
    public static boolean isBackgroundPlayEnabled() {
        return AppFeatureConfig.bool("isBackgroundPlayEnabled");
    }

    public static boolean isBbsIndicatorShell() {
        return AppFeatureConfig.bool("isBbsIndicatorShell");
    }

    public static boolean isBeiHai() {
        return AppFeatureConfig.bool("isBeiHai");
    }

    public static boolean isBigTitleStyle() {
        return AppFeatureConfig.bool("isBigTitleStyle");
    }

    public static boolean isBindingStreetEnabled() {
        return AppFeatureConfig.bool("isBindingStreetEnabled");
    }

    public static boolean isBlueNavBarSite() {
        return AppFeatureConfig.bool("isBlueNavBarSite");
    }

    public static boolean isBlueTheme() {
        return AppFeatureConfig.bool("isBlueTheme");
    }

    public static boolean isBsgc() {
        return AppFeatureConfig.bool("isBsgc");
    }

    public static boolean isCanKao() {
        return AppFeatureConfig.bool("isCanKao");
    }

    public static boolean isChannelFilterDisabled() {
        return AppFeatureConfig.bool("isChannelFilterDisabled");
    }

    public static boolean isChannelPermissionEnabled() {
        return AppFeatureConfig.bool("isChannelPermissionEnabled");
    }

    public static boolean isCkxxApp() {
        return AppFeatureConfig.bool("isCkxxApp");
    }

    public static boolean isColumnLiveVariant() {
        return AppFeatureConfig.bool("isColumnLiveVariant");
    }

    /**
     * Reads a different key from isCommentAutoRefreshSite just below. The class never ORs them, so
     * each caller sees only the key it asks for.
     */
    public static boolean isCommentAutoRefreshApp() {
        return AppFeatureConfig.bool("isCommentAutoRefreshApp");
    }

    public static boolean isCommentAutoRefreshSite() {
        return AppFeatureConfig.bool("isCommentAutoRefreshSite");
    }

    public static boolean isCompactTabSite() {
        return AppFeatureConfig.bool("isCompactTabSite");
    }

    public static boolean isCqlj() {
        return AppFeatureConfig.bool("isCqlj");
    }

    public static boolean isCustomCoverSite() {
        return AppFeatureConfig.bool("isCustomCoverSite");
    }

    public static boolean isCustomSite() {
        return AppFeatureConfig.bool("isCustomSite");
    }

    public static boolean isDailyTaskHidden() {
        return AppFeatureConfig.bool("isDailyTaskHidden");
    }

    public static boolean isDarkSearchShell() {
        return AppFeatureConfig.bool("isDarkSearchShell");
    }

    public static boolean isDarkTabShell() {
        return AppFeatureConfig.bool("isDarkTabShell");
    }

    /**
     * isDebugMode, isTestEnvironment and isTestMode are three separate keys with no link between
     * them in this class.
     */
    public static boolean isDebugMode() {
        return AppFeatureConfig.bool("isDebugMode");
    }

    public static boolean isDefaultAreaEnabled() {
        return AppFeatureConfig.bool("isDefaultAreaEnabled");
    }

    public static boolean isDefaultWeatherShell() {
        return AppFeatureConfig.bool("isDefaultWeatherShell");
    }

    /**
     * isDg, isDgSite, isDgMediaEnabled and isSearchDgMediaEnabled each read their own key; none of
     * them implies another here.
     */
    public static boolean isDg() {
        return AppFeatureConfig.bool("isDg");
    }

    public static boolean isDgMediaEnabled() {
        return AppFeatureConfig.bool("isDgMediaEnabled");
    }

    public static boolean isDgSite() {
        return AppFeatureConfig.bool("isDgSite");
    }

    public static boolean isEerDuoSi() {
        return AppFeatureConfig.bool("isEerDuoSi");
    }

    /**
     * isEpgHidden and isEpgOnly read separate keys, so both may be true at once; this class does
     * not resolve that case.
     */
    public static boolean isEpgHidden() {
        return AppFeatureConfig.bool("isEpgHidden");
    }

    public static boolean isEpgOnly() {
        return AppFeatureConfig.bool("isEpgOnly");
    }

    public static boolean isExtendedServiceSite() {
        return AppFeatureConfig.bool("isExtendedServiceSite");
    }

    public static boolean isFeedbackListEnabled() {
        return AppFeatureConfig.bool("isFeedbackListEnabled");
    }

    public static boolean isFeedbackToastEnabled() {
        return AppFeatureConfig.bool("isFeedbackToastEnabled");
    }

    public static boolean isFestiveNavDisabled() {
        return AppFeatureConfig.bool("isFestiveNavDisabled");
    }

    public static boolean isFlavorR() {
        return AppFeatureConfig.bool("isFlavorR");
    }

    /**
     * A separate key from isFloatNewsHidden just below; the two are read independently.
     */
    public static boolean isFloatNewsDisabled() {
        return AppFeatureConfig.bool("isFloatNewsDisabled");
    }

    public static boolean isFloatNewsHidden() {
        return AppFeatureConfig.bool("isFloatNewsHidden");
    }

    public static boolean isFnb() {
        return AppFeatureConfig.bool("isFnb");
    }

    public static boolean isFormalismEnabled() {
        return AppFeatureConfig.bool("isFormalismEnabled");
    }

    public static boolean isGovernmentSite() {
        return AppFeatureConfig.bool("isGovernmentSite");
    }

    public static boolean isGradientDisabled() {
        return AppFeatureConfig.bool("isGradientDisabled");
    }

    public static boolean isGreenTheme() {
        return AppFeatureConfig.bool("isGreenTheme");
    }

    public static boolean isGridLayoutSite() {
        return AppFeatureConfig.bool("isGridLayoutSite");
    }

    public static boolean isGsh() {
        return AppFeatureConfig.bool("isGsh");
    }

    public static boolean isHeadlineSite() {
        return AppFeatureConfig.bool("isHeadlineSite");
    }

    public static boolean isHjSite() {
        return AppFeatureConfig.bool("isHjSite");
    }

    public static boolean isHlwd() {
        return AppFeatureConfig.bool("isHlwd");
    }

    public static boolean isHomeServiceSite() {
        return AppFeatureConfig.bool("isHomeServiceSite");
    }

    public static boolean isHotWordsSearchShell() {
        return AppFeatureConfig.bool("isHotWordsSearchShell");
    }

    public static boolean isHotWordsShell() {
        return AppFeatureConfig.bool("isHotWordsShell");
    }

    public static boolean isHouJie() {
        return AppFeatureConfig.bool("isHouJie");
    }

    /**
     * isHuiZhou and isHuiZhouServiceSite are independent keys.
     */
    public static boolean isHuiZhou() {
        return AppFeatureConfig.bool("isHuiZhou");
    }

    public static boolean isHuiZhouServiceSite() {
        return AppFeatureConfig.bool("isHuiZhouServiceSite");
    }

    public static boolean isImEnabled() {
        return AppFeatureConfig.bool("isImEnabled");
    }

    public static boolean isJiYun() {
        return AppFeatureConfig.bool("isJiYun");
    }

    public static boolean isJingMen() {
        return AppFeatureConfig.bool("isJingMen");
    }

    public static boolean isJnh() {
        return AppFeatureConfig.bool("isJnh");
    }

    public static boolean isJxnm() {
        return AppFeatureConfig.bool("isJxnm");
    }

    public static boolean isJxxw2() {
        return AppFeatureConfig.bool("isJxxw2");
    }

    /**
     * Counterpart key to isJyApp in the feed-card section, read on its own.
     */
    public static boolean isJySite() {
        return AppFeatureConfig.bool("isJySite");
    }

    public static boolean isJyqh() {
        return AppFeatureConfig.bool("isJyqh");
    }

    public static boolean isLargeServiceSite() {
        return AppFeatureConfig.bool("isLargeServiceSite");
    }

    public static boolean isLargeSideShareButton() {
        return AppFeatureConfig.bool("isLargeSideShareButton");
    }

    public static boolean isLeaderInfoCentered() {
        return AppFeatureConfig.bool("isLeaderInfoCentered");
    }

    public static boolean isLeaderSpecialSite() {
        return AppFeatureConfig.bool("isLeaderSpecialSite");
    }

    public static boolean isLeaderTitleShown() {
        return AppFeatureConfig.bool("isLeaderTitleShown");
    }

    public static boolean isLightHeaderSite() {
        return AppFeatureConfig.bool("isLightHeaderSite");
    }

    public static boolean isLightTitleBarStyle() {
        return AppFeatureConfig.bool("isLightTitleBarStyle");
    }

    /**
     * The weather-shell keys (default, light, tinted, white, white icon) are each read separately,
     * and nothing here makes them exclusive.
     */
    public static boolean isLightWeatherShell() {
        return AppFeatureConfig.bool("isLightWeatherShell");
    }

    public static boolean isLinkColumnSite() {
        return AppFeatureConfig.bool("isLinkColumnSite");
    }

    public static boolean isLinkedReporterSite() {
        return AppFeatureConfig.bool("isLinkedReporterSite");
    }

    public static boolean isListPlaySite() {
        return AppFeatureConfig.bool("isListPlaySite");
    }

    public static boolean isLocationPreloadEnabled() {
        return AppFeatureConfig.bool("isLocationPreloadEnabled");
    }

    public static boolean isLogoMode() {
        return AppFeatureConfig.bool("isLogoMode");
    }

    public static boolean isMas() {
        return AppFeatureConfig.bool("isMas");
    }

    public static boolean isMediaReporterSite() {
        return AppFeatureConfig.bool("isMediaReporterSite");
    }

    public static boolean isNantaihuhaoSite() {
        return AppFeatureConfig.bool("isNantaihuhaoSite");
    }

    public static boolean isNewsOnlySite() {
        return AppFeatureConfig.bool("isNewsOnlySite");
    }

    public static boolean isNmzx() {
        return AppFeatureConfig.bool("isNmzx");
    }

    public static boolean isNth() {
        return AppFeatureConfig.bool("isNth");
    }

    public static boolean isOnlineSite() {
        return AppFeatureConfig.bool("isOnlineSite");
    }

    public static boolean isOriginalTagHidden() {
        return AppFeatureConfig.bool("isOriginalTagHidden");
    }

    public static boolean isOtherSourceAsChannel() {
        return AppFeatureConfig.bool("isOtherSourceAsChannel");
    }

    public static boolean isPaddedTabShell() {
        return AppFeatureConfig.bool("isPaddedTabShell");
    }

    public static boolean isPartnerCoverSite() {
        return AppFeatureConfig.bool("isPartnerCoverSite");
    }

    public static boolean isPassPortMode() {
        return AppFeatureConfig.bool("isPassPortMode");
    }

    public static boolean isPlaceholderEpgDisabled() {
        return AppFeatureConfig.bool("isPlaceholderEpgDisabled");
    }

    public static boolean isPlainSearchShell() {
        return AppFeatureConfig.bool("isPlainSearchShell");
    }

    public static boolean isPlainTabShell() {
        return AppFeatureConfig.bool("isPlainTabShell");
    }

    /**
     * Read through AppFeatureConfig.bool like every other switch. Nothing in this class writes
     * this key, so the answer is whatever that lookup returns.
     */
    public static boolean isPrivacyAgreed() {
        return AppFeatureConfig.bool("isPrivacyAgreed");
    }

    public static boolean isProductionCreditSite() {
        return AppFeatureConfig.bool("isProductionCreditSite");
    }

    public static boolean isPzh() {
        return AppFeatureConfig.bool("isPzh");
    }

    /**
     * isPzh and isPzhSite are independent keys.
     */
    public static boolean isPzhSite() {
        return AppFeatureConfig.bool("isPzhSite");
    }

    public static boolean isQinLai() {
        return AppFeatureConfig.bool("isQinLai");
    }

    public static boolean isRefreshingCreditSite() {
        return AppFeatureConfig.bool("isRefreshingCreditSite");
    }

    public static boolean isRemoteReporterSite() {
        return AppFeatureConfig.bool("isRemoteReporterSite");
    }

    public static boolean isReporterlessCreditSite() {
        return AppFeatureConfig.bool("isReporterlessCreditSite");
    }

    public static boolean isRftShareSite() {
        return AppFeatureConfig.bool("isRftShareSite");
    }

    public static boolean isRollingHotWordsShell() {
        return AppFeatureConfig.bool("isRollingHotWordsShell");
    }

    public static boolean isSanMen() {
        return AppFeatureConfig.bool("isSanMen");
    }

    public static boolean isScoreHidden() {
        return AppFeatureConfig.bool("isScoreHidden");
    }

    /**
     * Independent of isDgMediaEnabled; search and non-search cases each have their own key.
     */
    public static boolean isSearchDgMediaEnabled() {
        return AppFeatureConfig.bool("isSearchDgMediaEnabled");
    }

    public static boolean isSearchSite() {
        return AppFeatureConfig.bool("isSearchSite");
    }

    public static boolean isSearchVodEnabled() {
        return AppFeatureConfig.bool("isSearchVodEnabled");
    }

    public static boolean isSecondarySearchSite() {
        return AppFeatureConfig.bool("isSecondarySearchSite");
    }

    public static boolean isServiceChannelEnabled() {
        return AppFeatureConfig.bool("isServiceChannelEnabled");
    }

    public static boolean isServiceOnBanner() {
        return AppFeatureConfig.bool("isServiceOnBanner");
    }

    public static boolean isServiceTitleSite() {
        return AppFeatureConfig.bool("isServiceTitleSite");
    }

    public static boolean isSharedCoverSite() {
        return AppFeatureConfig.bool("isSharedCoverSite");
    }

    public static boolean isShortEpgRange() {
        return AppFeatureConfig.bool("isShortEpgRange");
    }

    /**
     * Separate from useAltProgramLayout near the end; showing the tab and choosing its layout are
     * read as two keys.
     */
    public static boolean isShowProgramTab() {
        return AppFeatureConfig.bool("isShowProgramTab");
    }

    public static boolean isShsj() {
        return AppFeatureConfig.bool("isShsj");
    }

    public static boolean isSimpleModeSite() {
        return AppFeatureConfig.bool("isSimpleModeSite");
    }

    public static boolean isSimplifiedLayout() {
        return AppFeatureConfig.bool("isSimplifiedLayout");
    }

    public static boolean isSingleChannelSite() {
        return AppFeatureConfig.bool("isSingleChannelSite");
    }

    public static boolean isSjSite() {
        return AppFeatureConfig.bool("isSjSite");
    }

    public static boolean isSmartInfoReloadEnabled() {
        return AppFeatureConfig.bool("isSmartInfoReloadEnabled");
    }

    public static boolean isSpecialSite() {
        return AppFeatureConfig.bool("isSpecialSite");
    }

    public static boolean isStretchedBannerSite() {
        return AppFeatureConfig.bool("isStretchedBannerSite");
    }

    public static boolean isTabsHidden() {
        return AppFeatureConfig.bool("isTabsHidden");
    }

    public static boolean isTallTabShell() {
        return AppFeatureConfig.bool("isTallTabShell");
    }

    public static boolean isTestEnvironment() {
        return AppFeatureConfig.bool("isTestEnvironment");
    }

    /**
     * Separate from isTestEnvironment just above and from isDebugMode.
     */
    public static boolean isTestMode() {
        return AppFeatureConfig.bool("isTestMode");
    }

    public static boolean isThemeTitleShell() {
        return AppFeatureConfig.bool("isThemeTitleShell");
    }

    public static boolean isThemedHeaderSite() {
        return AppFeatureConfig.bool("isThemedHeaderSite");
    }

    public static boolean isTintedWeatherShell() {
        return AppFeatureConfig.bool("isTintedWeatherShell");
    }

    public static boolean isTopAlignedBannerSite() {
        return AppFeatureConfig.bool("isTopAlignedBannerSite");
    }

    /**
     * One key, read as it stands; no other topic-channel switch exists in this class.
     */
    public static boolean isTopicChannel2Enabled() {
        return AppFeatureConfig.bool("isTopicChannel2Enabled");
    }

    public static boolean isTwoLevelSite() {
        return AppFeatureConfig.bool("isTwoLevelSite");
    }

    public static boolean isTypedReporterSite() {
        return AppFeatureConfig.bool("isTypedReporterSite");
    }

    public static boolean isUpSlideGuidanceEnabled() {
        return AppFeatureConfig.bool("isUpSlideGuidanceEnabled");
    }

    public static boolean isUseNewLiveSearch() {
        return AppFeatureConfig.bool("isUseNewLiveSearch");
    }

    public static boolean isUserDetailSite() {
        return AppFeatureConfig.bool("isUserDetailSite");
    }

    public static boolean isWaxc() {
        return AppFeatureConfig.bool("isWaxc");
    }

    public static boolean isWdxc() {
        return AppFeatureConfig.bool("isWdxc");
    }

    public static boolean isWenzhengPartnerSite() {
        return AppFeatureConfig.bool("isWenzhengPartnerSite");
    }

    public static boolean isWenzhengSearchSite() {
        return AppFeatureConfig.bool("isWenzhengSearchSite");
    }

    public static boolean isWhiteThirdTabSite() {
        return AppFeatureConfig.bool("isWhiteThirdTabSite");
    }

    /**
     * Read apart from isWhiteWeatherShell just below; the icon and the shell each have their own
     * key.
     */
    public static boolean isWhiteWeatherIconShell() {
        return AppFeatureConfig.bool("isWhiteWeatherIconShell");
    }

    public static boolean isWhiteWeatherShell() {
        return AppFeatureConfig.bool("isWhiteWeatherShell");
    }

    public static boolean isWideAddChannelShell() {
        return AppFeatureConfig.bool("isWideAddChannelShell");
    }

    public static boolean isWrapChannelWidth() {
        return AppFeatureConfig.bool("isWrapChannelWidth");
    }

    public static boolean isWxsjz() {
        return AppFeatureConfig.bool("isWxsjz");
    }

    public static boolean isWz() {
        return AppFeatureConfig.bool("isWz");
    }

    public static boolean isXuanChengEnabled() {
        return AppFeatureConfig.bool("isXuanChengEnabled");
    }

    public static boolean isYiWu() {
        return AppFeatureConfig.bool("isYiWu");
    }

    public static boolean isZhuoZhou() {
        return AppFeatureConfig.bool("isZhuoZhou");
    }

    public static boolean isZjj() {
        return AppFeatureConfig.bool("isZjj");
    }

    public static boolean isZw() {
        return AppFeatureConfig.bool("isZw");
    }

    public static boolean isZzgy() {
        return AppFeatureConfig.bool("isZzgy");
    }

    /**
     * The remaining switches follow the same one-key forwarding; their order here has no effect on
     * the result.
     */
    public static boolean playsChannelList() {
        return AppFeatureConfig.bool("playsChannelList");
    }

    public static boolean reloadsCommentsAfterPost() {
        return AppFeatureConfig.bool("reloadsCommentsAfterPost");
    }

    public static boolean shouldHideLogoBackground() {
        return AppFeatureConfig.bool("shouldHideLogoBackground");
    }

    public static boolean showsBottomDivider() {
        return AppFeatureConfig.bool("showsBottomDivider");
    }

    /**
     * The three radio switches (background play, notification, play list) are independent keys.
     */
    public static boolean supportsRadioBackgroundPlay() {
        return AppFeatureConfig.bool("supportsRadioBackgroundPlay");
    }

    public static boolean supportsRadioNotification() {
        return AppFeatureConfig.bool("supportsRadioNotification");
    }

    public static boolean supportsRadioPlayList() {
        return AppFeatureConfig.bool("supportsRadioPlayList");
    }

    public static boolean supportsSafeMode() {
        return AppFeatureConfig.bool("supportsSafeMode");
    }

    public static boolean useAltProgramLayout() {
        return AppFeatureConfig.bool("useAltProgramLayout");
    }

    /**
     * A single key, not derived from any build key or other switch.
     */
    public static boolean useContentsV3() {
        return AppFeatureConfig.bool("useContentsV3");
    }

    public static boolean useWebEpaper() {
        return AppFeatureConfig.bool("useWebEpaper");
    }

    public static boolean useWideNames() {
        return AppFeatureConfig.bool("useWideNames");
    }

    public static boolean usesAlternateElderEdition() {
        return AppFeatureConfig.bool("usesAlternateElderEdition");
    }

    public static boolean usesPrimaryHeader() {
        return AppFeatureConfig.bool("usesPrimaryHeader");
    }

    public static boolean usesStaticVoiceIcon() {
        return AppFeatureConfig.bool("usesStaticVoiceIcon");
    }

    /**
     * usesThemedHeader, usesPrimaryHeader and isThemedHeaderSite are three different keys, and
     * none of them implies another here.
     */
    public static boolean usesThemedHeader() {
        return AppFeatureConfig.bool("usesThemedHeader");
    }
}
