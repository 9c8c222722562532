/*
 * Stand-in for the app's REST server: the legacy RPC calls of the feed, story, vehicle and
 * sponsorship screens (POST feed/*, user/* with a BodyBuilder body, ResponseBody {code: 1, message,
 * data}) over the same state as the REST calls — a post is a legacy Feed, a car a Vehicle, the
 * last day's media posts of the people one follows are the Stories; advertisements come from
 * backend-data.json; sponsorships link a car to a business account.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.Car;
import stubs.backend.Store.Comment;
import stubs.backend.Store.Post;
import stubs.backend.Store.User;

/**
 * Serves the legacy POST routes of the feed, story, explore, vehicle, follow and sponsorship
 * screens; register puts them on the Router with user auth and hands the same instance to
 * LegacyGarageApi. Handlers read and change the shared Store, turn posts, cars and sponsorship
 * records into the older JSON field names through feed, storyOf, vehicle and sponsorshipView, and
 * wrap results with UsersApi.legacy. Lists come back in pages of PAGE items, starting at page 1
 * when page is missing or below 1. Stories are the last day's media posts by the viewer or people
 * they follow, whose author owns a car. Bad ids and refusals are thrown as ApiError.
 */
final class LegacyFeedApi {
    private static final int PAGE = 20;
    private static final long DAY = 24L * 3600 * 1000;
    private final Store s;

    private LegacyFeedApi(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        LegacyFeedApi a = new LegacyFeedApi(s);
        r.add("POST", "feed/feedList", Auth.USER, a::feedList);
        r.add("POST", "feed/feedDetail", Auth.USER, a::feedDetail);
        r.add("POST", "feed/repostFeed", Auth.USER, a::repost);
        r.add("POST", "feed/postFeed", Auth.USER, q -> a.saveFeed(q, false));
        r.add("POST", "feed/postFeededit", Auth.USER, q -> a.saveFeed(q, true));
        r.add("POST", "user/deleteVehicleImageMultiple", Auth.USER, a::deleteMedia);
        r.add("POST", "feed/makeFavourite", Auth.USER, a::favourite);
        r.add("POST", "feed/LikeUnlike", Auth.USER, a::likeUnlike);
        r.add("POST", "feed/VehicleLikeUnlike", Auth.USER, a::likeUnlike);
        r.add("POST", "feed/storyList", Auth.USER, a::stories);
        r.add("POST", "feed/storyDetail", Auth.USER, a::story);
        r.add("POST", "feed/storyDashboard", Auth.USER, a::storyUsers);
        r.add("POST", "feed/Explore", Auth.USER, a::explore);
        r.add("POST", "combine/searchByHashtags", Auth.USER, a::byHashtag);
        r.add("POST", "user/getVehicle", Auth.USER, a::vehicle);
        r.add("POST", "user/followList", Auth.USER, a::followList);
        r.add("POST", "user/UnFollowUser", Auth.USER, a::unfollow);
        r.add("POST", "user/inviteSponsor", Auth.USER, a::inviteSponsor);
        r.add("POST", "user/updateSponsor", Auth.USER, a::updateSponsor);
        r.add("POST", "user/getBusinessSponsorship", Auth.USER, a::businessSponsorships);
        r.add("POST", "user/getSponsorship", Auth.USER, a::sponsorship);
        r.add("POST", "user/SponserShipAction", Auth.USER, a::sponsorAction);
        LegacyGarageApi.register(r, s, a);
    }

    // ---- shapes ---------------------------------------------------------------------------------

