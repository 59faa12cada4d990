package server;

import static server.AppServer.OK;
import static server.AppServer.field;
import static server.AppServer.intOf;
import static server.AppServer.isEmpty;
import static server.AppServer.mark;
import static server.AppServer.marked;
import static server.AppServer.now;
import static server.AppServer.page;
import static server.AppServer.shortId;
import static server.AppServer.status;
import static server.AppServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The community's posts, comments and users (bbsapi; net.dravator.topics through CommunityApiService): posts
 * (posts.json and those published here) with their praises, shares, topics and uploaded files, their comments and
 * replies (post-comments.json and those sent here), a user's page and posts, follows of users, a user's own posts,
 * hiding one's post list, deleting posts and comments.
 */
final class CommunityRoutes implements AppServer.Routes {

    private final AppServer server;
    /** post or comment id -> ids of the users who praised it */
    private final Map<String, List<String>> praises = new ConcurrentHashMap<>();
    /** post id -> times it was shared */
    private final Map<String, Integer> shares = new ConcurrentHashMap<>();
    /** user id -> ids of the users they follow */
    private final Map<String, List<String>> follows = new ConcurrentHashMap<>();
    /** users who show their post list to themselves only */
    private final Set<String> hiddenLists = ConcurrentHashMap.newKeySet();
    /** uploaded files by id (uploadFiles), as posts name them in "fileIds" */
    private final Map<String, JsonObject> files = new ConcurrentHashMap<>();

    CommunityRoutes(AppServer server) {
        this.server = server;
    }

