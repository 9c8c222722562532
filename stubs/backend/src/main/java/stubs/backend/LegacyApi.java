/*
 * Stand-in for the app's REST server: the legacy RPC calls (POST combine/*, user/*, feed/* with a
 * BodyBuilder body, answered as ResponseBody {code: 1, message, data}) that the older screens make
 * over the same state — car makes, models and colours, hashtags and categories, the skills list
 * and saving skills, profile and preference updates, another user's profile, an event's attendees.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.User;

final class LegacyApi {
    private static final int PAGE = 20;
    private final Store s;

    private LegacyApi(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        LegacyApi a = new LegacyApi(s);
        r.add("POST", "combine/getCarBrand", Auth.USER, q -> UsersApi.legacy("Success", a.brands()));
        r.add("POST", "combine/getCarModel", Auth.USER, a::models);
        r.add("POST", "combine/getCarColor", Auth.USER, q -> UsersApi.legacy("Success", UsersApi.values(s.colors)));
        r.add("POST", "combine/getHashTags", Auth.USER, q -> a.tags(q, false));
        r.add("POST", "combine/getCategories", Auth.USER, q -> a.tags(q, true));
        r.add("POST", "combine/searchHashtags", Auth.USER, a::searchTags);
        r.add("POST", "combine/skillList", Auth.USER, q -> UsersApi.legacy("Success", a.skillList()));
        r.add("POST", "user/saveSkills", Auth.USER, a::saveSkills);
        r.add("POST", "user/updateProfile", Auth.USER, a::updateProfile);
        r.add("POST", "combine/getOtherProfile", Auth.USER, a::otherProfile);
        r.add("POST", "feed/AttendingList", Auth.USER, a::attending);
    }

    private static String first(JsonObject body, String... keys) {
        for (String k : keys) if (!Store.blank(Store.str(body, k))) return Store.str(body, k).trim();
        return null;
    }

    private JsonArray brands() {
        JsonArray a = new JsonArray();
        for (JsonObject b : s.brands.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("brand_id", b.get("id").getAsString());
            o.add("name", b.get("name"));
            a.add(o);
        }
        return a;
    }

    private Object models(Req r) {
        String brand = Store.required(r.obj(), "brand_id", "brand_id");
        JsonArray a = new JsonArray();
        for (JsonObject m : s.models.values())
            if (m.get("brandId").getAsString().equals(brand)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", m.get("id").getAsString());
                o.add("name", m.get("name"));
                a.add(o);
            }
        return UsersApi.legacy("Success", a);
    }

    private JsonObject tag(Object id, String name, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("tag", name);
        o.addProperty("post_count", count);
        return o;
    }

    private int postsTagged(String tag, int viewer) {
        int n = 0;
        for (Store.Post p : s.posts.values()) if (Store.hasTag(p.data, "hashTags", tag) && s.canSeePost(viewer, p)) n++;
        return n;
    }

    /** Pagination {page, data} over hashtags, or over the categories of a type (Business or interests). */
    private Object tags(Req r, boolean categories) {
        JsonObject body = r.objOrEmpty();
        String title = first(body, "title", "search", "hashtag");
        List<JsonObject> all = new ArrayList<>();
        if (categories && "business".equalsIgnoreCase(Store.str(body, "type"))) {
            for (JsonObject c : s.businessCategories.values()) all.add(tag(c.get("id").getAsInt(), c.get("description").getAsString(), 0));
        } else if (categories) {
            for (JsonObject i : s.interests.values()) all.add(tag(i.get("id").getAsInt(), i.get("content").getAsString(), 0));
        } else {
            for (Map.Entry<String, Integer> e : s.hashtags.entrySet()) all.add(tag(e.getValue(), e.getKey(), postsTagged(e.getKey(), r.me)));
        }
        all.removeIf(t -> title != null && !Store.contains(t.get("tag").getAsString(), Store.tag(title)));
        Integer page = Store.integer(body, "page");
        int p = page == null || page < 1 ? 1 : page, from = Math.min(all.size(), (p - 1) * PAGE);
        JsonObject o = new JsonObject();
        o.addProperty("page", p);
        o.add("data", Store.array(all.subList(from, Math.min(all.size(), from + PAGE))));
        return UsersApi.legacy("Success", o);
    }

    private Object searchTags(Req r) {
        String term = first(r.objOrEmpty(), "search", "hashtag", "search_tag", "title");
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : s.hashtags.entrySet())
            if (term == null || Store.contains(e.getKey(), Store.tag(term))) a.add(tag(e.getValue(), e.getKey(), postsTagged(e.getKey(), r.me)));
        return UsersApi.legacy("Success", a);
    }

    private JsonArray skillList() {
        JsonArray a = new JsonArray();
        for (JsonObject c : s.skillCategories.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("main_skill_id", c.get("id").getAsString());
            o.add("name", c.get("name"));
            JsonArray subs = new JsonArray();
            for (JsonObject t : s.skillTypes.values())
                if (t.get("categoryId").getAsInt() == c.get("id").getAsInt()) {
                    JsonObject sub = new JsonObject();
                    sub.addProperty("sub_skill_id", t.get("id").getAsString());
                    sub.add("name", t.get("name"));
                    subs.add(sub);
                }
            o.add("sub_skills", subs);
            a.add(o);
        }
        return a;
    }

    /** Replaces the user's skills with the chosen sub-skills and their levels. */
    private Object saveSkills(Req r) {
        User u = s.user(r.me);
        JsonElement skills = r.obj().get("skills");
        if (skills == null || !skills.isJsonArray()) throw ApiError.bad("skills is required");
        u.skills.clear();
        for (JsonElement main : skills.getAsJsonArray()) {
            JsonElement subs = main.isJsonObject() ? main.getAsJsonObject().get("sub_skills") : null;
            if (subs != null && subs.isJsonArray()) for (JsonElement sub : subs.getAsJsonArray()) {
                Integer typeId = Store.integer(sub.getAsJsonObject(), "sub_skill_id");
                if (typeId == null || !s.skillTypes.containsKey(typeId)) throw ApiError.notFound("Skill " + typeId + " not found");
                JsonObject type = s.skillTypes.get(typeId).deepCopy(), k = new JsonObject();
                type.addProperty("id", String.valueOf(typeId));
                int id = s.newId();
                k.addProperty("id", id);
                k.add("skillType", type);
                k.addProperty("level", Store.str(sub.getAsJsonObject(), "level") == null ? "" : Store.str(sub.getAsJsonObject(), "level"));
                k.addProperty("insertDate", Store.iso(s.now()));
                u.skills.put(id, k);
            }
        }
        return UsersApi.legacy("Skills saved", UsersApi.legacyUser(u, s, r.me));
    }

    /** A legacy User (bio, names) or a UserPreference (auto_follow_back, manual_approve, profile_privacy as 1/0). */
    private Object updateProfile(Req r) {
        User u = s.user(r.me);
        JsonObject body = r.obj();
        String[][] keys = {{"fname", "firstName"}, {"lname", "lastName"}, {"bio_info", "bioInfo"}, {"city", "city"}};
        for (String[] k : keys) if (Store.str(body, k[0]) != null) u.data.addProperty(k[1], Store.str(body, k[0]));
        JsonObject settings = u.data.has("settings") && u.data.get("settings").isJsonObject() ? u.data.getAsJsonObject("settings") : Store.defaultSettings();
        String[][] flags = {{"auto_follow_back", "autoFollowBack"}, {"manual_approve", "manualApproval"}, {"profile_privacy", "public"}};
        for (String[] f : flags) if (Store.str(body, f[0]) != null) {
            boolean on = "1".equals(Store.str(body, f[0])) || "true".equalsIgnoreCase(Store.str(body, f[0]));
            settings.addProperty(f[1], f[1].equals("public") ? !on : on);
        }
        u.data.add("settings", settings);
        return UsersApi.legacy("Profile updated", UsersApi.legacyUser(u, s, r.me));
    }

    private Object otherProfile(Req r) {
        String id = first(r.obj(), "other_user_id", "followingUserId", "following_user_id", "other_id", "id");
        if (id == null) throw ApiError.bad("other_user_id is required");
        User u;
        try {
            u = s.user(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            throw ApiError.bad("other_user_id must be a number");
        }
        if (s.blockedEither(r.me, u.id)) throw ApiError.notFound("User " + id + " not found");
        return UsersApi.legacy("Success", UsersApi.legacyUser(u, s, r.me));
    }

    private Object attending(Req r) {
        String id = first(r.obj(), "event_id", "id");
        Store.Event e = null;
        try {
            e = id == null ? null : s.events.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // answered as not found below
        }
        if (e == null || !EventsApi.visible(s, e, r.me)) throw ApiError.notFound("Event " + id + " not found");
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, String> x : e.actions.entrySet())
            if ("GOING".equals(x.getValue()) && s.users.containsKey(x.getKey()) && !s.blockedEither(r.me, x.getKey()))
                a.add(UsersApi.legacyUser(s.users.get(x.getKey()), s, r.me));
        return UsersApi.legacy("Success", a);
    }
}