    /** The legacy date-time format (DateTimeSerializer: yyyy-MM-dd HH:mm:ss in UTC). */
    static String dateTime(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static JsonArray media(JsonElement newMedia) {
        JsonArray out = new JsonArray();
        if (newMedia == null || !newMedia.isJsonArray()) return out;
        for (JsonElement e : newMedia.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            String url = Store.str(m, "url");
            o.addProperty("media_id", Store.str(m, "id") == null ? "" : Store.str(m, "id"));
            if (url != null) o.addProperty("media", url);
            o.addProperty("thumb", Store.str(m, "thumbnail") != null ? Store.str(m, "thumbnail") : url);
            String type = Store.str(m, "mediaType");
            o.addProperty("type", type != null && type.toUpperCase(Locale.ROOT).startsWith("V") ? "V" : "I");
            for (String k : new String[]{"width", "height", "caption"}) if (m.has(k)) o.add(k, m.get(k));
            out.add(o);
        }
        return out;
    }

    /** Legacy Media list → NewMedia list (for posts written through the old composer). */
    private static JsonArray newMedia(JsonElement legacy) {
        JsonArray out = new JsonArray();
        if (legacy == null || !legacy.isJsonArray()) return out;
        for (JsonElement e : legacy.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            String url = Store.str(m, "media") != null ? Store.str(m, "media") : Store.str(m, "path");
            if (url != null) o.addProperty("url", url);
            if (Store.str(m, "thumb") != null) o.addProperty("thumbnail", Store.str(m, "thumb"));
            o.addProperty("mediaType", "V".equals(Store.str(m, "type")) ? "VIDEO" : "IMAGE");
            if (Store.integer(m, "media_id") != null) o.addProperty("id", Store.integer(m, "media_id"));
            out.add(o);
        }
        return out;
    }

    private void author(JsonObject o, int userId, int viewer) {
        User u = s.users.get(userId);
        o.addProperty("user_id", String.valueOf(userId));
        if (u == null) return;
        o.addProperty("username", u.name());
        o.addProperty("role", u.data.has("business") ? 1 : 0);
        JsonElement image = u.data.get("profileImage");
        if (image != null && image.isJsonObject() && Store.str(image.getAsJsonObject(), "url") != null)
            o.addProperty("profile_image", Store.str(image.getAsJsonObject(), "url"));
        o.addProperty("is_following", s.follows(viewer, userId) ? 1 : 0);
    }

    private int comments(Post p) {
        int n = 0;
        for (Comment c : s.comments.values()) if (c.postId == p.id) n++;
        return n;
    }

    JsonObject feed(Post p, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("feed_id", String.valueOf(p.id));
        author(o, p.userId, viewer);
        if (Store.str(p.data, "description") != null) o.addProperty("description", Store.str(p.data, "description"));
        List<String> tags = new ArrayList<>();
        if (p.data.has("hashTags") && p.data.get("hashTags").isJsonArray())
            for (JsonElement t : p.data.getAsJsonArray("hashTags")) tags.add(t.getAsString());
        o.addProperty("tags", String.join(",", tags));
        o.addProperty("feed_like_count", p.likes.size());
        o.addProperty("comment_count", comments(p));
        o.addProperty("is_like", p.likes.contains(viewer) ? 1 : 0);
        o.addProperty("is_favourite", s.user(viewer).favPosts.contains(p.id) ? 1 : 0);
        o.addProperty("insertdate", dateTime(p.created));
        o.add("media_data", media(p.data.get("media")));
        for (Integer g : Store.idList(p.data.get("groupMentions")))
            if (s.groups.containsKey(g)) {
                o.addProperty("group_id", String.valueOf(g));
                o.addProperty("group_name", Store.str(s.groups.get(g).data, "name"));
                break;
            }
        Integer source = Store.integer(p.data, "sourcePostId");
        if (source != null && s.posts.containsKey(source)) {
            Post src = s.posts.get(source);
            JsonObject by = new JsonObject();
            author(by, src.userId, viewer);
            o.addProperty("source_post_id", String.valueOf(source));
            o.addProperty("source_user_id", String.valueOf(src.userId));
            if (by.has("username")) o.add("source_username", by.get("username"));
            if (by.has("profile_image")) o.add("source_profile_image", by.get("profile_image"));
            o.add("source_role", by.get("role"));
            o.add("source_is_following", by.get("is_following"));
        }
        o.addProperty("is_advertisement", 0);
        return o;
    }

    JsonObject storyOf(Post p, int viewer) {
        JsonObject f = feed(p, viewer), o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.addProperty("userId", String.valueOf(p.userId));
        for (String k : new String[]{"description", "username", "profile_image", "insertdate", "is_like", "is_favourite", "media_data", "comment_count"})
            if (f.has(k)) o.add(k, f.get(k));
        o.addProperty("like_count", p.likes.size());
        JsonArray m = f.getAsJsonArray("media_data");
        if (m.size() > 0 && m.get(0).getAsJsonObject().has("thumb")) o.add("thumb", m.get(0).getAsJsonObject().get("thumb"));
        // A story is about its author's car: the newest one they have.
        Car car = null;
        for (Car c : s.cars.values()) if (c.creatorId == p.userId && (car == null || c.created > car.created)) car = c;
        if (car != null) o.add("vehiclesDetail", vehicle(car, viewer));
        return o;
    }

    JsonObject vehicle(Car c, int viewer) {
        JsonObject d = c.data, o = new JsonObject();
        o.addProperty("vehicle_id", String.valueOf(c.id));
        author(o, c.creatorId, viewer);
        JsonObject make = d.has("make") && d.get("make").isJsonObject() ? d.getAsJsonObject("make") : new JsonObject();
        JsonObject model = d.has("model") && d.get("model").isJsonObject() ? d.getAsJsonObject("model") : new JsonObject();
        if (Store.str(make, "id") != null) o.addProperty("brand_id", Store.str(make, "id"));
        if (Store.str(make, "name") != null) o.addProperty("brand_name", Store.str(make, "name"));
        if (Store.str(model, "id") != null) o.addProperty("model_id", Store.str(model, "id"));
        if (Store.str(model, "name") != null) o.addProperty("model_name", Store.str(model, "name"));
        if (Store.str(d, "headline") != null) o.addProperty("headline", Store.str(d, "headline"));
        if (Store.str(d, "year") != null) o.addProperty("year", Store.str(d, "year"));
        if (Store.str(d, "trim") != null) o.addProperty("model_variant", Store.str(d, "trim"));
        if (Store.str(d, "aboutCar") != null) o.addProperty("about_car", Store.str(d, "aboutCar"));
        JsonObject engine = d.has("engine") && d.get("engine").isJsonObject() ? d.getAsJsonObject("engine") : new JsonObject();
        if (Store.str(engine, "capacity") != null) o.addProperty("engine_capacity", Store.str(engine, "capacity"));
        if (Store.str(engine, "power") != null) o.addProperty("engine_power", Store.str(engine, "power"));
        o.add("media_data", media(d.get("media")));
        JsonElement thumb = d.get("thumbnail");
        if (thumb != null && thumb.isJsonObject() && Store.str(thumb.getAsJsonObject(), "url") != null)
            o.addProperty("cover_image", Store.str(thumb.getAsJsonObject(), "url"));
        o.addProperty("like_count", c.likes.size());
        o.addProperty("comment_count", 0);
        o.addProperty("is_like", c.likes.contains(viewer) ? 1 : 0);
        o.addProperty("is_favourite", s.user(viewer).favCars.contains(c.id) ? 1 : 0);
        o.addProperty("insertdate", dateTime(c.created));
        JsonArray sponsors = new JsonArray();
        for (JsonObject sp : s.sponsorships)
            if (Store.integer(sp, "vehicle_id") == c.id && (viewer == c.creatorId || Store.bool(sp, "accepted")))
                sponsors.add(sponsorshipView(sp));
        o.add("sponsers", sponsors);
        o.add("moments", LegacyGarageApi.moments(s, c.id));
        return o;
    }

    private static JsonObject pagination(List<JsonObject> all, JsonObject body) {
        Integer page = Store.integer(body, "page");
        int p = page == null || page < 1 ? 1 : page, from = Math.min(all.size(), (p - 1) * PAGE);
        JsonObject o = new JsonObject();
        o.addProperty("page", p);
        o.add("data", Store.array(all.subList(from, Math.min(all.size(), from + PAGE))));
        return o;
    }

    private static Integer id(JsonObject body, String... keys) {
        for (String k : keys) {
            String v = Store.str(body, k);
            if (!Store.blank(v)) try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw ApiError.bad(k + " must be a number");
            }
        }
        return null;
    }

