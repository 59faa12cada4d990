/*
 * Runs the app's own Retrofit services, built through RetrofitManager and executed with
 * CallExecutor, against the server that ServerRule starts. Requests addressed to hosts such as
 * news.example reach that server through HostSetting, and the last test checks the rewrite
 * directly. Most tests make synchronous calls and assert on the parsed beans. Some then ask the
 * server what it recorded, such as a sent login code or a read count. The read-count test instead
 * observes an RxJava stream on another scheduler and waits for it to complete.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.api.CallExecutor;
import app.api.MainApi;
import app.api.NewsApi;
import app.json.JsonUtils;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;

import testing.ServerRule;

/** The app's own request code, pointed at the server stand-in by the host setting, gets its data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LocalServerTest {

    /**
     * A non-static rule field gives each test its own ServerRule instance; get() returns the
     * server side that sentCode, reads and room are asked of.
     */
    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    /**
     * Builds a form from alternating keys and values, so form("pid", "x") gives {pid=x}. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its
     * last value.
     */
    private static HashMap<String, String> form(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void siteInfoComesFromTheServerAndIsCached() {
        Context context = RuntimeEnvironment.getApplication();
        // blockingFirst waits for the first emission; the next line reads the name back from
        // LocalDataManager, so fetchSiteInfo must have stored the result by the time that item
        // arrives.
        RequestSiteInfoResult site = SiteConfigHelper.fetchSiteInfo(context, RetrofitManager.getInstance().getRetrofit()).blockingFirst();
        assertEquals("本地新闻", site.getName());
        assertEquals("本地新闻", new LocalDataManager(context).getSiteInfo().getName());
    }

    @Test
    public void theNewsTabListsTheShownChannelsOfItsChannel() {
        MainApi api = RetrofitManager.getInstance().create(MainApi.class);
        // The first foot-list entry of the client template supplies the channel id used as pid
        // below, so the channel assertions depend on the order the server returns that list in.
        AppConfigBean config = CallExecutor.executeRequest(AppConfigBean.class, api.getClientTemplate(form("siteId", "4c5cd7e99fff44a7a54a70bd161e18ac")));
        assertTrue(config.isSuccess());
        String channelId = config.getJson().getFootList().get(0).getChannelId();

        ChannelListResult channels = CallExecutor.executeRequest(ChannelListResult.class, api.getChannelList(form("pid", channelId)));
        List<String> names = new ArrayList<>();
        for (ChannelBean channel : channels.getList()) {
            names.add(channel.getName());
        }
        assertEquals(List.of("头条", "本地", "科技"), names);

        // An unknown pid is answered with a result whose isSuccess is false rather than with an
        // empty list.
        ChannelListResult missing = CallExecutor.executeRequest(ChannelListResult.class, api.getChannelList(form("pid", "no-such")));
        assertFalse(missing.isSuccess());

        // the channel's static json on its content host answers the same children
        ChannelListResult byJson = CallExecutor.executeRequest(ChannelListResult.class,
                api.fetchChannelListCall("https://news.example/json/channel/news.channeljson"));
        // The static json is fetched by an absolute news.example url and reaches the local server
        // only through the host rewrite; its id must equal the pid taken from the template.
        assertEquals(channelId, byJson.getId());
        assertEquals(3, byJson.getList().size());
        assertEquals("toutiao", byJson.getList().get(0).getAlias());
    }

    @Test
    public void loginChecksThePasswordAndTheSessionGivesTheUser() {
        ApiService api = RetrofitManager.getInstance().create(ApiService.class);
        // A wrong password yields an unsuccessful result. The right one returns a us value, which
        // getUserInfoResult then takes as its only form field to find the user.
        LoginResult wrong = CallExecutor.executeRequest(LoginResult.class, api.login(form("phone", "13800000001", "password", "nope")));
        assertFalse(wrong.isSuccess());

        LoginResult ok = CallExecutor.executeRequest(LoginResult.class, api.login(form("phone", "13800000001", "password", "reader123")));
        assertTrue(ok.isSuccess());
        assertEquals("读者小王", ok.getUsername());
        assertNotNull(ok.getUs());

        UserInfoBean me = CallExecutor.executeRequest(UserInfoBean.class, api.getUserInfoResult(form("us", ok.getUs())));
        assertEquals("u1", me.getId());
    }

    @Test
    public void aSentCodeLogsInOnceAndRegistersANewPhone() {
        ApiService api = RetrofitManager.getInstance().create(ApiService.class);
        String phone = "13900000009";
        assertTrue(CallExecutor.executeRequest(CommonResponse.class, api.sendLoginCode(form("phone", phone))).isSuccess());
        // The server keeps the code it sent for each phone; reading it back lets the test log in
        // without receiving a message.
        String code = server.get().sentCode(phone);

        LoginResult first = CallExecutor.executeRequest(LoginResult.class, api.loginOrRegister(form("phone", phone, "code", code)));
        assertTrue(first.isSuccess());
        assertTrue(first.getIsFirstLogin());
        // The same code is sent a second time and must be refused, so a code works once; the first
        // use reports getIsFirstLogin because the phone had not been seen before.
        LoginResult again = CallExecutor.executeRequest(LoginResult.class, api.loginOrRegister(form("phone", phone, "code", code)));
        assertFalse(again.isSuccess());
    }

    @Test
    public void aPostedCommentAndPraiseAreReadBackWithTheArticle() throws Exception {
        NewsApi api = RetrofitManager.getInstance().create(NewsApi.class);
        // A comment without userId is refused, and the later read expects a total of exactly 1, so
        // the refused comment must not have been stored.
        AddCommentResponse anonymous = CallExecutor.executeRequest(AddCommentResponse.class, api.addComment(form("contentId", "101", "txt", "好")));
        assertFalse(anonymous.isSuccess());

        assertTrue(CallExecutor.executeRequest(AddCommentResponse.class,
                api.addComment(form("contentId", "101", "txt", "写得好", "userId", "u1"))).isSuccess());
        assertTrue(CallExecutor.executeRequest(NewsPraiseBean.class, api.addPraise(form("id", "101", "type", "1", "userId", "u1"))).isSuccess());

        CommentListResult comments = CallExecutor.executeRequest(CommentListResult.class, api.fetchFirstCommentList(form("id", "101", "pageNum", "1", "pageSize", "10")));
        assertEquals(1, comments.getTotal());
        assertEquals("写得好", comments.getList().get(0).getTxt());
        assertEquals("读者小王", comments.getList().get(0).getUsername());

        // The detail is read as a raw body and parsed with JsonUtils.fromJsonSafely rather than
        // through executeRequest; its comment count of 1 matches the single stored comment.
        String body = api.fetchContentDetail(form("id", "101", "contentType", "1", "userId", "u1")).execute().body().string();
        ArticleDetailResult detail = JsonUtils.fromJsonSafely(body, ArticleDetailResult.class);
        assertEquals("市区新增三条公交线路", detail.getTitle());
        assertEquals(1, detail.getCommentCount());
        assertEquals(4, detail.getPraiseCount());
    }

    @Test
    public void aReadCountIsRecordedAndTheRequestCompletes() {
        NewsApi api = RetrofitManager.getInstance().create(NewsApi.class);
        // its answer is not read; observed on another thread, as the screens do
        api.recordReadCount(form("id", "101")).observeOn(Schedulers.single()).test()
                .awaitDone(5, TimeUnit.SECONDS).assertNoErrors().assertComplete();
        // Exactly 1 shows the request reached the server once within the five-second wait that
        // awaitDone allows.
        assertEquals(1, server.get().reads("101"));
    }

    @Test
    public void theHostSettingKeepsPathAndQuery() {
        HttpUrl url = HttpUrl.get("https://news.example/json/channel/toutiao/list.json?v=2");
        // The rewrite replaces scheme, host and port with server.url(), which ends in a slash, and
        // keeps path and query. Once the property named by HostSetting.PROPERTY is cleared, apply
        // returns the url unchanged, so the setting is read on every call.
        assertEquals(server.url() + "json/channel/toutiao/list.json?v=2", HostSetting.apply(url).toString());
        System.clearProperty(HostSetting.PROPERTY);
        assertEquals(url, HostSetting.apply(url));
    }
}
