/*
 * Stand-in for the app's REST server: accounts and people (UserService, BusinessService) — sign-up
 * with an OTP code (also the legacy business form's), login (password or code), Facebook sign-in by token, token refresh, logout,
 * password reset, profiles, search, follow (with approval), block, hide, favourites lists,
 * interests, skills, business categories, notifications, hashtags, the Twilio Chat token, and the
 * legacy profile-by-username lookup.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.User;

final class UsersApi {
    private final Store s;
    private final Tokens tokens;

    private UsersApi(Store s, Tokens tokens) {
        this.s = s;
        this.tokens = tokens;
    }

    static void register(Router r, Store s, Tokens tokens) {
        UsersApi a = new UsersApi(s, tokens);
        r.add("POST", "users", Auth.OPEN, a::signUp);
        r.add("POST", "user/signup_business/", Auth.OPEN, a::signUpBusiness);
        r.add("POST", "users/{userEmail}/otp", Auth.OPEN, a::requestOtp);
        r.add("PATCH", "users/{userEmail}/password", Auth.OPEN, a::resetPassword);
        r.add("POST", "user/forgot_password", Auth.OPEN, a::forgotPassword);
        r.add("POST", "login", Auth.OPEN, a::login);
        r.add("POST", "authentication", Auth.OPEN, a::socialLogin);
        r.add("POST", "oauth/access_token", Auth.OPEN, a::refresh);
        r.add("POST", "logout", Auth.USER, a::logout);
        r.add("GET", "interests", Auth.OPEN, q -> values(s.interests));
        r.add("GET", "skill", Auth.OPEN, q -> values(s.skillCategories));
        r.add("GET", "skill/{skillCategoryId}", Auth.OPEN, a::skillTypes);
        r.add("GET", "business/categories", Auth.OPEN, q -> values(s.businessCategories));

        r.add("GET", "users", Auth.USER, a::search);
        r.add("GET", "users/{userId}", Auth.USER, q -> s.userView(s.user(q.intVar("userId")), q.me));
        r.add("PATCH", "users/{userId}", Auth.USER, a::patch);
        r.add("DELETE", "users/{userId}", Auth.USER, a::delete);
        r.add("POST", "users/{userId}/follow/{followUserId}", Auth.USER, a::follow);
        r.add("DELETE", "users/{userId}/follow/{followUserId}", Auth.USER, a::unfollow);
        r.add("GET", "users/{userId}/follow", Auth.USER, q -> a.people(q, true));
        r.add("GET", "users/{userId}/followers", Auth.USER, q -> a.people(q, false));
        r.add("GET", "users/{userId}/interest", Auth.USER, q -> a.catalogue(s.interests, s.user(q.intVar("userId")).interests));
        r.add("POST", "users/{userId}/interest/{interestId}", Auth.USER, q -> a.toggle(q, s.interests, "interestId", true));
        r.add("DELETE", "users/{userId}/interest/{interestId}", Auth.USER, q -> a.toggle(q, s.interests, "interestId", false));
        r.add("GET", "users/{userId}/skill", Auth.USER, q -> a.skills(s.user(q.intVar("userId"))));
        r.add("POST", "users/{userId}/skill", Auth.USER, a::addSkill);
        r.add("PUT", "users/{userId}/skill/{skillId}", Auth.USER, a::putSkill);
        r.add("DELETE", "users/{userId}/skill/{skillId}", Auth.USER, a::deleteSkill);
        r.add("GET", "users/{userId}/blocked-user", Auth.USER, q -> s.userViews(s.user(q.self("userId")).blocked, q.me));
        r.add("POST", "users/{userId}/blocked-user/{blockedUserId}", Auth.USER, a::block);
        r.add("DELETE", "users/{userId}/blocked-user/{blockedUserId}", Auth.USER, q -> a.unlist(q, s.user(q.me).blocked, "blockedUserId"));
        r.add("GET", "users/{userId}/hidden-user", Auth.USER, q -> s.userViews(s.user(q.self("userId")).hiddenUsers, q.me));
        r.add("POST", "users/{userId}/hidden-user/{hiddenUserId}", Auth.USER, q -> a.list(q, s.user(q.me).hiddenUsers, "hiddenUserId", s.users));
        r.add("DELETE", "users/{userId}/hidden-user/{hiddenUserId}", Auth.USER, q -> a.unlist(q, s.user(q.me).hiddenUsers, "hiddenUserId"));
        r.add("GET", "users/{userId}/hidden-posts", Auth.USER, a::hiddenPosts);
        r.add("POST", "users/{userId}/hidden-posts/{postId}", Auth.USER, q -> a.list(q, s.user(q.me).hiddenPosts, "postId", s.posts));
        r.add("DELETE", "users/{userId}/hidden-posts/{postId}", Auth.USER, q -> a.unlist(q, s.user(q.me).hiddenPosts, "postId"));
        a.favourites(r, "post", "postId", s.posts);
        a.favourites(r, "event", "eventId", s.events);
        a.favourites(r, "group", "groupId", s.groups);
        a.favourites(r, "car", "carId", s.cars);
        r.add("GET", "businesses/{businessId}/categories", Auth.USER, q -> a.catalogue(s.businessCategories, s.user(q.intVar("businessId")).categories));
        r.add("POST", "businesses/{businessId}/categories/{businessCategoryId}", Auth.USER, q -> a.category(q, true));
        r.add("DELETE", "businesses/{businessId}/categories/{businessCategoryId}", Auth.USER, q -> a.category(q, false));
        r.add("GET", "notifications", Auth.USER, a::notifications);
        r.add("PATCH", "notifications/read", Auth.USER, a::readNotifications);
        r.add("POST", "notifications/delete", Auth.USER, a::deleteNotifications);
        r.add("GET", "hashtags", Auth.USER, a::hashtags);
        r.add("POST", "twilio/generateToken", Auth.USER, a::twilioToken);
        r.add("POST", "combine/getOtherProfileIdFromUsername", Auth.USER, a::profileByUsername);
    }

    static JsonArray values(Map<Integer, JsonObject> m) {
        JsonArray a = new JsonArray();
        for (JsonObject o : m.values()) a.add(o.deepCopy());
        return a;
    }

    private JsonArray catalogue(Map<Integer, JsonObject> all, Set<Integer> chosen) {
        JsonArray a = new JsonArray();
        for (Integer id : chosen) if (all.containsKey(id)) a.add(all.get(id).deepCopy());
        return a;
    }

    // ---- sign-up, login, tokens ----------------------------------------------------------------

    private Object signUp(Req r) {
        User u = newAccount(r.obj());
        return s.userView(u, u.id);
    }

    /**
     * The legacy business form's sign-up, in the Business model's keys (business_category: ids joined by
     * commas; timming: one entry a day): the same account as POST users, confirmed by its code alike.
     */
    private Object signUpBusiness(Req r) {
        JsonObject b = r.obj(), user = new JsonObject(), business = new JsonObject(), hours = new JsonObject();
        JsonObject address = new JsonObject(), geo = new JsonObject(), phone = new JsonObject();
        for (String k : new String[]{"username", "email", "password"}) user.add(k, b.get(k));
        String[][] keys = {{"name", "business_name"}, {"description", "business_description"}, {"url", "website"}};
        for (String[] k : keys) business.add(k[0], b.get(k[1]));
        JsonArray categories = new JsonArray();
        String ids = Store.str(b, "business_category");
        if (!Store.blank(ids)) for (String id : ids.split(",")) categories.add(Integer.valueOf(id.trim()));
        business.add("categories", categories);
        if (b.has("timming") && b.get("timming").isJsonArray()) for (JsonElement e : b.getAsJsonArray("timming")) {
            JsonObject day = e.getAsJsonObject(), open = new JsonObject();
            if ("1".equals(Store.str(day, "is_close")) || Store.blank(Store.str(day, "day"))) continue;
            open.add("open", day.get("open"));
            open.add("close", day.get("close"));
            hours.add(Store.str(day, "day").toLowerCase(), open);
        }
        business.add("openingHours", hours);
        geo.add("latitude", b.get("address_lat"));
        geo.add("longitude", b.get("address_lng"));
        address.add("addressLineOne", b.get("address"));
        address.add("city", b.get("city"));
        address.add("geolocation", geo);
        phone.add("countryCode", b.get("country_code"));
        phone.add("number", b.get("phone_no"));
        user.add("business", business);
        user.add("address", address);
        user.add("phoneNumber", phone);
        User u = newAccount(user);
        return legacy("Your business account is ready: sign in with the code sent to " + Store.str(b, "email"), legacyUser(u, s, u.id));
    }

    private User newAccount(JsonObject body) {
        String username = Store.required(body, "username", "Username");
        String email = Store.required(body, "email", "Email");
        String password = Store.required(body, "password", "Password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad("Email is not valid");
        if (!username.matches("[A-Za-z0-9._-]+")) throw ApiError.bad("Username may hold letters, digits, '.', '_' and '-' only");
        if (password.length() < 6) throw ApiError.bad("Password must have at least 6 characters");
        if (s.userByLogin(email) != null) throw ApiError.conflict("Email is already in use");
        if (s.userByLogin(username) != null) throw ApiError.conflict("Username is already taken");
        body.addProperty("username", username);
        body.addProperty("email", email);
        User u = s.addUser(body, password);
        JsonObject business = u.data.has("business") && u.data.get("business").isJsonObject() ? u.data.getAsJsonObject("business") : null;
        if (business != null) {
            u.categories.addAll(Store.idList(business.get("categories")));
            business.add("categories", catalogue(s.businessCategories, u.categories));
        }
        issueOtp(u);
        return u;
    }

    private void issueOtp(User u) {
        u.otp = Tokens.otp();
        BackendServer.log("OTP for " + Store.str(u.data, "email") + " (" + u.name() + "): " + u.otp);
    }

    private Object requestOtp(Req r) {
        issueOtp(Store.found(s.userByLogin(r.var("userEmail")), "Account " + r.var("userEmail")));
        return null;
    }

    private Object resetPassword(Req r) {
        User u = Store.found(s.userByLogin(r.var("userEmail")), "Account " + r.var("userEmail"));
        JsonObject body = r.obj();
        String otp = Store.required(body, "otp", "Code"), password = Store.required(body, "newPassword", "New password");
        if (u.otp == null || !u.otp.equals(otp)) throw ApiError.bad("The code is not valid");
        if (password.length() < 6) throw ApiError.bad("Password must have at least 6 characters");
        u.password = password;
        u.otp = null;
        u.verified = true;
        return null;
    }

    private Object forgotPassword(Req r) {
        JsonObject body = r.obj();
        User u = Store.found(s.userByLogin(Store.required(body, "email", "Email")), "Account");
        issueOtp(u);
        return legacy("A code has been sent to your e-mail", legacyUser(u, s, u.id));
    }

    private Object login(Req r) {
        JsonObject body = r.obj();
        String code = Store.str(body, "confirmationCode");
        User u;
        if (!Store.blank(code)) {
            String who = Store.str(body, "media") != null ? Store.str(body, "media") : Store.str(body, "username");
            u = s.userByLogin(who);
            if (u == null || u.otp == null || !u.otp.equals(code.trim())) throw ApiError.bad("The code is not valid");
            u.otp = null;
            u.verified = true;
        } else {
            String login = Store.required(body, "username", "Username or e-mail");
            String password = Store.required(body, "password", "Password");
            u = s.userByLogin(login);
            // The app's code screen sends the code it was mailed as the password: a pending code logs in once.
            if (u != null && u.otp != null && u.otp.equals(password.trim())) {
                u.otp = null;
                u.verified = true;
                return session(u, s.newId());
            }
            if (u == null || u.password == null || !u.password.equals(password)) throw ApiError.bad("Wrong username or password");
            if (!u.verified) throw ApiError.forbidden("Please confirm your e-mail first: enter the code we sent you");
        }
        return session(u, s.newId());
    }

    private JsonObject session(User u, int sessionId) {
        s.sessions.put(sessionId, u.id);
        String refresh = Tokens.random();
        s.refreshTokens.put(refresh, sessionId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", tokens.access(u.id, sessionId, u.name()));
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", Tokens.accessSeconds);
        o.addProperty("username", u.name());
        o.addProperty("userId", u.id);
        return o;
    }

    /** Facebook sign-in: the stand-in can't ask Facebook, so the access token itself names the account. */
    private Object socialLogin(Req r) {
        JsonObject body = r.obj();
        String token = Store.str(body, "token") != null ? Store.str(body, "token") : Store.str(body, "accessToken");
        String type = Store.str(body, "loginType") != null ? Store.str(body, "loginType") : Store.str(body, "loginThrough");
        if (Store.blank(token)) throw ApiError.bad("Token is required");
        String key = (type == null ? "F" : type) + ":" + token;
        User u = null;
        for (User x : s.users.values()) if (key.equals(x.social)) u = x;
        if (u == null) {
            JsonObject data = new JsonObject();
            u = s.addUser(data, null);
            data = u.data;
            data.addProperty("username", "fb_user" + u.id);
            u.social = key;
            u.verified = true;
        }
        return session(u, s.newId());
    }

    private Object refresh(Req r) {
        JsonObject body = r.obj();
        if (!"refresh_token".equals(Store.str(body, "grant_type"))) throw ApiError.bad("grant_type must be refresh_token");
        // A refresh token stays valid until its session ends: the app sends it again when several calls fail at once.
        Integer sessionId = s.refreshTokens.get(Store.str(body, "refresh_token"));
        Integer userId = sessionId == null ? null : s.sessions.get(sessionId);
        if (userId == null || !s.users.containsKey(userId)) throw ApiError.unauthorized("Invalid refresh token");
        return session(s.users.get(userId), sessionId);
    }

    private Object logout(Req r) {
        s.sessions.remove(r.session);
        s.refreshTokens.values().removeIf(id -> id == r.session);
        return null;
    }

    // ---- profiles -------------------------------------------------------------------------------

    private Object search(Req r) {
        String term = r.q("searchTerm"), username = r.q("searchUsername");
        Integer exclude = r.qInt("userId");
        List<User> found = Store.filter(s.users.values(), u -> u.verified && u.id != r.me
                && (exclude == null || u.id != exclude) && !s.blockedEither(r.me, u.id)
                && !s.user(r.me).hiddenUsers.contains(u.id)
                && (Store.blank(term) || Store.contains(u.name(), term.trim()) || Store.contains(Store.str(u.data, "firstName"), term.trim())
                    || Store.contains(Store.str(u.data, "lastName"), term.trim())
                    || Store.contains(Store.str(u.data, "firstName") + " " + Store.str(u.data, "lastName"), term.trim()))
                && (Store.blank(username) || Store.contains(u.name(), username.trim()))
                && Store.near(r, u.data.get("address"), false));
        if (Boolean.TRUE.equals(r.qBool("popularity")))
            found.sort(Comparator.comparingInt((User u) -> s.followers(u.id, Store.ACCEPTED).size()).reversed());
        else Store.newestFirst(found, u -> u.created);
        List<JsonObject> views = new ArrayList<>();
        for (User u : found) views.add(s.userView(u, r.me));
        return Store.page(views, r);
    }

    private Object patch(Req r) {
        User u = s.user(r.self("userId"));
        JsonObject body = Store.clean(r.obj(), "id", "password", "followerCount", "postCount", "followingCount", "isFollowed",
                "isFollower", "followingState", "blocked", "isAdmin", "invitedAdmin", "isEventAdmin");
        String username = Store.str(body, "username"), email = Store.str(body, "email");
        if (username != null) {
            if (Store.blank(username)) throw ApiError.bad("Username is required");
            User other = s.userByLogin(username.trim());
            if (other != null && other != u) throw ApiError.conflict("Username is already taken");
        }
        if (email != null) {
            if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad("Email is not valid");
            User other = s.userByLogin(email.trim());
            if (other != null && other != u) throw ApiError.conflict("Email is already in use");
        }
        if (body.has("userSettings") && !body.has("settings")) body.add("settings", body.remove("userSettings"));
        if (body.has("bio") && !body.has("bioInfo")) body.add("bioInfo", body.remove("bio"));
        Store.merge(u.data, body);
        if (body.has("business") && body.getAsJsonObject("business").has("categories")) {
            u.categories.clear();
            u.categories.addAll(Store.idList(body.getAsJsonObject("business").get("categories")));
            u.data.getAsJsonObject("business").add("categories", catalogue(s.businessCategories, u.categories));
        }
        return s.userView(u, r.me);
    }

    private Object delete(Req r) {
        int id = r.self("userId");
        s.users.remove(id);
        for (User u : s.users.values()) {
            u.following.remove(id);
            u.blocked.remove(id);
            u.hiddenUsers.remove(id);
        }
        s.posts.values().removeIf(p -> p.userId == id);
        s.comments.values().removeIf(c -> c.userId == id || !s.posts.containsKey(c.postId));
        for (Store.Post p : s.posts.values()) p.likes.remove(id);
        for (Store.Comment c : s.comments.values()) c.likes.remove(id);
        s.cars.values().removeIf(c -> c.creatorId == id);
        for (Store.Car c : s.cars.values()) c.likes.remove(id);
        s.events.values().removeIf(e -> e.creatorId == id);
        for (Store.Event e : s.events.values()) {
            e.hosts.remove(id);
            e.actions.remove(id);
            e.cars.remove(id);
        }
        s.sponsorships.removeIf(sp -> !s.cars.containsKey(Store.integer(sp, "vehicle_id")) || Store.integer(sp, "business_user_id") == id);
        s.discussions.values().removeIf(d -> d.userId == id || !s.events.containsKey(d.eventId));
        s.dcomments.values().removeIf(c -> c.userId == id || !s.discussions.containsKey(c.discussionId));
        s.groups.values().removeIf(g -> g.creatorId == id);
        for (Store.Group g : s.groups.values()) {
            g.admins.remove(id);
            g.members.remove(id);
            g.invited.remove(id);
            g.requests.remove(id);
        }
        s.notes.removeIf(n -> n.userId == id);
        s.sessions.values().removeIf(owner -> owner == id);
        s.refreshTokens.values().removeIf(session -> !s.sessions.containsKey(session));
        return null;
    }

    private Object follow(Req r) {
        if (!r.var("userId").matches("\\d+")) return legacyFollow(r);
        User me = s.user(r.self("userId")), target = s.user(r.intVar("followUserId"));
        if (target == me) throw ApiError.bad("You can't follow yourself");
        if (s.blockedEither(me.id, target.id)) throw ApiError.forbidden("You can't follow this user");
        if (me.following.containsKey(target.id)) throw ApiError.conflict("You already follow this user");
        startFollowing(me, target);
        if (Store.setting(target, "autoFollowBack") && !target.following.containsKey(me.id)) startFollowing(target, me);
        return null;
    }

    /** The legacy overload posts a BodyBuilder to the unfilled path users/{userId}/follow/{followUserId}. */
    private Object legacyFollow(Req r) {
        String other = Store.str(r.obj(), "other_user_id");
        if (other == null || !other.trim().matches("\\d+")) throw ApiError.bad("other_user_id is required");
        r.vars.put("userId", String.valueOf(r.me));
        r.vars.put("followUserId", other.trim());
        follow(r);
        return legacy("Followed", null);
    }

    private void startFollowing(User follower, User target) {
        boolean approve = Store.setting(target, "manualApproval");
        follower.following.put(target.id, approve ? Store.PENDING : Store.ACCEPTED);
        String type = approve ? "follow_request" : target.data.has("business") ? "business_follow" : "new_follower";
        s.notify(target.id, follower.id, type, follower.id, follower.name(), follower.data.get("profileImage"));
    }

    private Object unfollow(Req r) {
        User me = s.user(r.self("userId"));
        if (me.following.remove(r.intVar("followUserId")) == null) throw ApiError.notFound("You don't follow this user");
        return null;
    }

    private Object people(Req r, boolean following) {
        User u = s.user(r.intVar("userId"));
        if (!s.canSee(r.me, u.id)) throw ApiError.forbidden("This account is private");
        List<JsonObject> views = new ArrayList<>();
        if (following) {
            for (Map.Entry<Integer, String> e : u.following.entrySet())
                if (Store.ACCEPTED.equals(e.getValue()) && s.users.containsKey(e.getKey()) && !s.blockedEither(r.me, e.getKey()))
                    views.add(s.userView(s.users.get(e.getKey()), r.me));
        } else {
            for (User f : s.followers(u.id, Store.ACCEPTED)) if (!s.blockedEither(r.me, f.id)) views.add(s.userView(f, r.me));
        }
        return Store.page(views, r);
    }

    // ---- lists the user keeps --------------------------------------------------------------------

    private Object toggle(Req r, Map<Integer, JsonObject> catalogue, String var, boolean add) {
        User u = s.user(r.self("userId"));
        int id = r.intVar(var);
        Store.found(catalogue.get(id), "Interest " + id);
        if (add) u.interests.add(id);
        else if (!u.interests.remove(id)) throw ApiError.notFound("Interest " + id + " is not in your list");
        return null;
    }

    private Object list(Req r, Set<Integer> set, String var, Map<Integer, ?> existing) {
        r.self("userId");
        int id = r.intVar(var);
        Store.found(existing.get(id), var.replace("Id", "") + " " + id);
        if (id == r.me && existing == s.users) throw ApiError.bad("Not allowed on your own account");
        if (!set.add(id)) throw ApiError.conflict("Already in the list");
        return null;
    }

    private Object unlist(Req r, Set<Integer> set, String var) {
        r.self("userId");
        if (!set.remove(r.intVar(var))) throw ApiError.notFound("Not in the list");
        return null;
    }

    private Object block(Req r) {
        User me = s.user(r.self("userId")), other = s.user(r.intVar("blockedUserId"));
        if (other == me) throw ApiError.bad("You can't block yourself");
        if (!me.blocked.add(other.id)) throw ApiError.conflict("This user is already blocked");
        me.following.remove(other.id);
        other.following.remove(me.id);
        return null;
    }

    private Object hiddenPosts(Req r) {
        JsonArray a = new JsonArray();
        for (Integer id : s.user(r.self("userId")).hiddenPosts) if (s.posts.containsKey(id)) a.add(s.postView(s.posts.get(id), r.me));
        return a;
    }

    private void favourites(Router router, String kind, String var, Map<Integer, ?> items) {
        String base = "users/{userId}/favourite-" + kind;
        router.add("GET", base, Auth.USER, r -> {
            User u = s.user(r.intVar("userId"));
            Set<Integer> set = set(u, kind);
            JsonArray a = new JsonArray();
            for (Integer id : set) {
                Object item = items.get(id);
                if (item instanceof Store.Post && s.canSeePost(r.me, (Store.Post) item)) a.add(s.postView((Store.Post) item, r.me));
                if (item instanceof Store.Event && EventsApi.visible(s, (Store.Event) item, r.me)) a.add(s.eventView((Store.Event) item, r.me));
                if (item instanceof Store.Group) a.add(s.groupView((Store.Group) item, r.me));
                if (item instanceof Store.Car && s.canSee(r.me, ((Store.Car) item).creatorId)) a.add(s.carView((Store.Car) item, r.me));
            }
            return a;
        });
        router.add("POST", base + "/{" + var + "}", Auth.USER, r -> list(r, set(s.user(r.me), kind), var, items));
        router.add("DELETE", base + "/{" + var + "}", Auth.USER, r -> unlist(r, set(s.user(r.me), kind), var));
    }

    private static Set<Integer> set(User u, String kind) {
        switch (kind) {
            case "post": return u.favPosts;
            case "event": return u.favEvents;
            case "group": return u.favGroups;
            default: return u.favCars;
        }
    }

    private Object skillTypes(Req r) {
        int cat = Store.found(s.skillCategories.get(r.intVar("skillCategoryId")), "Skill category").get("id").getAsInt();
        JsonArray a = new JsonArray();
        for (JsonObject t : s.skillTypes.values()) if (t.get("categoryId").getAsInt() == cat) a.add(skillType(t));
        return a;
    }

    private static JsonObject skillType(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("id", t.get("id").getAsString());
        return o;
    }

    private JsonArray skills(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject k : u.skills.values()) a.add(k.deepCopy());
        return a;
    }

    private Object addSkill(Req r) {
        User u = s.user(r.self("userId"));
        JsonObject body = r.obj();
        Integer typeId = Store.integer(body, "skillTypeId");
        JsonObject type = Store.found(typeId == null ? null : s.skillTypes.get(typeId), "Skill type");
        for (JsonObject k : u.skills.values())
            if (k.getAsJsonObject("skillType").get("id").getAsString().equals(String.valueOf(typeId))) throw ApiError.conflict("You already have this skill");
        JsonObject k = new JsonObject();
        int id = s.newId();
        k.addProperty("id", id);
        k.add("skillType", skillType(type));
        k.addProperty("level", Store.required(body, "levelSkill", "Level"));
        k.addProperty("insertDate", Store.iso(s.now()));
        u.skills.put(id, k);
        return k.deepCopy();
    }

    private Object putSkill(Req r) {
        User u = s.user(r.self("userId"));
        JsonObject k = Store.found(u.skills.get(r.intVar("skillId")), "Skill"), body = r.obj();
        Integer typeId = Store.integer(body, "categorySkillId");
        if (typeId != null && s.skillTypes.containsKey(typeId)) k.add("skillType", skillType(s.skillTypes.get(typeId)));
        k.addProperty("level", Store.required(body, "levelSkill", "Level"));
        return k.deepCopy();
    }

    private Object deleteSkill(Req r) {
        if (s.user(r.self("userId")).skills.remove(r.intVar("skillId")) == null) throw ApiError.notFound("Skill not found");
        return null;
    }

    private Object category(Req r, boolean add) {
        User u = s.user(r.self("businessId"));
        int id = r.intVar("businessCategoryId");
        Store.found(s.businessCategories.get(id), "Business category " + id);
        if (add && !u.categories.add(id)) throw ApiError.conflict("Category already chosen");
        if (!add && !u.categories.remove(id)) throw ApiError.notFound("Category not chosen");
        if (!u.data.has("business") || !u.data.get("business").isJsonObject()) u.data.add("business", new JsonObject());
        u.data.getAsJsonObject("business").add("categories", catalogue(s.businessCategories, u.categories));
        return null;
    }

    // ---- notifications, hashtags, chat token, legacy lookup -----------------------------------

    private Object notifications(Req r) {
        List<Store.Note> mine = Store.newestFirst(Store.filter(s.notes, n -> n.userId == r.me), n -> n.created);
        int from = 0;
        String last = r.q("lastKey");
        if (!Store.blank(last)) for (int i = 0; i < mine.size(); i++) if (mine.get(i).id.equals(last)) from = i + 1;
        Integer limit = r.qInt("limit");
        int to = limit == null ? mine.size() : Math.min(mine.size(), from + Math.max(0, limit));
        JsonArray results = new JsonArray();
        for (Store.Note n : mine.subList(Math.min(from, to), to)) results.add(s.noteView(n));
        JsonObject p = new JsonObject();
        p.addProperty("limit", limit == null ? results.size() : limit);
        p.addProperty("size", results.size());
        p.addProperty("totalCount", mine.size());
        p.add("results", results);
        if (to < mine.size() && to > 0) p.addProperty("lastKey", mine.get(to - 1).id);
        return p;
    }

    private Object readNotifications(Req r) {
        JsonElement ids = r.json();
        if (ids == null || !ids.isJsonArray()) throw ApiError.bad("A list of notification ids is required");
        for (JsonElement id : ids.getAsJsonArray())
            for (Store.Note n : s.notes) if (n.userId == r.me && n.id.equals(id.getAsString())) n.read = true;
        return null;
    }

    private Object deleteNotifications(Req r) {
        JsonElement ids = r.obj().get("notificationIds");
        if (ids == null || !ids.isJsonArray()) throw ApiError.bad("notificationIds is required");
        for (JsonElement id : ids.getAsJsonArray()) {
            boolean removed = s.notes.removeIf(n -> n.userId == r.me && n.id.equals(id.getAsString()));
            if (!removed) throw ApiError.notFound("Notification " + id.getAsString() + " not found");
        }
        return null;
    }

    private Object hashtags(Req r) {
        String term = r.q("searchTerm");
        List<JsonObject> tags = new ArrayList<>();
        for (Map.Entry<String, Integer> e : s.hashtags.entrySet()) {
            if (!Store.blank(term) && !Store.contains(e.getKey(), Store.tag(term))) continue;
            int count = 0;
            for (Store.Post p : s.posts.values()) if (Store.hasTag(p.data, "hashTags", e.getKey()) && s.canSeePost(r.me, p)) count++;
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getValue());
            o.addProperty("tag", e.getKey());
            o.addProperty("postCount", count);
            tags.add(o);
        }
        tags.sort(Comparator.comparingInt((JsonObject o) -> -o.get("postCount").getAsInt()).thenComparing(o -> o.get("tag").getAsString()));
        return Store.page(tags, r);
    }

    private Object twilioToken(Req r) {
        Integer userId = Store.integer(r.obj(), "userId");
        if (userId == null || userId != r.me) throw ApiError.forbidden("A chat token is only issued for your own account");
        String host = r.header("Host") == null ? "127.0.0.1" : r.header("Host");
        JsonObject o = new JsonObject();
        o.addProperty("jwtToken", tokens.chat(r.me, "http://" + host + "/twilio-stub"));
        return o;
    }

    private Object profileByUsername(Req r) {
        JsonObject body = r.obj();
        String name = null;
        for (String k : new String[]{"other_username", "username", "name"}) if (name == null) name = Store.str(body, k);
        User u = s.userByLogin(name == null ? null : name.replaceFirst("^@", ""));
        if (u == null || s.blockedEither(r.me, u.id)) throw new ApiError(404, "No user named " + name);
        return legacy("Success", legacyUser(u, s, r.me));
    }

    /** The legacy RPC reply, ResponseBody {code: 1, message, data}. */
    static JsonObject legacy(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    /** A user in the legacy User model's keys (user_id, fname, lname, profile_image, role 1 = business, ...). */
    static JsonObject legacyUser(User u, Store s, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("username", u.name());
        o.addProperty("role", u.data.has("business") ? 1 : 0);
        String[][] keys = {{"firstName", "fname"}, {"lastName", "lname"}, {"bioInfo", "bio_info"}, {"city", "city"}};
        for (String[] k : keys) if (Store.str(u.data, k[0]) != null) o.addProperty(k[1], Store.str(u.data, k[0]));
        JsonElement image = u.data.get("profileImage");
        if (image != null && image.isJsonObject() && Store.str(image.getAsJsonObject(), "url") != null)
            o.addProperty("profile_image", Store.str(image.getAsJsonObject(), "url"));
        JsonElement business = u.data.get("business");
        if (business != null && business.isJsonObject() && Store.str(business.getAsJsonObject(), "name") != null)
            o.addProperty("business_name", Store.str(business.getAsJsonObject(), "name"));
        o.addProperty("is_following", s.follows(viewer, u.id) ? 1 : 0);
        return o;
    }
}