    private Post post(JsonObject body, int viewer, String... keys) {
        Integer id = id(body, keys);
        Post p = id == null ? null : s.posts.get(id);
        if (p == null || !s.canSeePost(viewer, p)) throw ApiError.notFound("Post " + id + " not found");
        return p;
    }

    private Car car(JsonObject body, int viewer, String... keys) {
        Integer id = id(body, keys);
        Car c = id == null ? null : s.cars.get(id);
        if (c == null || !s.canSee(viewer, c.creatorId)) throw ApiError.notFound("Vehicle " + id + " not found");
        return c;
    }

    private List<Post> shown(int viewer) {
        User me = s.user(viewer);
        return Store.newestFirst(Store.filter(s.posts.values(), p -> s.canSeePost(viewer, p)
                && !me.hiddenPosts.contains(p.id) && !me.hiddenUsers.contains(p.userId)), p -> p.created);
    }

    // ---- feed -----------------------------------------------------------------------------------

    /** type home: own and followed people's posts, advertisements first on page 1; user/group: theirs. */
    private Object feedList(Req r) {
        JsonObject body = r.objOrEmpty();
        String type = Store.str(body, "type") == null ? "home" : Store.str(body, "type");
        Integer other = id(body, "other_user_id", "other_id"), group = id(body, "group_id");
        List<JsonObject> items = new ArrayList<>();
        if ("home".equals(type)) for (JsonObject ad : s.ads) if (!s.user(r.me).hiddenAds.contains(Store.integer(ad, "feed_id"))) items.add(adView(ad, r));
        for (Post p : shown(r.me)) {
            boolean keep = group != null ? Store.idList(p.data.get("groupMentions")).contains(group)
                    : other != null ? p.userId == other : p.userId == r.me || s.follows(r.me, p.userId);
            if (keep) items.add(feed(p, r.me));
        }
        return UsersApi.legacy("Success", pagination(items, body));
    }