    @Override
    public JsonElement answer(String path, Map<String, String> p) {
        String user = server.currentUser(p);
        int pageNum = intOf(p.get("pageNum"), 1);
        int pageSize = intOf(p.get("pageSize"), 10);
        switch (path) {
            case "bbsapi/api/content/getContentDetail": {
                JsonObject post = post(p.get("contentId"));
                return post == null ? status(404, "内容不存在") : field(status(OK, "success"), "obj", entry(post, user));
            }
            case "bbsapi/api/content/getTopicContentList":
                return posts(post -> ids(post, "topicIds").contains(p.get("topicId")), pageNum, pageSize, user);
            case "bbsapi/api/content/getRecommendContentList":
                return posts(post -> true, pageNum, pageSize, user);
            // a plate's posts (every post for no code); of one user's ("userId", the user page's 问答) for the same plate code
            case "bbsapi/api/content/getBbsContentList":
                return posts(post -> isEmpty(p.get("code")) || plateOf(post).equals(p.get("code")), pageNum, pageSize, user);
            case "bbsapi/api/content/getSamePlateCodeContentList":
                return posts(post -> plateOf(post).equals(p.get("code")) && (isEmpty(p.get("userId")) || str(post, "userId").equals(p.get("userId"))), pageNum, pageSize, user);
            // a user's posts, unless they show them to themselves only (the viewer is loginUserId)
            case "bbsapi/api/content/getUserContentList": {
                String owner = p.get("userId");
                boolean shown = !hiddenLists.contains(owner) || owner.equals(p.get("loginUserId"));
                return posts(post -> shown && str(post, "userId").equals(owner), pageNum, pageSize, p.get("loginUserId"));
            }
            // 我的发布 (MyReleaseActivity): the signed-in user's own posts
            case "bbsapi/api/content/getAttentionContentList":
                if (user == null) return status(401, "请先登录");
                return posts(post -> str(post, "userId").equals(user), pageNum, pageSize, user);
            case "bbsapi/api/content/addPraise":
            case "bbsapi/api/content/delPraise":
                if (user == null) return status(401, "请先登录");
                if (post(p.get("contentId")) == null) return status(404, "内容不存在");
                mark(praises, p.get("contentId"), user, path.endsWith("addPraise"));
                return status(OK, path.endsWith("addPraise") ? "点赞成功" : "取消点赞成功");
            case "bbsapi/api/content/addReadCount":
                if (post(p.get("contentId")) == null) return status(404, "内容不存在");
                shares.merge(p.get("contentId"), 1, Integer::sum);
                return status(OK, "success");
            case "bbsapi/api/content/delContent":
                return delete(user, firstOrNull(p.get("contentId")));
            case "bbsapi/api/content/delPost":
            case "bbsapi/api/content/cancelPost":
                return delete(user, p.get("id"));
            case "bbsapi/api/user/setPostShow":
                if (user == null) return status(401, "请先登录");
                if ("0".equals(p.get("isShow"))) hiddenLists.add(user);
                else hiddenLists.remove(user);
                return status(OK, "设置成功");
            case "bbsapi/api/user/getUserPage":
                return userPage(p.get("userId"), p.get("loginUserId"));
            case "bbsapi/api/attention/addAttention":
            case "bbsapi/api/attention/delAttention": {
                if (user == null) return status(401, "请先登录");
                String target = p.get("targetUserId");
                if (name(target) == null || target.equals(user)) return status(404, "用户不存在");
                mark(follows, user, target, path.endsWith("addAttention"));
                return status(OK, path.endsWith("addAttention") ? "关注成功" : "取消关注成功");
            }
            case "bbsapi/api/attention/getAttentionUserList": {
                if (user == null) return status(401, "请先登录");
                List<JsonObject> people = new ArrayList<>();
                for (String id : marked(follows, user)) people.add(person(id, user, "id"));
                return page(people, pageNum, pageSize);
            }
            case "bbsapi/api/attention/getRecommendUserList": {
                List<JsonObject> people = new ArrayList<>();
                for (String id : authors()) if (!id.equals(user)) people.add(person(id, user, "userId"));
                return page(people, pageNum, pageSize);
            }
            case "bbsapi/api/attention/getHaveAttention": {
                JsonObject obj = new JsonObject();
                obj.addProperty("isAttentionTopic", !marked(server.topicFollows, user).isEmpty());
                obj.addProperty("isAttentionUser", !marked(follows, user).isEmpty());
                return field(status(OK, "success"), "obj", obj);
            }
            // the plates under a plate named by its id or code ("root": the top ones; plates.json)
            case "bbsapi/api/bbsPlate/getChildPlateList":
            case "bbsapi/api/bbsPlate/getChildPlateListByCode": {
                String parent = AppServer.firstOf(p, "plateId", "code", "plateCode");
                JsonArray plates = server.data("plates.json").getAsJsonArray();
                for (JsonObject named : AppServer.where(plates, "code", parent)) parent = str(named, "id");
                JsonArray list = new JsonArray();
                for (JsonObject plate : AppServer.where(plates, "pid", parent)) list.add(plate);
                return field(status(OK, "success"), "list", list);
            }
            case "bbsapi/api/topic/getTopicList":
                return server.topicsOfPlate(null, pageNum, pageSize);
            case "bbsapi/api/contentComment/getAllCommentList":
                if (isEmpty(p.get("contentId"))) return status(400, "缺少内容");
                return comments(c -> str(c, "contentId").equals(p.get("contentId")) && isEmpty(str(c, "pid")), pageNum, pageSize, user);
            case "bbsapi/api/contentComment/getReplyCommentList":
                return comments(c -> str(c, "pid").equals(p.get("id")), pageNum, 100, user);
            case "bbsapi/api/contentComment/addContentComment":
                return addComment(user, p);
            case "bbsapi/api/contentComment/addPraise":
            case "bbsapi/api/contentComment/delPraise":
                if (user == null) return status(401, "请先登录");
                if (comment(p.get("commentId")) == null) return status(404, "评论不存在");
                mark(praises, p.get("commentId"), user, path.endsWith("addPraise"));
                return status(OK, "success");
            case "bbsapi/api/file/uploadFiles": {
                if (user == null) return status(401, "请先登录");
                JsonArray list = new JsonArray();
                for (String at : isEmpty(p.get("files")) ? new String[0] : p.get("files").split(",")) {
                    JsonObject file = new JsonObject();
                    String name = at.substring(at.lastIndexOf('/') + 1);
                    String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
                    file.addProperty("id", "file-" + (files.size() + 1) + "-" + shortId());
                    file.addProperty("fileType", suffix.matches("mp4|mov|3gp|avi") ? 2 : 1);
                    file.addProperty("filename", name);
                    file.addProperty("realname", name);
                    file.addProperty("suffix", suffix);
                    file.addProperty("path", server.url() + at);
                    file.addProperty("path_s", server.url() + at);
                    file.addProperty("sort", files.size());
                    files.put(str(file, "id"), file);
                    list.add(file);
                }
                return field(status(OK, "上传成功"), "list", list);
            }
            default:
                return null;
        }
    }

