package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the audio/video service's call rooms (the room socket at the xwmWebSocketRoomUrl setting and the
 * service's join step ws/auth), a server that commands the call's other machines and can't be had: a plain WebSocket
 * server on this machine (Java-WebSocket), no media. AppServer hands it every WebSocket upgrade it gets (by a redirect
 * to the same path here, which the app's HTTP client follows) and the ws/auth requests.
 *
 * The app opens one socket a call on {room url}/{room}/{user} (RtcManager: OkWebSocket, the reporter's
 * ConnectWebSocket, ZeroWebSocket on room 0) and sends JSON {"event", "data"}. The room keeps every message a member
 * sends but the heartbeat (SESSION_KEEPING): the accept (CONNECTION_PASS, after joining), refusal
 * (CONNECTION_REJECT), hang-up (CAT_CONNECT), mute (AUDIO_/VIDEO_..._APP), timeout; {@link #heard} gives them. It
 * answers GET_USER_INFO with RETURN_USER_INFO and the room's members, hands every other event on to the room's other
 * members (or to the users its data names) with the sender's user and room in its data, and marks a user of
 * rooms.json entered from its CONNECTION_PASS until its socket closes, as ws/getInfo then shows.
 */
public class RoomSocket extends WebSocketServer {

    private final List<JsonObject> rooms;
    /** room id -> the messages its members sent, oldest first */
    private final Map<String, List<JsonObject>> heard = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    /** The rooms the service has opened (AppServer's rooms.json), each with its users. */
    RoomSocket(List<JsonObject> rooms) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.rooms = rooms;
        setReuseAddr(true);
    }

    /** Starts listening on a free port of 127.0.0.1 and returns once it listens. */
    void listen() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("room socket not started");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The messages the members of this room sent (the heartbeat aside), oldest first. */
    public List<JsonObject> heard(String roomId) {
        return new ArrayList<>(heard.getOrDefault(roomId, List.of()));
    }

    /** A WebSocket upgrade is sent on to the same path on this socket; false for any other request. */
    boolean redirect(HttpExchange exchange) throws IOException {
        if (!"websocket".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Upgrade"))) return false;
        exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + getPort() + exchange.getRequestURI().getRawPath());
        exchange.sendResponseHeaders(307, -1);
        exchange.close();
        return true;
    }

    /** The join step (ws/auth, AuthExecute): a user of an open room gets its ticket to the room; null for other paths. */
    JsonElement answer(String path, Map<String, String> p) {
        if (!"ws/auth".equals(path)) return null;
        JsonObject result = new JsonObject();
        if (user(p.get("roomId"), p.get("userId")) != null) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("appId", "app-server");
            ticket.addProperty("roomId", p.get("roomId"));
            ticket.addProperty("userId", p.get("userId"));
            ticket.addProperty("token", UUID.randomUUID().toString());
            ticket.addProperty("nonce", UUID.randomUUID().toString().substring(0, 8));
            ticket.addProperty("timestamp", System.currentTimeMillis() / 1000 + 24 * 3600);
            ticket.add("gslb", new JsonArray());
            result.add("data", ticket);
        }
        result.addProperty("code", result.has("data") ? AppServer.OK : 403);
        result.addProperty("message", result.has("data") ? "success" : "不是房间的成员");
        return result;
    }

    /** The user of rooms.json's open room whose id the member's id ends with (ids carry the tenant in front), or null. */
    private JsonObject user(String roomId, String userId) {
        for (JsonObject room : rooms) {
            if (!room.get("roomId").getAsString().equals(roomId) || !room.get("open").getAsBoolean()) continue;
            for (JsonElement user : room.getAsJsonArray("userIds")) {
                if (userId != null && userId.endsWith(user.getAsJsonObject().get("userId").getAsString())) return user.getAsJsonObject();
            }
        }
        return null;
    }

    private void enter(String[] member, boolean entered) {
        JsonObject user = user(member[0], member[1]);
        if (user != null) user.addProperty("entered", entered);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String[] path = handshake.getResourceDescriptor().split("\\?")[0].split("/");
        conn.setAttachment(new String[]{path[path.length - 2], path[path.length - 1]});
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        if (conn.getAttachment() != null) enter(conn.getAttachment(), false);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String[] member = conn.getAttachment();
        JsonObject sent = JsonParser.parseString(message).getAsJsonObject();
        String event = sent.has("event") ? sent.get("event").getAsString() : "";
        if (event.equals("SESSION_KEEPING")) return;
        heard.computeIfAbsent(member[0], room -> new CopyOnWriteArrayList<>()).add(sent);
        if (event.equals("GET_USER_INFO")) {
            conn.send(members(member[0]).toString());
            return;
        }
        if (event.equals("CONNECTION_PASS")) enter(member, true);
        // handed on with the sender and its room in the data, as the app reads them (a callee's CONNECTION_PASS)
        JsonObject out = sent.deepCopy();
        JsonObject data = out.get("data") instanceof JsonObject ? out.getAsJsonObject("data") : new JsonObject();
        if (!data.has("userId")) data.addProperty("userId", member[1]);
        if (!data.has("roomId")) data.addProperty("roomId", member[0]);
        out.add("data", data);
        JsonElement to = data.get("userIds");
        for (WebSocket other : getConnections()) {
            String[] them = other.getAttachment();
            if (other == conn || them == null || !them[0].equals(member[0])) continue;
            if (!(to instanceof JsonArray) || to.getAsJsonArray().contains(new JsonPrimitive(them[1]))) other.send(out.toString());
        }
    }

    /** RETURN_USER_INFO: the users whose sockets are in the room. */
    private JsonObject members(String roomId) {
        JsonArray users = new JsonArray();
        for (WebSocket other : getConnections()) {
            String[] them = other.getAttachment();
            if (them == null || !them[0].equals(roomId)) continue;
            JsonObject user = new JsonObject();
            user.addProperty("userId", them[1]);
            users.add(user);
        }
        JsonObject room = new JsonObject();
        room.add("userIds", users);
        JsonObject data = new JsonObject();
        data.addProperty("roomId", roomId);
        data.add("roomResponse", room);
        JsonObject answer = new JsonObject();
        answer.addProperty("event", "RETURN_USER_INFO");
        answer.add("data", data);
        return answer;
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("room socket: " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
