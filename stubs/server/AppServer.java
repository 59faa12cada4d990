package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stands in for the app's own servers (config, content, member APIs and their static JSON hosts),
 * which can't be had: a plain HTTP server on this machine (the JDK's com.sun.net.httpserver) that
 * answers by path, whatever host the app named, from the data folder stubs/server/data (site
 * config, app template with the bottom navigation, channels, news, users). What the app sends
 * (login codes, logins, comments, praise, collects) is kept in memory, so later reads return it.
 *
 * Start it on a free port with {@link #start()}, then point the app at {@link #url()} through the
 * system property network.HostSetting.PROPERTY ("app.server").
 */
public class AppServer {

    public static final int OK = 200;

    final Gson gson = new Gson();
    final File dataDir;
    HttpServer http;
    /** the call rooms' socket (RoomSocket), started and stopped with this server */
    RoomSocket room;

    JsonObject site;
    JsonObject appTemplate;
    JsonObject appConfig;
    JsonObject guide;
    JsonObject splash;
    JsonObject adverts;
    JsonObject weather;
    final java.util.concurrent.atomic.AtomicInteger appOpens = new java.util.concurrent.atomic.AtomicInteger();
    final List<JsonObject> channels = new ArrayList<>();
    final List<JsonObject> news = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    /** community posts (bbsapi), each naming the topics it belongs to under "topicIds" */
    final List<JsonObject> posts = new ArrayList<>();
    /** community topics (topics.json), each in a plate ("plateCode"); its posts name it in "topicIds" */
    final List<JsonObject> topics = new ArrayList<>();
    /** comments on community posts (post-comments.json), each naming its post under "contentId" */
    final List<JsonObject> postComments = new ArrayList<>();
    /** radio/TV: live channels and on-demand programmes (rft.json); "type" 1 is TV, 2 radio */
    final List<JsonObject> rftLive = new ArrayList<>();
    final List<JsonObject> rftPrograms = new ArrayList<>();
    final List<JsonObject> services = new ArrayList<>();
    /** newsroom manuscripts (manuscripts.json): "state" 1 draft .. 5 under review, "submitted" to review */
    final List<JsonObject> manuscripts = new ArrayList<>();
    /** the signed-in user's media certification applications (applications.json), newest first */
    final List<JsonObject> applications = new ArrayList<>();
    /** lives (lives.json): "state" 1 announced, 2 on air, 3 over (playback) */
    final List<JsonObject> lives = new ArrayList<>();
    /** the newspaper's issues, newest first (papers.json) */
    final List<JsonObject> papers = new ArrayList<>();
    /** the push messages sent to every user, newest first (pushes.json) */
    final List<JsonObject> pushes = new ArrayList<>();
    /** short-video posts (paipai.json), newest first: "userId" posted them, "state" 2 under review, 3 published, 5 refused */
    final List<JsonObject> paipai = new ArrayList<>();
    /** the call rooms the newsroom has opened on the audio/video service (rooms.json), each with its users */
    final List<JsonObject> rooms = new ArrayList<>();
    /** questions users put to a media, oldest first */
    final List<JsonObject> askedQuestions = new ArrayList<>();

    /** phone -> the login code last sent to it */
    final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** session token (us) -> user id */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** content id -> its comments, newest last */
    final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** content id -> ids of users who praised it */
    final Map<String, List<String>> praises = new ConcurrentHashMap<>();
    /** user id -> ids of the content they collected */
    final Map<String, List<String>> collects = new ConcurrentHashMap<>();
    /** feedback users sent, newest first */
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Random random = new Random();
    /** the paths answered 404, in the order asked */
    final List<String> notFound = new ArrayList<>();

    /** Route groups kept in files of their own, asked in order before the routes of this file. */
    interface Routes {
        /** The answer for a path (without its leading slash), or null where this group serves nothing. */
        JsonElement answer(String path, Map<String, String> p);
    }

    final List<Routes> routes = new ArrayList<>();
    /** the files uploaded in multipart forms, by the path they are served back at ("uploads/<n>/<file name>") */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    public AppServer(File dataDir) {
        this.dataDir = dataDir;
        routes.add(new MemberRoutes(this));
        routes.add(new CommunityRoutes(this));
        routes.add(new NewsroomRoutes(this));
        routes.add(new LiveSignRoutes(this));
    }

    /** Starts a server on the data folder named by "app.server.data", or stubs/server/data. */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer(new File(System.getProperty("app.server.data", "stubs/server/data")));
        server.start(0);
        return server;
    }

    /** Loads the data folder and listens on 127.0.0.1 at port (0: a free one). */
    public synchronized void start(int port) throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "app-server");
            thread.setDaemon(true);
            return thread;
        }));
        room = new RoomSocket(rooms);
        room.listen();
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (room != null) {
            room.close();
            room = null;
        }
    }

    /** The call rooms' socket, where the room socket URLs the app opens here are sent on. */
    public RoomSocket room() {
        return room;
    }

    /** The server's address, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The questions users put to a media (InputQuestionActivity), oldest first. */
    public List<JsonObject> askedQuestions() {
        synchronized (askedQuestions) {
            return new ArrayList<>(askedQuestions);
        }
    }

    /** The paths this server answered with 404 (it serves nothing there), in the order they were asked. */
    public List<String> notFound() {
        synchronized (notFound) {
            return new ArrayList<>(notFound);
        }
    }

    /** The login code last sent to this phone (what the SMS would have carried), or null. */
    public String sentCode(String phone) {
        return sentCodes.get(phone);
    }

    public static void main(String[] args) throws Exception {
        AppServer server = new AppServer(new File(args.length > 0 ? args[0] : "stubs/server/data"));
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("app server at " + server.url() + " (run the app with -Dapp.server=" + server.url() + ")");
    }

    void load() throws IOException {
        site = readObject("site.json");
        appTemplate = readObject("apptpl.json");
        appConfig = readObject("appconfig.json");
        guide = readObject("guide.json");
        splash = readObject("splash.json");
        adverts = readObject("adverts.json");
        weather = readObject("weather.json");
        channels.clear();
        news.clear();
        users.clear();
        for (JsonElement e : readArray("channels.json")) channels.add(e.getAsJsonObject());
        for (JsonElement e : readArray("news.json")) news.add(e.getAsJsonObject());
        for (JsonElement e : readArray("users.json")) users.add(e.getAsJsonObject());
        posts.clear();
        for (JsonElement e : readArray("posts.json")) posts.add(e.getAsJsonObject());
        topics.clear();
        for (JsonElement e : readArray("topics.json")) topics.add(e.getAsJsonObject());
        postComments.clear();
        for (JsonElement e : readArray("post-comments.json")) postComments.add(e.getAsJsonObject());
        rftLive.clear();
        rftPrograms.clear();
        JsonObject rft = readObject("rft.json");
        for (JsonElement e : rft.getAsJsonArray("live")) rftLive.add(e.getAsJsonObject());
        for (JsonElement e : rft.getAsJsonArray("programs")) rftPrograms.add(e.getAsJsonObject());
        services.clear();
        for (JsonElement e : readArray("services.json")) services.add(e.getAsJsonObject());
        manuscripts.clear();
        for (JsonElement e : readArray("manuscripts.json")) manuscripts.add(e.getAsJsonObject());
        applications.clear();
        for (JsonElement e : readArray("applications.json")) applications.add(e.getAsJsonObject());
        lives.clear();
        for (JsonElement e : readArray("lives.json")) lives.add(e.getAsJsonObject());
        papers.clear();
        for (JsonElement e : readArray("papers.json")) papers.add(e.getAsJsonObject());
        pushes.clear();
        for (JsonElement e : readArray("pushes.json")) pushes.add(e.getAsJsonObject());
        paipai.clear();
        for (JsonElement e : readArray("paipai.json")) paipai.add(e.getAsJsonObject());
        rooms.clear();
        for (JsonElement e : readArray("rooms.json")) rooms.add(e.getAsJsonObject());
        shots.clear();
        for (JsonElement e : readArray("shots.json")) shots.add(e.getAsJsonObject());
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    JsonObject readObject(String name) throws IOException {
        return JsonParser.parseString(read(name)).getAsJsonObject();
    }

    JsonArray readArray(String name) throws IOException {
        return JsonParser.parseString(read(name)).getAsJsonArray();
    }

    // ---- HTTP ----

    void handle(HttpExchange exchange) throws IOException {
        if (room.redirect(exchange)) return;
        // no connection is kept for a next request: a later server of a test may get the same port, and a client
        // that reused a connection of this one would find it closed
        exchange.getResponseHeaders().set("Connection", "close");
        byte[] upload = uploads.get(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
        if (upload != null) {
            String type = java.net.URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, upload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(upload);
            }
            return;
        }
        int code = 200;
        String body;
        try {
            Map<String, String> params = params(exchange);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            JsonElement answer = answer(path, params);
            if (answer == null) {
                code = 404;
                body = gson.toJson(status(404, "not found: " + path));
                synchronized (notFound) {
                    notFound.add(path);
                }
                System.out.println("app server: 404 " + path);
            } else {
                body = gson.toJson(answer);
            }
        } catch (RuntimeException e) {
            code = 500;
            body = gson.toJson(status(500, String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query and url-encoded form fields together; the form wins where both name a key. */
    Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> map = new HashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), map);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            // text parts as fields; a file part is kept in uploads and its field names the path it is served at
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String raw = new String(buffer.toByteArray(), StandardCharsets.ISO_8859_1);
            for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
                if (!name.find()) continue;
                String value = part.substring(head + 4);
                byte[] bytes = (value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value).getBytes(StandardCharsets.ISO_8859_1);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                if (file.find()) {
                    String path = "uploads/" + (uploads.size() + 1) + "/" + new File(file.group(1)).getName();
                    uploads.put(path, bytes);
                    map.merge(name.group(1), path, (a, b) -> a + "," + b);
                } else {
                    map.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else if (type != null && type.contains("json") && text.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                map.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            decode(text, map);
        }
        return map;
    }

    static void decode(String text, Map<String, String> map) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---- routes ----

    /** The answer for a path (without its leading slash), or null for a 404. */
    JsonElement answer(String path, Map<String, String> p) {
        JsonElement roomAnswer = room.answer(path, p);
        if (roomAnswer != null) return roomAnswer;
        for (Routes group : routes) {
            JsonElement answer = group.answer(path, p);
            if (answer != null) return answer;
        }
        switch (path) {
            case "json/config/site.sitejson":
            case "configapi/api/config/site/getSiteInfo":
                return siteInfo();
            case "json/advert/version.advertjson": {
                JsonObject result = status(OK, "success");
                result.addProperty("version", str(adverts, "timeStamp"));
                return result;
            }
            case "json/advert/advert.advertjson":
                return ok(adverts.deepCopy());
            case "auxiliaryapi/api/weather/getNowWeatherByLocation": {
                // the current weather of the station the app is set to (statCode)
                JsonElement now = isEmpty(p.get("statCode")) ? null : weather.get(p.get("statCode"));
                if (now == null) return status(404, "无此站点天气");
                JsonObject result = status(OK, "success");
                result.add("now", now.deepCopy());
                result.addProperty("fxLink", "");
                return result;
            }
            case "operationapi/api/operation/statistics/openApp":
                appOpens.incrementAndGet();
                return status(OK, "success");
            case "configapi/api/config/appTpl/getClienttplData": {
                JsonObject result = status(OK, "success");
                result.add("json", appTemplate.deepCopy());
                return result;
            }
            case "json/AndroidAppConfig.json":
                return appConfig;
            case "json/config/guide.json":
                return guide;
            // the X5 core's config (TbsConfigApi): where to fetch a core and which sites initialise X5 themselves
            case "json/config/tbs.json":
                return data("tbs.json");
            case "json/config/ad.adjson": {
                // the splash ad travels as a JSON string under "data"
                JsonObject result = status(OK, "success");
                result.addProperty("data", gson.toJson(splash));
                return result;
            }
            case "configapi/api/config/channel/getChannelList":
            case "configapi/api/config/channel/getChannelListByCode":
            case "configapi/api/config/channel/getChildChannelListByCode":
            case "configapi/api/config/channel/getAllChildChannelListByCode": {
                JsonObject parent = !isEmpty(p.get("pid")) ? channelById(p.get("pid")) : channelByAlias(p.get("code"));
                return parent == null ? status(404, "栏目不存在") : channelList(parent);
            }
            case "configapi/api/config/channel/getChannelById": {
                JsonObject channel = channelById(p.get("id"));
                return channel == null ? status(404, "栏目不存在") : ok(channel.deepCopy());
            }
            case "contentapi/api/content/getContentList": {
                JsonObject channel = channelById(p.get("channelId"));
                return channel == null ? status(404, "栏目不存在")
                        : newsPage(channel, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20), false);
            }
            case "contentapi/api/content/getChannelAllContents":
            case "contentapi/api/content/search/v2":
            case "contentapi/api/content/search/v3":
                return searchPage(p);
            case "newspaperapi/api/newspaper/getLastPeriodList": {
                JsonObject result = status(OK, "success");
                JsonArray list = new JsonArray();
                for (JsonObject paper : papers) list.add(paper.deepCopy());
                result.add("list", list);
                return result;
            }
            // a newspaper issue's editions and their articles (the newspaper channel's front page)
            case "newspaperapi/api/newspaper/getPeriodInfo":
                return paperPeriod(p);
            case "contentapi/api/video/getVideoList":
                return videoPage(p.get("keyword"), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
            case "contentapi/api/content/getContentListByPublishTime": {
                // the channel's articles newest first, tops not lifted (the flash-news lists)
                JsonObject channel = channelById(p.get("channelId"));
                if (channel == null) return status(404, "栏目不存在");
                List<JsonObject> items = new ArrayList<>(channelNews(channel));
                items.sort(Comparator.comparing((JsonObject n) -> str(n, "publishTime"), Comparator.reverseOrder()));
                return channelPage(channel, items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
            }
            // the style cards of a channel whose config names no style card JSON (NewsFragmentPresenter)
            case "contentapi/api/content/getStyleCardListByChannelIdV2": {
                JsonObject channel = channelById(p.get("channelId"));
                return channel == null ? status(404, "栏目不存在") : styleCards(channel);
            }
            // a topic style card's more page (StyleCardMoreActivity, its NewsFragment) and a short video card's pager
            // (ShortVideoListFragment): the card's articles, paged
            case "contentapi/api/styleCard/getTopicInfo":
            case "contentapi/api/styleCard/getStyleCardContentList":
                return styleCardContents(p);
            case "contentapi/api/content/getCarouselList": {
                JsonObject channel = channelById(p.get("channelId"));
                return channel == null ? status(404, "栏目不存在") : newsPage(channel, 1, 10, true);
            }
            case "ws/getInfo": {
                // the audio/video service (xwmBaseUrl) answers code, message and data
                JsonObject result = new JsonObject();
                for (JsonObject room : rooms) if (str(room, "roomId").equals(p.get("roomId"))) result.add("data", room.deepCopy());
                result.addProperty("code", result.has("data") ? OK : 404);
                result.addProperty("message", result.has("data") ? "success" : "房间不存在");
                return result;
            }
            case "contentapi/api/content/getContentDetail":
                return contentDetail(p);
            case "auxiliaryapi/api/content/getPraisesAndCollect":
                return praisedAndCollected(p);
            case "contentapi/api/content/addPraise":
                return praise(p, true);
            case "contentapi/api/content/delPraise":
                return praise(p, false);
            case "contentapi/api/content/addReadCountByLog":
                reads.merge(String.valueOf(p.get("id")), 1, Integer::sum);
                return status(OK, "success");
            // a label's articles (LabelNewsFragment) and the labels a manuscript may carry (FastManuscriptInfoActivity)
            case "contentapi/api/label/getLabelContentDetailList":
                return labelNews(p);
            case "contentfastapi/content/submit/getContentExtendedInfo":
                return contentLabels();
            // a topic article's group (TopicChannelListFragment)
            case "contentapi/api/topic/getTopicContents":
                return topicGroupPage(p);
            // a report on a content (LiveReportActivity), kept: reports() gives them
            case "supervisionapi/api/supervision/tipOff/addTipOff":
                return addReport(p);
            // votes, surveys and sign-ups (VoteDetailActivity)
            case "voteapi/api/vote/getVote":
                return activity("vote", p.get("voteId"));
            case "surveyapi/api/survey/getSurvey":
                return activity("survey", p.get("surveyId"));
            case "entryapi/api/entry/getEntry":
                return activity("entry", p.get("entryId"));
            case "contentapi/api/content/collect":
                return collect(p, true);
            case "contentapi/api/content/deleteCollect":
                return collect(p, false);
            case "contentapi/api/content/getCollectList":
                return collectList(p);
            case "operationapi/api/operation/feedback/doFeedback":
                return addFeedback(p);
            case "operationapi/api/operation/feedback/list":
                return feedbackList(p);
            case "operationapi/api/operation/push/pushContentList":
                return pushList(p);
            case "contentapi/api/content/addComment":
                return addComment(p);
            case "contentapi/api/content/getFirstCommentList":
                return commentList(p);
            // the replies under a comment (NewsCommentDetailActivity)
            case "contentapi/api/content/getChildCommentList":
                return childComments(p);
            case "contentapi/api/content/getMyCommentList":
                return myComments(p);
            case "mpapi/api/mp/media/getGroupListByCode":
                return mediaGroups();
            case "mpapi/api/mp/media/getGroupMediaListByCode":
                return groupMedia(p);
            case "mpapi/api/mp/media/getMediaList":
                return searchMedia(p);
            case "mpapi/api/mp/media/getMediaInfoV3":
                return mediaInfo(p);
            case "mpapi/api/mp/media/addSubscribe":
                return subscribe(p, true);
            case "mpapi/api/mp/media/delSubscribe":
                return subscribe(p, false);
            case "memberapi/api/member/sendLoginCode":
                return sendLoginCode(p);
            case "memberapi/api/member/doMLogin":
                return login(p);
            case "memberapi/api/member/doMLoginOrRegis":
                return loginByCode(p);
            case "memberapi/api/member/getInfo":
                return userInfo(p);
            case "bbsapi/api/topic/getTopicDetail":
                return topicDetail(p.get("topicId"), currentUser(p));
            // following a topic and publishing a post to it (net.dravator.topics TopicDetailActivity, CreateDynamicsActivity)
            case "bbsapi/api/topic/addAttention":
                return followTopic(p, true);
            case "bbsapi/api/topic/delAttention":
                return followTopic(p, false);
            case "bbsapi/api/content/savePlateContent":
                return savePost(p);
            case "bbsapi/api/topic/getTopicListByPlate":
                return topicsOfPlate(p.get("plateCode"), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
            case "bbsapi/api/content/getContentDetail":
                return postDetail(p.get("contentId"));
            case "bbsapi/api/contentComment/getAllCommentList":
                return postCommentPage(p.get("contentId"), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
            case "bbsapi/api/content/getTopicContentList":
                return topicPosts(p.get("topicId"), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
            case "recom":
                return recommended(p);
            // a video's related contents (VideoDetailActivity): the newest other articles of its channel, itemNumber at most
            case "recommend/relateContentList": {
                JsonObject n = newsById(p.get("contentId"));
                if (n == null) return status(404, "数据已下线或已删除");
                List<JsonObject> related = where(news, "channelId", str(n, "channelId"));
                related.remove(n);
                related.sort(NEWEST);
                return page(related, 1, intOf(p.get("itemNumber"), 5), this::listItem);
            }
            case "sceneapi/api/scene/live/getLiveListByState":
                return livePage(p, null);
            // live bookings (LiveAppointmentFragment): booking and cancelling an announced live, the user's bookings
            case "sceneapi/api/scene/live/doAdvance":
                return advance(p, true);
            case "sceneapi/api/scene/live/cancelAdvance":
                return advance(p, false);
            case "sceneapi/api/scene/live/getMyAdvanceList":
                return currentUser(p) == null ? status(401, "请先登录") : livePage(p, marked(bookings, currentUser(p)));
            case "rftapi/api/rft/getLiveList":
                return rftLiveList(p);
            case "rftapi/api/rft/isChoiceProgramCategory": {
                // a type's programmes are listed by category when they carry one (rft.json "categoryId")
                JsonObject result = status(OK, "success");
                result.addProperty("isCategory", rftCategories(p.get("type")).isEmpty() ? 0 : 1);
                return result;
            }
            case "rftapi/api/rft/getCategoryChoiceProgramList":
                return page(rftCategories(p.get("type")), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 3));
            case "rftapi/api/rft/getUncategoryChoiceProgramList":
                return rftProgramPage(p);
            case "rftapi/api/rft/getProgramVodList":
                return rftVodPage(p);
            case "rftapi/api/rft/getVodInfo":
                return rftVodInfo(p.get("vodId"));
            // a channel's programme guide and its live info (RftLiveDetailActivity, EPGFragment), an episode's comments
            case "rftapi/api/rft/getEpgInfo":
                return epg(p);
            case "rftapi/api/rft/getLiveChannelInfo":
                return liveChannelInfo(p.get("channelId"));
            case "rftapi/api/comment/getVodCommentList":
                return vodComments(p);
            case "rftapi/api/comment/addVodComment":
                return addVodComment(p);
            // a channel's programmes (RftVodListFragment, RftWithOutLiveActivity), a programme's detail, plays of an episode
            case "rftapi/api/rft/getChannelProgramList":
                return page(where(rftPrograms, "channelId", p.get("channelId")), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
            case "rftapi/api/rft/getProgramDetail":
                return programDetail(p.get("programId"));
            case "rftapi/api/rft/addPlayCount":
                reads.merge(String.valueOf(p.get("vodId")), 1, Integer::sum);
                return status(OK, "success");
            // a channel's (or programme's) chat room (RftChatFragment) and posting to it
            case "rftapi/api/rft/getProgramHistoryCommentList":
            case "rftapi/api/rft/getProgramCommentList":
                return chatPage(p);
            case "rftapi/api/rft/doComment":
                return addChat(p);
            case "serviceapi/api/service/getLevelAndServiceList":
                return serviceGroups(p.get("pid"));
            case "serviceapi/api/service/getServiceListByGroupId":
                return servicesOfGroup(p.get("groupId"));
            case "mpapi/api/mp/media/getApplyResultList":
                return page(applications, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
            case "contentfastapi/content/submit/getMyContentList":
                // state 0: every state
                return manuscriptPage(p, "state", "0");
            case "contentfastapi/content/submit/getUnSubmitContentList":
                return manuscriptPage(p, "submitted", "false");
            case "contentfastapi/content/submit/getSubmitContentList":
                return manuscriptPage(p, "submitted", "true");
            // the short-video channel home: the counts of a page of articles
            case "auxiliaryapi/api/read/getStatisticsCountBatch":
                return statisticsCounts(p);
            // politics: the GY politics platform of network.GyQmpRepository
            case "gyqmpapi/api/event/publishList":
            case "gyqmpapi/api/case/stat":
            case "gyqmpapi/api/event/followNum":
                return politics(path, p);
            // the politics screens' licence check (app.member.LoginHelper.init)
            case "gyqmpapi/api/sdk/license":
                return politicsLicense();
            // the member's own politics events (我的问政: submitted, followed)
            case "gyqmpapi/api/event/myPublishList":
            case "gyqmpapi/api/event/myFollowList":
                return memberEvents(path, p);
            // the politics question-submit screen (PriraLorQuestionSubmitActivity): its departments,
            // districts and question types, its uploads and the question, refused to an app without
            // the platform's licence
            case "gyqmpapi/api/dept/tree":
            case "gyqmpapi/api/area/tree":
            case "gyqmpapi/api/question/type":
            case "gyqmpapi/api/file/uploadPhoto":
            case "gyqmpapi/api/file/uploadVideo":
            case "gyqmpapi/api/question/add":
                return politicsUnlicensed();
            // the personal centre's tip-offs (burst) and password change
            case "burstapi/api/burst/saveBurstInfo":
                return saveBurst(p);
            case "burstapi/api/burst/getUserBurstList":
                return userBursts(p);
            case "burstapi/api/burst/getBurstDetail":
                return burstDetail(p);
            case "memberapi/api/member/doChangePass":
                return changePassword(p);
            case "memberapi/api/member/identityAuth":
                return identityAuth(p);
            // a subscribed media's article is the content's detail
            case "mpapi/api/mp/content/getContentDetailV2":
                return contentDetail(p);
            // the personal centre's exams (答题)
            case "dtkapi/third/getExamList":
                return examList(p);
            case "dtkapi/third/getSpecialList": // the special exams (专项答题), all in one list
                return page(where(data("exams.json").getAsJsonArray(), "examType", "4"), 1, Integer.MAX_VALUE);
            case "dtkapi/third/getSampleList": // the exams answered, with their points (答题记录)
                return page(where(data("exams.json").getAsJsonArray(), "isAnswer", "1"), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
            case "shopapi/ulapi/account/accountDetailList":
                return accountDetailList(p);
            case "shopapi/ulapi/coupon/myCoupon":
                return myCoupons(p);
            // the O2O (shop) platform's sign-in token for the signed-in user (a sign-in service: a plain stand-in)
            case "shopapi/api/ryPlatform/getLoginToken":
                return o2oToken(p);
            case "newCoinApi2/clapi/statistics/getStaticsInfo":
                return coinStatistics();
            // the personal centre's town binding (streets, the cottages below them) and a media's question detail
            case "auxiliaryapi/yw/get/town-list":
                return townList(p);
            case "auxiliaryapi/yw/user/bind":
                return bindTown(p);
            case "mpapi/api/mp/question/queryQuestionDetail":
                return questionDetail(p);
            // private letters to a media (SendAndReplyMsgActivity, LeaveMessageFragment, ServicePrivateLettersFragment,
            // PrivateLettersDetailActivity)
            case "mpapi/api/mp/question/createMessage":
                return createLetter(p);
            case "mpapi/api/mp/question/queryMyMessage":
            case "mpapi/api/mp/question/queryMessageByMedia":
                return letterPage(p);
            case "mpapi/api/mp/question/queryMessageDetail":
                return letterDetail(p);
            // an article's reads (NewsPropertiesHelper.updateReadCount)
            case "auxiliaryapi/api/read/getReadCount": {
                JsonObject n = newsById(p.get("id"));
                JsonObject result = field(status(OK, "success"), "id", String.valueOf(p.get("id")));
                result.addProperty("readCount", (n == null ? 0 : intOf(str(n, "initvisitCount"), 0)) + reads.getOrDefault(String.valueOf(p.get("id")), 0));
                return result;
            }
            // the personal centre's tip-off detail (ShotDetailsActivity): the tip-off and its comments
            case "shootapi/api/shoot/getShootDetail":
                return shotDetail(p.get("shootId"));
            case "shootapi/api/shoot/getShootCommentList":
                return shotComments(p);
            // points for a task the signed-in user did (IntegralStatisticServiceImpl.addIntegral)
            case "integralapi/api/integral/event/add":
                return addIntegral(p);
            // the point tasks' rules: as the tasks' config (IntegralTaskHelper, OnlineTimeTracker) and as text (IntegralRuleActivity)
            case "json/integral/rule.json":
                return integralRules(false);
            case "integralapi/api/integral/rule/display":
                return integralRules(true);
            // the pay password's confirmation code (PayValidationCodeLogic)
            case "mpapi/api/mp/reward/sendPayValidCode":
                return sendPayCode(p);
            // the live detail screen (news/live/LiveActivity)
            case "sceneapi/api/scene/live/getLiveDetail":
                return liveDetail(p);
            // the short-video screens (MyPaiListActivity and PaiFragment, PaiPublishActivity): the user's posts, all published posts, deleting, publishing
            case "mpapi/api/mp/paipai/getMyPaiPaiV2":
                return myPaiPai(p);
            case "mpapi/api/mp/content/searchPaiPai":
                return searchPaiPai(p);
            case "mpapi/api/mp/paipai/deleteMyPaiPai":
                return deleteMyPaiPai(p);
            case "mpapi/api/mp/paipai/publishPaiPai":
                return publishPaiPai(p);
            // ShortVideoCommitActivity: the recorded video is uploaded, then saved as a post under review
            case "mpapi/api/mp/paipai/upload/video":
                return uploadPaiPaiVideo(p);
            case "mpapi/api/mp/paipai/createPaiPai":
                return createPaiPai(p);
            // a question put to a media (InputQuestionActivity)
            case "mpapi/api/mp/question/createQuestion":
                return createQuestion(p);
            // the live platform's columns: the full-screen live channel's tabs (LiveFullscreenFragment) and the lives of one
            // column (LiveExplorationShopFragment, VideoLiveListFragment)
            case "liveapi/live/getColumnList":
                return liveColumns();
            case "liveapi/live/getColumnLiveList":
                return liveColumnLives(p);
            // the live platform's home (LiveNewFragment): lives of every column by state, and those it recommends
            case "liveapi/live/getLiveList":
            case "liveapi/live/getRecommendLiveList":
                return platformLives(p, path.endsWith("getRecommendLiveList"));
            // the media video detail (MediaVideoDetailActivity): a media content's first-level comments
            case "mpapi/api/mp/comment/queryFirstCommentList":
                return mediaComments(p);
            case "mpapi/api/mp/comment/addFirstComment":
                return addMediaComment(p);
            // a media's contents (MediaNewsListFragment: by content type, by category) and its questions, the user's questions
            case "mpapi/api/mp/content/getContentListByType":
            case "mpapi/api/mp/content/getContentByCategory":
            case "mpapi/api/mp/media/getMediaContentList":
                return mediaContents(p);
            // collecting media contents (MediaNewsDetailActivity and the like) and the user's collected ones (CollectionMediaFragment)
            case "mpapi/api/mp/content/addCollect":
            case "mpapi/api/mp/content/delCollect":
                return collectMediaContent(p, path.endsWith("addCollect"));
            case "mpapi/api/mp/content/getMyCollectContentList":
                return collectedMediaContents(p);
            // a media group's newest contents (SubscribeNewsFragment, the 最新 tab of a media-category channel)
            case "mpapi/api/mp/content/searchByCode": {
                List<String> ids = new ArrayList<>();
                for (JsonObject g : where(mediaGroupData(), "code", p.get("code"))) for (JsonElement m : g.getAsJsonArray("media")) ids.add(str(m.getAsJsonObject(), "id"));
                return mediaContents(p, ids);
            }
            case "mpapi/api/mp/question/queryQuestionByMedia":
                return questionPage(p, "mediaId", p.get("mediaId"));
            case "mpapi/api/mp/question/queryMyQuestion":
                return currentUser(p) == null ? status(401, "请先登录") : questionPage(p, "userId", currentUser(p));
            // a short video's cover picture (ShortVideoCommitActivity), a tip-off and the user's tip-offs (CreateShotActivity, MyShotListFragment)
            case "mpapi/api/mp/paipai/upload/img":
                return currentUser(p) == null ? status(401, "请先登录") : field(status(OK, "success"), "id", "img/" + shortId() + ".jpg");
            case "shootapi/api/shoot/addShoot":
                return addShot(p);
            case "shootapi/api/shoot/getMyShootList":
                return myShots(p);
            // points: the user's total (also the community's), its detail, today's tasks, the exam home's record
            case "integralapi/api/integral/user/query":
            case "bbsapi/api/user/getPersonalIntegral":
                return personalIntegral(p);
            case "integralapi/api/integral/detail/list":
                return integralLog(p);
            case "integralapi/api/integral/user/completionProgress":
                return integralTasks(p);
            case "dtkapi/third/getDetails":
                return examRecord();
            // leaders (LeaderListFragment, LeaderDetailActivity)
            case "json/leader/type/classification.json":
                return field(status(OK, "success"), "list", data("leaders.json").getAsJsonObject().get("types"));
            case "auxiliaryapi/api/leader/getLeaderList": {
                // type 0 (a leader channel's header) lists the leaders of every type
                JsonArray leaders = data("leaders.json").getAsJsonObject().getAsJsonArray("leaders");
                List<JsonObject> of = new ArrayList<>();
                if ("0".equals(p.get("type"))) leaders.forEach(e -> of.add(e.getAsJsonObject()));
                else of.addAll(where(leaders, "type", p.get("type")));
                return page(of, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
            }
            // the reports on a leader (LeaderNewsFragment): the articles whose field named by "labelCodes" holds "labelVals"
            case "contentapi/api/label/getLabelContentListForApp": {
                List<JsonObject> items = isEmpty(p.get("labelVals")) ? new ArrayList<>() : where(news, String.valueOf(p.get("labelCodes")), p.get("labelVals"));
                items.sort(NEWEST);
                return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 15), this::listItem);
            }
            case "auxiliaryapi/api/leader/getLeaderDetail": {
                List<JsonObject> leader = where(data("leaders.json").getAsJsonObject().getAsJsonArray("leaders"), "id", p.get("leaderId"));
                return leader.isEmpty() ? status(404, "领导不存在") : ok(leader.get(0));
            }
            // media certification (RegisterCertificationActivity, McPersonalFragment, AuthPermissionListFragment)
            case "mpapi/api/mp/media/getAuditStatus":
                return auditStatus();
            case "mpapi/api/mp/media/sendAuthCode":
                return sendLoginCode(p);
            case "mpapi/api/mp/media/verifyPhone":
                return field(status(OK, "success"), "phoneStatus", where(applications, "operatorPhone", p.get("phone")).isEmpty() ? "0" : "1");
            case "ugc/mp/media/area/area.json":
                return data("certification.json").getAsJsonObject().get("areas");
            case "mpapi/api/mp/media/getMediaService":
                return field(status(OK, "success"), "list", data("certification.json").getAsJsonObject().get("services"));
            case "mpapi/api/mp/media/applyMedia":
                return applyMedia(p);
            case "mpapi/api/mp/media/getApplyRecord":
                return applyRecord(p);
            // the mini programs' token for the signed-in member
            case "memberapi/api/thirdCmsUser/getUserInfoMoni": {
                JsonObject user = userByPhoneOrName(p.get("phone"));
                if (user == null || !str(user, "id").equals(currentUser(p))) return status(401, "请先登录");
                return field(status(OK, "success"), "data", newSession(user));
            }
            // the mini-program SDK (net.dravator.miniprogram): the member a token from getUserInfoMoni stands for, the
            // device user number, a version to preview and the behaviour log (miniprograms.json; app.json is a static path)
            case "memberapi/api/thirdCmsUser/loginExchange": {
                String userId = isEmpty(p.get("userInfo")) ? null : sessions.get(p.get("userInfo"));
                return userId == null ? status(401, "请先登录") : ok(publicUser(userById(userId)));
            }
            case "auxiliaryapi/api/deviceNo/getDeviceUserNo":
                return field(status(OK, "success"), "obj", field(new JsonObject(), "id", deviceUserNo(p)));
            case "miniprogramapi/appVersion/previewVersion":
                return miniProgramPreview(p.get("versionId"));
            case "miniprogramlog/behavior":
                synchronized (behaviorLog) {
                    behaviorLog.add(gson.toJsonTree(p).getAsJsonObject());
                }
                return status(OK, "success");
            // the activities shown on a radio/TV channel (RftLiveDetailActivity and the programme pages) and in a live room
            // (LiveActivity): those of activities.json whose "channelIds" or "liveIds" name it
            case "rftapi/api/rft/getCommentActivityList":
                return activitiesOn("channelIds", p.get("channelId"), p);
            case "sceneapi/api/scene/activity/getActivityList":
                return activitiesOn("liveIds", p.get("liveId"), p);
            // the clips (cameos) cut from an episode (RftProgramVodListHorFragment): rft.json "cameos" whose "pid" is the episode
            case "rftapi/api/rft/getCameoList":
                return page(where(data("rft.json").getAsJsonObject().getAsJsonArray("cameos"), "pid", p.get("pid")),
                        intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
            // the signed-in user's comments on media contents (MediaCommentFragment) and the replies to them (ReceivedCommentActivity)
            case "mpapi/api/mp/comment/getMyComment":
                return myMediaComments(p, false);
            case "mpapi/api/mp/comment/getCommentForMe":
                return myMediaComments(p, true);
            // the camera positions of a live of type 2 (LiveActivity): live-reports.json by "liveId", newest first
            case "sceneapi/api/scene/live/getLiveReportList": {
                List<JsonObject> reports = where(data("live-reports.json").getAsJsonArray(), "liveId", p.get("liveId"));
                reports.sort(Comparator.comparing((JsonObject r) -> str(r, "createtime"), Comparator.reverseOrder()));
                return page(reports, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
            }
            // the home's countdowns (FirstNewsFragment): the open activities that count down to a day
            case "json/notice/data.json":
                return notices();
            // the timed activities over videos (VideoActivityLoader): those of activities.json with "videos"
            case "json/video/activity.json":
                return videoActivities();
            // signing out (ModifyInfoActivity, SettingActivity) ends the session named by "us", or without one every session of the user
            case "memberapi/api/member/userSignOut": {
                String user = currentUser(p);
                if (user == null) return status(401, "用户不存在或未登录");
                if (!isEmpty(p.get("us"))) sessions.remove(p.get("us"));
                else sessions.values().removeIf(user::equals);
                return status(OK, "退出成功");
            }
            // at sign-out the reporter's location is withdrawn from the meeting service (a plain stand-in: it keeps none)
            case "meet/ulapi/client/reporter/cancelLocation":
                return isEmpty(p.get("latitude")) || isEmpty(p.get("longitude")) ? status(400, "缺少位置") : status(OK, "已取消定位");
            // the activity and content hosts' clocks (vote, survey and sign-up pages)
            case "voteapi/api/func/getTimestamp":
            case "surveyapi/api/func/getTimestamp":
            case "entryapi/api/func/getTimestamp":
            case "contentapi/api/func/getTimestamp": {
                JsonObject result = status(OK, "success");
                result.addProperty("timestamp", System.currentTimeMillis());
                return result;
            }
            // the home's leader card (FirstNewsFragment): leaders.json "show" names the leaders' type and the card's place
            case "json/leader/show/rule.json":
            case "json/leader/leader.json":
                return leaderCard(path.endsWith("rule.json"));
            // the home's sticky articles (NewsFragmentPresenter): sticky.json, each article as list entries carry it
            case "json/top.json":
                return stickyNews();
            default:
                return staticJson(path);
        }
    }

    // ---- a media content's comments ----

    /**
     * The first-level comments on the media content named by "id" (media-comments.json, by content id,
     * and those posted here), newest first, each with its replies under "list" and their count as "childNum".
     */
    JsonElement mediaComments(Map<String, String> p) {
        JsonObject byContent;
        try {
            byContent = readObject("media-comments.json");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        List<JsonObject> all = new ArrayList<>();
        JsonArray stored = byContent.getAsJsonArray(firstOf(p, "id", "contentId"));
        if (stored != null) {
            for (JsonElement e : stored) {
                JsonObject first = e.getAsJsonObject().deepCopy();
                JsonArray replies = first.has("list") ? first.getAsJsonArray("list") : new JsonArray();
                first.add("list", replies);
                first.addProperty("childNum", replies.size());
                all.add(first);
            }
        }
        List<JsonObject> posted = postedMediaComments.getOrDefault(String.valueOf(firstOf(p, "id", "contentId")), new ArrayList<>());
        synchronized (posted) {
            for (JsonObject c : posted) all.add(field(c.deepCopy(), "childNum", new com.google.gson.JsonPrimitive(0)));
        }
        all.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return page(all, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    // ---- newspaper issues ----

    /**
     * The editions of the issue whose code and periodTime match the request's code and date
     * (paper-periods.json); an issue with none listed answers an empty edition list.
     */
    JsonObject paperPeriod(Map<String, String> p) {
        JsonObject result = status(OK, "success");
        JsonArray editions = new JsonArray();
        try {
            for (JsonElement e : readArray("paper-periods.json")) {
                JsonObject period = e.getAsJsonObject();
                if (str(period, "code").equals(p.get("code")) && str(period, "periodTime").equals(p.get("date"))) {
                    editions = period.getAsJsonArray("editionList").deepCopy();
                    break;
                }
            }
        } catch (IOException e) {
            return status(500, e.getMessage());
        }
        result.add("editionList", editions);
        return result;
    }

    // ---- politics ----

    /**
     * The GY politics platform (politics.json: its public events and their case counts), answered in
     * the platform's own envelope {code, message, data}, code 200 for success.
     */
    JsonElement politics(String path, Map<String, String> p) {
        JsonObject data;
        try {
            data = readObject("politics.json");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        JsonArray events = data.getAsJsonArray("events");
        JsonElement answer;
        if (path.endsWith("publishList")) {
            int page = Math.max(1, intOf(p.get("pageNum"), 1));
            int size = Math.max(1, intOf(p.get("pageSize"), 10));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(events.size(), page * size); i++) records.add(events.get(i));
            JsonObject list = new JsonObject();
            list.add("records", records);
            answer = list;
        } else if (path.endsWith("followNum")) {
            JsonArray counts = new JsonArray();
            for (String id : (isEmpty(p.get("ids")) ? "" : p.get("ids")).split(",")) {
                for (JsonElement e : events) {
                    if (!str(e.getAsJsonObject(), "id").equals(id)) continue;
                    JsonObject count = new JsonObject();
                    count.addProperty("questionId", id);
                    count.add("followQty", e.getAsJsonObject().get("followQty"));
                    counts.add(count);
                }
            }
            answer = counts;
        } else {
            answer = data.get("stat");
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "success");
        envelope.add("data", answer);
        return envelope;
    }

    /**
     * The signed-in member's events (politics.json's mine.published / mine.followed ids), one page in
     * the platform's envelope.
     */
    JsonElement memberEvents(String path, Map<String, String> p) {
        JsonObject data;
        try {
            data = readObject("politics.json");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        JsonArray ids = data.getAsJsonObject("mine").getAsJsonArray(path.endsWith("myPublishList") ? "published" : "followed");
        List<JsonElement> own = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("events")) {
            if (ids.contains(e.getAsJsonObject().get("id"))) own.add(e);
        }
        int page = Math.max(1, intOf(p.get("pageNum"), 1));
        int size = Math.max(1, intOf(p.get("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(own.size(), page * size); i++) records.add(own.get(i));
        JsonObject list = new JsonObject();
        list.add("records", records);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "success");
        envelope.add("data", list);
        return envelope;
    }

    /**
     * This app's licence on the GY politics platform, in the platform's envelope: a stand-in for a
     * licence server, so it always answers the licence refused.
     */
    JsonElement politicsLicense() {
        JsonObject license = new JsonObject();
        license.addProperty("granted", false);
        license.addProperty("expireTime", 0L);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "success");
        envelope.add("data", license);
        return envelope;
    }

    /**
     * The platform's answer to a call from an app it holds no licence for (politicsLicense grants
     * none): the call is refused in the platform's envelope, with no data.
     */
    JsonElement politicsUnlicensed() {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 403);
        envelope.addProperty("message", "本应用未获问政平台授权");
        return envelope;
    }

    /** json/channel/<alias>.channeljson, json/channel/<alias>/list.json, its version, carousel and style cards. */
    JsonElement staticJson(String path) {
        String[] parts = path.split("/");
        if (parts.length == 3 && parts[0].equals("json") && parts[1].equals("channel") && parts[2].endsWith(".channeljson")) {
            JsonObject channel = channelByAlias(parts[2].substring(0, parts[2].length() - ".channeljson".length()));
            return channel == null ? null : channelList(channel);
        }
        if (parts.length == 4 && parts[0].equals("json") && parts[1].equals("channel")) {
            JsonObject channel = channelByAlias(parts[2]);
            if (channel == null) return null;
            if (parts[3].equals("list.json")) return newsPage(channel, 1, 20, false);
            if (parts[3].equals("channelversion.channeljson")) {
                long version = channelVersion(channel);
                JsonObject result = status(OK, "success");
                result.addProperty("c", version);
                result.addProperty("l", version);
                result.addProperty("s", version);
                return result;
            }
            return null;
        }
        if (parts.length == 6 && parts[0].equals("json") && parts[1].equals("content") && parts[5].endsWith(".detailjson")) {
            // json/content/yyyy/MM/dd/<id>.detailjson: the date is the article's creation day
            JsonObject n = newsById(parts[5].substring(0, parts[5].length() - ".detailjson".length()));
            String day = parts[2] + "-" + parts[3] + "-" + parts[4];
            return n == null || !str(n, "createtime").startsWith(day) ? null : ok(counted(n, null));
        }
        if (parts.length == 3 && parts[0].equals("json") && parts[1].equals("carousel") && parts[2].endsWith(".carouseljson")) {
            JsonObject channel = channelByAlias(parts[2].substring(0, parts[2].length() - ".carouseljson".length()));
            return channel == null ? null : newsPage(channel, 1, 10, true);
        }
        if (parts.length == 3 && parts[0].equals("json") && parts[1].equals("styleCard") && parts[2].endsWith(".styleCardjson")) {
            JsonObject channel = channelByAlias(parts[2].substring(0, parts[2].length() - ".styleCardjson".length()));
            return channel == null ? null : styleCards(channel);
        }
        if (parts.length == 3 && parts[0].equals("json") && parts[1].equals("topic") && parts[2].endsWith(".topicjson")) {
            return topicJson(parts[2].substring(0, parts[2].length() - ".topicjson".length()));
        }
        if (parts.length == 5 && parts[0].equals("applet") && parts[1].equals("app") && parts[3].equals("json") && parts[4].equals("app.json")) {
            // applet/app/<code>/json/app.json: a mini program's description (miniprograms.json), its published version
            List<JsonObject> app = where(data("miniprograms.json").getAsJsonArray(), "code", parts[2]);
            if (app.isEmpty()) return null;
            JsonObject bean = app.get(0).deepCopy();
            bean.remove("previews");
            bean.addProperty("zipUrl", url() + str(bean, "zipUrl"));
            return bean;
        }
        return null;
    }

    /** A channel's style cards (style-cards.json), as its style card JSON lists them. */
    JsonObject styleCards(JsonObject channel) {
        JsonArray list = new JsonArray();
        for (JsonObject card : where(data("style-cards.json").getAsJsonArray(), "channelId", str(channel, "id"))) list.add(styleCard(card));
        return field(status(OK, "success"), "list", list);
    }

    /** The site config, with the channel json files of every channel that has children and their versions. */
    JsonObject siteInfo() {
        JsonObject result = ok(site.deepCopy());
        JsonArray channelsJson = new JsonArray();
        for (JsonObject c : channels) {
            boolean parent = false;
            for (JsonObject child : channels) parent |= str(child, "pid").equals(str(c, "id"));
            if (!parent) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("id", str(c, "id"));
            entry.addProperty("code", str(c, "alias"));
            entry.addProperty("version", channelVersion(c));
            entry.addProperty("jsonPath", "https://news.example/json/channel/" + str(c, "alias") + ".channeljson");
            channelsJson.add(entry);
        }
        result.add("channelsJson", channelsJson);
        return result;
    }

    /** How many times the app reported being opened. */
    public int appOpens() {
        return appOpens.get();
    }

    // ---- newsroom ----

    /**
     * A page of the manuscripts whose field `key` equals the request's value of it (or the given
     * value where the request names none; a "state" of 0 takes every state), narrowed to the
     * request's contentType unless that is -1 or absent.
     */
    JsonObject manuscriptPage(Map<String, String> p, String key, String value) {
        String wanted = p.containsKey(key) ? p.get(key) : value;
        String type = p.getOrDefault("contentType", "-1");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : manuscripts) {
            boolean keyMatches = ("state".equals(key) && "0".equals(wanted)) || str(m, key).equals(wanted);
            boolean typeMatches = isEmpty(type) || "-1".equals(type) || str(m, "contentType").equals(type);
            if (keyMatches && typeMatches) items.add(m);
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 15));
    }

    // ---- radio/TV ----

    /** The live channels of one kind ("type": 1 TV, 2 radio). */
    JsonObject rftLiveList(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject c : rftLive) if (str(c, "type").equals(p.getOrDefault("type", ""))) list.add(c.deepCopy());
        JsonObject result = status(OK, "success");
        result.add("list", list);
        return result;
    }

    /** The on-demand programmes of one kind, paged. */
    JsonObject rftProgramPage(Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : rftPrograms) if (str(c, "type").equals(p.getOrDefault("type", ""))) items.add(c);
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** The categories of a type's programmes, in their order: each with its name, its programmes and their count. */
    List<JsonObject> rftCategories(String type) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject c : rftPrograms) {
            if (!str(c, "type").equals(String.valueOf(type)) || isEmpty(str(c, "categoryId"))) continue;
            JsonObject category = byId.computeIfAbsent(str(c, "categoryId"), id -> {
                JsonObject o = field(new JsonObject(), "programList", new JsonArray());
                o.addProperty("categoryId", id);
                o.addProperty("category", str(c, "category"));
                return o;
            });
            category.getAsJsonArray("programList").add(c.deepCopy());
            category.addProperty("total", category.getAsJsonArray("programList").size());
        }
        return new ArrayList<>(byId.values());
    }

    // the episodes of an on-demand programme (rft-vod.json), paged
    JsonObject rftVodPage(Map<String, String> p) {
        JsonArray vods;
        try {
            vods = readArray("rft-vod.json");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : vods) {
            if (str(e.getAsJsonObject(), "programId").equals(p.getOrDefault("programId", ""))) items.add(e.getAsJsonObject());
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    // one episode of an on-demand programme (rft-vod.json) by its id, its fields beside the status
    JsonObject rftVodInfo(String vodId) {
        JsonArray vods;
        try {
            vods = readArray("rft-vod.json");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (JsonElement e : vods) {
            JsonObject vod = e.getAsJsonObject();
            if (str(vod, "id").equals(vodId == null ? "" : vodId)) {
                JsonObject result = status(OK, "success");
                for (Map.Entry<String, JsonElement> field : vod.entrySet()) result.add(field.getKey(), field.getValue().deepCopy());
                return result;
            }
        }
        // a clip cut from an episode (rft.json "cameos") opens like an episode
        for (JsonObject cameo : where(data("rft.json").getAsJsonObject().getAsJsonArray("cameos"), "id", String.valueOf(vodId))) return ok(cameo.deepCopy());
        return status(404, "节目不存在");
    }

    static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        return page(items, pageNum, pageSize, JsonObject::deepCopy);
    }

    /** One page of the items, each made into its list entry by toEntry, with the counts of items and pages. */
    static JsonObject page(List<JsonObject> items, int pageNum, int pageSize, Function<JsonObject, JsonElement> toEntry) {
        int size = Math.max(1, pageSize);
        int num = Math.max(1, pageNum);
        int from = Math.min(items.size(), (num - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject o : items.subList(from, to)) list.add(toEntry.apply(o));
        JsonObject result = status(OK, "success");
        result.addProperty("pageNum", num);
        result.addProperty("pageSize", size);
        result.addProperty("total", items.size());
        result.addProperty("pages", Math.max(1, (items.size() + size - 1) / size));
        result.add("list", list);
        return result;
    }

    // ---- channels and news ----

    JsonObject channelById(String id) {
        for (JsonObject c : channels) if (str(c, "id").equals(id)) return c;
        return null;
    }

    JsonObject channelByAlias(String alias) {
        for (JsonObject c : channels) if (str(c, "alias").equals(alias)) return c;
        return null;
    }

    /** The channel's own fields, with its shown children sorted by "sort" under "list". */
    JsonObject channelList(JsonObject parent) {
        JsonObject result = ok(parent.deepCopy());
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject c : channels) {
            if (str(c, "pid").equals(str(parent, "id")) && intOf(str(c, "isshow"), 1) == 1) children.add(c);
        }
        children.sort(Comparator.comparingInt(c -> intOf(str(c, "sort"), 0)));
        JsonArray list = new JsonArray();
        for (JsonObject c : children) list.add(c.deepCopy());
        result.add("list", list);
        result.addProperty("version", channelVersion(parent));
        return result;
    }

    /** A channel's news: its own items and those of its shown children, newest first, tops ahead. */
    List<JsonObject> channelNews(JsonObject channel) {
        List<String> ids = new ArrayList<>();
        ids.add(str(channel, "id"));
        for (JsonObject c : channels) {
            if (str(c, "pid").equals(str(channel, "id")) && intOf(str(c, "isshow"), 1) == 1) ids.add(str(c, "id"));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : news) if (ids.contains(str(n, "channelId"))) items.add(n);
        items.sort(Comparator.<JsonObject>comparingInt(n -> -intOf(str(n, "isTop"), 0))
                .thenComparing(n -> str(n, "publishTime"), Comparator.reverseOrder()));
        return items;
    }

    long channelVersion(JsonObject channel) {
        long version = 1;
        for (JsonObject n : channelNews(channel)) version = Math.max(version, str(n, "publishTime").replaceAll("\\D", "").isEmpty() ? 1 : Long.parseLong(str(n, "publishTime").replaceAll("\\D", "")));
        return version;
    }

    JsonObject newsPage(JsonObject channel, int pageNum, int pageSize, boolean carouselOnly) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : channelNews(channel)) if (!carouselOnly || intOf(str(n, "carousel"), 0) == 1) items.add(n);
        // the channel's style cards stand in its list at their "sort" place; the style card JSON fills them
        for (JsonObject card : carouselOnly ? new ArrayList<JsonObject>() : where(data("style-cards.json").getAsJsonArray(), "channelId", str(channel, "id"))) {
            items.add(Math.min(items.size(), intOf(str(card, "sort"), 0)), card);
        }
        return channelPage(channel, items, pageNum, pageSize);
    }

    /** A page of a channel's articles as list entries, with the channel's id and version. */
    JsonObject channelPage(JsonObject channel, List<JsonObject> items, int pageNum, int pageSize) {
        JsonObject result = page(items, pageNum, pageSize, this::listItem);
        result.addProperty("version", channelVersion(channel));
        result.addProperty("channelId", str(channel, "id"));
        return result;
    }

    /**
     * A search: the articles of the channel named by "channelId" (with its shown children), or of
     * every channel without one, whose title ("searchType" 1) or title, summary and text (else)
     * hold the keyword, newest first, paged like a channel's list.
     */
    JsonObject searchPage(Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "");
        boolean titleOnly = "1".equals(p.get("searchType"));
        JsonObject channel = isEmpty(p.get("channelId")) ? null : channelById(p.get("channelId"));
        if (!isEmpty(p.get("channelId")) && channel == null) return status(404, "栏目不存在");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : channel != null ? channelNews(channel) : news) {
            String text = titleOnly ? str(n, "title") : str(n, "title") + str(n, "description") + str(n, "txt");
            if (!keyword.isEmpty() && text.contains(keyword)) items.add(n);
        }
        items.sort(Comparator.comparing((JsonObject n) -> str(n, "publishTime"), Comparator.reverseOrder()));
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20), this::listItem);
    }

    /**
     * The video tab's page: every video article (contentType 4) of any channel, newest first, whose
     * title holds the keyword when one is given; the articles themselves under "list".
     */
    JsonObject videoPage(String keyword, int pageNum, int pageSize) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : news) {
            if (intOf(str(n, "contentType"), 1) != 4) continue;
            if (keyword != null && !keyword.isEmpty() && !str(n, "title").contains(keyword)) continue;
            items.add(n);
        }
        items.sort(Comparator.comparing((JsonObject n) -> str(n, "publishTime"), Comparator.reverseOrder()));
        return page(items, pageNum, pageSize, this::article);
    }

    /** A community post by id, without its topic ids; its comment count is that of post-comments.json. */
    JsonObject postDetail(String contentId) {
        if (isEmpty(contentId)) return status(400, "缺少内容");
        for (JsonObject post : posts) {
            if (contentId.equals(str(post, "id"))) {
                JsonObject item = post.deepCopy();
                item.remove("topicIds");
                int count = 0;
                for (JsonObject c : postComments) if (contentId.equals(str(c, "contentId"))) count++;
                item.addProperty("commentCount", count);
                JsonObject result = status(OK, "success");
                result.add("obj", item);
                return result;
            }
        }
        return status(404, "内容不存在");
    }

    /** The comments of a community post, oldest first, a page at a time. */
    JsonObject postCommentPage(String contentId, int pageNum, int pageSize) {
        if (isEmpty(contentId)) return status(400, "缺少内容");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : postComments) if (contentId.equals(str(c, "contentId"))) items.add(c);
        JsonObject result = page(items, pageNum, pageSize);
        result.addProperty("isLastPage", result.get("pageNum").getAsInt() >= result.get("pages").getAsInt());
        return result;
    }

    /** A topic with its comment count: the number of posts that name it. */
    JsonObject countedTopic(JsonObject topic) {
        JsonObject item = topic.deepCopy();
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(str(topic, "id"));
        int count = 0;
        for (JsonObject post : posts) {
            JsonArray ids = post.getAsJsonArray("topicIds");
            if (ids != null && ids.contains(id)) count++;
        }
        item.addProperty("topicCommentNum", count);
        int fans = 0;
        for (List<String> followed : topicFollows.values()) synchronized (followed) { if (followed.contains(str(topic, "id"))) fans++; }
        item.addProperty("fansNum", fans);
        return item;
    }

    JsonObject topicDetail(String topicId, String userId) {
        if (isEmpty(topicId)) return status(400, "缺少话题");
        for (JsonObject topic : topics) {
            if (topicId.equals(str(topic, "id"))) {
                JsonObject item = countedTopic(topic);
                item.addProperty("isAttentionTopic", marked(topicFollows, userId).contains(topicId) ? 1 : 0);
                return field(status(OK, "success"), "obj", item);
            }
        }
        return status(404, "话题不存在");
    }

    /** The topics of a plate, a page at a time; an empty plate code lists every topic. */
    JsonObject topicsOfPlate(String plateCode, int pageNum, int pageSize) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject topic : topics) {
            if (isEmpty(plateCode) || plateCode.equals(str(topic, "plateCode"))) items.add(countedTopic(topic));
        }
        return page(items, pageNum, pageSize);
    }

    /** One page of the community posts of a topic, newest first as stored. */
    JsonObject topicPosts(String topicId, int pageNum, int pageSize) {
        if (isEmpty(topicId)) return status(400, "缺少话题");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject post : posts) {
            JsonArray topics = post.getAsJsonArray("topicIds");
            if (topics != null && topics.contains(new com.google.gson.JsonPrimitive(topicId))) items.add(post);
        }
        return page(items, pageNum, pageSize, post -> {
            JsonObject item = post.deepCopy();
            item.remove("topicIds");
            return item;
        });
    }

    /**
     * The recommendation service: the newest articles of every channel, max_count at a time; an
     * entry's rec_time is its publish time as digits, and max_behot_time (other than "0") asks
     * for what was published before it, the next page.
     */
    JsonObject recommended(Map<String, String> p) {
        String before = p.getOrDefault("max_behot_time", "");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : news) {
            String recTime = str(n, "publishTime").replaceAll("\\D", "");
            if (before.isEmpty() || before.equals("0") || recTime.compareTo(before) < 0) items.add(n);
        }
        items.sort(Comparator.comparing((JsonObject n) -> str(n, "publishTime"), Comparator.reverseOrder()));
        JsonArray list = new JsonArray();
        for (JsonObject n : items.subList(0, Math.min(items.size(), Math.max(1, intOf(p.get("max_count"), 10))))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("itemId", str(n, "id"));
            entry.addProperty("title", str(n, "title"));
            entry.addProperty("rec_time", str(n, "publishTime").replaceAll("\\D", ""));
            entry.add("nativeData", listItem(n));
            list.add(entry);
        }
        JsonObject result = new JsonObject();
        result.addProperty("recomandStatus", 1);
        result.add("result_list", list);
        return result;
    }

    /** An article as lists carry it: its counts, without its text. */
    JsonObject article(JsonObject n) {
        JsonObject article = counted(n, null);
        article.remove("txt");
        // lists carry a photo article's picture paths only
        if (article.has("picList")) {
            JsonArray paths = new JsonArray();
            for (JsonElement pic : article.getAsJsonArray("picList")) paths.add(str(pic.getAsJsonObject(), "imgPath"));
            article.add("picList", paths);
            article.addProperty("pics", paths.size());
        }
        return article;
    }

    /** A list entry: routing fields on top, the article (or style card) itself as a JSON string under "data". */
    JsonObject listItem(JsonObject n) {
        if (intOf(str(n, "contentType"), 1) == 20) return styleCard(n);
        JsonObject article = article(n);
        JsonObject item = new JsonObject();
        item.addProperty("id", str(n, "id"));
        item.addProperty("contentId", str(n, "id"));
        item.addProperty("contentType", intOf(str(n, "contentType"), 1));
        item.addProperty("channelId", str(n, "channelId"));
        item.addProperty("isTop", intOf(str(n, "isTop"), 0));
        item.addProperty("siteId", str(site, "id"));
        item.addProperty("data", gson.toJson(article));
        return item;
    }

    /** A copy of the article with its current comment and praise counts and the user's flags. */
    JsonObject counted(JsonObject n, String userId) {
        JsonObject article = n.deepCopy();
        String id = str(n, "id");
        article.addProperty("commentCount", comments.getOrDefault(id, new ArrayList<>()).size());
        List<String> praisers = praises.getOrDefault(id, new ArrayList<>());
        article.addProperty("praiseCount", intOf(str(n, "praiseCount"), 0) + praisers.size());
        article.addProperty("isPraise", userId != null && praisers.contains(userId) ? 1 : 0);
        article.addProperty("isCollect", userId != null && collects.getOrDefault(userId, new ArrayList<>()).contains(id) ? 1 : 0);
        article.addProperty("visitCount", intOf(str(n, "initvisitCount"), 0) + reads.getOrDefault(id, 0));
        return article;
    }

    JsonObject newsById(String id) {
        for (JsonObject n : news) if (str(n, "id").equals(id)) return n;
        return null;
    }

    JsonElement contentDetail(Map<String, String> p) {
        JsonObject n = newsById(firstOf(p, "id", "contentId"));
        if (n == null) return status(404, "数据已下线或已删除");
        return ok(counted(n, currentUser(p)));
    }

    JsonElement praise(Map<String, String> p, boolean add) {
        String user = currentUser(p);
        JsonObject n = newsById(firstOf(p, "contentId", "id"));
        if (n == null) return status(404, "数据已下线或已删除");
        if (user == null) return status(401, "请先登录");
        mark(praises, str(n, "id"), user, add);
        return status(OK, add ? "点赞成功" : "已取消点赞");
    }

    /** The ids of the content the current user praised and collected. */
    JsonElement praisedAndCollected(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        JsonArray praised = new JsonArray();
        for (Map.Entry<String, List<String>> e : praises.entrySet()) if (e.getValue().contains(user)) praised.add(e.getKey());
        JsonArray collected = new JsonArray();
        for (String id : collects.getOrDefault(user, new ArrayList<>())) collected.add(id);
        JsonObject result = status(OK, "success");
        result.add("contentPraiseList", praised);
        result.add("contentCollectList", collected);
        for (String empty : new String[]{"mpContentCollectList", "mpContentPraiseList", "mpQuestionPraiseList", "livePraiseList"}) {
            result.add(empty, new JsonArray());
        }
        return result;
    }

    JsonElement collect(Map<String, String> p, boolean add) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        // cancelling names the articles under "contentIds", comma-separated
        String ids = add ? firstOf(p, "contentId", "id") : firstOf(p, "contentIds", "contentId", "id");
        for (String contentId : String.valueOf(ids).split(",")) if (newsById(contentId) == null) return status(404, "数据已下线或已删除");
        for (String contentId : ids.split(",")) mark(collects, user, contentId, add);
        return status(OK, add ? "收藏成功" : "取消收藏成功");
    }

    /** The user's collected articles, the latest collected first, as the collection list shows them. */
    JsonElement collectList(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> items = new ArrayList<>();
        List<String> mine = collects.getOrDefault(user, new ArrayList<>());
        synchronized (mine) {
            for (String id : mine) {
                JsonObject n = newsById(id);
                if (n == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", str(n, "id"));
                item.addProperty("contentType", intOf(str(n, "contentType"), 1));
                item.addProperty("title", str(n, "title"));
                item.addProperty("mListpattern", str(n, "mListpattern"));
                item.addProperty("createtime", str(n, "createtime"));
                items.add(0, item);
            }
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** A user's feedback (type 1 feedback, 2 complaint), kept unanswered. */
    JsonElement addFeedback(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        String content = p.get("content");
        if (isEmpty(content)) return status(400, "反馈内容不能为空");
        JsonObject item = new JsonObject();
        item.addProperty("id", UUID.randomUUID().toString());
        item.addProperty("userId", user);
        item.addProperty("type", intOf(p.get("type"), 1));
        item.addProperty("content", content);
        item.addProperty("replyStatus", 0);
        item.addProperty("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        synchronized (feedbacks) {
            feedbacks.add(0, item);
        }
        return status(OK, "提交成功");
    }

    /** The user's own feedback, newest first. */
    JsonElement feedbackList(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> mine = new ArrayList<>();
        synchronized (feedbacks) {
            for (JsonObject f : feedbacks) if (str(f, "userId").equals(user)) mine.add(f);
        }
        return page(mine, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** The push messages, paged; noMoreData marks the last page. */
    JsonElement pushList(Map<String, String> p) {
        int pageNum = intOf(p.get("pageNum"), 1);
        int pageSize = intOf(p.get("pageSize"), 20);
        JsonObject result = page(pushes, pageNum, pageSize);
        result.addProperty("noMoreData", Math.max(1, pageNum) >= result.get("pages").getAsInt());
        return result;
    }

    /** The feedback users sent, newest first. */
    public List<JsonObject> feedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    JsonElement addComment(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        JsonObject n = newsById(firstOf(p, "contentId", "id"));
        if (n == null) return status(404, "数据已下线或已删除");
        String text = firstOf(p, "txt", "content");
        if (isEmpty(text)) return status(400, "评论内容不能为空");
        String firstCommentId = p.get("firstCommentId");
        if (!isEmpty(firstCommentId) && comments.getOrDefault(str(n, "id"), new ArrayList<>()).stream().noneMatch(c -> str(c, "id").equals(firstCommentId))) {
            return status(404, "评论不存在");
        }
        JsonObject user = userById(userId);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", UUID.randomUUID().toString());
        comment.addProperty("contentId", str(n, "id"));
        comment.addProperty("txt", text);
        comment.addProperty("content", text);
        comment.addProperty("contentType", intOf(str(n, "contentType"), 1));
        comment.addProperty("siteId", str(site, "id"));
        comment.addProperty("userId", userId);
        comment.addProperty("username", str(user, "username"));
        comment.addProperty("headImg", str(user, "headimg"));
        comment.addProperty("replyId", p.get("replyId"));
        comment.addProperty("firstCommentId", p.get("firstCommentId"));
        comment.addProperty("replyUsername", p.get("replyName"));
        comment.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        List<JsonObject> list = comments.computeIfAbsent(str(n, "id"), k -> new ArrayList<>());
        synchronized (list) {
            list.add(comment);
        }
        JsonObject answer = status(OK, "评论成功");
        answer.add("comment", comment);
        return answer;
    }

    /** The comments the user wrote, newest first, each with the title of the article it is on. */
    JsonElement myComments(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> mine = new ArrayList<>();
        for (List<JsonObject> list : comments.values()) {
            synchronized (list) {
                for (JsonObject c : list) {
                    if (!str(c, "userId").equals(user)) continue;
                    JsonObject item = c.deepCopy();
                    JsonObject n = newsById(str(c, "contentId"));
                    item.addProperty("originalTitle", n == null ? "" : str(n, "title"));
                    item.addProperty("mListpattern", n == null ? 0 : intOf(str(n, "mListpattern"), 0));
                    mine.add(item);
                }
            }
        }
        mine.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return page(mine, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    JsonElement commentList(Map<String, String> p) {
        String contentId = firstOf(p, "contentId", "id");
        if (newsById(contentId) == null) return status(404, "数据已下线或已删除");
        List<JsonObject> stored = new ArrayList<>(comments.getOrDefault(contentId, new ArrayList<>()));
        // first-level comments, newest first, each with its replies (oldest first) under "list"
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : stored) {
            if (!isEmpty(str(c, "firstCommentId"))) continue;
            JsonObject first = c.deepCopy();
            JsonArray replies = new JsonArray();
            for (JsonObject r : stored) if (str(r, "firstCommentId").equals(str(c, "id"))) replies.add(r.deepCopy());
            first.add("list", replies);
            first.addProperty("childNum", replies.size());
            all.add(0, first);
        }
        return page(all, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
    }

    // ---- members ----

    JsonObject userById(String id) {
        for (JsonObject u : users) if (str(u, "id").equals(id)) return u;
        return null;
    }

    JsonObject userByPhoneOrName(String key) {
        if (isEmpty(key)) return null;
        for (JsonObject u : users) if (str(u, "phone").equals(key) || str(u, "username").equals(key)) return u;
        return null;
    }

    /** The user the request's session token (us) names, else the known user its userId names. */
    String currentUser(Map<String, String> p) {
        String us = p.get("us");
        if (!isEmpty(us) && sessions.containsKey(us)) return sessions.get(us);
        String userId = p.get("userId");
        return !isEmpty(userId) && userById(userId) != null ? userId : null;
    }

    JsonElement sendLoginCode(Map<String, String> p) {
        String phone = p.get("phone");
        if (isEmpty(phone) || !phone.matches("1\\d{10}")) return status(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(phone, code);
        System.out.println("app server: login code for " + phone + " is " + code);
        return status(OK, "验证码已发送");
    }

    JsonObject shotById(String id) {
        synchronized (shots) {
            List<JsonObject> found = where(shots, "id", id);
            return found.isEmpty() ? null : found.get(0);
        }
    }

    /** A tip-off (shots.json) without its comments, in the answer's envelope. */
    JsonElement shotDetail(String id) {
        JsonObject shot = shotById(id);
        if (shot == null) return status(404, "爆料不存在");
        JsonObject result = shot.deepCopy();
        result.remove("comments");
        result.addProperty("visitCount", intOf(str(shot, "visitCount"), 0) + reads.getOrDefault(id, 0));
        result.addProperty("status", OK);
        result.addProperty("msg", "success");
        return result;
    }

    /** A page of a tip-off's comments. */
    JsonElement shotComments(Map<String, String> p) {
        JsonObject shot = shotById(p.get("shootId"));
        List<JsonObject> comments = new ArrayList<>();
        if (shot != null) for (JsonElement e : shot.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
        return page(comments, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** "userId/code/day" -> how many times the task earned points that day */
    final Map<String, Integer> integralAwards = new ConcurrentHashMap<>();

    /** How many point awards the server granted so far (each task code counts a day's awards). */
    public int integralAwards() {
        int n = 0;
        for (int count : integralAwards.values()) n += count;
        return n;
    }

    /**
     * Awards a task's points (integral-tasks.json: points per time and times per day) to the known
     * user userId names and adds them to the user's total; power is 1 while the task may still
     * earn points today, 0 once its daily limit is reached (then no more points are given).
     */
    JsonElement addIntegral(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        String code = p.getOrDefault("code", "");
        JsonObject task = null;
        try {
            for (JsonElement e : readArray("integral-tasks.json")) {
                if (str(e.getAsJsonObject(), "code").equals(code)) task = e.getAsJsonObject();
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        if (task == null) return status(400, "没有这个积分任务");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
        String key = userId + "/" + code + "/" + now.substring(0, 10);
        int limit = task.get("limit").getAsInt();
        int done = integralAwards.getOrDefault(key, 0);
        int integral = done < limit ? task.get("integral").getAsInt() : 0;
        if (integral > 0) {
            integralAwards.put(key, ++done);
            JsonObject user = userById(userId);
            user.addProperty("integral", String.valueOf(intOf(str(user, "integral"), 0) + integral));
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", userId);
            entry.addProperty("ruleName", str(task, "name"));
            entry.addProperty("integral", "+" + integral);
            entry.addProperty("createTime", now);
            synchronized (integralLog) {
                integralLog.add(0, entry);
            }
        }
        JsonObject result = status(OK, "success");
        result.addProperty("code", code);
        result.addProperty("integral", integral);
        result.addProperty("power", done < limit ? 1 : 0);
        result.addProperty("time", now);
        return result;
    }

    /** A code confirming a payment, sent like the login code: sentCode(phone) gives it back. */
    JsonElement sendPayCode(Map<String, String> p) {
        String phone = p.get("phone");
        if (isEmpty(phone) || !phone.matches("1\\d{10}")) return status(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(phone, code);
        System.out.println("app server: pay code for " + phone + " is " + code);
        return status(OK, "验证码已发送");
    }

    JsonElement login(Map<String, String> p) {
        JsonObject user = userByPhoneOrName(firstOf(p, "phone", "username"));
        String password = firstOf(p, "password", "pwd");
        if (user == null || isEmpty(password) || !password.equals(str(user, "password"))) {
            return status(401, "账号或密码错误");
        }
        return signedIn(user, false);
    }

    JsonElement loginByCode(Map<String, String> p) {
        String phone = p.get("phone");
        String code = firstOf(p, "code", "authCode");
        if (isEmpty(phone) || isEmpty(code) || !code.equals(sentCodes.get(phone))) {
            return status(401, "验证码错误");
        }
        sentCodes.remove(phone);
        JsonObject user = userByPhoneOrName(phone);
        boolean first = user == null;
        if (first) {
            // a code login registers a phone that has no account yet
            user = new JsonObject();
            user.addProperty("id", "u" + (users.size() + 1) + "-" + phone.substring(phone.length() - 4));
            user.addProperty("username", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("phone", phone);
            synchronized (users) {
                users.add(user);
            }
        }
        return signedIn(user, first);
    }

    /** A new session token (us) for the user. */
    String newSession(JsonObject user) {
        String us = UUID.randomUUID().toString().replace("-", "");
        sessions.put(us, str(user, "id"));
        return us;
    }

    JsonObject signedIn(JsonObject user, boolean firstLogin) {
        JsonObject result = ok(publicUser(user));
        result.addProperty("us", newSession(user));
        result.addProperty("isFirstLogin", firstLogin ? 1 : 0);
        return result;
    }

    JsonElement userInfo(Map<String, String> p) {
        String userId = currentUser(p);
        JsonObject user = userId == null ? null : userById(userId);
        if (user == null) return status(401, "用户不存在或未登录");
        JsonObject result = ok(publicUser(user));
        if (!isEmpty(p.get("us"))) result.addProperty("us", p.get("us"));
        return result;
    }

    // ---- mini programs ----

    /** "appId/userId" -> the device user number handed out for it */
    final Map<String, String> deviceUserNos = new ConcurrentHashMap<>();
    /** the mini programs' behaviour reports (opened, with the user and version), oldest first */
    final List<JsonObject> behaviorLog = new ArrayList<>();

    /** The device user number of the request's app and user, a new one the first time they ask. */
    String deviceUserNo(Map<String, String> p) {
        synchronized (deviceUserNos) {
            return deviceUserNos.computeIfAbsent(p.getOrDefault("appId", "") + "/" + p.getOrDefault("userId", ""),
                    k -> String.valueOf(100001 + deviceUserNos.size()));
        }
    }

    /** A mini program's version to preview (miniprograms.json "previews", by miniVersionId) over its description. */
    JsonElement miniProgramPreview(String versionId) {
        for (JsonElement e : data("miniprograms.json").getAsJsonArray()) {
            JsonObject app = e.getAsJsonObject();
            for (JsonObject version : where(app.getAsJsonArray("previews"), "miniVersionId", versionId)) {
                JsonObject bean = app.deepCopy();
                bean.remove("previews");
                for (Map.Entry<String, JsonElement> f : version.entrySet()) bean.add(f.getKey(), f.getValue());
                bean.addProperty("zipUrl", url() + str(bean, "zipUrl"));
                return field(status(OK, "success"), "obj", bean);
            }
        }
        return status(404, "版本不存在");
    }

    // ---- media accounts (subscribe) ----

    /** media groups with their accounts, from data/media.json, read on first use */
    List<JsonObject> mediaGroupData;
    /** user id -> ids of the media accounts they follow */
    final Map<String, List<String>> follows = new ConcurrentHashMap<>();

    synchronized List<JsonObject> mediaGroupData() {
        if (mediaGroupData == null) {
            List<JsonObject> groups = new ArrayList<>();
            try {
                for (JsonElement e : readArray("media.json")) groups.add(e.getAsJsonObject());
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            mediaGroupData = groups;
        }
        return mediaGroupData;
    }

    JsonElement mediaGroups() {
        JsonArray list = new JsonArray();
        for (JsonObject g : mediaGroupData()) {
            JsonObject group = g.deepCopy();
            group.remove("media");
            list.add(group);
        }
        JsonObject result = status(OK, "success");
        result.add("list", list);
        return result;
    }

    /** one page of a group's accounts (by its code), each marked isSubscribe for the asking user */
    JsonElement groupMedia(Map<String, String> p) {
        JsonObject group = null;
        for (JsonObject g : mediaGroupData()) if (str(g, "code").equals(p.get("code"))) group = g;
        if (group == null) return status(404, "分组不存在");
        List<String> followed = follows.getOrDefault(String.valueOf(p.get("userId")), new ArrayList<>());
        List<JsonObject> media = new ArrayList<>();
        for (JsonElement e : group.getAsJsonArray("media")) media.add(e.getAsJsonObject());
        String groupId = str(group, "id");
        return page(media, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20), medium -> {
            JsonObject m = medium.deepCopy();
            m.addProperty("groupId", groupId);
            synchronized (followed) {
                m.addProperty("isSubscribe", followed.contains(str(m, "id")) ? 1 : 0);
            }
            return m;
        });
    }

    /** the accounts (of every group) whose name holds the keyword, all of them for none, each marked isSubscribe for
     *  the asking user */
    JsonElement searchMedia(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        List<String> followed = follows.getOrDefault(String.valueOf(p.get("userId")), new ArrayList<>());
        JsonArray list = new JsonArray();
        for (JsonObject g : mediaGroupData()) {
            for (JsonElement e : g.getAsJsonArray("media")) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "name").contains(keyword)) continue;
                JsonObject item = m.deepCopy();
                item.addProperty("groupId", str(g, "id"));
                synchronized (followed) {
                    item.addProperty("isSubscribe", followed.contains(str(m, "id")) ? 1 : 0);
                }
                list.add(item);
            }
        }
        JsonObject result = status(OK, "success");
        result.addProperty("total", list.size());
        result.add("list", list);
        return result;
    }

    /** one account (by its id) as its page shows it: its group's code, this site's id, its followers (those of the
     *  data plus the users following it here) and whether the asking user follows it */
    JsonElement mediaInfo(Map<String, String> p) {
        String id = String.valueOf(p.get("mediaId"));
        for (JsonObject g : mediaGroupData()) {
            for (JsonElement e : g.getAsJsonArray("media")) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "id").equals(id)) continue;
                JsonObject result = ok(m.deepCopy());
                result.addProperty("groupCode", str(g, "code"));
                result.addProperty("siteId", str(site, "id"));
                int followers = intOf(str(m, "subscribeCount"), 0);
                boolean followed = false;
                for (Map.Entry<String, List<String>> f : follows.entrySet()) {
                    synchronized (f.getValue()) {
                        if (f.getValue().contains(id)) {
                            followers++;
                            followed |= f.getKey().equals(p.get("userId"));
                        }
                    }
                }
                result.addProperty("subscribeCount", followers);
                result.addProperty("isSubScribe", followed ? 1 : 0);
                return result;
            }
        }
        return status(404, "媒体号不存在");
    }

    /** ids of the media accounts a user follows (for tests) */
    public List<String> follows(String userId) {
        List<String> followed = follows.getOrDefault(userId, new ArrayList<>());
        synchronized (followed) {
            return new ArrayList<>(followed);
        }
    }

    /** follows (or stops following) a media account for the user the request names */
    JsonElement subscribe(Map<String, String> p, boolean follow) {
        String userId = p.get("userId");
        if (isEmpty(userId) || userById(userId) == null) return status(401, "请先登录");
        boolean known = false;
        for (JsonObject g : mediaGroupData())
            for (JsonElement m : g.getAsJsonArray("media")) known |= str(m.getAsJsonObject(), "id").equals(p.get("mediaId"));
        if (!known) return status(404, "媒体号不存在");
        List<String> followed = follows.computeIfAbsent(userId, k -> new ArrayList<>());
        synchronized (followed) {
            followed.remove(p.get("mediaId"));
            if (follow) followed.add(p.get("mediaId"));
        }
        return status(OK, follow ? "关注成功" : "取消关注成功");
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    // ---- services (the serve tab) ----

    /** The service groups under pid (the top ones, pid "0", when none is given), each with its services; level 2 lets the app show one tab per group. */
    JsonObject serviceGroups(String pid) {
        String parent = isEmpty(pid) ? "0" : pid;
        JsonArray list = new JsonArray();
        for (JsonObject g : services) if (parent.equals(str(g, "pid"))) list.add(g.deepCopy());
        JsonObject result = status(OK, "success");
        result.addProperty("level", 2);
        result.add("list", list);
        return result;
    }

    /** The services of one group, flat. */
    JsonObject servicesOfGroup(String groupId) {
        for (JsonObject g : services) {
            if (str(g, "id").equals(groupId)) {
                JsonObject result = status(OK, "success");
                result.add("list", g.get("serviceList").deepCopy());
                return result;
            }
        }
        return status(404, "分组不存在");
    }

    // ---- the short-video channel home's counts ----

    /** The comment and praise counts of the articles named in "contentIds" ("<id>_<contentType>,..."). */
    JsonElement statisticsCounts(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (String entry : p.getOrDefault("contentIds", "").split(",")) {
            JsonObject n = newsById(entry.contains("_") ? entry.substring(0, entry.indexOf('_')) : entry);
            if (n == null) continue;
            JsonObject article = counted(n, currentUser(p));
            JsonObject counts = new JsonObject();
            counts.addProperty("contentId", str(n, "id"));
            counts.addProperty("commentCount", intOf(str(article, "commentCount"), 0));
            counts.addProperty("praiseCount", intOf(str(article, "praiseCount"), 0));
            list.add(counts);
        }
        JsonObject result = status(OK, "success");
        result.add("list", list);
        return result;
    }

    // ---- helpers ----

    static JsonObject status(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(JsonObject body) {
        body.addProperty("status", OK);
        body.addProperty("msg", "success");
        return body;
    }

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String firstOf(Map<String, String> p, String... keys) {
        for (String k : keys) if (!isEmpty(p.get(k))) return p.get(k);
        return null;
    }

    // ---- tip-offs (burst) and password change ----

    /** the tip-offs users sent, newest first; "state" 1 waits for review, 2 passed, 3 refused */
    final List<JsonObject> bursts = new ArrayList<>();

    /** The tip-offs sent (newest first), for a test to read what arrived. */
    public List<JsonObject> bursts() {
        synchronized (bursts) {
            return new ArrayList<>(bursts);
        }
    }

    JsonElement saveBurst(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        if (isEmpty(p.get("title")) || isEmpty(p.get("content"))) return status(400, "标题和内容不能为空");
        JsonObject burst = new JsonObject();
        burst.addProperty("id", "b" + (bursts.size() + 1));
        burst.addProperty("userId", userId);
        burst.addProperty("userName", str(userById(userId), "username"));
        burst.addProperty("title", p.get("title"));
        burst.addProperty("content", p.get("content"));
        burst.addProperty("phone", p.getOrDefault("phone", ""));
        burst.addProperty("area", p.getOrDefault("area", ""));
        burst.addProperty("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        burst.addProperty("state", 1);
        synchronized (bursts) {
            bursts.add(0, burst);
        }
        return status(OK, "success");
    }

    /** A page of the signed-in user's tip-offs. */
    JsonElement userBursts(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject b : bursts()) if (str(b, "userId").equals(userId)) mine.add(b);
        return page(mine, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 15));
    }

    JsonElement burstDetail(Map<String, String> p) {
        for (JsonObject b : bursts()) {
            if (str(b, "id").equals(p.get("id"))) {
                JsonObject result = ok(b.deepCopy());
                result.add("burstFileList", new JsonArray());
                return result;
            }
        }
        return status(404, "报料不存在");
    }

    /** user id -> failed identity checks in a row */
    final Map<String, Integer> identityFailures = new ConcurrentHashMap<>();

    /**
     * Checks the last four characters of the user's id card (idcards.json): 1000 when they differ,
     * 1001 once five checks in a row failed (the account is locked).
     */
    JsonElement identityAuth(Map<String, String> p) {
        String userId = p.get("userId");
        if (isEmpty(userId) || userById(userId) == null) return status(401, "用户不存在");
        if (identityFailures.getOrDefault(userId, 0) >= 5) return status(1001, "验证失败已超5次，账号已被锁定");
        String idCard;
        try {
            JsonObject cards = readObject("idcards.json");
            idCard = str(cards, userId);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String lastFour = p.getOrDefault("idLastFour", "");
        if (idCard.length() >= 4 && idCard.substring(idCard.length() - 4).equalsIgnoreCase(lastFour)) {
            identityFailures.remove(userId);
            return status(OK, "验证成功");
        }
        identityFailures.merge(userId, 1, Integer::sum);
        return status(identityFailures.get(userId) >= 5 ? 1001 : 1000, "验证失败");
    }

    /** The password the user with this id signs in with now, for a test to read. */
    public String passwordOf(String userId) {
        return str(userById(userId), "password");
    }

    /** The signed-in user's new password, given the old one. */
    JsonElement changePassword(Map<String, String> p) {
        String userId = currentUser(p);
        JsonObject user = userId == null ? null : userById(userId);
        if (user == null) return status(401, "请先登录");
        if (isEmpty(p.get("oldPass")) || !p.get("oldPass").equals(str(user, "password"))) return status(400, "原密码错误");
        if (isEmpty(p.get("newPass"))) return status(400, "请输入新密码");
        user.addProperty("password", p.get("newPass"));
        return status(OK, "修改成功");
    }

    // ---- exams ----

    /**
     * The exams of one kind (exams.json: 1 fixed, 2 random, 3 barrier answering), one page at a time.
     */
    JsonElement examList(Map<String, String> p) {
        List<JsonObject> exams = new ArrayList<>();
        try {
            for (JsonElement e : readArray("exams.json")) {
                JsonObject exam = e.getAsJsonObject();
                if (str(exam, "examType").equals(String.valueOf(intOf(p.get("type"), 0)))) exams.add(exam);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return page(exams, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /**
     * The bookings of an O2O account in one month (beans.json, by account id), filtered by business
     * code and flow (1 income, -1 spending, 0 both), ten a page, with lastPage set on the last.
     */
    JsonElement accountDetailList(Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        try {
            JsonObject accounts = readObject("beans.json");
            JsonArray all = accounts.getAsJsonArray(p.getOrDefault("accountId", ""));
            if (all == null) return status(401, "账户不存在");
            int flow = intOf(p.get("flow"), 0);
            for (JsonElement e : all) {
                JsonObject item = e.getAsJsonObject();
                if (!str(item, "month").equals(p.getOrDefault("month", ""))) continue;
                if (!isEmpty(p.get("businessCode")) && !str(item, "businessCode").equals(p.get("businessCode"))) continue;
                if (flow != 0 && intOf(str(item, "flow"), 0) != flow) continue;
                items.add(item);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        int pageNum = intOf(p.get("pageNum"), 1);
        JsonObject result = page(items, pageNum, 10);
        result.addProperty("lastPage", pageNum * 10 >= items.size());
        return result;
    }

    /** The O2O account's coupons of one state (wallet.json), one page, with their total. */
    JsonElement myCoupons(Map<String, String> p) {
        List<JsonObject> coupons = new ArrayList<>();
        try {
            for (JsonElement e : readObject("wallet.json").getAsJsonArray("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (intOf(str(coupon, "status"), 0) == intOf(p.get("status"), 0)) coupons.add(coupon);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return page(coupons, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** A new O2O sign-in token (utoken) for the signed-in user, with the site's lessee code. */
    JsonElement o2oToken(Map<String, String> p) {
        if (currentUser(p) == null) return status(401, "请先登录");
        JsonObject result = field(status(OK, "success"), "utoken", UUID.randomUUID().toString().replace("-", ""));
        return field(result, "lesseeCode", str(site, "lesseeId"));
    }

    /** The coin statistics of the signed-in user (wallet.json): cash earned and today's coins. */
    JsonElement coinStatistics() {
        JsonObject result = status(OK, "success");
        try {
            result.add("obj", readObject("wallet.json").getAsJsonObject("coins").deepCopy());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return result;
    }

    // ---- town binding and question detail ----

    /** user id -> the id of the town (street or cottage) the user bound last */
    final Map<String, String> boundTowns = new ConcurrentHashMap<>();

    /** The town the user bound last, or null. */
    public String boundTown(String userId) {
        return boundTowns.get(userId);
    }

    /** The towns (towns.json) of the level named by "template"; each street lists its cottages. */
    JsonElement townList(Map<String, String> p) {
        JsonArray list = new JsonArray();
        try {
            for (JsonElement e : readArray("towns.json")) {
                if (str(e.getAsJsonObject(), "template").equals(p.getOrDefault("template", ""))) list.add(e);
            }
        } catch (IOException e) {
            return status(500, String.valueOf(e));
        }
        JsonObject result = status(OK, "success");
        result.add("list", list);
        return result;
    }

    /** Binds the signed-in user to a street (modilarrankId) or to a cottage (countryId) of a street (cityId). */
    JsonElement bindTown(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        String town = intOf(p.get("modilarrankId"), 0) != 0 ? p.get("modilarrankId") : p.get("countryId");
        if (intOf(town, 0) == 0) return status(400, "请选择乡镇");
        boundTowns.put(userId, town);
        return status(OK, "success");
    }

    /** A question put to a media (questions.json) with its answers under "list", the first the media's reply. */
    JsonElement questionDetail(Map<String, String> p) {
        try {
            for (JsonElement e : readArray("questions.json")) {
                if (str(e.getAsJsonObject(), "id").equals(p.get("id"))) return ok(e.getAsJsonObject());
            }
        } catch (IOException e) {
            return status(500, String.valueOf(e));
        }
        return status(404, "问题不存在");
    }

    // ---- live detail ----

    /**
     * One live of lives.json (by "id") with what its room shows (live-details.json: type 1 live room,
     * 2 report list, 3 web page; the stream, playback and notice addresses), in the detail's body.
     */
    JsonElement liveDetail(Map<String, String> p) {
        for (JsonObject l : lives) {
            if (!str(l, "id").equals(p.get("id"))) continue;
            JsonObject live = l.deepCopy();
            try {
                for (JsonElement e : readArray("live-details.json")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!str(d, "id").equals(str(l, "id"))) continue;
                    for (Map.Entry<String, JsonElement> field : d.entrySet()) live.add(field.getKey(), field.getValue());
                }
            } catch (IOException e) {
                return status(500, String.valueOf(e));
            }
            return ok(live);
        }
        return status(404, "直播不存在");
    }

    // ---- short videos ----

    /** A post as lists carry it: content type 13, the post itself as a JSON string under "data". */
    JsonObject paiItem(JsonObject post) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(post, "id"));
        item.addProperty("contentId", str(post, "id"));
        item.addProperty("contentType", 13);
        item.addProperty("data", gson.toJson(post));
        return item;
    }

    /** The signed-in user's posts, of one media when "mediaId" is given, whose title holds "keyword" when given. */
    JsonElement myPaiPai(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        List<JsonObject> found = new ArrayList<>();
        synchronized (paipai) {
            for (JsonObject post : paipai) {
                if (str(post, "userId").equals(userId)
                        && (isEmpty(p.get("mediaId")) || str(post, "mediaId").equals(p.get("mediaId")))
                        && (isEmpty(p.get("keyword")) || str(post, "title").contains(p.get("keyword")))) found.add(post);
            }
        }
        return page(found, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10), this::paiItem);
    }

    /** Every published post (state 3), whose title holds "keyword" when given. */
    JsonElement searchPaiPai(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (paipai) {
            for (JsonObject post : paipai) {
                if (intOf(str(post, "state"), 0) == 3
                        && (isEmpty(p.get("keyword")) || str(post, "title").contains(p.get("keyword")))) found.add(post);
            }
        }
        return page(found, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10), this::paiItem);
    }

    /**
     * Keeps a question the signed-in user put to the media "mediaId": its text ("content") or a
     * recording ("questionMediaId"), the pictures ("fileIds"), whether it may be shown to others
     * ("openIntention"); answered with its new id.
     */
    JsonElement createQuestion(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        if (isEmpty(p.get("mediaId"))) return status(400, "媒体号不存在");
        if (isEmpty(p.get("content")) && isEmpty(p.get("questionMediaId"))) return status(400, "请输入问题内容");
        JsonObject question = new JsonObject();
        String id = "aq" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        question.addProperty("id", id);
        question.addProperty("userId", userId);
        question.addProperty("userName", str(userById(userId), "username"));
        question.addProperty("createTime", now());
        for (String key : new String[]{"mediaId", "content", "questionMediaId", "fileIds", "pid", "type", "duration", "openIntention"}) {
            if (p.containsKey(key)) question.addProperty(key, p.get(key));
        }
        synchronized (askedQuestions) {
            askedQuestions.add(question);
        }
        JsonObject result = status(OK, "提交成功");
        result.addProperty("id", id);
        return result;
    }

    /** An uploaded short video (the file itself is not kept): answered with the address it would be served at. */
    JsonElement uploadPaiPaiVideo(Map<String, String> p) {
        if (currentUser(p) == null) return status(401, "请先登录");
        JsonObject file = new JsonObject();
        file.addProperty("url", "video/" + UUID.randomUUID().toString().replace("-", "").substring(0, 8) + ".mp4");
        JsonObject result = status(OK, "success");
        result.add("data", file);
        return result;
    }

    /** Saves the signed-in user's video ("fileUrl", "title", "mediaId") as a new post under review (state 2), first on the list. */
    JsonElement createPaiPai(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        if (isEmpty(p.get("fileUrl"))) return status(400, "请上传视频");
        if (isEmpty(p.get("title"))) return status(400, "请输入标题");
        JsonObject post = new JsonObject();
        String id = "pp" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        post.addProperty("id", id);
        post.addProperty("userId", userId);
        post.addProperty("mediaId", p.getOrDefault("mediaId", ""));
        post.addProperty("title", p.get("title"));
        post.addProperty("description", p.getOrDefault("description", ""));
        post.addProperty("playUrl", p.get("fileUrl"));
        post.addProperty("coverImg", p.getOrDefault("cover", ""));
        post.addProperty("praiseCount", 0);
        post.addProperty("state", 2);
        post.addProperty("auditMind", "");
        synchronized (paipai) {
            paipai.add(0, post);
        }
        JsonObject result = status(OK, "保存成功");
        result.addProperty("id", id);
        result.addProperty("cover", p.getOrDefault("cover", ""));
        return result;
    }

    /** Publishes the signed-in user's post "id": it turns published (state 3). */
    JsonElement publishPaiPai(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        synchronized (paipai) {
            for (JsonObject post : paipai) {
                if (str(post, "userId").equals(userId) && str(post, "id").equals(p.get("id"))) {
                    post.addProperty("state", 3);
                    return status(OK, "发布成功");
                }
            }
        }
        return status(404, "拍拍不存在");
    }

    /** Deletes the signed-in user's posts named in "ids" (comma-separated). */
    JsonElement deleteMyPaiPai(Map<String, String> p) {
        String userId = currentUser(p);
        if (userId == null) return status(401, "请先登录");
        if (isEmpty(p.get("ids"))) return status(400, "请选择要删除的拍拍");
        List<String> ids = java.util.Arrays.asList(p.get("ids").split(","));
        synchronized (paipai) {
            paipai.removeIf(post -> str(post, "userId").equals(userId) && ids.contains(str(post, "id")));
        }
        return status(OK, "success");
    }

    // ---- the live platform's columns (the full-screen live channel and its column pages) ----

    /** the live columns and their lives, from data/live-columns.json, read on first use */
    JsonObject liveColumnData;

    synchronized JsonObject liveColumnData() {
        if (liveColumnData == null) {
            try {
                liveColumnData = readObject("live-columns.json");
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return liveColumnData;
    }

    /** Every live column, in the stored order. */
    JsonElement liveColumns() {
        JsonObject result = status(OK, "success");
        result.add("list", liveColumnData().getAsJsonArray("columns").deepCopy());
        return result;
    }

    /** One page of the lives of a column ("columnId"), in the stored order; a "liveState" other than 0 keeps the lives
     *  in that state (1 announced, 2 on air, 3 over). */
    JsonElement liveColumnLives(Map<String, String> p) {
        String state = p.getOrDefault("liveState", "0");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : liveColumnData().getAsJsonArray("lives")) {
            JsonObject live = e.getAsJsonObject();
            if (!str(live, "columnId").equals(p.get("columnId"))) continue;
            if (!isEmpty(state) && !"0".equals(state) && !str(live, "liveState").equals(state)) continue;
            items.add(live);
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** One page of the lives of every column; a "liveState" other than 0 keeps those in that state, recommended keeps those
     *  the platform recommends ("recommendState" 1). */
    JsonElement platformLives(Map<String, String> p, boolean recommended) {
        String state = p.getOrDefault("liveState", "0");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : liveColumnData().getAsJsonArray("lives")) {
            JsonObject live = e.getAsJsonObject();
            if (recommended ? !"1".equals(str(live, "recommendState")) : !isEmpty(state) && !"0".equals(state) && !str(live, "liveState").equals(state)) continue;
            items.add(live);
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    // ---- what users leave here (bookings, follows, reads, comments, tip-offs, points, reports) and the helpers that answer from it ----

    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject n) -> str(n, "publishTime"), Comparator.reverseOrder());

    /** user id -> ids of the announced lives they booked */
    final Map<String, List<String>> bookings = new ConcurrentHashMap<>();
    /** user id -> ids of the community topics they follow */
    final Map<String, List<String>> topicFollows = new ConcurrentHashMap<>();
    /** content id -> times it was read */
    final Map<String, Integer> reads = new ConcurrentHashMap<>();
    /** programme episode id -> its comments, newest first */
    final Map<String, List<JsonObject>> vodComments = new ConcurrentHashMap<>();
    /** media content id -> the comments posted on it here, newest first */
    final Map<String, List<JsonObject>> postedMediaComments = new ConcurrentHashMap<>();
    /** tip-offs (shots.json and those sent here), newest first; "userId" sent them */
    final List<JsonObject> shots = new ArrayList<>();
    /** the points awarded, newest first */
    final List<JsonObject> integralLog = new ArrayList<>();
    /** reports on contents, newest first */
    final List<JsonObject> reports = new ArrayList<>();

    /** The reports users sent on contents (LiveReportActivity), newest first. */
    public List<JsonObject> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** How many times the content with this id was read. */
    public int reads(String id) {
        return reads.getOrDefault(id, 0);
    }

    /** A data file's JSON, read when asked. */
    JsonElement data(String name) {
        try {
            return JsonParser.parseString(read(name));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The objects among items whose field key equals value. */
    static List<JsonObject> where(Iterable<? extends JsonElement> items, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items) if (str(e.getAsJsonObject(), key).equals(value)) found.add(e.getAsJsonObject());
        return found;
    }

    static JsonObject field(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    static JsonObject field(JsonObject o, String key, String value) {
        o.addProperty(key, value);
        return o;
    }

    /** Adds id to (or takes it from) the ids kept under key. */
    static void mark(Map<String, List<String>> map, String key, String id, boolean add) {
        List<String> ids = map.computeIfAbsent(key, k -> new ArrayList<>());
        synchronized (ids) {
            ids.remove(id);
            if (add) ids.add(id);
        }
    }

    /** A copy of the ids kept under key, empty for none. */
    static List<String> marked(Map<String, List<String>> map, String key) {
        List<String> ids = key == null ? null : map.get(key);
        if (ids == null) return new ArrayList<>();
        synchronized (ids) {
            return new ArrayList<>(ids);
        }
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    static String shortId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    /** The articles named by an array of ids, in its order. */
    List<JsonObject> newsByIds(JsonElement ids) {
        List<JsonObject> items = new ArrayList<>();
        if (ids != null) for (JsonElement id : ids.getAsJsonArray()) if (newsById(id.getAsString()) != null) items.add(newsById(id.getAsString()));
        return items;
    }

    /** The articles as list entries. */
    JsonArray listItems(List<JsonObject> items) {
        JsonArray list = new JsonArray();
        for (JsonObject n : items) list.add(listItem(n));
        return list;
    }

    // lives: a page of them, of the request's state, only those named in "only" unless it is null
    // (newest start first), each marked isAppointment for the asking user
    JsonObject livePage(Map<String, String> p, List<String> only) {
        List<String> booked = marked(bookings, currentUser(p));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : lives) {
            if ((isEmpty(p.get("state")) || str(l, "state").equals(p.get("state"))) && (only == null || only.contains(str(l, "id")))) items.add(l);
        }
        items.sort(Comparator.comparing((JsonObject l) -> str(l, "begintime"), Comparator.reverseOrder()));
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10),
                l -> field(l.deepCopy(), "isAppointment", booked.contains(str(l, "id")) ? "1" : "0"));
    }

    /** Books (or cancels the booking of) the announced live "liveId" for the signed-in user. */
    JsonElement advance(Map<String, String> p, boolean book) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> live = where(lives, "id", p.get("liveId"));
        if (live.isEmpty()) return status(404, "直播不存在");
        if (book && intOf(str(live.get(0), "state"), 0) != 1) return status(400, "直播已开始，无需预约");
        mark(bookings, user, p.get("liveId"), book);
        return status(OK, book ? "预约成功" : "已取消预约");
    }

    // ---- radio and TV ----

    /**
     * A channel's programmes on the day "dateTime" (yyyy-MM-dd), from its daily guide (rft.json
     * "epg": start and end as HH:mm), each with its start and end in milliseconds on that day; a
     * programme that is over can be played back.
     */
    JsonObject epg(Map<String, String> p) {
        String channelId = p.getOrDefault("channelId", "");
        String day = p.getOrDefault("dateTime", "");
        List<JsonObject> channel = where(rftLive, "id", channelId);
        if (channel.isEmpty()) return status(404, "频道不存在");
        JsonElement guide = data("rft.json").getAsJsonObject().getAsJsonObject("epg").get(channelId);
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA);
        JsonArray list = new JsonArray();
        try {
            for (JsonElement e : guide == null ? new JsonArray() : guide.getAsJsonArray()) {
                JsonObject slot = e.getAsJsonObject();
                long start = time.parse(day + " " + str(slot, "start")).getTime();
                long end = time.parse(day + " " + str(slot, "end")).getTime() - 1000;
                JsonObject programme = new JsonObject();
                programme.addProperty("id", channelId + "-" + day + "-" + str(slot, "start"));
                programme.addProperty("title", str(slot, "title"));
                programme.addProperty("channelId", channelId);
                programme.addProperty("startTime", start);
                programme.addProperty("endTime", end);
                programme.addProperty("playUrl", str(channel.get(0), "url"));
                programme.addProperty("playBackUrl", end < System.currentTimeMillis() ? str(channel.get(0), "url") + "?start=" + start : "");
                list.add(programme);
            }
        } catch (java.text.ParseException e) {
            return status(400, "日期格式不正确");
        }
        return field(field(status(OK, "success"), "dateTime", day), "list", list);
    }

    /** A live channel's fields, with the programme its guide has on now as liveProgramName. */
    JsonElement liveChannelInfo(String channelId) {
        List<JsonObject> channel = where(rftLive, "id", channelId);
        if (channel.isEmpty()) return status(404, "频道不存在");
        JsonObject info = ok(channel.get(0).deepCopy());
        Map<String, String> today = new HashMap<>();
        today.put("channelId", channelId);
        today.put("dateTime", now().substring(0, 10));
        long now = System.currentTimeMillis();
        for (JsonElement e : epg(today).getAsJsonArray("list")) {
            JsonObject programme = e.getAsJsonObject();
            if (programme.get("startTime").getAsLong() <= now && now <= programme.get("endTime").getAsLong()) {
                info.addProperty("liveProgramName", str(programme, "title"));
            }
        }
        return info;
    }

    /** A page of an episode's comments ("vodId"), newest first, under "results". */
    JsonObject vodComments(Map<String, String> p) {
        List<JsonObject> all = vodComments.getOrDefault(String.valueOf(p.get("vodId")), new ArrayList<>());
        JsonObject result;
        synchronized (all) {
            result = page(all, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
        }
        return field(result, "results", result.remove("list"));
    }

    /** Keeps the signed-in user's comment ("txt") on an episode ("programVodId") of rft-vod.json. */
    JsonElement addVodComment(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (where(data("rft-vod.json").getAsJsonArray(), "id", p.get("programVodId")).isEmpty()) return status(404, "节目不存在");
        if (isEmpty(p.get("txt"))) return status(400, "评论内容不能为空");
        List<JsonObject> list = vodComments.computeIfAbsent(p.get("programVodId"), k -> new ArrayList<>());
        JsonObject comment = new JsonObject();
        synchronized (list) {
            comment.addProperty("id", vodComments.values().stream().mapToInt(List::size).sum() + 1);
            comment.addProperty("txt", p.get("txt"));
            comment.addProperty("userId", user);
            comment.addProperty("userName", isEmpty(p.get("userName")) ? str(userById(user), "username") : p.get("userName"));
            comment.addProperty("userIcon", p.getOrDefault("userIcon", ""));
            comment.addProperty("createtime", now());
            list.add(0, comment);
        }
        return status(OK, "评论成功");
    }

    // ---- news: labels, topics, style cards, reports, activities ----

    /** The labels the articles carry ("labelNames", comma-separated), in the order first met. */
    List<String> labels(JsonObject n) {
        List<String> labels = new ArrayList<>();
        for (String label : str(n, "labelNames").split(",")) if (!label.isEmpty()) labels.add(label);
        return labels;
    }

    /** The articles carrying any label named in "codeNames" (comma-separated), newest first, paged. */
    JsonObject labelNews(Map<String, String> p) {
        List<String> wanted = java.util.Arrays.asList(p.getOrDefault("codeNames", "").split(","));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : news) if (labels(n).stream().anyMatch(wanted::contains)) items.add(n);
        items.sort(NEWEST);
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20), this::listItem);
    }

    /** The labels a manuscript may carry: every label the articles use. */
    JsonObject contentLabels() {
        List<String> names = new ArrayList<>();
        for (JsonObject n : news) for (String label : labels(n)) if (!names.contains(label)) names.add(label);
        JsonArray labelList = new JsonArray();
        for (String name : names) {
            JsonObject label = new JsonObject();
            label.addProperty("id", "label-" + (names.indexOf(name) + 1));
            label.addProperty("code", name);
            label.addProperty("codeName", name);
            label.addProperty("isAble", 1);
            label.addProperty("weight", names.size() - names.indexOf(name));
            labelList.add(label);
        }
        JsonObject obj = field(new JsonObject(), "labelList", labelList);
        return field(status(OK, "success"), "obj", field(obj, "availableLabelList", gson.toJsonTree(names)));
    }

    /**
     * A topic article's detail JSON (its detailJsonPath): the topic and its articles ("contentIds",
     * or those of its groups), with its groups ("topicGroups", each with its articles) as channels.
     */
    JsonElement topicJson(String id) {
        JsonObject topic = newsById(id);
        if (topic == null || intOf(str(topic, "contentType"), 0) != 6) return null;
        JsonObject result = field(status(OK, "success"), "topicDetail", counted(topic, null));
        JsonArray groups = topic.getAsJsonArray("topicGroups");
        result.addProperty("isHasChild", groups != null);
        List<JsonObject> all = newsByIds(topic.get("contentIds"));
        JsonArray channelList = new JsonArray();
        for (JsonElement g : groups == null ? new JsonArray() : groups) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            group.addProperty("topicid", id);
            all.addAll(newsByIds(group.get("contentIds")));
            channelList.add(field(group, "contentList", listItems(newsByIds(group.remove("contentIds")))));
        }
        if (groups != null) result.add("channelList", channelList);
        return field(result, "dataList", listItems(all));
    }

    /** A page of the articles of a topic's group ("groupId"). */
    JsonObject topicGroupPage(Map<String, String> p) {
        for (JsonObject n : news) {
            JsonArray groups = n.getAsJsonArray("topicGroups");
            for (JsonObject group : groups == null ? new ArrayList<JsonObject>() : where(groups, "id", p.get("groupId"))) {
                return page(newsByIds(group.get("contentIds")), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20), this::listItem);
            }
        }
        return status(404, "专题分组不存在");
    }

    /** A style card (style-cards.json) as a channel's list carries it: type 20, the card and its articles under "data". */
    JsonObject styleCard(JsonObject card) {
        JsonObject body = card.deepCopy();
        body.add("list", listItems(newsByIds(body.remove("contentIds"))));
        body.addProperty("channelCode", str(channelById(str(card, "channelId")), "alias"));
        JsonObject item = new JsonObject();
        item.addProperty("id", str(card, "id"));
        item.addProperty("contentType", 20);
        item.addProperty("channelId", str(card, "channelId"));
        item.addProperty("sort", intOf(str(card, "sort"), 0));
        item.addProperty("data", gson.toJson(body));
        return item;
    }

    /** A page of the articles of the style card "styleCardId" (style-cards.json), as a channel's list carries them. */
    JsonObject styleCardContents(Map<String, String> p) {
        List<JsonObject> card = where(data("style-cards.json").getAsJsonArray(), "id", p.get("styleCardId"));
        if (card.isEmpty()) return status(404, "卡片不存在");
        return page(newsByIds(card.get(0).get("contentIds")), intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20), this::listItem);
    }

    /** Keeps a signed-in user's report on a content: its id, kind, reasons and text (the pictures are not kept). */
    JsonElement addReport(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (isEmpty(p.get("accusationType")) && isEmpty(p.get("accusationReason"))) return status(400, "请选择或填写举报原因");
        JsonObject report = new JsonObject();
        report.addProperty("userId", user);
        for (String key : new String[]{"contentId", "title", "type", "accusationType", "accusationReason"}) report.addProperty(key, p.getOrDefault(key, ""));
        report.addProperty("createTime", now());
        synchronized (reports) {
            reports.add(0, report);
        }
        return status(OK, "举报成功");
    }

    /** A vote, survey or sign-up (activities.json, by "kind") by its id. */
    JsonElement activity(String kind, String id) {
        for (JsonObject a : where(data("activities.json").getAsJsonArray(), "id", id)) if (str(a, "kind").equals(kind)) return ok(a);
        return status(404, "活动不存在");
    }

    // ---- community topics and posts ----

    /** Follows (or stops following) the topic "topicId" for the signed-in user. */
    JsonElement followTopic(Map<String, String> p, boolean follow) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (where(topics, "id", p.get("topicId")).isEmpty()) return status(404, "话题不存在");
        mark(topicFollows, user, p.get("topicId"), follow);
        return status(OK, follow ? "关注成功" : "取消关注成功");
    }

    /** Publishes the signed-in user's post to a plate and its topics ("topicIds"), or edits their post "id". */
    JsonElement savePost(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (isEmpty(p.get("content"))) return status(400, "请输入内容");
        synchronized (posts) {
            List<JsonObject> own = where(posts, "id", p.get("id"));
            JsonObject post = own.isEmpty() ? new JsonObject() : own.get(0);
            if (!own.isEmpty() && !str(post, "userId").equals(user)) return status(403, "只能修改自己的动态");
            if (own.isEmpty()) {
                post.addProperty("id", "post-" + (posts.size() + 1) + "-" + shortId());
                post.addProperty("userId", user);
                post.addProperty("userName", str(userById(user), "username"));
                post.addProperty("praiseCount", 0);
                post.addProperty("commentCount", 0);
                post.addProperty("contentType", 1);
                post.addProperty("state", 2);
                posts.add(0, post);
            }
            post.add("topicIds", gson.toJsonTree(isEmpty(p.get("topicIds")) ? new String[0] : p.get("topicIds").split(",")));
            for (String key : new String[]{"plateCode", "title", "content", "address", "fileIds"}) post.addProperty(key, p.getOrDefault(key, ""));
            post.addProperty("publishTime", now());
        }
        return status(OK, "发布成功");
    }

    // ---- media accounts: contents, comments, questions ----

    /**
     * A media's contents (media-content.json; every media's when no "mediaId" is given), newest
     * first, of the content types listed in "contentTypes" or of the category "categoryId" when
     * given, each as a list entry with the media's name.
     */
    JsonObject mediaContents(Map<String, String> p) {
        return mediaContents(p, null);
    }

    /** The same, of the media named in mediaIds only (unless it is null). */
    JsonObject mediaContents(Map<String, String> p, List<String> mediaIds) {
        List<String> types = isEmpty(p.get("contentTypes")) ? null : java.util.Arrays.asList(p.get("contentTypes").split(","));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data("media-content.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if ((isEmpty(p.get("mediaId")) || str(c, "mediaId").equals(p.get("mediaId"))) && (mediaIds == null || mediaIds.contains(str(c, "mediaId")))
                    && (types == null || types.contains(str(c, "contentType")))
                    && (isEmpty(p.get("categoryId")) || str(c, "categoryId").equals(p.get("categoryId")))) items.add(c);
        }
        items.sort(NEWEST);
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10), c -> {
            JsonObject content = c.deepCopy();
            for (JsonObject g : mediaGroupData()) {
                for (JsonObject m : where(g.getAsJsonArray("media"), "id", str(c, "mediaId"))) content.addProperty("mediaName", str(m, "name"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(c, "id"));
            item.addProperty("contentId", str(c, "id"));
            item.addProperty("contentType", intOf(str(c, "contentType"), 11));
            item.addProperty("mediaId", str(c, "mediaId"));
            item.addProperty("data", gson.toJson(content));
            return item;
        });
    }

    /** Keeps the signed-in user's first-level comment ("content") on a media content ("contentId"). */
    JsonElement addMediaComment(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (isEmpty(p.get("contentId"))) return status(400, "缺少内容");
        if (isEmpty(p.get("content"))) return status(400, "评论内容不能为空");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "mc-" + shortId());
        comment.addProperty("level", 1);
        comment.addProperty("userId", user);
        comment.addProperty("userName", str(userById(user), "username"));
        comment.addProperty("content", p.get("content"));
        comment.addProperty("createTime", now());
        comment.addProperty("praiseNum", 0);
        comment.addProperty("isPraise", 0);
        // published at once (state 1)
        comment.addProperty("state", 1);
        comment.add("list", new JsonArray());
        List<JsonObject> list = postedMediaComments.computeIfAbsent(p.get("contentId"), k -> new ArrayList<>());
        synchronized (list) {
            list.add(0, comment);
        }
        return field(status(OK, "评论成功"), "comment", comment.deepCopy());
    }

    /**
     * The questions put to a media (questions.json and those asked here) whose field key equals
     * value, newest first, paged, each with this site's id and its answers under "list".
     */
    JsonObject questionPage(Map<String, String> p, String key, String value) {
        List<JsonObject> items = where(data("questions.json").getAsJsonArray(), key, value);
        items.addAll(where(askedQuestions(), key, value));
        items.sort(Comparator.comparing((JsonObject q) -> str(q, "createTime"), Comparator.reverseOrder()));
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10), q -> {
            JsonObject question = field(q.deepCopy(), "siteId", str(site, "id"));
            return question.has("list") ? question : field(question, "list", new JsonArray());
        });
    }

    // ---- tip-offs ----

    /** Keeps the signed-in user's tip-off (its title, text, phone and address; the pictures are not kept), waiting for review. */
    JsonElement addShot(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (isEmpty(p.get("title")) || isEmpty(p.get("content"))) return status(400, "标题和内容不能为空");
        JsonObject shot = new JsonObject();
        synchronized (shots) {
            shot.addProperty("id", "s" + (shots.size() + 1) + "-" + shortId());
            shot.addProperty("number", now().replaceAll("\\D", "").substring(0, 8) + String.format("%03d", shots.size() + 1));
            shot.addProperty("userId", user);
            for (String key : new String[]{"title", "content", "phone", "address"}) shot.addProperty(key, p.getOrDefault(key, ""));
            shot.addProperty("createtime", now());
            shot.addProperty("state", 1);
            shot.addProperty("visitCount", 0);
            shot.add("fileList", new JsonArray());
            shot.add("comments", new JsonArray());
            shots.add(0, shot);
        }
        return status(OK, "提交成功");
    }

    /** A page of the signed-in user's tip-offs, without their comments. */
    JsonElement myShots(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> mine;
        synchronized (shots) {
            mine = where(shots, "userId", user);
        }
        return page(mine, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10), s -> {
            JsonObject shot = s.deepCopy();
            shot.remove("comments");
            return shot;
        });
    }

    // ---- points ----

    /** The signed-in user's points and grade. */
    JsonElement personalIntegral(Map<String, String> p) {
        JsonObject user = userById(currentUser(p));
        if (user == null) return status(401, "请先登录");
        JsonObject result = status(OK, "success");
        result.addProperty("availableIntegral", intOf(str(user, "integral"), 0));
        result.addProperty("grade", str(user, "grade"));
        return field(result, "gradeName", "Lv" + str(user, "grade"));
    }

    /** A page of the points awarded to the signed-in user, newest first. */
    JsonElement integralLog(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> mine;
        synchronized (integralLog) {
            mine = where(integralLog, "userId", user);
        }
        return page(mine, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
    }

    /** The point tasks (integral-tasks.json) with what the signed-in user did of each today. */
    JsonElement integralTasks(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        JsonArray list = new JsonArray();
        for (JsonElement e : data("integral-tasks.json").getAsJsonArray()) {
            JsonObject task = e.getAsJsonObject();
            int done = integralAwards.getOrDefault(user + "/" + str(task, "code") + "/" + now().substring(0, 10), 0);
            JsonObject item = new JsonObject();
            item.addProperty("code", str(task, "code"));
            item.addProperty("name", str(task, "name"));
            item.addProperty("completedCount", done);
            item.addProperty("totalCount", task.get("limit").getAsInt());
            item.addProperty("completed", done >= task.get("limit").getAsInt() ? 1 : 0);
            list.add(item);
        }
        return field(status(OK, "success"), "list", list);
    }

    /**
     * The point tasks (integral-tasks.json) as their rules: each task on, with its points and its times a day (its
     * minutes for online time, "minutes"), or as the rules' text, a line a task.
     */
    JsonObject integralRules(boolean text) {
        JsonArray list = new JsonArray();
        StringBuilder describe = new StringBuilder();
        for (JsonElement e : data("integral-tasks.json").getAsJsonArray()) {
            JsonObject task = e.getAsJsonObject();
            JsonObject rule = field(new JsonObject(), "code", str(task, "code"));
            rule.addProperty("power", 1);
            rule.addProperty("limitCount", intOf(str(task, task.has("minutes") ? "minutes" : "limit"), 0));
            rule.addProperty("integral", str(task, "integral"));
            list.add(rule);
            describe.append(str(task, "name")).append("：").append(task.has("minutes") ? "在线满" + str(task, "minutes") + "分钟" : "每次")
                    .append("+").append(str(task, "integral")).append("积分，每天最多").append(str(task, "limit")).append("次\n");
        }
        return text ? field(status(OK, "success"), "ruleDescribe", describe.toString().trim()) : field(status(OK, "success"), "list", list);
    }

    /** The exam home's record: the exams answered (exams.json isAnswer) and the points they gave. */
    JsonElement examRecord() {
        int points = 0;
        List<JsonObject> answered = where(data("exams.json").getAsJsonArray(), "isAnswer", "1");
        for (JsonObject exam : answered) points += intOf(str(exam, "integral"), 0);
        JsonObject record = new JsonObject();
        record.addProperty("totalIntegral", points);
        record.addProperty("sampleCount", answered.size());
        return field(status(OK, "success"), "data", record);
    }

    // ---- media certification ----

    /** The latest application of each kind ("mediaType"), and whether one has a result not read yet. */
    JsonElement auditStatus() {
        JsonArray records = new JsonArray();
        List<String> kinds = new ArrayList<>();
        boolean unread = false;
        synchronized (applications) {
            for (JsonObject a : applications) {
                unread |= "0".equals(str(a, "readStatus")) && !"0".equals(str(a, "auditStatus"));
                if (kinds.contains(str(a, "mediaType"))) continue;
                kinds.add(str(a, "mediaType"));
                JsonObject record = new JsonObject();
                record.addProperty("id", str(a, "id"));
                record.addProperty("auditStatus", intOf(str(a, "auditStatus"), 0));
                record.addProperty("mediaType", intOf(str(a, "mediaType"), 1));
                record.addProperty("operatorPhone", str(a, "operatorPhone"));
                records.add(record);
            }
        }
        JsonObject result = field(status(OK, "success"), "recordList", records);
        result.addProperty("hasNewAudit", unread ? 1 : 0);
        return result;
    }

    /**
     * A signed-in user's application for a media account, the code sent to the operator's phone
     * ("inputCode") confirming it: kept under review (auditStatus 0), first of the applications.
     */
    JsonElement applyMedia(Map<String, String> p) {
        if (currentUser(p) == null) return status(401, "请先登录");
        if (isEmpty(p.get("mediaName"))) return status(400, "请填写媒体号名称");
        String phone = firstOf(p, "operatorPhone", "mediaPhone", "proposerPhone");
        if (isEmpty(p.get("inputCode")) || !p.get("inputCode").equals(sentCodes.get(String.valueOf(phone)))) return status(400, "验证码错误");
        sentCodes.remove(phone);
        JsonObject application = new JsonObject();
        application.addProperty("id", "a" + (applications.size() + 1) + "-" + shortId());
        for (String key : new String[]{"mediaName", "mediaIconUrl", "introduction", "groupId", "province", "city", "country", "serviceAuthority",
                "realName", "idcard", "mediaPhone", "mediaCode", "organizationPhone", "organizationEmail"}) {
            application.addProperty(key, p.getOrDefault(key, ""));
        }
        application.addProperty("operatorPhone", phone);
        application.addProperty("mediaType", intOf(p.get("mediaType"), 1));
        application.addProperty("modifyTime", now());
        application.addProperty("auditStatus", "0");
        application.addProperty("auditReason", "");
        application.addProperty("readStatus", "0");
        synchronized (applications) {
            applications.add(0, application);
        }
        return status(OK, "提交成功");
    }

    /**
     * The application "applyRecordId" as the certification form is filled from it: the names of its groups (media.json)
     * beside their ids, its phone the operator's where it names none.
     */
    JsonElement applyRecord(Map<String, String> p) {
        List<JsonObject> found;
        synchronized (applications) {
            found = where(applications, "id", p.get("applyRecordId"));
        }
        if (found.isEmpty()) return status(404, "申请记录不存在");
        JsonObject record = found.get(0).deepCopy();
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String id : str(record, "groupId").split(",")) {
            for (JsonObject group : where(mediaGroupData(), "id", id)) {
                ids.add(id);
                names.add(str(group, "name"));
            }
        }
        record.addProperty("groupId", String.join(",", ids));
        record.addProperty("groupNames", String.join(",", names));
        if (isEmpty(str(record, "mediaPhone"))) record.addProperty("mediaPhone", str(record, "operatorPhone"));
        JsonArray list = new JsonArray();
        list.add(record);
        return field(status(OK, "success"), "list", list);
    }

    // ---- replies, radio/TV programmes and chat, private letters ----

    /**
     * The replies under the first-level comment "replyId" on the content "id", newest first; a reply
     * to a reply names the user it answers (replyUsername).
     */
    JsonElement childComments(Map<String, String> p) {
        String contentId = firstOf(p, "id", "contentId");
        if (newsById(contentId) == null) return status(404, "数据已下线或已删除");
        List<JsonObject> stored = new ArrayList<>(comments.getOrDefault(contentId, new ArrayList<>()));
        if (where(stored, "id", p.get("replyId")).isEmpty()) return status(404, "评论不存在");
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject c : where(stored, "firstCommentId", p.get("replyId"))) {
            JsonObject reply = c.deepCopy();
            for (JsonObject to : where(stored, "id", str(c, "replyId"))) {
                if (!str(to, "id").equals(p.get("replyId"))) reply.addProperty("replyUsername", str(to, "username"));
            }
            replies.add(0, reply);
        }
        return page(replies, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** A programme (rft.json "programs") with its channel's name and stream, in the detail's body. */
    JsonElement programDetail(String programId) {
        List<JsonObject> program = where(rftPrograms, "id", programId);
        if (program.isEmpty()) return status(404, "节目不存在");
        JsonObject detail = ok(program.get(0).deepCopy());
        for (JsonObject channel : where(rftLive, "id", str(program.get(0), "channelId"))) {
            detail.addProperty("channelName", str(channel, "channelName"));
            detail.addProperty("url", str(channel, "url"));
        }
        detail.addProperty("coverImg", str(program.get(0), "cover"));
        return detail;
    }

    /** chat messages on radio/TV channels (rft.json "chat" and those posted here), oldest first; "state" 1 published, 0 under review */
    List<JsonObject> chats;

    synchronized List<JsonObject> chats() {
        if (chats == null) {
            chats = new ArrayList<>();
            for (JsonElement e : data("rft.json").getAsJsonObject().getAsJsonArray("chat")) chats.add(e.getAsJsonObject());
        }
        return chats;
    }

    /** A page of the published messages in the chat of "channelId" (of the programme "programId" when given), newest first. */
    JsonElement chatPage(Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        synchronized (this) {
            for (JsonObject m : where(chats(), "channelId", p.get("channelId"))) {
                if ("1".equals(str(m, "state")) && (isEmpty(p.get("programId")) || str(m, "programId").equals(p.get("programId")))) items.add(0, m);
            }
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** Keeps the signed-in user's message ("txt", or a picture, video or voice under "resourcePath") for the chat, under review. */
    JsonElement addChat(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (where(rftLive, "id", p.get("channelId")).isEmpty()) return status(404, "频道不存在");
        if (isEmpty(p.get("txt")) && isEmpty(p.get("resourcePath"))) return status(400, "评论内容不能为空");
        JsonObject message = new JsonObject();
        message.addProperty("id", "chat-" + shortId());
        message.addProperty("userId", user);
        message.addProperty("userName", str(userById(user), "username"));
        message.addProperty("userHeadImg", str(userById(user), "headimg"));
        for (String key : new String[]{"channelId", "programId", "txt", "resourceType", "resourcePath", "resourceLength", "resourceWidth", "resourceHeight", "commentType"}) {
            message.addProperty(key, p.getOrDefault(key, ""));
        }
        message.addProperty("createtime", now());
        message.addProperty("state", 0);
        synchronized (this) {
            chats().add(message);
        }
        return status(OK, "评论成功，等待审核");
    }

    /** private letters to media (letters.json and those sent here), oldest first; "list" holds the media's answers */
    List<JsonObject> letters;
    /** user id -> ids of the letters whose answers the user has read */
    final Map<String, List<String>> readLetters = new ConcurrentHashMap<>();

    synchronized List<JsonObject> letters() {
        if (letters == null) {
            letters = new ArrayList<>();
            for (JsonElement e : data("letters.json").getAsJsonArray()) letters.add(e.getAsJsonObject());
        }
        return letters;
    }

    /** The media account (of any group in media.json) with this id, or null. */
    JsonObject mediaById(String id) {
        for (JsonObject g : mediaGroupData()) for (JsonObject m : where(g.getAsJsonArray("media"), "id", id)) return m;
        return null;
    }

    /** A letter as lists and its detail show it: its writer's name and picture, answered state 1 once the media answered. */
    JsonObject letter(JsonObject l, String reader) {
        JsonObject letter = l.deepCopy();
        JsonObject writer = userById(str(l, "userId"));
        letter.addProperty("userName", str(writer, "username"));
        letter.addProperty("userPortrait", str(writer, "headimg"));
        boolean answered = l.has("list") && l.getAsJsonArray("list").size() > 0;
        letter.addProperty("state", answered ? "1" : "0");
        letter.addProperty("readState", !answered || marked(readLetters, reader).contains(str(l, "id")) ? 1 : 0);
        JsonObject media = mediaById(str(l, "mediaId"));
        JsonArray answers = new JsonArray();
        for (JsonElement e : answered ? l.getAsJsonArray("list") : new JsonArray()) {
            JsonObject answer = e.getAsJsonObject().deepCopy();
            answer.addProperty("mediaId", str(l, "mediaId"));
            answer.addProperty("mediaName", str(media, "name"));
            answer.addProperty("mediaPortrait", str(media, "logo"));
            answers.add(answer);
        }
        return field(letter, "list", answers);
    }

    /** A page of the signed-in user's letters, newest first: all of them, or those to the media "mediaId" when given. */
    JsonElement letterPage(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> mine = new ArrayList<>();
        synchronized (this) {
            for (JsonObject l : where(letters(), "userId", user)) {
                if (isEmpty(p.get("mediaId")) || str(l, "mediaId").equals(p.get("mediaId"))) mine.add(0, l);
            }
        }
        return page(mine, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10), l -> letter(l, user));
    }

    /** One of the signed-in user's letters ("id") with the media's answers under "list"; its answers count as read from now. */
    JsonElement letterDetail(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> found;
        synchronized (this) {
            found = where(letters(), "id", p.get("id"));
        }
        if (found.isEmpty()) return status(404, "私信不存在");
        if (!str(found.get(0), "userId").equals(user)) return status(403, "无权查看该私信");
        JsonObject letter = ok(letter(found.get(0), user));
        mark(readLetters, user, p.get("id"), true);
        return letter;
    }

    /** Keeps the signed-in user's letter ("content") to the media "mediaId", not yet answered. */
    JsonElement createLetter(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (mediaById(p.get("mediaId")) == null) return status(404, "媒体号不存在");
        if (isEmpty(p.get("content"))) return status(400, "请输入私信内容");
        JsonObject letter = new JsonObject();
        letter.addProperty("id", "letter-" + shortId());
        letter.addProperty("mediaId", p.get("mediaId"));
        letter.addProperty("userId", user);
        letter.addProperty("content", p.get("content"));
        letter.addProperty("createTime", now());
        synchronized (this) {
            letters().add(letter);
        }
        return status(OK, "提交成功");
    }

    /** user id -> ids of the media contents they collected, the latest last */
    final Map<String, List<String>> mediaCollects = new ConcurrentHashMap<>();

    /** Collects (or stops collecting) the media contents "contentId" (comma-separated) of media-content.json for the signed-in user. */
    JsonElement collectMediaContent(Map<String, String> p, boolean add) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        String ids = String.valueOf(firstOf(p, "contentId", "contentIds", "id"));
        for (String id : ids.split(",")) if (where(data("media-content.json").getAsJsonArray(), "id", id).isEmpty()) return status(404, "数据已下线或已删除");
        for (String id : ids.split(",")) mark(mediaCollects, user, id, add);
        return status(OK, add ? "收藏成功" : "取消收藏成功");
    }

    /** A page of the signed-in user's collected media contents, the latest collected first: the content under "data". */
    JsonElement collectedMediaContents(Map<String, String> p) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> items = new ArrayList<>();
        for (String id : marked(mediaCollects, user)) {
            for (JsonObject c : where(data("media-content.json").getAsJsonArray(), "id", id)) {
                JsonObject item = field(new JsonObject(), "id", id);
                item.addProperty("contentType", intOf(str(c, "contentType"), 11));
                item.addProperty("mListpattern", intOf(str(c, "mListpattern"), 0));
                JsonObject content = c.deepCopy();
                content.addProperty("createtime", str(c, "publishTime"));
                items.add(0, field(item, "data", content));
            }
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    // ---- activities on channels and lives, media comments, countdowns, leader card, sticky news ----

    /** activityType of each activity kind (activities.json "kind"), as the lists tag them */
    static final Map<String, Integer> ACTIVITY_TYPES = Map.of("vote", 1, "entry", 2, "survey", 3);

    /**
     * The activities whose array `key` names id, newest first: a radio/TV channel's as a page under "list"
     * (activityId, activityName, activityUrl, activityType), a live's under "activityList" (with its title, url and end time).
     */
    JsonObject activitiesOn(String key, String id, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data("activities.json").getAsJsonArray()) {
            JsonArray on = e.getAsJsonObject().getAsJsonArray(key);
            if (!isEmpty(id) && on != null && on.contains(new com.google.gson.JsonPrimitive(id))) items.add(e.getAsJsonObject());
        }
        items.sort(NEWEST);
        if (key.equals("channelIds")) {
            return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20), a -> {
                JsonObject entry = field(new JsonObject(), "activityId", str(a, "id"));
                entry.addProperty("activityName", str(a, "title"));
                entry.addProperty("activityUrl", str(a, "url"));
                entry.addProperty("activityType", ACTIVITY_TYPES.getOrDefault(str(a, "kind"), 0));
                return entry;
            });
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : items) {
            JsonObject entry = field(new JsonObject(), "activityId", str(a, "id"));
            entry.addProperty("title", str(a, "title"));
            entry.addProperty("url", str(a, "url"));
            entry.addProperty("activityType", ACTIVITY_TYPES.getOrDefault(str(a, "kind"), 0));
            entry.addProperty("endTime", str(a, "endtime"));
            list.add(entry);
        }
        return field(status(OK, "success"), "activityList", list);
    }

    /**
     * The signed-in user's comments on media contents (media-comments.json and those posted here), or, when `received`,
     * the others' replies to them; newest first, each with the title and type of the content it is on.
     */
    JsonElement myMediaComments(Map<String, String> p, boolean received) {
        String user = currentUser(p);
        if (user == null) return status(401, "请先登录");
        Map<String, List<JsonObject>> byContent = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : data("media-comments.json").getAsJsonObject().entrySet()) {
            for (JsonElement c : e.getValue().getAsJsonArray()) byContent.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(c.getAsJsonObject());
        }
        for (Map.Entry<String, List<JsonObject>> e : postedMediaComments.entrySet()) {
            synchronized (e.getValue()) {
                byContent.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(e.getValue());
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byContent.entrySet()) {
            for (JsonObject first : e.getValue()) {
                if (!str(first, "userId").equals(user)) continue;
                List<JsonObject> shown = new ArrayList<>();
                if (!received) shown.add(first);
                else if (first.has("list")) for (JsonObject reply : where(first.getAsJsonArray("list"), "level", "2")) if (!str(reply, "userId").equals(user)) shown.add(reply);
                for (JsonObject c : shown) {
                    JsonObject item = field(new JsonObject(), "id", str(c, "id"));
                    item.addProperty("contentId", e.getKey());
                    JsonObject n = newsById(e.getKey());
                    if (n == null) for (JsonObject m : where(data("media-content.json").getAsJsonArray(), "id", e.getKey())) n = m;
                    item.addProperty("contentTitle", str(n, "title"));
                    item.addProperty("contentType", intOf(str(n, "contentType"), 11));
                    item.addProperty("mListpattern", intOf(str(n, "mListpattern"), 0));
                    for (String key : new String[]{"content", "userName", "createTime"}) item.addProperty(key, str(c, key));
                    item.addProperty("userPortrait", str(c, "userPortrait"));
                    items.add(item);
                }
            }
        }
        items.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** The open activities (no "state", or state 1) that count down to a day ("countdown"), as the home's countdown cards. */
    JsonObject notices() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data("activities.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (isEmpty(str(a, "countdown")) || intOf(str(a, "state"), 1) != 1) continue;
            JsonObject notice = field(new JsonObject(), "time", str(a, "countdown"));
            notice.addProperty("hddjsend", str(a, "countdownText"));
            notice.addProperty("link", str(a, "url"));
            notice.addProperty("url", str(a, "countdownImg"));
            list.add(notice);
        }
        return field(status(OK, "success"), "list", list);
    }

    /**
     * The activities over videos: each activity of activities.json on each of its "videos" (the video article, when the
     * activity shows and how it pops up), with the video's url, by which the player matches it.
     */
    JsonObject videoActivities() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data("activities.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            for (JsonElement v : a.has("videos") ? a.getAsJsonArray("videos") : new JsonArray()) {
                JsonObject entry = v.getAsJsonObject().deepCopy();
                String url = str(newsById(entry.remove("contentId").getAsString()), "moVideoPath");
                if (url.isEmpty()) continue;
                entry.addProperty("id", str(a, "id"));
                entry.addProperty("title", str(a, "title"));
                // VideoActivityBean.ActivityType: 1 vote, 3 sign-up, 4 a link (a survey's page)
                entry.addProperty("activityType", Map.of("vote", 1, "entry", 3).getOrDefault(str(a, "kind"), 4));
                entry.addProperty("activityUrl", str(a, "url"));
                entry.addProperty("state", intOf(str(a, "state"), 1));
                entry.addProperty("startTime", str(a, "publishTime"));
                entry.addProperty("endTime", str(a, "endtime"));
                entry.addProperty("videoUrl", url);
                list.add(entry);
            }
        }
        return field(status(OK, "success"), "data", list);
    }

    /**
     * The home's leader card: its rule (shown while leaders of the type that leaders.json "show" names exist) or its
     * leaders and place in the list.
     */
    JsonObject leaderCard(boolean rule) {
        JsonObject leaders = data("leaders.json").getAsJsonObject();
        JsonObject show = leaders.getAsJsonObject("show");
        List<JsonObject> shown = where(leaders.getAsJsonArray("leaders"), "type", str(show, "type"));
        JsonObject result = status(OK, "success");
        if (rule) {
            result.addProperty("showEnable", show.get("showEnable").getAsBoolean() && !shown.isEmpty());
            result.add("showMore", show.get("showMore"));
            result.add("showStyle", show.get("showStyle"));
            return result;
        }
        JsonArray list = new JsonArray();
        for (JsonObject leader : shown) list.add(leader.deepCopy());
        result.add("position", show.get("position"));
        return field(result, "list", list);
    }

    /** The sticky entries of sticky.json whose article exists, each with the article's title and its list entry ("contentInfo"). */
    JsonObject stickyNews() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data("sticky.json").getAsJsonArray()) {
            JsonObject n = newsById(str(e.getAsJsonObject(), "contentId"));
            if (n == null) continue;
            JsonObject entry = e.getAsJsonObject().deepCopy();
            entry.addProperty("title", str(n, "title"));
            entry.addProperty("createTime", str(n, "publishTime"));
            entry.add("contentInfo", listItem(n));
            list.add(entry);
        }
        return field(status(OK, "success"), "list", list);
    }
}