    private static String firstOrNull(String s) {
        return isEmpty(s) ? null : s;
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> ids = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsString());
        else if (e != null && !isEmpty(str(o, key))) for (String id : str(o, key).split(",")) ids.add(id);
        return ids;
    }

    private JsonObject post(String id) {
        synchronized (server.posts) {
            for (JsonObject post : server.posts) if (str(post, "id").equals(id)) return post;
        }
        return null;
    }

    private JsonObject comment(String id) {
        synchronized (server.postComments) {
            for (JsonObject c : server.postComments) if (str(c, "id").equals(id)) return c;
        }
        return null;
    }

    /** A post's plate: its own, else that of its first topic. */
    private String plateOf(JsonObject post) {
        if (!isEmpty(str(post, "plateCode"))) return str(post, "plateCode");
        for (String topicId : ids(post, "topicIds")) for (JsonObject t : server.topics) if (str(t, "id").equals(topicId)) return str(t, "plateCode");
        return "";
    }

    /** The name a user goes by in the community: that of their posts, else their member name; null for no such user. */
    private String name(String userId) {
        if (isEmpty(userId)) return null;
        synchronized (server.posts) {
            for (JsonObject post : server.posts) if (str(post, "userId").equals(userId) && !isEmpty(str(post, "userName"))) return str(post, "userName");
        }
        JsonObject member = server.userById(userId);
        return member == null ? null : str(member, "username");
    }

    private String avatar(String userId) {
        return str(server.userById(userId), "headimg");
    }

    /** Everyone who posted or is a member, in the order first met. */
    private List<String> authors() {
        List<String> ids = new ArrayList<>();
        synchronized (server.posts) {
            for (JsonObject post : server.posts) if (!ids.contains(str(post, "userId"))) ids.add(str(post, "userId"));
        }
        for (JsonObject u : server.users) if (!ids.contains(str(u, "id"))) ids.add(str(u, "id"));
        return ids;
    }

    private int fans(String userId) {
        int count = 0;
        for (List<String> followed : follows.values()) synchronized (followed) { if (followed.contains(userId)) count++; }
        return count;
    }

    /** A user as the follow lists show them, under idKey ("id" for UserInfoBean, "userId" for StraitFriendData). */
    private JsonObject person(String userId, String viewer, String idKey) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, userId);
        o.addProperty("username", name(userId));
        o.addProperty("headimg", avatar(userId));
        o.addProperty("fansNum", fans(userId));
        o.addProperty("isAttention", marked(follows, viewer).contains(userId) ? 1 : 0);
        return o;
    }

    private JsonObject userPage(String userId, String viewer) {
        String name = name(userId);
        if (name == null) return status(404, "用户不存在");
        JsonObject obj = new JsonObject();
        obj.addProperty("userName", name);
        obj.addProperty("userImg", avatar(userId));
        obj.addProperty("followCount", fans(userId));
        obj.addProperty("attentionCount", marked(follows, userId).size());
        obj.addProperty("isAttention", marked(follows, viewer).contains(userId) ? 1 : 0);
        obj.addProperty("isShowList", hiddenLists.contains(userId) ? 0 : 1);
        obj.addProperty("url", server.url() + "bbs/user/" + userId);
        return field(status(OK, "success"), "obj", obj);
    }

    private int count(String contentId, boolean topLevelOnly) {
        int count = 0;
        synchronized (server.postComments) {
            for (JsonObject c : server.postComments) if (str(c, "contentId").equals(contentId) && (!topLevelOnly || isEmpty(str(c, "pid")))) count++;
        }
        return count;
    }

    /** A post as the app reads it (PostData): its topics by name, files, live counts and the viewer's praise and follow. */
    private JsonObject entry(JsonObject post, String viewer) {
        JsonObject item = post.deepCopy();
        item.remove("topicIds");
        String id = str(post, "id");
        JsonArray topics = new JsonArray();
        for (String topicId : ids(post, "topicIds")) {
            for (JsonObject t : server.topics) {
                if (!str(t, "id").equals(topicId)) continue;
                JsonObject topic = new JsonObject();
                topic.addProperty("topicId", topicId);
                topic.addProperty("topicName", str(t, "title"));
                topics.add(topic);
            }
        }
        item.add("topicIdAndName", topics);
        JsonArray attached = new JsonArray();
        for (String fileId : ids(post, "fileIds")) if (files.containsKey(fileId)) attached.add(files.get(fileId).deepCopy());
        item.add("files", attached);
        if (!item.has("createtime")) item.addProperty("createtime", str(post, "publishTime"));
        if (!item.has("isOpenComment")) item.addProperty("isOpenComment", 1);
        if (!item.has("userImg")) item.addProperty("userImg", avatar(str(post, "userId")));
        item.addProperty("plateCode", plateOf(post));
        item.addProperty("praiseCount", intOf(str(post, "praiseCount"), 0) + marked(praises, id).size());
        item.addProperty("isPraise", viewer != null && marked(praises, id).contains(viewer) ? 1 : 0);
        item.addProperty("shareCount", intOf(str(post, "shareCount"), 0) + shares.getOrDefault(id, 0));
        item.addProperty("commentCount", count(id, false));
        item.addProperty("isAttention", marked(follows, viewer).contains(str(post, "userId")) ? 1 : 0);
        item.addProperty("url", server.url() + "bbs/content/" + id);
        return item;
    }

    private JsonObject posts(Predicate<JsonObject> which, int pageNum, int pageSize, String viewer) {
        List<JsonObject> items = new ArrayList<>();
        synchronized (server.posts) {
            for (JsonObject post : server.posts) if (which.test(post)) items.add(post);
        }
        JsonObject result = page(items, pageNum, pageSize, post -> entry(post, viewer));
        result.addProperty("isLastPage", result.get("pageNum").getAsInt() >= result.get("pages").getAsInt());
        return result;
    }

    /** A comment as the app reads it (PostCommentData), with its replies under childrenComment. */
    private JsonObject commentEntry(JsonObject c, String viewer, int total) {
        JsonObject item = c.deepCopy();
        String id = str(c, "id");
        if (!item.has("createtime")) item.addProperty("createtime", str(c, "publishTime"));
        if (!item.has("userImg")) item.addProperty("userImg", avatar(str(c, "userId")));
        item.addProperty("pid", str(c, "pid"));
        item.addProperty("praiseCount", intOf(str(c, "praiseCount"), 0) + marked(praises, id).size());
        item.addProperty("isPraise", viewer != null && marked(praises, id).contains(viewer) ? 1 : 0);
        item.addProperty("commentNum", total);
        JsonArray replies = new JsonArray();
        synchronized (server.postComments) {
            for (JsonObject r : server.postComments) if (str(r, "pid").equals(id)) replies.add(r.deepCopy());
        }
        item.addProperty("commentCount", replies.size());
        item.add("childrenComment", replies);
        return item;
    }

    /** The comments that match, newest first, a page at a time. */
    private JsonObject comments(Predicate<JsonObject> which, int pageNum, int pageSize, String viewer) {
        List<JsonObject> items = new ArrayList<>();
        synchronized (server.postComments) {
            for (JsonObject c : server.postComments) if (which.test(c)) items.add(0, c);
        }
        items.sort(AppServer.NEWEST);
        int total = items.size();
        JsonObject result = page(items, pageNum, pageSize, c -> commentEntry(c, viewer, total));
        result.addProperty("isLastPage", result.get("pageNum").getAsInt() >= result.get("pages").getAsInt());
        return result;
    }

    /** The signed-in user's comment on a post, or their reply to the comment "pid". */
    private JsonObject addComment(String user, Map<String, String> p) {
        if (user == null) return status(401, "请先登录");
        if (isEmpty(p.get("content"))) return status(400, "请输入内容");
        if (post(p.get("contentId")) == null) return status(404, "内容不存在");
        JsonObject parent = isEmpty(p.get("pid")) ? null : comment(p.get("pid"));
        if (!isEmpty(p.get("pid")) && parent == null) return status(404, "评论不存在");
        JsonObject c = new JsonObject();
        c.addProperty("id", "pc-" + (server.postComments.size() + 1) + "-" + shortId());
        c.addProperty("contentId", p.get("contentId"));
        c.addProperty("pid", isEmpty(p.get("pid")) ? "" : p.get("pid"));
        c.addProperty("replyName", parent == null ? "" : str(parent, "userName"));
        c.addProperty("content", p.get("content"));
        c.addProperty("userId", user);
        c.addProperty("userName", name(user));
        c.addProperty("publishTime", now());
        c.addProperty("praiseCount", 0);
        synchronized (server.postComments) {
            server.postComments.add(c);
        }
        return status(OK, "评论成功");
    }

    /** Deletes the signed-in user's post (with its comments) or comment named by id. */
    private JsonObject delete(String user, String id) {
        if (user == null) return status(401, "请先登录");
        JsonObject post = post(id);
        JsonObject comment = post == null ? comment(id) : null;
        if (post == null && comment == null) return status(404, "内容不存在");
        if (!str(post != null ? post : comment, "userId").equals(user)) return status(403, "只能删除自己的内容");
        synchronized (server.posts) {
            server.posts.remove(post);
        }
        synchronized (server.postComments) {
            server.postComments.removeIf(c -> c == comment || str(c, "contentId").equals(id) || str(c, "pid").equals(id));
        }
        return status(OK, "删除成功");
    }
}
