// Part of the server stand-in (see AppServer): a member's own lists and the pages around them.
package server;

import static server.AppServer.OK;
import static server.AppServer.intOf;
import static server.AppServer.isEmpty;
import static server.AppServer.page;
import static server.AppServer.status;
import static server.AppServer.str;
import static server.AppServer.where;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Invites (invites.json: the download page, who came on whose invite code; the points of the inviteCode task), labels
 * by type (labels.json) and the institutions under one (depts.json), the media groups (media.json), a translator's messages (translator-messages.json), the media
 * a user follows, the sign-ups of a user (activities.json, a sign-up's "entrants") and the comments that name a user.
 */
final class MemberRoutes implements AppServer.Routes {

    private final AppServer server;

    MemberRoutes(AppServer server) {
        this.server = server;
    }

    @Override
    public JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "memberapi/api/member/getInviteInfo":
                return inviteInfo(p);
            case "contentapi/api/content/getDownloadPage": {
                JsonObject result = status(OK, "success");
                result.addProperty("url", str(server.data("invites.json").getAsJsonObject(), "downloadPage"));
                return result;
            }
            case "citycardapi/label/page":
                return labels(p);
            case "citycardapi/dept/list-by-labelId":
                return institutions(p);
            case "mpapi/api/mp/media/getGroup":
                return server.mediaGroups();
            case "translationapi/message/getMessageInfo":
                return translatorMessage(p);
            case "mpapi/api/mp/media/getMediaListByUserId":
                return followedMedia(p);
            case "entryapi/third/getUserEntryList":
                return entries(p);
            case "contentapi/api/content/getAtMeCommentList":
                return commentsNaming(p);
            default:
                return null;
        }
    }

    /** The inviter (by the code sent: an invite code or a phone, else the signed-in user), the users who came on its
     *  code and the points those earned it. */
    private JsonElement inviteInfo(Map<String, String> p) {
        JsonObject inviter = null;
        for (JsonObject u : server.users) {
            if (!isEmpty(p.get("inviteCode")) && (str(u, "inviteCode").equals(p.get("inviteCode"))
                    || str(u, "phone").equals(p.get("inviteCode")))) inviter = u;
        }
        if (inviter == null) inviter = server.userById(server.currentUser(p));
        if (inviter == null) return status(401, "请先登录");
        int points = 0;
        for (JsonObject task : where(server.data("integral-tasks.json").getAsJsonArray(), "code", "inviteCode")) {
            points = intOf(str(task, "integral"), 0);
        }
        int count = where(server.data("invites.json").getAsJsonObject().getAsJsonArray("invites"), "inviteCode",
                str(inviter, "inviteCode")).size();
        JsonObject result = status(OK, "success");
        result.addProperty("integral", String.valueOf(points));
        result.addProperty("count", count);
        result.addProperty("integralCount", count * points);
        return result;
    }

    /** A page of the labels of a type ("type"), those whose name holds "name" where one is sent. */
    private JsonElement labels(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject label : where(server.data("labels.json").getAsJsonArray(), "type", p.get("type"))) {
            if (isEmpty(p.get("name")) || str(label, "name").contains(p.get("name"))) found.add(label);
        }
        JsonObject result = status(OK, "success");
        result.add("data", page(found, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20)));
        return result;
    }

    /** A page of the institutions under a label ("labelId", depts.json). */
    private JsonElement institutions(Map<String, String> p) {
        JsonObject result = status(OK, "success");
        result.add("data", page(where(server.data("depts.json").getAsJsonArray(), "labelId", p.get("labelId")),
                intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10)));
        return result;
    }

    /** One of the signed-in translator's messages, by its id. */
    private JsonElement translatorMessage(Map<String, String> p) {
        String user = server.currentUser(p);
        if (user == null) return status(401, "请先登录");
        for (JsonObject m : where(server.data("translator-messages.json").getAsJsonArray(), "id", p.get("id"))) {
            if (!str(m, "userId").equals(user)) continue;
            JsonObject result = status(OK, "success");
            result.add("obj", m);
            return result;
        }
        return status(404, "消息不存在");
    }

    /** A page of the media accounts the user follows, in the order followed. */
    private JsonElement followedMedia(Map<String, String> p) {
        String user = server.currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> media = new ArrayList<>();
        for (String id : server.follows(user)) {
            for (JsonObject g : server.mediaGroupData()) {
                for (JsonObject m : where(g.getAsJsonArray("media"), "id", id)) {
                    JsonObject item = m.deepCopy();
                    item.addProperty("groupId", str(g, "id"));
                    item.addProperty("isSubscribe", 1);
                    media.add(item);
                }
            }
        }
        return page(media, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 20));
    }

    /** A page of the sign-ups the user made: each sign-up activity they entered, with their entry code and state. */
    private JsonElement entries(Map<String, String> p) {
        String user = server.currentUser(p);
        if (user == null) return status(401, "请先登录");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : where(server.data("activities.json").getAsJsonArray(), "kind", "entry")) {
            if (!a.has("entrants")) continue;
            for (JsonObject entrant : where(a.getAsJsonArray("entrants"), "userId", user)) {
                JsonObject item = new JsonObject();
                item.addProperty("entryCode", str(entrant, "entryCode"));
                item.addProperty("entryStatus", intOf(str(entrant, "entryStatus"), 0));
                item.addProperty("name", str(a, "title"));
                item.addProperty("url", str(a, "url"));
                item.addProperty("coverImg", str(a, "coverImg"));
                mine.add(item);
            }
        }
        return page(mine, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** A page of the comments others wrote that name the user (a reply to them, or "@" and their name), newest
     *  first, each with the title of the article it is on. */
    private JsonElement commentsNaming(Map<String, String> p) {
        JsonObject user = server.userById(server.currentUser(p));
        if (user == null) return status(401, "请先登录");
        String name = str(user, "username");
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> list : server.comments.values()) {
            synchronized (list) {
                for (JsonObject c : list) {
                    if (str(c, "userId").equals(str(user, "id"))) continue;
                    if (!str(c, "replyUsername").equals(name) && !str(c, "txt").contains("@" + name)) continue;
                    JsonObject item = c.deepCopy();
                    JsonObject n = server.newsById(str(c, "contentId"));
                    item.addProperty("originalTitle", n == null ? "" : str(n, "title"));
                    found.add(item);
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return page(found, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }
}