    /** An advertisement as sent: the data file names the production CDN, whose stand-in is this server (GET /<folder>/<key>). */
    private static JsonObject adView(JsonObject ad, Req r) {
        return JsonParser.parseString(ad.toString().replace("https://cdn.media.example/", "http://" + r.header("Host") + "/")).getAsJsonObject();
    }

    private Object feedDetail(Req r) {
        JsonObject body = r.obj();
        Integer id = id(body, "feed_id", "id");
        for (JsonObject ad : s.ads) if (id != null && id.equals(Store.integer(ad, "feed_id"))) return UsersApi.legacy("Success", adView(ad, r));
        return UsersApi.legacy("Success", feed(post(body, r.me, "feed_id", "id"), r.me));
    }

    private Object repost(Req r) {
        Post source = post(r.obj(), r.me, "feed_id", "id");
        Integer original = Store.integer(source.data, "sourcePostId");
        Post p = new Post();
        p.id = s.newId();
        p.userId = r.me;
        p.created = s.now();
        p.data = Store.clean(source.data, "groupMentions", "userMentions");
        p.data.addProperty("sourcePostId", original != null && s.posts.containsKey(original) ? original : source.id);
        s.posts.put(p.id, p);
        return UsersApi.legacy("Reposted to your feed", feed(p, r.me));
    }

    private Object saveFeed(Req r, boolean edit) {
        JsonObject body = r.obj();
        Post p;
        if (edit) {
            p = post(body, r.me, "feed_id", "id");
            if (p.userId != r.me) throw ApiError.forbidden("Only the author can edit a post");
        } else {
            p = new Post();
            p.id = s.newId();
            p.userId = r.me;
            p.created = s.now();
            p.data = new JsonObject();
        }
        if (Store.str(body, "description") != null) p.data.addProperty("description", Store.str(body, "description"));
        // An edit sends only the newly added media (removals go through deleteVehicleImageMultiple).
        if (body.has("media_data")) {
            JsonArray media = edit && p.data.has("media") ? p.data.getAsJsonArray("media").deepCopy() : new JsonArray();
            media.addAll(newMedia(body.get("media_data")));
            p.data.add("media", media);
        }
        if (Store.str(body, "tags") != null) {
            JsonArray tags = new JsonArray();
            for (String t : Store.str(body, "tags").split(",")) if (!Store.tag(t).isEmpty()) tags.add(Store.tag(t));
            p.data.add("hashTags", tags);
            s.countTags(tags);
        }
        Integer group = id(body, "group_id");
        if (group != null) p.data.add("groupMentions", Store.ids(java.util.Collections.singletonList(group)));
        boolean hasMedia = p.data.has("media") && p.data.getAsJsonArray("media").size() > 0;
        if (Store.blank(Store.str(p.data, "description")) && !hasMedia) throw ApiError.bad("A post needs a description or media");
        s.posts.put(p.id, p);
        return UsersApi.legacy(edit ? "Post updated" : "Post created", feed(p, r.me));
    }

    /** Removes media (by id, comma separated in image_id) from the caller's posts and cars. */
    private Object deleteMedia(Req r) {
        String ids = Store.str(r.obj(), "image_id");
        if (Store.blank(ids)) throw ApiError.bad("image_id is required");
        List<String> gone = java.util.Arrays.asList(ids.split("\\s*,\\s*"));
        List<JsonObject> owned = new ArrayList<>();
        for (Post p : s.posts.values()) if (p.userId == r.me) owned.add(p.data);
        for (Car c : s.cars.values()) if (c.creatorId == r.me) owned.add(c.data);
        for (JsonObject d : owned)
            if (d.has("media") && d.get("media").isJsonArray()) {
                JsonArray kept = new JsonArray();
                for (JsonElement m : d.getAsJsonArray("media"))
                    if (!m.isJsonObject() || !gone.contains(Store.str(m.getAsJsonObject(), "id"))) kept.add(m);
                d.add("media", kept);
            }
        return UsersApi.legacy("Media removed", null);
    }

