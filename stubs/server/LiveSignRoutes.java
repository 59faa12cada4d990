package server;

import static server.AppServer.OK;
import static server.AppServer.field;
import static server.AppServer.intOf;
import static server.AppServer.isEmpty;
import static server.AppServer.mark;
import static server.AppServer.marked;
import static server.AppServer.page;
import static server.AppServer.status;
import static server.AppServer.str;
import static server.AppServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the media head upload, the live platform's bookings, the leader channel's list, the sign-in activity's
 * rules and info and the mini programs' packages: a head posted is kept and served back at the URL
 * answered; a live booked or cancelled on liveapi is kept in the user's bookings, the same list the sceneapi bookings
 * keep; the leader channel lists the reports on the leaders of leaders.json; the sign-in rules
 * and their activities come from data/sign-activities.json; a mini program's package (the zipUrl of
 * miniprograms.json, relative to this server) is its page in data/applet/&lt;code&gt;/, zipped.
 */
final class LiveSignRoutes implements AppServer.Routes {

    private final AppServer server;

    LiveSignRoutes(AppServer server) {
        this.server = server;
    }

    @Override
    public JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            // the certification forms' media head (McPersonalFragment, McCompanyFragment): its URL here
            case "mpapi/api/mp/media/uploadMediaIconUrl": {
                if (server.currentUser(p) == null) return status(401, "请先登录");
                // the form sends the file's path among its fields too: the part kept here is the one at uploads/
                String head = p.getOrDefault("file", "").replaceAll(".*,", "");
                if (!head.startsWith("uploads/")) return status(400, "请选择图片");
                return field(status(OK, "success"), "data", server.url() + head);
            }
            // the live platform's bookings (LiveNewAppointmentFragment, a news list's live card): type 1 books, 2 cancels
            case "liveapi/live/setBooking":
                return booking(p);
            case "liveapi/live/getUserBookingLive":
                return bookedLives(p);
            // the sign-in activity of a scene (SignInActivityHelper): the activity of a rule, by the rule's id
            case "signapi/sign/getSimpleInfoById": {
                List<JsonObject> rule = where(server.data("sign-activities.json").getAsJsonArray(), "id", p.get("id"));
                return rule.isEmpty() ? status(404, "活动不存在") : field(status(OK, "success"), "obj", rule.get(0).get("activity").deepCopy());
            }
            // the leader channel (LeaderHomeFragment, opened by 更多 on the home's leader card): the reports on the
            // leaders of leaders.json, newest first, its pinned ones shown over the leaders
            case "json/channel/mmpoliticalleader/list.json": {
                List<String> codes = new ArrayList<>();
                for (JsonElement e : server.data("leaders.json").getAsJsonObject().getAsJsonArray("leaders")) codes.add(str(e.getAsJsonObject(), "code"));
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject n : server.news) if (!isEmpty(str(n, "leader")) && codes.contains(str(n, "leader"))) items.add(n);
                items.sort(AppServer.NEWEST);
                return page(items, 1, 20, server::listItem);
            }
            default:
                break;
        }
        if (path.startsWith("sign/activity/") && path.endsWith("/publish/index.json")) {
            // the published sign-in rules, each with the scenes it shows in (its activity is asked by the rule's id)
            JsonArray rules = new JsonArray();
            for (JsonElement e : server.data("sign-activities.json").getAsJsonArray()) {
                JsonObject rule = e.getAsJsonObject().deepCopy();
                rule.remove("activity");
                rules.add(rule);
            }
            return rules;
        }
        if (path.equals("miniprogramapi/appVersion/previewVersion") || path.startsWith("applet/app/") && path.endsWith("/json/app.json")) {
            // before a description names its package: the mini programs' packages, served at their zipUrl
            for (JsonElement e : server.data("miniprograms.json").getAsJsonArray()) {
                JsonObject app = e.getAsJsonObject();
                keepPackage(str(app, "code"), str(app, "zipUrl"));
                if (app.has("previews")) for (JsonElement v : app.getAsJsonArray("previews")) keepPackage(str(app, "code"), str(v.getAsJsonObject(), "zipUrl"));
            }
        }
        return null;
    }

    /** Books (type 1) or cancels (type 2) the live "liveId" of the platform or the scene lives for the signed-in user. */
    private JsonElement booking(Map<String, String> p) {
        String user = server.currentUser(p);
        if (user == null) return status(401, "请先登录");
        if (live(p.get("liveId")) == null) return status(404, "直播不存在");
        boolean book = intOf(p.get("type"), 1) == 1;
        mark(server.bookings, user, p.get("liveId"), book);
        return status(OK, book ? "预约成功" : "已取消预约");
    }

    /** A page of the lives the signed-in user booked, in the order booked; a "liveState" other than 0 keeps those in it. */
    private JsonElement bookedLives(Map<String, String> p) {
        String user = server.currentUser(p);
        if (user == null) return status(401, "请先登录");
        String state = p.getOrDefault("liveState", "0");
        List<JsonObject> items = new ArrayList<>();
        for (String id : marked(server.bookings, user)) {
            JsonObject live = live(id);
            if (live != null && (isEmpty(state) || "0".equals(state) || str(live, "liveState").equals(state))) items.add(live);
        }
        return page(items, intOf(p.get("pageNum"), 1), intOf(p.get("pageSize"), 10));
    }

    /** The live platform's live of this id, or a scene live (lives.json) in the platform's form; null for none. */
    private JsonObject live(String id) {
        for (JsonObject live : where(server.liveColumnData().getAsJsonArray("lives"), "id", id)) return live;
        for (JsonObject live : where(server.lives, "id", id)) {
            JsonObject copy = live.deepCopy();
            copy.add("liveState", live.get("state"));
            copy.add("startTime", live.get("begintime"));
            return copy;
        }
        return null;
    }

    /** Zips the mini program's page (data/applet/<code>/) and serves it at zipUrl, a path on this server. */
    private void keepPackage(String code, String zipUrl) {
        File page = new File(server.dataDir, "applet/" + code);
        if (isEmpty(zipUrl) || server.uploads.containsKey(zipUrl) || !page.isDirectory()) return;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : page.listFiles()) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.uploads.put(zipUrl, bytes.toByteArray());
    }
}
