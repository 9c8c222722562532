/*
 * Stand-in for the app's REST server: groups (GroupService) — search with text, interest, hashtag,
 * popularity and distance filters, create/edit/delete, join (a private group asks its admins),
 * invitations, leave, administrators, members and the group's posts.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.Group;
import stubs.backend.Store.User;

final class GroupsApi {
    private static final String[] COMPUTED = {"id", "userId", "member", "isMember", "membersCount", "postsCount", "likeCount"};
    private final Store s;

    private GroupsApi(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        GroupsApi a = new GroupsApi(s);
        r.add("GET", "groups", Auth.USER, q -> a.list(q, g -> true, false));
        r.add("GET", "users/{userId}/groups", Auth.USER, q -> {
            int u = s.user(q.intVar("userId")).id;
            return a.list(q, g -> g.members.contains(u), true);
        });
        r.add("POST", "groups", Auth.USER, a::create);
        r.add("GET", "groups/{groupId}", Auth.USER, q -> s.groupView(a.group(q), q.me));
        r.add("PATCH", "groups/{groupId}", Auth.USER, a::patch);
        r.add("DELETE", "groups/{groupId}", Auth.USER, a::delete);
        r.add("GET", "groups/{groupId}/members", Auth.USER, q -> a.people(q, a.group(q).members));
        r.add("POST", "groups/{groupId}/members", Auth.USER, a::members);
        r.add("DELETE", "groups/{groupId}/members/{userId}", Auth.USER, a::leave);
        r.add("GET", "groups/{groupId}/administrators", Auth.USER, q -> a.people(q, a.group(q).admins));
        r.add("POST", "groups/{groupId}/administrators/{userId}", Auth.USER, a::addAdmin);
        r.add("GET", "groups/{groupId}/posts", Auth.USER, a::posts);
        // The legacy group list's option button (GroupViewModel.groupAction): {"id": group} for the caller.
        r.add("POST", "feed/joinGroup", Auth.USER, q -> a.legacyMembership(q, true));
        r.add("POST", "feed/leaveGroup", Auth.USER, q -> a.legacyMembership(q, false));
    }

    private Object legacyMembership(Req r, boolean join) {
        Integer id = Store.integer(r.obj(), "id");
        Group g = Store.found(id == null ? null : s.groups.get(id), "Group " + id);
        if (s.blockedEither(r.me, g.creatorId)) throw ApiError.notFound("Group " + id + " not found");
        if (!join) {
            if (!(g.members.remove(r.me) | g.requests.remove(r.me))) throw ApiError.notFound("Not a member of this group");
            g.admins.remove(r.me);
            return UsersApi.legacy("You left the group", null);
        }
        if (g.members.contains(r.me)) throw ApiError.conflict("You are already a member of this group");
        if (Store.bool(g.data, "private") && !g.invited.remove(r.me)) {
            g.requests.add(r.me);
            return UsersApi.legacy("Your request to join has been sent", null);
        }
        g.members.add(r.me);
        for (Integer admin : g.admins) s.notify(admin, r.me, "group_join", g.id, Store.str(g.data, "name"), g.data.get("avatar"));
        return UsersApi.legacy("You joined the group", null);
    }

    private Group group(Req r) {
        Group g = s.groups.get(r.intVar("groupId"));
        if (g == null || s.blockedEither(r.me, g.creatorId)) throw ApiError.notFound("Group " + r.var("groupId") + " not found");
        return g;
    }

    private Group administered(Req r) {
        Group g = group(r);
        if (!g.admins.contains(r.me)) throw ApiError.forbidden("Only the group's administrators can do this");
        return g;
    }

    private Object list(Req r, Predicate<Group> scope, boolean own) {
        String term = r.q("searchTerm");
        List<Integer> interests = new ArrayList<>();
        for (String i : r.qAll("interests")) interests.add((int) Double.parseDouble(i));
        List<String> tags = r.qAll("hashtags");
        List<Group> found = Store.filter(s.groups.values(), g -> {
            if (!scope.test(g) || s.blockedEither(r.me, g.creatorId)) return false;
            if (!Store.blank(term) && !Store.contains(Store.str(g.data, "name"), term.trim())
                    && !Store.contains(Store.str(g.data, "description"), term.trim())) return false;
            if (!interests.isEmpty() && Collections.disjoint(interests, s.interestIds(g.data.get("interests")))) return false;
            boolean tagged = tags.isEmpty();
            for (String t : tags) tagged |= Store.hasTag(g.data, "hashTags", t);
            return tagged && Store.near(r, g.data.get("address"), own);
        });
        if (Boolean.TRUE.equals(r.qBool("popularity"))) found.sort(Comparator.comparingInt((Group g) -> -g.members.size()).thenComparingInt(g -> -g.id));
        else Store.newestFirst(found, g -> g.created);
        List<JsonObject> views = new ArrayList<>();
        for (Group g : found) views.add(s.groupView(g, r.me));
        return Store.page(views, r);
    }

    private Object create(Req r) {
        Group g = new Group();
        g.id = s.newId();
        g.creatorId = r.me;
        g.created = s.now();
        g.data = new JsonObject();
        g.admins.add(r.me);
        g.members.add(r.me);
        apply(g, Store.clean(r.obj(), COMPUTED), r);
        s.groups.put(g.id, g);
        return s.groupView(g, r.me);
    }

    private Object patch(Req r) {
        Group g = administered(r);
        apply(g, Store.clean(r.obj(), COMPUTED), r);
        return s.groupView(g, r.me);
    }

    private void apply(Group g, JsonObject body, Req r) {
        List<Integer> admins = body.has("administrators") ? Store.idList(body.remove("administrators")) : null;
        if (body.has("isPrivate") && !body.has("private")) body.add("private", body.remove("isPrivate"));
        JsonObject next = g.data.deepCopy();
        Store.merge(next, body);
        Store.required(next, "name", "Group name");
        next.add("interests", s.interestList(next.get("interests")));
        g.data = next;
        s.countTags(next.get("hashTags"));
        if (admins != null) {
            Set<Integer> before = new LinkedHashSet<>(g.admins);
            g.admins.clear();
            g.admins.add(g.creatorId);
            for (Integer id : admins) if (s.users.containsKey(id) && !s.blockedEither(r.me, id)) g.admins.add(id);
            g.members.addAll(g.admins);
            for (Integer id : g.admins)
                if (!before.contains(id)) s.notify(id, r.me, "group_host", g.id, Store.str(next, "name"), next.get("avatar"));
        }
    }

    private Object delete(Req r) {
        Group g = administered(r);
        s.groups.remove(g.id);
        for (User u : s.users.values()) u.favGroups.remove(g.id);
        return null;
    }

    private Object people(Req r, Set<Integer> ids) {
        Group g = group(r);
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : ids) {
            if (!s.users.containsKey(id) || s.blockedEither(r.me, id)) continue;
            JsonObject u = s.userView(s.users.get(id), r.me);
            u.addProperty("isAdmin", g.admins.contains(id));
            out.add(u);
        }
        return Store.page(out, r);
    }

    /** One route for both: {userIds:[me]} joins, other ids are invited (or, by an admin, let in after asking). */
    private Object members(Req r) {
        Group g = group(r);
        List<Integer> ids = Store.idList(r.obj().get("userIds"));
        if (ids.isEmpty()) throw ApiError.bad("userIds is required");
        String name = Store.str(g.data, "name");
        if (ids.size() == 1 && ids.get(0) == r.me) {
            if (g.members.contains(r.me)) throw ApiError.conflict("You are already a member of this group");
            if (Store.bool(g.data, "private") && !g.invited.contains(r.me)) {
                if (!g.requests.add(r.me)) throw ApiError.conflict("You have already asked to join this group");
                for (Integer admin : g.admins) s.notify(admin, r.me, "group_join_request", g.id, name, g.data.get("avatar"));
                return null;
            }
            g.invited.remove(r.me);
            g.members.add(r.me);
            for (Integer admin : g.admins) s.notify(admin, r.me, "group_join", g.id, name, g.data.get("avatar"));
            return null;
        }
        if (!g.members.contains(r.me)) throw ApiError.forbidden("Only members can invite to this group");
        for (Integer id : ids) {
            s.user(id);
            if (g.members.contains(id) || s.blockedEither(r.me, id)) continue;
            if (g.admins.contains(r.me) && g.requests.remove(id)) {
                g.members.add(id);
                s.notify(id, r.me, "group_join", g.id, name, g.data.get("avatar"));
            } else {
                g.invited.add(id);
                s.notify(id, r.me, "group_invitation", g.id, name, g.data.get("avatar"));
            }
        }
        return null;
    }

    private Object leave(Req r) {
        Group g = group(r);
        int id = r.intVar("userId");
        if (id != r.me && !g.admins.contains(r.me)) throw ApiError.forbidden("Only administrators can remove members");
        boolean was = g.members.remove(id) | g.requests.remove(id);
        if (!was) throw ApiError.notFound("Not a member of this group");
        g.admins.remove(id);
        return null;
    }

    private Object addAdmin(Req r) {
        Group g = administered(r);
        User u = s.user(r.intVar("userId"));
        if (s.blockedEither(r.me, u.id)) throw ApiError.forbidden("Not allowed");
        if (!g.admins.add(u.id)) throw ApiError.conflict("Already an administrator");
        g.members.add(u.id);
        g.requests.remove(u.id);
        s.notify(u.id, r.me, "group_host", g.id, Store.str(g.data, "name"), g.data.get("avatar"));
        return null;
    }

    private Object posts(Req r) {
        Group g = group(r);
        if (Store.bool(g.data, "private") && !g.members.contains(r.me)) throw ApiError.forbidden("Only members see this group's posts");
        User me = s.user(r.me);
        List<Store.Post> posts = Store.newestFirst(Store.filter(s.groupPosts(g), p -> s.canSee(r.me, p.userId)
                && !me.hiddenPosts.contains(p.id) && !me.hiddenUsers.contains(p.userId)), p -> p.created);
        List<JsonObject> views = new ArrayList<>();
        for (Store.Post p : posts) views.add(s.postView(p, r.me));
        return Store.page(views, r);
    }
}