    private Object favourite(Req r) {
        JsonObject body = r.obj();
        String type = Store.str(body, "type") == null ? "feed" : Store.str(body, "type");
        String flag = Store.str(body, "fav_flag");
        boolean on = flag == null || "1".equals(flag) || "true".equalsIgnoreCase(flag);
        User me = s.user(r.me);
        Set<Integer> set;
        int id;
        switch (type) {
            case "vehicle": case "motorshow": case "car": set = me.favCars; id = car(body, r.me, "id", "vehicle_id").id; break;
            case "event": set = me.favEvents; id = Store.found(s.events.get(id(body, "id", "event_id")), "Event").id; break;
            case "group": set = me.favGroups; id = Store.found(s.groups.get(id(body, "id", "group_id")), "Group").id; break;
            default: set = me.favPosts; id = post(body, r.me, "id", "feed_id", "story_id").id;
        }
        if (on) set.add(id);
        else set.remove(id);
        return UsersApi.legacy(on ? "Saved" : "Removed", null);
    }

    /** Toggles the caller's like on a post or story (feed, story) or a car (vehicle, motorshow). */
    private Object likeUnlike(Req r) {
        JsonObject body = r.obj();
        String type = Store.str(body, "type") == null ? "feed" : Store.str(body, "type");
        String me = s.user(r.me).name();
        boolean liked;
        if (type.equals("vehicle") || type.equals("motorshow") || type.equals("car")) {
            Car c = car(body, r.me, "id", "vehicle_id");
            liked = c.likes.add(r.me);
            if (liked) s.notify(c.creatorId, r.me, "tag_like_vehicle", c.id, me, c.data.get("thumbnail"));
            else c.likes.remove(r.me);
        } else if (type.equals("group")) {
            Store.Group g = Store.found(s.groups.get(id(body, "id", "group_id")), "Group");
            liked = g.likes.add(r.me);
            if (!liked) g.likes.remove(r.me);
        } else {
            Post p = post(body, r.me, "id", "feed_id", "story_id");
            liked = p.likes.add(r.me);
            if (liked) s.notify(p.userId, r.me, "tag_like_feed", p.id, me, PostsApi.firstMedia(p));
            else p.likes.remove(r.me);
        }
        return UsersApi.legacy(liked ? "Liked" : "Unliked", null);
    }

    // ---- stories --------------------------------------------------------------------------------

    /** A story is about its author's car (the app shows it with the car's details), so authors without a car have none. */
    private List<Post> storyPosts(int viewer) {
        long since = System.currentTimeMillis() - DAY;
        return Store.filter(shown(viewer), p -> p.created >= since && (p.userId == viewer || s.follows(viewer, p.userId))
                && p.data.has("media") && p.data.get("media").isJsonArray() && p.data.getAsJsonArray("media").size() > 0
                && s.cars.values().stream().anyMatch(c -> c.creatorId == p.userId));
    }

    private Object stories(Req r) {
        JsonObject body = r.objOrEmpty();
        String flag = Store.str(body, "fav_flag");
        boolean favourites = "1".equals(flag) || "true".equalsIgnoreCase(flag);
        List<JsonObject> items = new ArrayList<>();
        for (Post p : storyPosts(r.me)) if (!favourites || s.user(r.me).favPosts.contains(p.id)) items.add(storyOf(p, r.me));
        return UsersApi.legacy("Success", pagination(items, body));
    }

    private Object story(Req r) {
        return UsersApi.legacy("Success", storyOf(post(r.obj(), r.me, "story_id", "id"), r.me));
    }

