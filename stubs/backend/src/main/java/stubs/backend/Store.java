/*
 * Stand-in for the app's REST server: the in-memory state it keeps (users, sessions, posts,
 * comments, events, groups, cars, notifications, reports, catalogues from backend-data.json) and
 * the JSON views of it in the shapes of the app's model classes (NewUser, Post, NewComment,
 * NewEvent, NewGroup, NewCar, Notification, Page), computed per viewer.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

final class Store {
    static final String ACCEPTED = "Accepted";
    static final String PENDING = "Pending";

    static final class User {
        int id;
        JsonObject data;
        String password;
        boolean verified;
        String otp;
        String social;
        long created;
        final Set<Integer> interests = new LinkedHashSet<>(), blocked = new LinkedHashSet<>(),
                hiddenUsers = new LinkedHashSet<>(), hiddenPosts = new LinkedHashSet<>(),
                favPosts = new LinkedHashSet<>(), favEvents = new LinkedHashSet<>(),
                favGroups = new LinkedHashSet<>(), favCars = new LinkedHashSet<>(),
                categories = new LinkedHashSet<>(), hiddenAds = new LinkedHashSet<>();
        /** followee id → Accepted | Pending */
        final Map<Integer, String> following = new LinkedHashMap<>();
        final Map<Integer, JsonObject> skills = new LinkedHashMap<>();

        String name() { return str(data, "username"); }
    }

    static final class Post {
        int id, userId;
        JsonObject data;
        long created;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        int id, postId, userId;
        Integer parentId;
        JsonObject data;
        long created;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Event {
        int id, creatorId;
        JsonObject data;
        long created;
        final Set<Integer> hosts = new LinkedHashSet<>();
        /** user id → GOING | INTERESTED | NOT_GOING | INVITED */
        final Map<Integer, String> actions = new LinkedHashMap<>();
        final Map<Integer, Set<Integer>> cars = new LinkedHashMap<>();
    }

    static final class Discussion {
        int id, eventId, userId;
        JsonObject data;
        long created;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class DComment {
        int id, discussionId, userId;
        JsonObject data;
        long created;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Group {
        int id, creatorId;
        JsonObject data;
        long created;
        final Set<Integer> admins = new LinkedHashSet<>(), members = new LinkedHashSet<>(),
                invited = new LinkedHashSet<>(), requests = new LinkedHashSet<>(), likes = new LinkedHashSet<>();
    }

    static final class Car {
        int id, creatorId;
        JsonObject data;
        long created;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Note {
        String id, type;
        int userId;
        JsonObject context;
        long created;
        boolean read;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Integer> sessions = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    final Map<Integer, Discussion> discussions = new LinkedHashMap<>();
    final Map<Integer, DComment> dcomments = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final Map<Integer, Car> cars = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>(), ads = new ArrayList<>(), sponsorships = new ArrayList<>(), suggestions = new ArrayList<>();
    final Map<Integer, JsonObject> moments = new LinkedHashMap<>();
    final Map<String, Integer> hashtags = new LinkedHashMap<>();
    final Map<Integer, JsonObject> interests = new LinkedHashMap<>(), businessCategories = new LinkedHashMap<>(),
            skillCategories = new LinkedHashMap<>(), skillTypes = new LinkedHashMap<>(),
            brands = new LinkedHashMap<>(), models = new LinkedHashMap<>(), colors = new LinkedHashMap<>();
    private int nextId = 1;
    private long clock;

    int newId() { return nextId++; }

    /** Strictly increasing, so items created in one millisecond still sort by creation. */
    long now() { clock = Math.max(clock + 1, System.currentTimeMillis()); return clock; }

    // ---- catalogue and demo data ---------------------------------------------------------------

    void seed() {
        JsonObject d = loadData();
        for (JsonElement e : d.getAsJsonArray("interests")) put(interests, e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("businessCategories")) put(businessCategories, e.getAsJsonObject());
        for (JsonElement c : d.getAsJsonArray("skillCategories")) {
            JsonObject cat = c.getAsJsonObject().deepCopy();
            JsonArray types = (JsonArray) cat.remove("skills");
            put(skillCategories, cat);
            for (JsonElement t : types) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                type.addProperty("categoryId", cat.get("id").getAsInt());
                put(skillTypes, type);
            }
        }
        for (JsonElement b : d.getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject().deepCopy();
            JsonArray ms = (JsonArray) brand.remove("models");
            put(brands, brand);
            for (JsonElement m : ms) {
                JsonObject model = m.getAsJsonObject().deepCopy();
                model.addProperty("brandId", brand.get("id").getAsInt());
                put(models, model);
            }
        }
        for (JsonElement e : d.getAsJsonArray("colors")) put(colors, e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("advertisements")) ads.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : d.getAsJsonArray("hashtags")) hashtags.put(tag(e.getAsString()), newId());
        nextId = 1000;
        for (JsonElement e : d.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            User user = addUser(u, str(u, "password"));
            user.verified = true;
            for (JsonElement i : u.has("interestIds") ? u.getAsJsonArray("interestIds") : new JsonArray()) user.interests.add(i.getAsInt());
            user.data.remove("interestIds");
        }
    }

    private static void put(Map<Integer, JsonObject> m, JsonObject o) { m.put(o.get("id").getAsInt(), o); }

    private static JsonObject loadData() {
        try (InputStream in = Store.class.getResourceAsStream("/backend-data.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Path p = Paths.get(System.getProperty("ixnerio.backend.data", "stubs/backend/src/main/resources/backend-data.json"));
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend-data.json not found on the class path nor at " + p.toAbsolutePath(), e);
        }
    }

    User addUser(JsonObject data, String password) {
        User u = new User();
        u.id = newId();
        u.password = password;
        u.created = now();
        u.data = clean(data, "id", "password", "followerCount", "postCount", "followingCount", "isFollowed",
                "isFollower", "followingState", "blocked", "isAdmin", "invitedAdmin", "isEventAdmin");
        u.data.addProperty("id", u.id);
        if (!u.data.has("settings")) u.data.add("settings", defaultSettings());
        users.put(u.id, u);
        return u;
    }

    static JsonObject defaultSettings() {
        JsonObject s = new JsonObject();
        s.addProperty("public", true);
        s.addProperty("autoFollowBack", false);
        s.addProperty("manualApproval", false);
        for (String k : new String[]{"followUser", "receiveComment", "receiveLike", "commentTag", "commentTreadTag",
                "receiveInvite", "receiveGroupAdminInvite", "receiveEventAdminInvite", "receiveMessage"}) s.addProperty(k, true);
        return s;
    }

    // ---- lookups ----------------------------------------------------------------------------

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw ApiError.notFound("User " + id + " not found");
        return u;
    }

    User userByLogin(String login) {
        if (login == null) return null;
        for (User u : users.values())
            if (login.equalsIgnoreCase(str(u.data, "email")) || login.equalsIgnoreCase(u.name())) return u;
        return null;
    }

    static <T> T found(T t, String what) {
        if (t == null) throw ApiError.notFound(what + " not found");
        return t;
    }

    boolean blockedEither(int a, int b) {
        User ua = users.get(a), ub = users.get(b);
        return ua != null && ua.blocked.contains(b) || ub != null && ub.blocked.contains(a);
    }

    String followState(int follower, int followee) {
        User u = users.get(follower);
        return u == null ? null : u.following.get(followee);
    }

    boolean follows(int follower, int followee) { return ACCEPTED.equals(followState(follower, followee)); }

    List<User> followers(int id, String state) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (state.equals(u.following.get(id))) out.add(u);
        return out;
    }

    static boolean setting(User u, String key) {
        JsonObject s = u.data.has("settings") && u.data.get("settings").isJsonObject() ? u.data.getAsJsonObject("settings") : null;
        if (s == null || !s.has(key) || s.get(key).isJsonNull()) return !key.equals("manualApproval") && !key.equals("autoFollowBack");
        return s.get(key).getAsBoolean();
    }

    /** Whether the viewer may see what the owner publishes (a private account shows it to accepted followers). */
    boolean canSee(int viewer, int owner) {
        if (viewer == owner) return true;
        if (blockedEither(viewer, owner) || !users.containsKey(owner)) return false;
        return setting(users.get(owner), "public") || follows(viewer, owner);
    }

    boolean canSeePost(int viewer, Post p) {
        if (!canSee(viewer, p.userId)) return false;
        return viewer == p.userId || !bool(p.data, "private") || follows(viewer, p.userId);
    }

    // ---- notifications ------------------------------------------------------------------------

    void notify(int to, int actor, String type, int contextId, String name, JsonElement media) {
        User target = users.get(to);
        if (target == null || to == actor || blockedEither(to, actor)) return;
        String flag;
        switch (type) {
            case "new_follower": case "follow_request": flag = "followUser"; break;
            case "tag_like_feed": case "tag_like_comment_feed": case "tag_like_vehicle": flag = "receiveLike"; break;
            case "tag_comment_feed": case "tag_comment_group": flag = "receiveComment"; break;
            case "tag_mention_feed": case "tag_mention_comment": flag = "commentTag"; break;
            case "event_invitation": case "group_invitation": flag = "receiveInvite"; break;
            case "group_host": flag = "receiveGroupAdminInvite"; break;
            case "event_host": flag = "receiveEventAdminInvite"; break;
            default: flag = null;
        }
        if (flag != null && !setting(target, flag)) return;
        Note n = new Note();
        n.id = "N" + newId();
        n.userId = to;
        n.type = type;
        n.created = now();
        n.context = new JsonObject();
        n.context.addProperty("id", contextId);
        if (name != null) n.context.addProperty("name", name);
        if (media != null && !media.isJsonNull()) n.context.add("media", media.deepCopy());
        notes.add(n);
    }

    JsonObject noteView(Note n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("type", n.type);
        o.add("notificationContext", n.context.deepCopy());
        o.addProperty("createdDateTime", iso(n.created));
        o.addProperty("read", n.read);
        return o;
    }

    // ---- views --------------------------------------------------------------------------------

    JsonObject userView(User u, int viewer) {
        JsonObject o = u.data.deepCopy();
        o.addProperty("id", u.id);
        if (viewer != u.id && !o.has("business")) o.remove("email");
        o.addProperty("followerCount", followers(u.id, ACCEPTED).size());
        int following = 0;
        for (String s : u.following.values()) if (ACCEPTED.equals(s)) following++;
        o.addProperty("followingCount", following);
        int count = 0;
        for (Post p : posts.values()) if (p.userId == u.id && canSeePost(viewer, p)) count++;
        o.addProperty("postCount", count);
        String state = followState(viewer, u.id);
        o.addProperty("isFollowed", ACCEPTED.equals(state));
        if (state != null) o.addProperty("followingState", state);
        User me = users.get(viewer);
        o.addProperty("blocked", me != null && me.blocked.contains(u.id));
        return o;
    }

    JsonArray userViews(Iterable<Integer> ids, int viewer) {
        JsonArray a = new JsonArray();
        for (Integer id : ids) if (users.containsKey(id)) a.add(userView(users.get(id), viewer));
        return a;
    }

    JsonObject postView(Post p, int viewer) {
        JsonObject o = p.data.deepCopy();
        o.addProperty("id", p.id);
        o.addProperty("userId", p.userId);
        if (users.containsKey(p.userId)) o.add("user", userView(users.get(p.userId), viewer));
        o.addProperty("likeCount", p.likes.size());
        int c = 0;
        for (Comment cm : comments.values()) if (cm.postId == p.id) c++;
        o.addProperty("commentCount", c);
        o.addProperty("liked", p.likes.contains(viewer));
        User me = users.get(viewer);
        o.addProperty("favourite", me != null && me.favPosts.contains(p.id));
        o.addProperty("insertDate", iso(p.created));
        return o;
    }

    JsonObject commentView(Comment c, int viewer) {
        JsonObject o = c.data.deepCopy();
        User author = users.get(c.userId);
        o.addProperty("commentId", c.id);
        o.addProperty("userId", c.userId);
        if (author != null) {
            o.addProperty("username", author.name());
            if (author.data.has("profileImage")) o.add("profileImage", author.data.get("profileImage").deepCopy());
        }
        o.addProperty("insertDate", c.created);
        o.addProperty("likeCount", c.likes.size());
        o.addProperty("liked", c.likes.contains(viewer));
        if (c.parentId != null) {
            o.addProperty("parentCommentId", c.parentId);
            Comment parent = comments.get(c.parentId);
            if (parent != null && users.containsKey(parent.userId)) o.addProperty("userRepliedUsername", users.get(parent.userId).name());
        }
        JsonArray replies = new JsonArray();
        for (Comment r : comments.values())
            if (r.parentId != null && r.parentId == c.id && !blockedEither(viewer, r.userId)) replies.add(commentView(r, viewer));
        o.add("replies", replies);
        return o;
    }

    JsonObject eventView(Event e, int viewer) {
        JsonObject o = e.data.deepCopy();
        o.addProperty("id", e.id);
        o.addProperty("userId", e.creatorId);
        o.addProperty("creatorId", e.creatorId);
        if (users.containsKey(e.creatorId)) o.add("user", userView(users.get(e.creatorId), viewer));
        JsonArray hosts = userViews(e.hosts, viewer);
        for (JsonElement h : hosts) h.getAsJsonObject().addProperty("isEventAdmin", true);
        o.add("hosts", hosts);
        int going = 0;
        for (String a : e.actions.values()) if ("GOING".equals(a)) going++;
        o.addProperty("attendeesCount", going);
        int cars = 0;
        for (Set<Integer> s : e.cars.values()) cars += s.size();
        o.addProperty("carsCount", cars);
        if (o.has("maximumNumberOfAvailableSpots") && !o.get("maximumNumberOfAvailableSpots").isJsonNull())
            o.addProperty("remainingCarSpots", Math.max(0, o.get("maximumNumberOfAvailableSpots").getAsInt() - cars));
        if (e.actions.containsKey(viewer)) o.addProperty("userAction", e.actions.get(viewer));
        User me = users.get(viewer);
        o.addProperty("isFavored", me != null && me.favEvents.contains(e.id));
        int discussions = 0;
        for (Discussion d : this.discussions.values()) if (d.eventId == e.id) discussions++;
        o.addProperty("commentCount", discussions);
        o.add("interests", interestList(o.get("interests")));
        // The app reads an event's dates as epoch milliseconds (it sends them in its date format).
        for (String k : new String[]{"startDateTime", "endDateTime"})
            if (dateOf(o, k) != null) o.addProperty(k, String.valueOf(dateOf(o, k)));
        return o;
    }

    JsonObject groupView(Group g, int viewer) {
        JsonObject o = g.data.deepCopy();
        o.addProperty("id", g.id);
        o.addProperty("userId", g.creatorId);
        if (!o.has("private")) o.addProperty("private", false);
        o.addProperty("member", g.members.contains(viewer));
        o.addProperty("membersCount", g.members.size());
        o.addProperty("postsCount", groupPosts(g).size());
        JsonArray admins = userViews(g.admins, viewer);
        for (JsonElement a : admins) a.getAsJsonObject().addProperty("isAdmin", true);
        o.add("administrators", admins);
        o.add("interests", interestList(o.get("interests")));
        return o;
    }

    JsonObject carView(Car c, int viewer) {
        JsonObject o = c.data.deepCopy();
        o.addProperty("id", c.id);
        o.addProperty("creatorId", c.creatorId);
        if (users.containsKey(c.creatorId)) o.add("creator", userView(users.get(c.creatorId), viewer));
        o.addProperty("likeCount", c.likes.size());
        o.addProperty("liked", c.likes.contains(viewer));
        User me = users.get(viewer);
        o.addProperty("followed", me != null && me.favCars.contains(c.id));
        return o;
    }

    List<Post> groupPosts(Group g) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values())
            if (p.data.has("groupMentions") && p.data.get("groupMentions").isJsonArray())
                for (JsonElement m : p.data.getAsJsonArray("groupMentions"))
                    if (m.isJsonPrimitive() && m.getAsInt() == g.id) { out.add(p); break; }
        return out;
    }

    /** Interests as the catalogue names them ({id, content}), from ids or Interest objects. */
    JsonArray interestList(JsonElement given) {
        JsonArray out = new JsonArray();
        if (given == null || !given.isJsonArray()) return out;
        for (JsonElement i : given.getAsJsonArray()) {
            Integer id = i.isJsonObject() ? integer(i.getAsJsonObject(), "id") : i.isJsonPrimitive() ? i.getAsInt() : null;
            if (id != null && interests.containsKey(id)) out.add(interests.get(id).deepCopy());
        }
        return out;
    }

    Set<Integer> interestIds(JsonElement given) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement i : interestList(given)) ids.add(i.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    void countTags(JsonElement tags) {
        if (tags == null || !tags.isJsonArray()) return;
        for (JsonElement t : tags.getAsJsonArray())
            if (t.isJsonPrimitive() && !tag(t.getAsString()).isEmpty() && !hashtags.containsKey(tag(t.getAsString())))
                hashtags.put(tag(t.getAsString()), newId());
    }

    static String tag(String s) { return s.trim().replaceFirst("^#", "").toLowerCase(Locale.ROOT); }

    static boolean hasTag(JsonObject o, String key, String tag) {
        if (!o.has(key) || !o.get(key).isJsonArray()) return false;
        for (JsonElement t : o.getAsJsonArray(key)) if (t.isJsonPrimitive() && tag(t.getAsString()).equals(tag(tag))) return true;
        return false;
    }

    // ---- geography ----------------------------------------------------------------------------

    /** Distance in miles from (lat, lon) to an Address' geolocation, or null when it has none. */
    static Double miles(JsonElement address, double lat, double lon) {
        if (address == null || !address.isJsonObject()) return null;
        JsonObject g = address.getAsJsonObject().has("geolocation") && address.getAsJsonObject().get("geolocation").isJsonObject()
                ? address.getAsJsonObject().getAsJsonObject("geolocation") : null;
        Double la = g == null ? null : number(g.get("latitude")), lo = g == null ? null : number(g.get("longitude"));
        if (la == null || lo == null) return null;
        double r = Math.toRadians(1), dLat = (la - lat) * r, dLon = (lo - lon) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat * r) * Math.cos(la * r) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * A filter on lat/lon/radius (miles): keeps everything when the request gives no full triple.
     * Something without a location is out, unless the list is one user's or group's own (lenient).
     */
    static boolean near(Req r, JsonElement address, boolean lenient) {
        Double lat = number(r.q("lat")), lon = number(r.q("lon"));
        Integer radius = r.qInt("radius");
        if (lat == null || lon == null || radius == null) return true;
        Double d = miles(address, lat, lon);
        // The app sends 0,0 when the user has no place of their own or picked none in a filter.
        return d == null ? lenient : d <= radius || (lat == 0 && lon == 0);
    }

    // ---- JSON and paging helpers --------------------------------------------------------------

    static JsonObject clean(JsonObject in, String... computed) {
        JsonObject o = in == null ? new JsonObject() : in.deepCopy();
        for (String k : computed) o.remove(k);
        for (String k : new ArrayList<>(o.keySet())) if (o.get(k).isJsonNull()) o.remove(k);
        return o;
    }

    /** Applies the non-null fields of a PATCH body; nested objects are merged one level deep. */
    static void merge(JsonObject into, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> n : e.getValue().getAsJsonObject().entrySet())
                    if (!n.getValue().isJsonNull()) old.getAsJsonObject().add(n.getKey(), n.getValue().deepCopy());
            } else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    static Integer integer(JsonObject o, String k) {
        try {
            return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsInt() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }

    static Double number(Object v) {
        try {
            if (v instanceof JsonElement) return ((JsonElement) v).isJsonPrimitive() ? ((JsonElement) v).getAsDouble() : null;
            return v == null || v.toString().trim().isEmpty() ? null : Double.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static boolean contains(String hay, String needle) {
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    static String required(JsonObject o, String k, String label) {
        String v = str(o, k);
        if (blank(v)) throw ApiError.bad(label + " is required");
        return v.trim();
    }

    static JsonArray ids(Iterable<Integer> ids) {
        JsonArray a = new JsonArray();
        for (Integer i : ids) a.add(new JsonPrimitive(i));
        return a;
    }

    static List<Integer> idList(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) {
            if (i.isJsonPrimitive()) out.add(i.getAsInt());
            else if (i.isJsonObject() && integer(i.getAsJsonObject(), "id") != null) out.add(integer(i.getAsJsonObject(), "id"));
        }
        return out;
    }

    static <T> List<T> filter(Iterable<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : items) if (keep.test(t)) out.add(t);
        return out;
    }

    static <T> List<T> newestFirst(List<T> items, java.util.function.ToLongFunction<T> created) {
        items.sort(Comparator.comparingLong(created).reversed());
        return items;
    }

    /**
     * A Page: the app's paging sends the page index in offset/start/page and the page size in
     * limit/pageSize, and reads the index back from "start".
     */
    static JsonObject page(List<JsonObject> all, Req r) {
        Integer index = r.qInt("offset");
        if (index == null) index = r.qInt("start");
        if (index == null) index = r.qInt("page");
        Integer limit = r.qInt("limit");
        if (limit == null) limit = r.qInt("pageSize");
        int idx = index == null ? 0 : Math.max(0, index);
        int size = limit == null ? (index == null ? Math.max(1, all.size()) : 10) : Math.max(0, limit);
        int from = (int) Math.min((long) idx * size, all.size()), to = Math.min(all.size(), from + size);
        JsonArray results = new JsonArray();
        for (JsonObject o : all.subList(from, to)) results.add(o);
        JsonObject p = new JsonObject();
        p.addProperty("start", idx);
        p.addProperty("limit", size);
        p.addProperty("size", results.size());
        p.addProperty("totalCount", all.size());
        p.add("results", results);
        return p;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** The app's Gson date format (yyyy-MM-dd'T'HH:mm:ss'Z' in the default zone, as NetModule writes it). */
    static String iso(long ms) { return fmt().format(new Date(ms)); }

    static Long parseDate(String s) {
        if (blank(s)) return null;
        try {
            return fmt().parse(s.trim()).getTime();
        } catch (ParseException e) {
            try {
                return Long.valueOf(s.trim());
            } catch (NumberFormatException n) {
                throw ApiError.bad("Invalid date: " + s);
            }
        }
    }

    static Long dateOf(JsonObject o, String k) { return parseDate(str(o, k)); }

    private static SimpleDateFormat fmt() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    static JsonElement nul() { return JsonNull.INSTANCE; }
}
