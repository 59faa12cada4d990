package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The newsroom (com.dravator.rmcb WorkApi): the fast-submit manuscripts (contentfastapi/content/submit, AppServer's
 * manuscripts of manuscripts.json) and the draft library (draftlibapi), with the staff, lessees, channels and the
 * library's manuscripts of newsroom.json. What the app posts is kept while the server runs: a manuscript saved,
 * submitted, refused, passed on or published changes its "state" (1 draft, 2 awaiting review, 3 published,
 * 4 offline, 5 passed on to a reviewer) and adds a step to its pass-on record.
 */
final class NewsroomRoutes implements AppServer.Routes {

    private static final String FAST = "contentfastapi/content/submit/";

    private final AppServer s;
    private JsonObject data;
    /** manuscript id -> its pass-on record, oldest step first */
    private final Map<String, List<JsonObject>> records = new HashMap<>();

    NewsroomRoutes(AppServer server) {
        this.s = server;
    }

    @Override
    public synchronized JsonElement answer(String path, Map<String, String> p) {
        if (!path.startsWith(FAST) && !path.startsWith("draftlibapi/")) return null;
        if (data == null) {
            try {
                data = s.readObject("newsroom.json");
                // every manuscript's record starts with its creation, and its submission where it was submitted
                for (JsonObject m : s.manuscripts) seed(m, AppServer.str(m, "tally"), AppServer.str(m, "createtime"), stateOf(m) > 1);
                for (JsonElement e : array("library")) {
                    JsonObject m = e.getAsJsonObject();
                    seed(m, AppServer.str(m, "creator"), AppServer.str(m, "createTime"), libState(m) > 0);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (path.startsWith(FAST)) return fast(path.substring(FAST.length()), p);
        return library(path.substring("draftlibapi/".length()), p);
    }

    // ---- fast submit (稿件评审) ----

    private JsonElement fast(String call, Map<String, String> p) {
        JsonObject staff = staff(p);
        switch (call) {
            case "getMyContentList":
                return list(p, m -> "0".equals(p.getOrDefault("state", "0")) || AppServer.str(m, "state").equals(p.get("state")), staff);
            case "getUnSubmitContentList":
                return list(p, m -> stateOf(m) == 1, staff);
            case "getSubmitContentList":
                return list(p, m -> stateOf(m) == 2 || stateOf(m) == 5, staff);
            case "getChannelByAction":
                return listOf(array("channels"));
            case "getContentDetail": {
                JsonObject m = manuscript(p.get("id"));
                if (m == null) return AppServer.status(404, "稿件不存在");
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("obj", bean(m, staff));
                return result;
            }
            case "getPowerByChannel": {
                JsonArray powers = new JsonArray();
                if (staff != null) powers.add("edit");
                if (reviews(staff, p.get("channelId"))) powers.add("publish");
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("list", powers);
                return result;
            }
            case "getCmsUserInfo": {
                if (staff == null) return AppServer.status(401, "非采编人员");
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("obj", staff.deepCopy());
                return result;
            }
            case "selectReviewerUserList": {
                JsonArray users = new JsonArray();
                for (JsonElement e : array("staff")) {
                    if (reviews(e.getAsJsonObject(), p.get("channelId"))) {
                        JsonObject u = new JsonObject();
                        u.addProperty("id", AppServer.str(e.getAsJsonObject(), "id"));
                        u.addProperty("name", AppServer.str(e.getAsJsonObject(), "name"));
                        users.add(u);
                    }
                }
                JsonObject obj = new JsonObject();
                obj.add("userList", users);
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("obj", obj);
                return result;
            }
            case "selectContentCirculationRecord": {
                JsonArray list = new JsonArray();
                for (JsonObject step : records.getOrDefault(p.get("contentId"), new ArrayList<>())) list.add(step.deepCopy());
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("list", list);
                return result;
            }
            case "upload": {
                if (AppServer.isEmpty(p.get("file"))) return AppServer.status(400, "没有文件");
                JsonObject file = new JsonObject();
                file.addProperty("id", p.get("file"));
                file.addProperty("url", s.url() + p.get("file").split(",")[0]);
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("obj", file);
                return result;
            }
            case "saveContent":
            case "editContent":
                return save(p, staff, "saveContent".equals(call));
            case "submitContent":
                return step(p.get("contentId"), staff, 2, "提交", m -> {
                    if (!AppServer.isEmpty(p.get("channelId"))) setChannel(m, p.get("channelId"));
                    m.addProperty("isRefuse", "0");
                    return null;
                });
            case "refuseReview":
                return step(p.get("contentIds"), staff, 1, "退回", m -> {
                    m.addProperty("isRefuse", "1");
                    return p.get("opinion");
                });
            case "savetReviewInfo":
                return step(p.get("contentIds"), staff, 5, "转审", m -> {
                    m.addProperty("reviewerId", p.get("reviewerId"));
                    m.addProperty("reviewerName", p.get("reviewerName"));
                    return null;
                });
            case "doPublish":
                return step(p.get("contentIds"), staff, 3, "签发", m -> {
                    String time = p.get("updatePublishTime");
                    m.addProperty("publishTime", AppServer.isEmpty(time) ? AppServer.now() : time);
                    return null;
                });
            case "unPublish":
                return step(p.get("contentIds"), staff, 4, "撤稿", m -> null);
            default:
                return null;
        }
    }

    /** A new manuscript under the id the app gave it, or the edit of one; a new one starts as a draft (state 1). */
    private JsonElement save(Map<String, String> p, JsonObject staff, boolean create) {
        if (AppServer.isEmpty(p.get("title"))) return AppServer.status(400, "请输入标题");
        JsonObject m = manuscript(p.get("id"));
        if (m == null && !create) return AppServer.status(404, "稿件不存在");
        if (m == null) {
            m = new JsonObject();
            m.addProperty("id", AppServer.isEmpty(p.get("id")) ? AppServer.shortId() : p.get("id"));
            m.addProperty("state", 1);
            m.addProperty("submitted", false);
            m.addProperty("createtime", AppServer.now());
            m.addProperty("userId", staff == null ? String.valueOf(s.currentUser(p)) : AppServer.str(staff, "id"));
            m.addProperty("author", staff == null ? "" : AppServer.str(staff, "name"));
            s.manuscripts.add(0, m);
        }
        for (String key : new String[]{"title", "txt", "description", "tally", "contentLabelStr", "mCoverImg", "mCoverImg1",
                "mCoverImg2", "mCoverImg3", "otherUrl", "keyword"}) {
            if (p.containsKey(key)) m.addProperty(key, p.get(key));
        }
        m.addProperty("contentType", AppServer.intOf(p.get("contentType"), 1));
        String media = p.get("otherUrl");
        if (AppServer.intOf(p.get("contentType"), 1) >= 4 && !AppServer.isEmpty(media)) { // a video's or audio's file, as its detail plays it
            JsonObject file = new JsonObject();
            file.addProperty("path", media);
            file.addProperty("filename", media.substring(media.lastIndexOf('/') + 1));
            m.add("video", file);
        }
        m.addProperty("mListpattern", AppServer.intOf(p.get("mListpattern"), 1));
        if (!AppServer.isEmpty(p.get("channelId"))) setChannel(m, p.get("channelId"));
        record(m, staff, create ? "创建" : "编辑", null, null);
        return AppServer.status(AppServer.OK, "success");
    }

    /** Moves each named manuscript to state, adding the step to its record (its opinion what change answers). */
    private JsonElement step(String ids, JsonObject staff, int state, String operation, java.util.function.Function<JsonObject, String> change) {
        if (AppServer.isEmpty(ids)) return AppServer.status(400, "请选择稿件");
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject m = manuscript(id.trim());
            if (m == null) return AppServer.status(404, "稿件不存在");
            found.add(m);
        }
        for (JsonObject m : found) {
            m.addProperty("state", state);
            m.addProperty("submitted", state != 1);
            m.addProperty("operatorTime", AppServer.now());
            String opinion = change.apply(m);
            record(m, staff, operation, opinion, state == 5 ? AppServer.str(m, "reviewerName") : null);
        }
        return AppServer.status(AppServer.OK, "success");
    }

    private void record(JsonObject m, JsonObject staff, String operation, String opinion, String to) {
        List<JsonObject> steps = records.computeIfAbsent(AppServer.str(m, "id"), k -> new ArrayList<>());
        JsonObject step = new JsonObject();
        step.addProperty("id", AppServer.str(m, "id") + "-" + (steps.size() + 1));
        step.addProperty("contentId", AppServer.str(m, "id"));
        step.addProperty("operation", operation);
        step.addProperty("operationTime", AppServer.now());
        step.addProperty("operator", staff == null ? "" : AppServer.str(staff, "name"));
        step.addProperty("operatorId", staff == null ? "" : AppServer.str(staff, "id"));
        step.addProperty("opinion", opinion);
        step.addProperty("previousNode", steps.isEmpty() ? "" : AppServer.str(steps.get(steps.size() - 1), "operation"));
        step.addProperty("toOperator", to);
        step.addProperty("toOperatorId", to == null ? null : AppServer.str(m, "reviewerId"));
        steps.add(step);
    }

    private void seed(JsonObject m, String operator, String time, boolean submitted) {
        for (String operation : submitted ? new String[]{"创建", "提交"} : new String[]{"创建"}) {
            List<JsonObject> steps = records.computeIfAbsent(AppServer.str(m, "id"), k -> new ArrayList<>());
            JsonObject step = new JsonObject();
            step.addProperty("id", AppServer.str(m, "id") + "-" + (steps.size() + 1));
            step.addProperty("contentId", AppServer.str(m, "id"));
            step.addProperty("operation", operation);
            step.addProperty("operationTime", time);
            step.addProperty("operator", operator);
            steps.add(step);
        }
    }

    private void setChannel(JsonObject m, String channelId) {
        m.addProperty("channelId", channelId);
        for (JsonElement c : array("channels")) {
            if (AppServer.str(c.getAsJsonObject(), "id").equals(channelId)) m.addProperty("channelName", AppServer.str(c.getAsJsonObject(), "name"));
        }
    }

    /** A page of the manuscripts that match, narrowed to the request's contentType unless that is -1 or absent. */
    private JsonObject list(Map<String, String> p, java.util.function.Predicate<JsonObject> matches, JsonObject staff) {
        String type = p.getOrDefault("contentType", "-1");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : s.manuscripts) {
            if (matches.test(m) && (AppServer.isEmpty(type) || "-1".equals(type) || AppServer.str(m, "contentType").equals(type))) items.add(m);
        }
        return AppServer.page(items, AppServer.intOf(p.get("pageNum"), 1), AppServer.intOf(p.get("pageSize"), 15), m -> bean(m, staff));
    }

    /** The manuscript as FastManuscriptBean reads it: what the asking staff member may do with it, and texts never null. */
    private JsonObject bean(JsonObject m, JsonObject staff) {
        JsonObject b = m.deepCopy();
        for (String key : new String[]{"author", "channelId", "channelName", "commentCount", "createtime", "description", "isCollect",
                "isPraise", "isRefuse", "keyword", "mCarouselImg", "mCoverImg1", "mCoverImg2", "mCoverImg3", "mSharePic", "messenger",
                "moVideoPath", "operatorTime", "otherUrl", "praiseCount", "reporter", "shorttitle", "siteId", "sourceName", "sourceUrl",
                "tally", "title", "txt", "url", "userId", "userName"}) {
            if (!b.has(key) || b.get(key).isJsonNull()) b.addProperty(key, "");
        }
        int state = stateOf(m);
        boolean reviewer = reviews(staff, AppServer.str(m, "channelId"));
        b.addProperty("isAblePublish", reviewer && state != 3 ? 1 : 0);
        b.addProperty("isAbleUnPublish", reviewer && state == 3 ? 1 : 0);
        b.addProperty("reviewState", state == 5 ? 1 : 0);
        return b;
    }

    private static int stateOf(JsonObject m) {
        return AppServer.intOf(AppServer.str(m, "state"), 1);
    }

    private JsonObject manuscript(String id) {
        for (JsonObject m : s.manuscripts) if (AppServer.str(m, "id").equals(id)) return m;
        return null;
    }

    // ---- the draft library (云编辑) ----

    /** lessee each staff member works for now (lessee/switch), by staff id */
    private final Map<String, String> lessees = new HashMap<>();

    private JsonElement library(String call, Map<String, String> p) {
        JsonObject staff = staff(p);
        if (staff == null) return AppServer.status(401, "请先登录");
        String lessee = lessees.getOrDefault(AppServer.str(staff, "id"), AppServer.str(staff, "lesseeId"));
        switch (call) {
            case "user/getDraftLibCurrentUser": {
                JsonObject user = AppServer.status(AppServer.OK, "success");
                for (String key : new String[]{"id", "deptId", "email", "headimg", "addr", "code", "createtime", "isClose", "passwordTime", "sex", "sort"}) {
                    user.addProperty(key, AppServer.str(staff, key));
                }
                user.addProperty("username", AppServer.str(staff, "name"));
                user.addProperty("telephone", AppServer.str(staff, "phone"));
                user.addProperty("deptName", AppServer.str(named("depts", AppServer.str(staff, "deptId")), "name"));
                user.addProperty("lesseeId", lessee);
                user.addProperty("isAdmin", 0);
                user.add("btns", staff.get("btns").deepCopy());
                return user;
            }
            case "user/getAllLessee": {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("lessees")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("code", AppServer.str(l, "id"));
                    l.addProperty("type", 1);
                    l.addProperty("isSelected", AppServer.str(l, "id").equals(lessee) ? 1 : 0);
                    list.add(l);
                }
                return listOf(list);
            }
            case "user/lessee/switch": {
                if (named("lessees", p.get("changeLesseeId")) == null) return AppServer.status(404, "租户不存在");
                lessees.put(AppServer.str(staff, "id"), p.get("changeLesseeId"));
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("btns", staff.get("btns").deepCopy());
                return result;
            }
            case "manuscript/getExclusiveLessee": {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("lessees")) {
                    if (e.getAsJsonObject().has("exclusive")) list.add(idName(e.getAsJsonObject(), "name"));
                }
                return listOf(list);
            }
            case "user/getUserHaveChannelPrivilege":
                return listOf(channelBeans());
            case "manuscript/getUserChannelTree": {
                JsonObject root = new JsonObject();
                root.addProperty("id", "all");
                root.addProperty("code", "all");
                root.addProperty("level", 0);
                root.addProperty("name", "全部频道");
                root.addProperty("parentId", "");
                root.add("children", channelBeans());
                JsonArray tree = new JsonArray();
                tree.add(root);
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.add("channelTreeResponseList", tree);
                return result;
            }
            case "manuscript/getAvailableChannelList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("channels")) {
                    JsonObject c = idName(e.getAsJsonObject(), "name");
                    c.addProperty("type", 1);
                    boolean columns = false;
                    for (JsonElement k : array("columns")) columns |= AppServer.str(k.getAsJsonObject(), "channelId").equals(AppServer.str(c, "id"));
                    c.addProperty("hasColumn", columns ? 1 : 0);
                    list.add(c);
                }
                return listOf(list);
            }
            case "manuscript/queryCloumnsByUser": { // the channel's column tree: the channel, its columns under it
                JsonArray children = new JsonArray();
                for (JsonElement e : array("columns")) {
                    if (AppServer.str(e.getAsJsonObject(), "channelId").equals(p.get("channelId"))) children.add(idName(e.getAsJsonObject(), "name"));
                }
                JsonArray list = new JsonArray();
                if (children.size() > 0) {
                    JsonObject root = idName(named("channels", p.get("channelId")), "name");
                    root.add("children", children);
                    list.add(root);
                }
                return listOf(list);
            }
            case "user/getUserDeptPrivilege": {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("depts")) {
                    JsonObject d = idName(e.getAsJsonObject(), "name");
                    d.addProperty("lesseeId", lessee);
                    d.addProperty("pid", "0");
                    list.add(d);
                }
                return listOf(list);
            }
            case "manuscript/queryReferrerList":
            case "manuscript/auditUserList": {
                JsonArray list = new JsonArray();
                JsonArray common = new JsonArray();
                for (JsonElement e : array("staff")) {
                    JsonObject u = e.getAsJsonObject();
                    if (!AppServer.str(u, "lesseeId").equals(lessee) || u == staff) continue;
                    list.add(idName(u, "name"));
                    JsonObject c = new JsonObject();
                    c.addProperty("id", AppServer.str(u, "id"));
                    c.addProperty("username", AppServer.str(u, "name"));
                    common.add(c);
                }
                if (call.endsWith("queryReferrerList")) return listOf(common);
                JsonObject result = listOf(list);
                result.add("commAuditList", common);
                result.add("groupList", list.deepCopy()); // 全部审核人: everyone of the lessee
                return result;
            }
            case "manuscript/userManuscriptList":
                return libraryPage(p, m -> AppServer.str(m, "creatorId").equals(AppServer.str(staff, "id"))
                        && states(p.get("state")).contains(AppServer.str(m, "state")), staff);
            case "manuscript/getLesseeCloudManuscriptPage":
                return libraryPage(p, m -> libState(m) == 3, staff);
            case "manuscript/flowManuscriptList":
                return libraryPage(p, m -> AppServer.str(m, "lesseeId").equals(lessee)
                        && libState(m) == AppServer.intOf(p.get("auditType"), 1), staff);
            case "manuscript/flowManuscriptListNum":
            case "manuscript/getUnAuditNum": {
                int num = 0;
                int auditType = AppServer.intOf(p.get("auditType"), 0);
                for (JsonElement e : array("library")) {
                    JsonObject m = e.getAsJsonObject();
                    boolean waiting = libState(m) == 1 || libState(m) == 2;
                    if (AppServer.str(m, "lesseeId").equals(lessee) && waiting && (auditType == 0 || libState(m) == auditType)) num++;
                }
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.addProperty("num", num);
                return result;
            }
            case "manuscript/detail":
                return detail(p.get("id"), staff);
            case "manuscript/OperationsList": {
                JsonArray list = new JsonArray();
                for (JsonObject step : records.getOrDefault(p.get("id"), new ArrayList<>())) {
                    JsonObject b = new JsonObject();
                    b.addProperty("operation", AppServer.str(step, "operation"));
                    b.addProperty("operator", AppServer.str(step, "operator"));
                    b.addProperty("operationtime", AppServer.str(step, "operationTime"));
                    b.addProperty("opinion", AppServer.str(step, "opinion"));
                    list.add(b);
                }
                return listOf(list);
            }
            case "manuscript/dispenseRecord": {
                JsonObject m = libraryManuscript(p.get("id"));
                return listOf(m == null || !m.has("dispense") ? new JsonArray() : m.getAsJsonArray("dispense"));
            }
            case "manuscript/submitNews":
                return libraryStep(firstId(p, "contentId"), staff, 1, "提交", null);
            case "manuscript/cancleCheck":
                return libraryStep(firstId(p, "id"), staff, 0, "撤回", null);
            case "manuscript/doCheck": {
                int checkType = AppServer.intOf(p.get("checkType"), 1);
                String opinion = p.get("opinion");
                if (checkType == 4 || checkType == 5) return libraryStep(p.get("id"), staff, 0, "退回", opinion);
                if (checkType == 6) {
                    JsonObject next = named("staff", p.get("nextAuditorId"));
                    if (next == null) return AppServer.status(400, "请选择审核人");
                    return libraryStep(p.get("id"), staff, 2, "转审", AppServer.isEmpty(opinion) ? "转给" + AppServer.str(next, "name") : opinion, AppServer.str(next, "name"));
                }
                return libraryStep(p.get("id"), staff, 3, "审核通过", opinion);
            }
            case "manuscript/manuscriptSignBatch":
                return sign(p.get("signBatch"), staff);
            case "manuscript/oneKeyRecall": {
                JsonObject m = libraryManuscript(p.get("newsId"));
                if (m == null) return AppServer.status(404, "稿件不存在");
                for (JsonElement d : m.has("dispense") ? m.getAsJsonArray("dispense") : new JsonArray()) {
                    if (AppServer.str(d.getAsJsonObject(), "channelId").equals(p.get("channel"))) d.getAsJsonObject().addProperty("status", 2); // 撤稿
                }
                record(m, staff, "撤稿", AppServer.str(named("channels", p.get("channel")), "name"), null);
                return AppServer.status(AppServer.OK, "撤稿成功");
            }
            case "manuscript/copyProduct": {
                JsonObject m = libraryManuscript(p.get("id"));
                if (m == null) return AppServer.status(404, "稿件不存在");
                JsonObject copy = m.deepCopy();
                copy.addProperty("id", AppServer.shortId());
                copy.addProperty("state", 0);
                copy.remove("dispense");
                copy.add("auditflowList", new JsonArray());
                own(copy, staff, lessee);
                array("library").add(copy);
                record(copy, staff, "复制", AppServer.str(m, "title"), null);
                return AppServer.status(AppServer.OK, "success");
            }
            case "manuscript/deleteManuscript": {
                List<String> ids = java.util.Arrays.asList(String.valueOf(p.get("ids")).split(","));
                JsonArray kept = new JsonArray();
                for (JsonElement e : array("library")) if (!ids.contains(AppServer.str(e.getAsJsonObject(), "id"))) kept.add(e);
                data.add("library", kept);
                return AppServer.status(AppServer.OK, "success");
            }
            case "manuscript/editorSave":
            case "fast/newMedia":
            case "manuscript/uploadImags":
                return librarySave(p, staff, lessee, call);
            case "fast/uploadAccessory":
            case "manuscript/uploadFile": {
                if (AppServer.isEmpty(p.get("file"))) return AppServer.status(400, "没有文件");
                JsonObject result = AppServer.status(AppServer.OK, "success");
                result.addProperty("path", s.url() + p.get("file").split(",")[0]);
                result.addProperty("id", p.get("file"));
                return result;
            }
            default:
                return null;
        }
    }

    /** A manuscript written in the app's editor: the edit of one (editorSave) or a new draft (state 0). */
    private JsonElement librarySave(Map<String, String> p, JsonObject staff, String lessee, String call) {
        JsonObject m = libraryManuscript(p.get("id"));
        if (call.endsWith("editorSave") && m == null) return AppServer.status(404, "稿件不存在");
        if (AppServer.isEmpty(p.get("title"))) return AppServer.status(400, "请输入标题");
        if (m == null) {
            m = new JsonObject();
            m.addProperty("id", AppServer.isEmpty(p.get("id")) ? AppServer.shortId() : p.get("id"));
            m.addProperty("state", 0);
            m.addProperty("type", AppServer.intOf(AppServer.firstOf(p, "type", "contentType"), call.endsWith("uploadImags") ? 3 : 1));
            m.addProperty("createTime", AppServer.now());
            own(m, staff, lessee);
            array("library").add(m);
        }
        m.addProperty("title", p.get("title"));
        String content = AppServer.firstOf(p, "content", "txt", "contentHtml");
        if (content != null) m.addProperty("content", content);
        if (p.containsKey("description")) m.addProperty("description", p.get("description"));
        String cover = AppServer.firstOf(p, "cover", "coverImgFile");
        if (cover != null) m.addProperty("cover", s.url() + cover.split(",")[0]);
        record(m, staff, call.endsWith("editorSave") ? "编辑" : "创建", null, null);
        return AppServer.status(AppServer.OK, "success");
    }

    private void own(JsonObject m, JsonObject staff, String lessee) {
        m.addProperty("creatorId", AppServer.str(staff, "id"));
        m.addProperty("creator", AppServer.str(staff, "name"));
        m.addProperty("userId", AppServer.str(staff, "id"));
        m.addProperty("lesseeId", lessee);
        m.addProperty("deptId", AppServer.str(staff, "deptId"));
        m.addProperty("deptName", AppServer.str(named("depts", AppServer.str(staff, "deptId")), "name"));
    }

    /** 签发: the manuscript goes out to each channel (and column) of the batch; its dispense record lists them. */
    private JsonElement sign(String batch, JsonObject staff) {
        if (AppServer.isEmpty(batch)) return AppServer.status(400, "请选择渠道");
        JsonObject b = com.google.gson.JsonParser.parseString(batch).getAsJsonObject();
        JsonObject m = libraryManuscript(AppServer.str(b, "newsId"));
        if (m == null) return AppServer.status(404, "稿件不存在");
        if (libState(m) != 3) return AppServer.status(400, "稿件未审核通过");
        if (!m.has("dispense")) m.add("dispense", new JsonArray());
        List<String> names = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("signList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("status", 0); // 签入成功
            d.addProperty("channelId", AppServer.str(item, "channelId"));
            d.addProperty("name", AppServer.str(named("channels", AppServer.str(item, "channelId")), "name"));
            d.addProperty("columnName", AppServer.str(item, "columnName"));
            d.addProperty("creator", AppServer.str(staff, "name"));
            d.addProperty("time", AppServer.now());
            m.getAsJsonArray("dispense").add(d);
            names.add(AppServer.str(d, "name"));
        }
        if (names.isEmpty()) return AppServer.status(400, "请选择渠道");
        m.addProperty("isPub", 1);
        m.addProperty("publishtime", AppServer.now());
        record(m, staff, "签发", String.join("、", names), null);
        return AppServer.status(AppServer.OK, "success");
    }

    private JsonElement libraryStep(String id, JsonObject staff, int state, String operation, String opinion) {
        return libraryStep(id, staff, state, operation, opinion, null);
    }

    /** Moves a library manuscript to state (0 draft, 1 first review, 2 passed on, 3 reviewed) and records the step. */
    private JsonElement libraryStep(String id, JsonObject staff, int state, String operation, String opinion, String auditor) {
        JsonObject m = libraryManuscript(id);
        if (m == null) return AppServer.status(404, "稿件不存在");
        m.addProperty("state", state);
        if (state == 0 || !m.has("auditflowList")) m.add("auditflowList", new JsonArray());
        if (state == 1) {
            List<String> names = new ArrayList<>();
            for (JsonElement e : array("staff")) {
                JsonObject u = e.getAsJsonObject();
                if (AppServer.str(u, "lesseeId").equals(AppServer.str(m, "lesseeId")) && u.getAsJsonArray("btns").size() > 0) names.add(AppServer.str(u, "name"));
            }
            m.getAsJsonArray("auditflowList").add(String.join(",", names));
            m.addProperty("submittime", AppServer.now());
        }
        if (auditor != null) m.getAsJsonArray("auditflowList").add(auditor);
        if (state == 3) m.addProperty("committime", AppServer.now());
        record(m, staff, operation, opinion, auditor);
        return AppServer.status(AppServer.OK, "success");
    }

    private JsonObject libraryPage(Map<String, String> p, java.util.function.Predicate<JsonObject> matches, JsonObject staff) {
        String types = AppServer.firstOf(p, "types", "type");
        List<String> wanted = types == null || "0".equals(types) ? null : java.util.Arrays.asList(types.split(","));
        String channel = p.get("channelId");
        boolean anyChannel = AppServer.isEmpty(channel) || "all".equals(channel);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : array("library")) {
            JsonObject m = e.getAsJsonObject();
            if (matches.test(m) && (wanted == null || wanted.contains(AppServer.str(m, "type")))
                    && (anyChannel || AppServer.str(m, "channelId").equals(channel))) items.add(m);
        }
        items.sort((a, b) -> AppServer.str(b, "createTime").compareTo(AppServer.str(a, "createTime")));
        return AppServer.page(items, AppServer.intOf(p.get("pageNum"), 1), AppServer.intOf(p.get("pageSize"), 15), m -> manus(m));
    }

    /** The manuscript as ManuscriptBean and Manus read it: texts never null, lists never absent. */
    private JsonObject manus(JsonObject m) {
        JsonObject b = m.deepCopy();
        b.remove("dispense");
        for (String key : new String[]{"auditflowId", "categoryId", "channelId", "channelName", "content", "contentHtml", "cover", "createtime",
                "creator", "creatorId", "deletetime", "deptId", "deptName", "description", "duocaiid", "editor", "editorContent", "finalOne",
                "keywords", "lesseeId", "linkman", "modifytime", "operator", "originId", "path", "publishtime", "releaseNotes", "reporter",
                "source", "sourceUrl", "stateName", "submittime", "subtitle", "tencentJson", "title", "tonglian", "topicId", "transId", "txt",
                "typeName", "url", "userId", "yintitle", "committime"}) {
            if (!b.has(key)) b.addProperty(key, "");
        }
        b.addProperty("createtime", AppServer.str(m, "createTime"));
        if (AppServer.str(b, "contentHtml").isEmpty()) b.addProperty("contentHtml", AppServer.str(m, "content"));
        for (String key : new String[]{"auditflowList", "exclusiveLessee", "manuscriptAccessoryList", "manuscriptAttachesList",
                "manuscriptSubmitList", "operationsList"}) {
            if (!b.has(key)) b.add(key, new JsonArray());
        }
        int state = libState(m);
        b.addProperty("stateName", new String[]{"初稿", "待审", "待审", "成品"}[Math.max(0, Math.min(3, state))]);
        b.addProperty("auditProcess", state == 2 ? 2 : 1);
        return b;
    }

    /** A library manuscript's detail with what the asking staff member may do with it. */
    private JsonElement detail(String id, JsonObject staff) {
        JsonObject m = libraryManuscript(id);
        if (m == null) return AppServer.status(404, "稿件不存在");
        int state = libState(m);
        boolean creator = AppServer.str(m, "creatorId").equals(AppServer.str(staff, "id"));
        boolean checker = AppServer.str(m, "lesseeId").equals(AppServer.str(staff, "lesseeId")) && staff.getAsJsonArray("btns").size() > 0;
        boolean waiting = state == 1 || state == 2;
        JsonArray channels = new JsonArray();
        for (JsonElement d : m.has("dispense") ? m.getAsJsonArray("dispense") : new JsonArray()) {
            if (AppServer.intOf(AppServer.str(d.getAsJsonObject(), "status"), 0) != 0) continue;
            JsonObject c = new JsonObject();
            c.addProperty("cid", AppServer.str(d.getAsJsonObject(), "channelId"));
            c.addProperty("cname", AppServer.str(d.getAsJsonObject(), "name"));
            c.addProperty("isCheck", false);
            channels.add(c);
        }
        JsonObject result = AppServer.status(AppServer.OK, "success");
        result.add("manus", manus(m));
        result.addProperty("editor", creator && state == 0);
        result.addProperty("commit", creator && state == 0);
        result.addProperty("finals", false);
        result.addProperty("check", checker && waiting);
        result.addProperty("goback", checker && waiting);
        result.addProperty("backToInit", false);
        result.addProperty("flow", true);
        result.addProperty("giveBack", true);
        result.addProperty("threeTransfer", checker && waiting);
        result.addProperty("depSign", checker && state == 3);
        result.addProperty("onKeyRecall", checker && channels.size() > 0);
        result.addProperty("recall", creator && state == 1);
        result.addProperty("copyProduct", state == 3);
        result.addProperty("cancelFinal", false);
        result.addProperty("shareManus", false);
        result.addProperty("transmit", false);
        result.add("disChannels", channels);
        return result;
    }

    private static int libState(JsonObject m) {
        return AppServer.intOf(AppServer.str(m, "state"), 0);
    }

    /** The states a library tab names ("0", "1,2", "3"); every state where none is named. */
    private static List<String> states(String named) {
        return AppServer.isEmpty(named) ? java.util.Arrays.asList("0", "1", "2", "3") : java.util.Arrays.asList(named.split(","));
    }

    private JsonObject libraryManuscript(String id) {
        for (JsonElement e : array("library")) if (AppServer.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonArray channelBeans() {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("channels")) {
            JsonObject c = idName(e.getAsJsonObject(), "name");
            c.addProperty("code", AppServer.str(e.getAsJsonObject(), "alias"));
            c.addProperty("level", 1);
            c.addProperty("parentId", "all");
            c.add("children", new JsonArray());
            list.add(c);
        }
        return list;
    }

    private static JsonObject idName(JsonObject o, String nameKey) {
        JsonObject r = new JsonObject();
        r.addProperty("id", AppServer.str(o, "id"));
        r.addProperty("name", AppServer.str(o, nameKey));
        return r;
    }

    private JsonObject named(String key, String id) {
        for (JsonElement e : array(key)) if (AppServer.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String firstId(Map<String, String> p, String key) {
        return AppServer.firstOf(p, key, "id");
    }

    // ---- staff ----

    /** The newsroom staff member the request's signed-in user is, or null. */
    private JsonObject staff(Map<String, String> p) {
        String user = s.currentUser(p);
        for (JsonElement e : array("staff")) if (AppServer.str(e.getAsJsonObject(), "id").equals(user)) return e.getAsJsonObject();
        return null;
    }

    private static boolean reviews(JsonObject staff, String channelId) {
        if (staff == null || channelId == null) return false;
        for (JsonElement c : staff.getAsJsonArray("review")) if (c.getAsString().equals(channelId)) return true;
        return false;
    }

    private JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    private static JsonObject listOf(JsonArray items) {
        JsonObject result = AppServer.status(AppServer.OK, "success");
        result.add("list", items.deepCopy());
        return result;
    }
}