    private Object storyUsers(Req r) {
        List<JsonObject> users = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Post p : storyPosts(r.me))
            if (!seen.contains(p.userId)) {
                seen.add(p.userId);
                users.add(UsersApi.legacyUser(s.user(p.userId), s, r.me));
            }
        return UsersApi.legacy("Success", pagination(users, r.objOrEmpty()));
    }

    // ---- explore, vehicles, follow lists ------------------------------------------------------

    private Object explore(Req r) {
        JsonObject body = r.objOrEmpty();
        String type = Store.str(body, "type") == null ? "feed" : Store.str(body, "type");
        String term = Store.str(body, "search");
        String flag = Store.str(body, "fav_flag");
        boolean favourites = "1".equals(flag) || "true".equalsIgnoreCase(flag);
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        User me = s.user(r.me);
        List<JsonObject> items = new ArrayList<>();
        switch (type) {
            case "car":
                for (Car c : Store.newestFirst(Store.filter(s.cars.values(), c -> s.canSee(r.me, c.creatorId) && !me.hiddenUsers.contains(c.creatorId)), c -> c.created)) {
                    JsonObject v = vehicle(c, r.me);
                    if (favourites && !me.favCars.contains(c.id)) continue;
                    if (!Store.blank(term) && !Store.contains(Store.str(v, "headline"), term) && !Store.contains(Store.str(v, "brand_name"), term)
                            && !Store.contains(Store.str(v, "model_name"), term)) continue;
                    if (!matches(filter, "brand_id", v) || !matches(filter, "model_id", v) || !matches(filter, "year", v)) continue;
                    items.add(v);
                }
                break;
            case "feed":
                for (Post p : shown(r.me)) {
                    if (favourites && !me.favPosts.contains(p.id)) continue;
                    if (!Store.blank(term) && !Store.contains(Store.str(p.data, "description"), term) && !Store.hasTag(p.data, "hashTags", term)) continue;
                    items.add(feed(p, r.me));
                }
                break;
            case "story":
                for (Post p : storyPosts(r.me)) items.add(storyOf(p, r.me));
                break;
            case "people":
            case "business":
                for (User u : s.users.values())
                    if (u.verified && u.id != r.me && !s.blockedEither(r.me, u.id) && (Store.blank(term) || Store.contains(u.name(), term)
                            || Store.contains(Store.str(u.data, "firstName"), term) || Store.contains(Store.str(u.data, "lastName"), term))
                            && (type.equals("people") || u.data.has("business")))
                        items.add(UsersApi.legacyUser(u, s, r.me));
                break;
            case "event":
                for (Store.Event e : Store.newestFirst(Store.filter(s.events.values(), e -> EventsApi.visible(s, e, r.me)
                        && (Store.blank(term) || Store.contains(Store.str(e.data, "name"), term))
                        && (Store.blank(Store.str(filter, "tags")) || Store.hasTag(e.data, "hashTags", Store.str(filter, "tags")))), e -> e.created)) {
                    JsonObject o = tile("event_id", e.id, e.creatorId, "image_data", e.data.get("coverImage"));
                    o.addProperty("event_title", Store.str(e.data, "name"));
                    items.add(o);
                }
                break;
            case "group":
                for (Store.Group g : Store.newestFirst(Store.filter(s.groups.values(), g -> !s.blockedEither(r.me, g.creatorId)
                        && (Store.blank(term) || Store.contains(Store.str(g.data, "name"), term))
                        && (Store.blank(Store.str(filter, "tags")) || Store.hasTag(g.data, "hashTags", Store.str(filter, "tags")))), g -> g.created)) {
                    JsonObject o = tile("group_id", g.id, g.creatorId, "image_data", g.data.get("avatar"));
                    o.addProperty("group_name", Store.str(g.data, "name"));
                    if (Store.str(g.data, "description") != null) o.addProperty("description", Store.str(g.data, "description"));
                    o.addProperty("member_count", g.members.size());
                    o.addProperty("join_status", g.members.contains(r.me) ? 1 : 0);
                    o.addProperty("like_count", g.likes.size());
                    o.addProperty("is_like", g.likes.contains(r.me) ? 1 : 0);
                    items.add(o);
                }
                break;
            default:
                throw ApiError.bad("Explore type " + type + " is not supported");
        }
        return UsersApi.legacy("Success", pagination(items, body));
    }

    /** The posts (type feed), the last day's stories (moment) or the cars (vehicle) that carry a hashtag, as grid tiles. */
    private Object byHashtag(Req r) {
        JsonObject body = r.obj();
        String tag = Store.required(body, "hashtag", "Hashtag"), type = Store.str(body, "type");
        List<JsonObject> items = new ArrayList<>();
        if ("vehicle".equals(type)) {
            for (Car c : Store.newestFirst(Store.filter(s.cars.values(), c -> s.canSee(r.me, c.creatorId) && Store.hasTag(c.data, "hashTags", tag)), c -> c.created))
                items.add(tile("id", c.id, c.creatorId, "media_data", c.data.get("media")));
        } else {
            for (Post p : "moment".equals(type) ? storyPosts(r.me) : shown(r.me))
                if (Store.hasTag(p.data, "hashTags", tag)) items.add(tile("id", p.id, p.userId, "media_data", p.data.get("media")));
        }
        return UsersApi.legacy("Success", pagination(items, body));
    }

    /** A hashtag result: its id, its owner and its pictures (a list, or one picture) as legacy Media. */
    private static JsonObject tile(String idKey, int id, int userId, String mediaKey, JsonElement media) {
        JsonArray list = new JsonArray();
        if (media != null && media.isJsonArray()) list = media.getAsJsonArray();
        else if (media != null && media.isJsonObject()) list.add(media);
        JsonObject o = new JsonObject();
        o.addProperty(idKey, String.valueOf(id));
        o.addProperty("user_id", String.valueOf(userId));
        o.add(mediaKey, media(list));
        return o;
    }

    private static boolean matches(JsonObject filter, String key, JsonObject item) {
        String wanted = Store.str(filter, key);
        if (Store.blank(wanted)) return true;
        return java.util.Arrays.asList(wanted.split("\\s*,\\s*")).contains(Store.str(item, key));
    }

    private Object vehicle(Req r) {
        return UsersApi.legacy("Success", vehicle(car(r.obj(), r.me, "vehicle_id", "id"), r.me));
    }

    /** Followers or followed accounts of a user, business or normal ones (user_type). */
    private Object followList(Req r) {
        JsonObject body = r.obj();
        Integer id = id(body, "other_user_id", "user_id");
        User u = s.user(id == null ? r.me : id);
        if (!s.canSee(r.me, u.id)) throw ApiError.forbidden("This account is private");
        String kind = Store.str(body, "user_type");
        List<User> people = new ArrayList<>();
        if ("following".equals(Store.str(body, "type"))) {
            for (Integer f : u.following.keySet()) if (s.follows(u.id, f)) people.add(s.user(f));
        } else people.addAll(s.followers(u.id, Store.ACCEPTED));
        JsonArray out = new JsonArray();
        for (User p : people) {
            boolean business = p.data.has("business");
            if (s.blockedEither(r.me, p.id) || "business".equals(kind) && !business || "normal".equals(kind) && business) continue;
            out.add(UsersApi.legacyUser(p, s, r.me));
        }
        return UsersApi.legacy("Success", out);
    }

    private Object unfollow(Req r) {
        Integer id = id(r.obj(), "other_user_id", "other_id");
        if (id == null) throw ApiError.bad("other_user_id is required");
        if (s.user(r.me).following.remove(id) == null) throw ApiError.notFound("You don't follow this user");
        return UsersApi.legacy("Unfollowed", null);
    }

    // ---- sponsorships ---------------------------------------------------------------------------

    JsonObject sponsorshipView(JsonObject sp) {
        JsonObject o = new JsonObject();
        o.addProperty("invite_id", Store.str(sp, "id"));
        o.addProperty("sponsorship_id", Store.str(sp, "id"));
        Car c = s.cars.get(Store.integer(sp, "vehicle_id"));
        User owner = c == null ? null : s.users.get(c.creatorId), business = s.users.get(Store.integer(sp, "business_user_id"));
        o.addProperty("vehicle_id", Store.str(sp, "vehicle_id"));
        o.addProperty("business_user_id", Store.str(sp, "business_user_id"));
        if (Store.str(sp, "sponsorship") != null) o.addProperty("sponsorship", Store.str(sp, "sponsorship"));
        o.addProperty("is_accept", Store.bool(sp, "accepted") ? 1 : 0);
        o.addProperty("insertdate", dateTime(sp.get("created").getAsLong()));
        if (owner != null) {
            JsonObject by = new JsonObject();
            author(by, owner.id, owner.id);
            o.addProperty("user_id", String.valueOf(owner.id));
            for (String k : new String[]{"username", "profile_image"}) if (by.has(k)) o.add(k, by.get(k));
            if (Store.str(owner.data, "firstName") != null) o.addProperty("fname", Store.str(owner.data, "firstName"));
            if (Store.str(owner.data, "lastName") != null) o.addProperty("lname", Store.str(owner.data, "lastName"));
        }
        if (business != null) {
            JsonObject by = new JsonObject();
            author(by, business.id, business.id);
            o.addProperty("b_username", business.name());
            if (by.has("profile_image")) o.add("b_profile_image", by.get("profile_image"));
            o.addProperty("role", 1);
            JsonElement b = business.data.get("business");
            if (b != null && b.isJsonObject() && Store.str(b.getAsJsonObject(), "name") != null)
                o.addProperty("business_name", Store.str(b.getAsJsonObject(), "name"));
        }
        if (c != null) {
            JsonObject v = vehicleBrief(c);
            for (String k : new String[]{"headline", "brand_name", "model_name", "cover_image"}) if (v.has(k)) o.add(k, v.get(k));
        }
        return o;
    }

    private JsonObject vehicleBrief(Car c) {
        JsonObject o = new JsonObject(), d = c.data;
        if (Store.str(d, "headline") != null) o.addProperty("headline", Store.str(d, "headline"));
        if (d.has("make") && d.get("make").isJsonObject()) o.addProperty("brand_name", Store.str(d.getAsJsonObject("make"), "name"));
        if (d.has("model") && d.get("model").isJsonObject()) o.addProperty("model_name", Store.str(d.getAsJsonObject("model"), "name"));
        JsonElement thumb = d.get("thumbnail");
        if (thumb != null && thumb.isJsonObject() && Store.str(thumb.getAsJsonObject(), "url") != null)
            o.addProperty("cover_image", Store.str(thumb.getAsJsonObject(), "url"));
        return o;
    }

    private JsonObject findSponsorship(JsonObject body) {
        Integer id = id(body, "sponsorship_id", "invite_id", "id");
        for (JsonObject sp : s.sponsorships) if (id != null && id.equals(Store.integer(sp, "id"))) return sp;
        throw ApiError.notFound("Sponsorship " + id + " not found");
    }

    /** A car's owner invites a business account to sponsor the car. */
    private Object inviteSponsor(Req r) {
        JsonObject body = r.obj();
        Car c = car(body, r.me, "vehicle_id");
        if (c.creatorId != r.me) throw ApiError.forbidden("Only the car's owner can invite sponsors");
        Integer businessId = id(body, "business_user_id");
        User business = s.user(businessId == null ? -1 : businessId);
        if (!business.data.has("business")) throw ApiError.bad("Only business accounts can sponsor a car");
        for (JsonObject sp : s.sponsorships)
            if (Store.integer(sp, "vehicle_id") == c.id && businessId.equals(Store.integer(sp, "business_user_id")))
                throw ApiError.conflict("This business is already invited");
        JsonObject sp = new JsonObject();
        sp.addProperty("id", s.newId());
        sp.addProperty("vehicle_id", c.id);
        sp.addProperty("business_user_id", businessId);
        if (Store.str(body, "sponsorship") != null) sp.addProperty("sponsorship", Store.str(body, "sponsorship"));
        sp.addProperty("accepted", false);
        sp.addProperty("created", s.now());
        s.sponsorships.add(sp);
        return UsersApi.legacy("Invitation sent", sponsorshipView(sp));
    }

    private Object updateSponsor(Req r) {
        JsonObject body = r.obj(), sp = findSponsorship(body);
        Car c = s.cars.get(Store.integer(sp, "vehicle_id"));
        if ((c == null || c.creatorId != r.me) && Store.integer(sp, "business_user_id") != r.me) throw ApiError.forbidden("Not your sponsorship");
        if (Store.str(body, "sponsorship") != null) sp.addProperty("sponsorship", Store.str(body, "sponsorship"));
        return UsersApi.legacy("Sponsorship updated", sponsorshipView(sp));
    }

    private Object businessSponsorships(Req r) {
        Integer business = id(r.objOrEmpty(), "business_id", "user_id");
        int id = business == null ? r.me : business;
        JsonArray out = new JsonArray();
        for (JsonObject sp : s.sponsorships)
            if (Integer.valueOf(id).equals(Store.integer(sp, "business_user_id")) && (id == r.me || Store.bool(sp, "accepted"))) out.add(sponsorshipView(sp));
        return UsersApi.legacy("Success", out);
    }

    private Object sponsorship(Req r) {
        JsonObject sp = findSponsorship(r.obj());
        JsonArray out = new JsonArray();
        out.add(sponsorshipView(sp));
        return UsersApi.legacy("Success", out);
    }

    /** The business answers: action 1 accepts, 0 declines (and removes) the invitation. */
    private Object sponsorAction(Req r) {
        JsonObject body = r.obj(), sp = findSponsorship(body);
        if (Store.integer(sp, "business_user_id") != r.me) throw ApiError.forbidden("Only the invited business can answer");
        Integer action = Store.integer(body, "action");
        if (action == null) throw ApiError.bad("action is required");
        if (action == 1) sp.addProperty("accepted", true);
        else s.sponsorships.remove(sp);
        return UsersApi.legacy(action == 1 ? "Sponsorship accepted" : "Sponsorship declined", null);
    }
}
