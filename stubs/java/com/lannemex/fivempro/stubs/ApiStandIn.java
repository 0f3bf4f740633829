/*
 * Stand-in for the app's JSON API server, which can't be had here: a small working replacement
 * of the endpoints the app calls, on a loopback port. All state lives in memory,
 * loaded from /seed.json on the classpath (users, lessons, gifts, forum, ...): it checks passwords
 * and Bearer tokens, pages lists, and stores profile updates, posts, replies and reactions.
 * Uses only the JDK HttpServer and org.json. Test/launcher only; never part of the app.
 */
package com.lannemex.fivempro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Each request goes through handle, which serves the forum-topic-icon and avatar image paths
 * directly as generated solid-colour PNGs. Other requests go to the synchronized route, which
 * checks the Bearer token unless the call is a login POST. It then picks the endpoint from the
 * method and the path segments after /app-api/. Endpoint results are wrapped as {status: success,
 * data}. An ApiError becomes its own HTTP code with an error body, and any other exception becomes
 * a 500. The in-memory maps and lists are only touched under the instance lock. That lock is held
 * by route, or by iconColour for the image paths.
 */
public final class ApiStandIn {
    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "screen_name", "email",
            "phone_number", "address_1", "address_2", "city", "state", "zip_code", "country", "timezone",
            "week_starts_on", "send_emails_at", "daily_email", "profile_image"};
    private static final int PER_PAGE = 5;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** An error answer: HTTP code plus message. */
    @SuppressWarnings("serial")
    private static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    // All state below is guarded by "this".
    private final JSONObject seed; // read-only parts: todays_video, weeks, coaching_calls, gifts, topics
    private final Map<Integer, JSONObject> users = new LinkedHashMap<>(); // by id: {password, is_vip, ..., profile}
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JSONObject> journals, posts, replies; // each with id, user, ...; posts: topic; replies: post
    private final Set<List<Integer>> reactions = new HashSet<>(); // (user, model_type, model_id, kind)
    private int nextPostId = 1, nextReplyId = 1;

    private ApiStandIn(JSONObject seed) throws Exception {
        this.seed = seed;
        for (JSONObject u : objects(seed.getJSONArray("users"))) users.put(u.getInt("id"), u);
        journals = objects(seed.getJSONArray("journals"));
        posts = objects(seed.getJSONArray("posts"));
        replies = objects(seed.getJSONArray("replies"));
        for (JSONObject p : posts) nextPostId = Math.max(nextPostId, p.getInt("id") + 1);
        for (JSONObject r : replies) nextReplyId = Math.max(nextReplyId, r.getInt("id") + 1);
        JSONArray a = seed.getJSONArray("reactions");
        for (int i = 0; i < a.length(); i++) {
            JSONArray r = a.getJSONArray(i);
            reactions.add(Arrays.asList(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3)));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ApiStandIn.this.handle(ex);
            }
        });
    }

    /** Binds 127.0.0.1 on a free port, loads /seed.json and starts serving. */
    public static ApiStandIn start() throws IOException {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("/seed.json not on the classpath");
            ApiStandIn s = new ApiStandIn(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("bad seed: " + e, e);
        }
    }

    public String origin() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            int at = path.indexOf("/app-api/");
            if (at < 0) throw new ApiError(404, "Not found.");
            String[] seg = path.substring(at + "/app-api/".length()).replaceAll("/+$", "").split("/");
            String method = ex.getRequestMethod().toUpperCase();
            if (method.equals("GET") && seg.length == 2 && (seg[0].equals("forum-topic-icon") || seg[0].equals("avatar"))) {
                out = png(iconColour(seg[0], toInt(seg[1])), 24);
                type = "image/png";
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null || host.isEmpty()) host = origin().substring("http://".length());
                Object data = route(method, seg, ex.getRequestHeaders().getFirst("Authorization"),
                        ex.getRequestURI().getRawQuery(), host, body);
                out = new JSONObject().put("status", "success").put("data", data).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            out = errorJson(e.getMessage());
        } catch (Exception e) {
            code = 500;
            out = errorJson("Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] errorJson(String message) {
        try {
            return new JSONObject().put("status", "error").put("message", message).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject parseBody(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        try { return new JSONObject(s.isEmpty() ? "{}" : s); } catch (Exception e) { throw new ApiError(422, "The body is not valid JSON."); }
    }

    private static int toInt(Object o) {
        try { return Integer.parseInt(String.valueOf(o).trim()); } catch (NumberFormatException e) { return -1; }
    }

    private static int pageParam(String rawQuery) {
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            if (kv.startsWith("page=")) return Math.max(1, toInt(kv.substring(5)));
        }
        return 1;
    }

    private static String text(JSONObject body, String key) {
        Object v = body.opt(key);
        return v == null || v == JSONObject.NULL ? "" : String.valueOf(v).trim();
    }

    private static List<JSONObject> objects(JSONArray a) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private static JSONObject pick(JSONObject src, String... keys) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(k, src.get(k));
        return o;
    }

    private static JSONObject paged(List<JSONObject> all, String rawQuery) throws Exception {
        long page = pageParam(rawQuery);
        JSONArray items = new JSONArray();
        for (long i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) items.put(all.get((int) i));
        return new JSONObject().put("last_page", Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE)).put("items", items);
    }

    // ---- endpoints ----

    private synchronized Object route(String m, String[] s, String auth, String query, String host, byte[] raw) throws Exception {
        boolean get = m.equals("GET"), post = m.equals("POST");
        String head = s[0];
        if (post && s.length == 1 && head.equals("login")) return login(parseBody(raw));
        int uid = userOf(auth); // every endpoint but login (and the icon) needs the token
        JSONObject body = post ? parseBody(raw) : new JSONObject();
        if (get && s.length == 1) switch (head) {
            case "profile": return profile(uid, host);
            case "todays-video": return pick(seed.getJSONObject("todays_video"), "title", "transcript", "video_url");
            case "weeks": return weeks();
            case "journals": return journals(uid);
            case "coaching-calls": return list(seed.getJSONArray("coaching_calls"), "title", "audio_url");
            case "manifesting-gift": return gifts(query);
            case "forum-topics": return topics(host);
            default: break;
        }
        if (get && s.length == 3 && head.equals("weeks") && s[2].equals("lessons")) return lessons(toInt(s[1]));
        if (post && s.length == 2 && s[1].equals("update") && head.equals("profile")) return updateProfile(uid, body, host);
        if (post && s.length == 2 && s[1].equals("create")) switch (head) {
            case "forum-posts": return createPost(uid, body);
            case "forum-replies": return createReply(uid, body);
            case "forum-user-reactions": return react(uid, body);
            default: break;
        }
        if (get && s.length == 2 && head.equals("forum-posts")) return topicPosts(toInt(s[1]), query);
        if (get && s.length == 2 && head.equals("forum-replies")) return postReplies(uid, toInt(s[1]), query);
        throw new ApiError(404, "Not found.");
    }

    private int userOf(String auth) {
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            Integer uid = tokens.get(auth.substring(7).trim());
            if (uid != null) return uid;
        }
        throw new ApiError(401, "Unauthenticated.");
    }

    private Object login(JSONObject body) throws Exception {
        String email = text(body, "email"), password = String.valueOf(body.opt("password"));
        for (Map.Entry<Integer, JSONObject> e : users.entrySet()) {
            JSONObject u = e.getValue(), p = u.getJSONObject("profile");
            if (!email.isEmpty() && p.getString("email").equalsIgnoreCase(email) && u.getString("password").equals(password)) {
                byte[] b = new byte[24];
                random.nextBytes(b);
                StringBuilder token = new StringBuilder();
                for (byte x : b) token.append(String.format("%02x", x));
                tokens.put(token.toString(), e.getKey());
                return new JSONObject().put("api_token", token.toString())
                        .put("first_name", p.getString("first_name")).put("last_name", p.getString("last_name"))
                        .put("is_vip", u.getBoolean("is_vip")).put("is_trial_enabled", u.getBoolean("is_trial_enabled"));
            }
        }
        throw new ApiError(401, "Invalid credentials.");
    }

    /** The profile image is served here too, at avatar/{user}. */
    private JSONObject profile(int uid, String host) throws Exception {
        return pick(users.get(uid).getJSONObject("profile"), PROFILE_FIELDS)
                .put("profile_image", "http://" + host + "/app-api/avatar/" + uid);
    }

    private Object updateProfile(int uid, JSONObject body, String host) throws Exception {
        if (body.has("email")) {
            String email = text(body, "email");
            if (!email.contains("@")) throw new ApiError(422, "The email must be a valid email address.");
            for (Map.Entry<Integer, JSONObject> e : users.entrySet()) {
                if (e.getKey() != uid && e.getValue().getJSONObject("profile").getString("email").equalsIgnoreCase(email))
                    throw new ApiError(422, "The email has already been taken.");
            }
        }
        JSONObject p = users.get(uid).getJSONObject("profile");
        for (String f : PROFILE_FIELDS) {
            if (!body.has(f)) continue;
            if (f.equals("daily_email")) {
                Object v = body.get(f);
                String t = String.valueOf(v).trim().toLowerCase();
                p.put(f, v instanceof Boolean ? (Boolean) v : t.equals("true") || t.equals("1") || t.equals("yes") || t.equals("on"));
            } else {
                p.put(f, text(body, f));
            }
        }
        return profile(uid, host);
    }

    private static JSONArray list(JSONArray src, String... keys) throws Exception {
        JSONArray a = new JSONArray();
        for (int i = 0; i < src.length(); i++) a.put(pick(src.getJSONObject(i), keys));
        return a;
    }

    private Object weeks() throws Exception {
        return list(seed.getJSONArray("weeks"), "week_number", "title");
    }

    private Object lessons(int week) throws Exception {
        JSONArray weeks = seed.getJSONArray("weeks");
        for (int i = 0; i < weeks.length(); i++) {
            JSONObject w = weeks.getJSONObject(i);
            if (w.getInt("week_number") != week) continue;
            JSONArray out = list(w.getJSONArray("lessons"), "id", "day_of_week", "lesson_type", "title", "note", "video_url", "transcript");
            for (int j = 0; j < out.length(); j++) out.getJSONObject(j).put("week", week);
            return out;
        }
        throw new ApiError(404, "Week not found.");
    }

    private Object journals(int uid) throws Exception {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject j : journals) if (j.getInt("user") == uid) mine.add(j);
        mine.sort(newestFirst());
        JSONArray a = new JSONArray();
        for (JSONObject j : mine) a.put(pick(j, "id", "title", "content", "created_at"));
        return a;
    }

    private Object gifts(String query) throws Exception {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject g : objects(seed.getJSONArray("gifts"))) all.add(pick(g, "title", "content", "audio_url", "video_url", "file_url"));
        return paged(all, query);
    }

    private Object topics(String host) throws Exception {
        JSONArray src = seed.getJSONArray("topics"), a = new JSONArray();
        for (int i = 0; i < src.length(); i++) {
            JSONObject t = src.getJSONObject(i);
            a.put(new JSONObject().put("id", t.getInt("id")).put("title", t.getString("title"))
                    .put("icon_url", "http://" + host + "/app-api/forum-topic-icon/" + t.getInt("id")));
        }
        return a;
    }

    /** A topic's icon colour, or a user's avatar colour. */
    private synchronized int iconColour(String kind, int id) throws Exception {
        JSONObject t = kind.equals("avatar") ? users.get(id) : find(objects(seed.getJSONArray("topics")), id);
        if (t == null) throw new ApiError(404, "Image not found.");
        return Integer.parseInt(t.getString("colour").replace("#", ""), 16);
    }

    private static Comparator<JSONObject> newestFirst() {
        return new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int c = b.optString("created_at").compareTo(a.optString("created_at"));
                return c != 0 ? c : Integer.compare(b.optInt("id"), a.optInt("id"));
            }
        };
    }

    private String nameOf(int uid) throws Exception {
        JSONObject p = users.get(uid).getJSONObject("profile");
        return (p.getString("first_name") + " " + p.getString("last_name")).trim();
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private JSONObject find(List<JSONObject> list, int id) throws Exception {
        for (JSONObject o : list) if (o.getInt("id") == id) return o;
        return null;
    }

    private JSONObject postJson(JSONObject p) throws Exception {
        int count = 0;
        for (JSONObject r : replies) if (r.getInt("post") == p.getInt("id")) count++;
        return new JSONObject().put("id", p.getInt("id")).put("title", p.getString("title")).put("content", p.getString("content"))
                .put("replies_count", count).put("created_at", p.getString("created_at")).put("created_by", nameOf(p.getInt("user")));
    }

    private Object topicPosts(int topic, String query) throws Exception {
        if (find(objects(seed.getJSONArray("topics")), topic) == null) throw new ApiError(404, "Topic not found.");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject p : posts) if (p.getInt("topic") == topic) mine.add(p);
        mine.sort(newestFirst());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : mine) out.add(postJson(p));
        return paged(out, query);
    }

    private Object createPost(int uid, JSONObject body) throws Exception {
        int topic = toInt(body.opt("topic_id"));
        String title = text(body, "title"), content = text(body, "content");
        if (find(objects(seed.getJSONArray("topics")), topic) == null) throw new ApiError(422, "The selected topic id is invalid.");
        if (title.isEmpty()) throw new ApiError(422, "The title field is required.");
        if (content.isEmpty()) throw new ApiError(422, "The content field is required.");
        JSONObject p = new JSONObject().put("id", nextPostId++).put("topic", topic).put("user", uid)
                .put("title", title).put("content", content).put("created_at", now());
        posts.add(p);
        return postJson(p);
    }

    private JSONObject reactionsOf(int uid, int modelType, int modelId) throws Exception {
        JSONObject o = new JSONObject();
        for (int kind = 1; kind <= 4; kind++) {
            int count = 0;
            for (List<Integer> r : reactions) if (r.get(1) == modelType && r.get(2) == modelId && r.get(3) == kind) count++;
            o.put(String.valueOf(kind), new JSONObject().put("count", count)
                    .put("reacted", reactions.contains(Arrays.asList(uid, modelType, modelId, kind))));
        }
        return o;
    }

    private JSONObject replyJson(JSONObject r, int uid) throws Exception {
        JSONObject o = new JSONObject().put("id", r.getInt("id")).put("content", r.getString("content"))
                .put("created_at", r.getString("created_at")).put("created_by", nameOf(r.getInt("user")));
        return uid < 0 ? o : o.put("reactions", reactionsOf(uid, 2, r.getInt("id")));
    }

    private Object postReplies(int uid, int postId, String query) throws Exception {
        JSONObject p = find(posts, postId);
        if (p == null) throw new ApiError(404, "Post not found.");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject r : replies) if (r.getInt("post") == postId) mine.add(r);
        mine.sort(newestFirst().reversed());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : mine) out.add(replyJson(r, uid));
        JSONObject head = new JSONObject().put("id", postId).put("title", p.getString("title")).put("content", p.getString("content"))
                .put("created_at", p.getString("created_at")).put("created_by", nameOf(p.getInt("user")))
                .put("reactions", reactionsOf(uid, 1, postId));
        return new JSONObject().put("post", head).put("replies", paged(out, query));
    }

    private Object createReply(int uid, JSONObject body) throws Exception {
        int postId = toInt(body.opt("post_id"));
        String content = text(body, "content");
        if (find(posts, postId) == null) throw new ApiError(422, "The selected post id is invalid.");
        if (content.isEmpty()) throw new ApiError(422, "The content field is required.");
        JSONObject r = new JSONObject().put("id", nextReplyId++).put("post", postId).put("user", uid)
                .put("content", content).put("created_at", now());
        replies.add(r);
        return replyJson(r, -1);
    }

    private Object react(int uid, JSONObject body) throws Exception {
        int kind = toInt(body.opt("reaction_type")), modelType = toInt(body.opt("model_type")), modelId = toInt(body.opt("model_id"));
        if (kind < 1 || kind > 4) throw new ApiError(422, "The selected reaction type is invalid.");
        if (modelType != 1 && modelType != 2) throw new ApiError(422, "The selected model type is invalid.");
        if (find(modelType == 1 ? posts : replies, modelId) == null) throw new ApiError(422, "The selected model id is invalid.");
        reactions.add(Arrays.asList(uid, modelType, modelId, kind));
        return new JSONObject().put("count", reactionsOf(uid, modelType, modelId).getJSONObject(String.valueOf(kind)).getInt("count"));
    }

    // ---- a solid-colour PNG, written by hand (no AWT needed) ----

    private static byte[] png(int rgb, int size) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < size; x++) { raw.write(rgb >> 16 & 255); raw.write(rgb >> 8 & 255); raw.write(rgb & 255); }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(d, "IDAT", z.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
