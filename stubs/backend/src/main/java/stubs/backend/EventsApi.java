/*
 * Stand-in for the app's REST server: events (EventService) — search with date, interest, hashtag,
 * text and distance filters, create/edit/delete with hosts, RSVP, invitations, attendees,
 * registered cars, discussions with comments and likes, a user's and a group's events.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.DComment;
import stubs.backend.Store.Discussion;
import stubs.backend.Store.Event;
import stubs.backend.Store.User;

final class EventsApi {
    private static final List<String> ACTIONS = Arrays.asList("GOING", "INTERESTED", "NOT_GOING");
    private static final String[] COMPUTED = {"id", "eventId", "userId", "creatorId", "user", "commentCount", "likeCount",
            "attendeesCount", "carsCount", "carCount", "userAction", "isFavored", "remainingCarSpots", "thumbnail"};
    private final Store s;

    private EventsApi(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        EventsApi a = new EventsApi(s);
        r.add("GET", "events", Auth.USER, q -> a.list(q, e -> true, false));
        r.add("POST", "events", Auth.USER, a::create);
        r.add("GET", "events/{eventId}", Auth.USER, q -> s.eventView(a.event(q), q.me));
        r.add("PATCH", "events/{eventId}", Auth.USER, a::patch);
        r.add("DELETE", "events/{eventId}", Auth.USER, a::delete);
        r.add("GET", "events/{eventId}/attendees", Auth.USER, a::attendees);
        r.add("POST", "events/{eventId}/action/{userId}", Auth.USER, a::rsvp);
        r.add("PATCH", "events/{eventId}/action/{userId}", Auth.USER, a::rsvp);
        r.add("DELETE", "events/{eventId}/action/{userId}", Auth.USER, a::leave);
        r.add("POST", "events/{eventId}/members", Auth.USER, a::invite);
        r.add("GET", "events/{eventId}/registered-vehicles", Auth.USER, a::vehicles);
        r.add("GET", "events/{eventId}/registered-vehicles/{userId}", Auth.USER, a::userVehicles);
        r.add("POST", "events/{eventId}/attendees/{userId}/registered-cars/{carId}", Auth.USER, q -> a.register(q, true));
        r.add("DELETE", "events/{eventId}/attendees/{userId}/registered-cars/{carId}", Auth.USER, q -> a.register(q, false));
        r.add("GET", "events/{eventId}/discussions", Auth.USER, a::discussions);
        r.add("POST", "events/{eventId}/discussions", Auth.USER, a::discuss);
        r.add("GET", "events/{eventId}/discussions/{discussionId}", Auth.USER, q -> a.discussionView(a.discussion(q), q.me));
        r.add("POST", "events/{eventId}/discussions/{discussionId}/likes/{userId}", Auth.USER, q -> a.likeDiscussion(q, true));
        r.add("DELETE", "events/{eventId}/discussions/{discussionId}/likes/{userId}", Auth.USER, q -> a.likeDiscussion(q, false));
        r.add("GET", "events/{eventId}/discussions/{discussionId}/comments", Auth.USER, a::discussionComments);
        r.add("POST", "events/{eventId}/discussions/{discussionId}/comments", Auth.USER, a::commentDiscussion);
        r.add("POST", "events/{eventId}/discussions/{discussionId}/comments/{commentId}/likes/{userId}", Auth.USER, q -> a.likeComment(q, true));
        r.add("DELETE", "events/{eventId}/discussions/{discussionId}/comments/{commentId}/likes/{userId}", Auth.USER, q -> a.likeComment(q, false));
        r.add("GET", "users/{userId}/events", Auth.USER, q -> {
            int u = s.user(q.intVar("userId")).id;
            return a.list(q, e -> e.creatorId == u || e.hosts.contains(u) || "GOING".equals(e.actions.get(u)) || "INTERESTED".equals(e.actions.get(u)), true);
        });
        r.add("GET", "groups/{groupId}/events", Auth.USER, q -> {
            int g = Store.found(s.groups.get(q.intVar("groupId")), "Group " + q.var("groupId")).id;
            return a.list(q, e -> Integer.valueOf(g).equals(Store.integer(e.data, "groupId")), true);
        });
    }

    /** Public events, and private ones to their hosts, invitees, attendees and (for a group's event) its members. */
    static boolean visible(Store s, Event e, int viewer) {
        if (!"PRIVATE".equalsIgnoreCase(Store.str(e.data, "type"))) return !s.blockedEither(viewer, e.creatorId);
        Integer group = Store.integer(e.data, "groupId");
        return e.creatorId == viewer || e.hosts.contains(viewer) || e.actions.containsKey(viewer)
                || group != null && s.groups.containsKey(group) && s.groups.get(group).members.contains(viewer);
    }

    private Event event(Req r) {
        Event e = s.events.get(r.intVar("eventId"));
        if (e == null || !visible(s, e, r.me)) throw ApiError.notFound("Event " + r.var("eventId") + " not found");
        return e;
    }

    private Event hosted(Req r) {
        Event e = event(r);
        if (e.creatorId != r.me && !e.hosts.contains(r.me)) throw ApiError.forbidden("Only the event's hosts can do this");
        return e;
    }

    private Object list(Req r, java.util.function.Predicate<Event> scope, boolean own) {
        Long from = Store.parseDate(r.q("startDateTime")), to = Store.parseDate(r.q("endDateTime"));
        List<Integer> interests = new ArrayList<>();
        for (String i : r.qAll("interests")) interests.add((int) Double.parseDouble(i));
        List<String> tags = r.qAll("hashTags");
        if (tags.isEmpty()) tags = r.qAll("hashtags");
        String term = r.q("searchTerm");
        final List<String> hashTags = tags;
        List<Event> found = Store.filter(s.events.values(), e -> {
            if (!scope.test(e) || !visible(s, e, r.me)) return false;
            Long start = Store.dateOf(e.data, "startDateTime"), end = Store.dateOf(e.data, "endDateTime");
            if (end == null) end = start;
            if (from != null && (end == null || end < from)) return false;
            if (to != null && (start == null || start > to)) return false;
            if (!interests.isEmpty() && java.util.Collections.disjoint(interests, s.interestIds(e.data.get("interests")))) return false;
            boolean tagged = hashTags.isEmpty();
            for (String t : hashTags) tagged |= Store.hasTag(e.data, "hashTags", t);
            if (!tagged) return false;
            if (!Store.blank(term) && !Store.contains(Store.str(e.data, "name"), term.trim())
                    && !Store.contains(Store.str(e.data, "description"), term.trim())) return false;
            return Store.near(r, e.data.get("address"), own);
        });
        found.sort(Comparator.comparingLong(e -> {
            Long start = Store.dateOf(e.data, "startDateTime");
            return start == null ? Long.MAX_VALUE : start;
        }));
        List<JsonObject> views = new ArrayList<>();
        for (Event e : found) views.add(s.eventView(e, r.me));
        return Store.page(views, r);
    }

    private Object create(Req r) {
        JsonObject body = Store.clean(r.obj(), COMPUTED);
        Event e = new Event();
        e.id = s.newId();
        e.creatorId = r.me;
        e.created = s.now();
        e.data = new JsonObject();
        apply(e, body, r);
        s.events.put(e.id, e);
        return s.eventView(e, r.me);
    }

    private Object patch(Req r) {
        Event e = hosted(r);
        apply(e, Store.clean(r.obj(), COMPUTED), r);
        return s.eventView(e, r.me);
    }

    private void apply(Event e, JsonObject body, Req r) {
        JsonObject next = e.data.deepCopy();
        java.util.List<Integer> hosts = body.has("hosts") ? Store.idList(body.remove("hosts")) : null;
        Store.merge(next, body);
        Store.required(next, "name", "Event name");
        Long start = Store.dateOf(next, "startDateTime"), end = Store.dateOf(next, "endDateTime");
        if (start == null) throw ApiError.bad("Start date is required");
        if (end != null && end < start) throw ApiError.bad("The event can't end before it starts");
        Integer group = Store.integer(next, "groupId");
        if (group != null && !Store.found(s.groups.get(group), "Group " + group).members.contains(r.me))
            throw ApiError.forbidden("Only members create events in this group");
        next.add("interests", s.interestList(next.get("interests")));
        e.data = next;
        s.countTags(next.get("hashTags"));
        if (hosts != null) {
            Set<Integer> before = new LinkedHashSet<>(e.hosts);
            e.hosts.clear();
            e.hosts.add(e.creatorId);
            for (Integer h : hosts) if (s.users.containsKey(h) && !s.blockedEither(r.me, h)) e.hosts.add(h);
            for (Integer h : e.hosts)
                if (!before.contains(h)) s.notify(h, r.me, "event_host", e.id, Store.str(next, "name"), next.get("coverImage"));
        }
        e.hosts.add(e.creatorId);
    }

    private Object delete(Req r) {
        Event e = hosted(r);
        s.events.remove(e.id);
        s.discussions.values().removeIf(d -> d.eventId == e.id);
        s.dcomments.values().removeIf(c -> !s.discussions.containsKey(c.discussionId));
        for (User u : s.users.values()) u.favEvents.remove(e.id);
        return null;
    }

    private Object attendees(Req r) {
        Event e = event(r);
        List<JsonObject> people = new ArrayList<>();
        e.actions.forEach((id, action) -> {
            if ("GOING".equals(action) && s.users.containsKey(id) && !s.blockedEither(r.me, id)) people.add(s.userView(s.users.get(id), r.me));
        });
        return Store.page(people, r);
    }

    private Object rsvp(Req r) {
        r.self("userId");
        Event e = event(r);
        String action = Store.str(r.obj(), "action");
        if (action == null || !ACTIONS.contains(action.toUpperCase())) throw ApiError.bad("action must be GOING, INTERESTED or NOT_GOING");
        Long end = Store.dateOf(e.data, "endDateTime") != null ? Store.dateOf(e.data, "endDateTime") : Store.dateOf(e.data, "startDateTime");
        if (end != null && end < System.currentTimeMillis()) throw ApiError.bad("This event has already finished");
        e.actions.put(r.me, action.toUpperCase());
        if (!"GOING".equals(action.toUpperCase())) e.cars.remove(r.me);
        return null;
    }

    private Object leave(Req r) {
        r.self("userId");
        Event e = event(r);
        if (e.actions.remove(r.me) == null) throw ApiError.notFound("You have not answered this event");
        e.cars.remove(r.me);
        return null;
    }

    private Object invite(Req r) {
        Event e = event(r);
        List<Integer> ids = Store.idList(r.obj().get("userIds"));
        if (ids.isEmpty()) throw ApiError.bad("userIds is required");
        for (Integer id : ids) {
            s.user(id);
            if (s.blockedEither(r.me, id)) continue;
            if (!e.actions.containsKey(id) && id != e.creatorId) e.actions.put(id, "INVITED");
            s.notify(id, r.me, "event_invitation", e.id, Store.str(e.data, "name"), e.data.get("coverImage"));
        }
        return null;
    }

    private Object vehicles(Req r) {
        Event e = event(r);
        List<JsonObject> cars = new ArrayList<>();
        for (Set<Integer> ids : e.cars.values())
            for (Integer id : ids) if (s.cars.containsKey(id)) cars.add(s.carView(s.cars.get(id), r.me));
        return Store.page(cars, r);
    }

    private Object userVehicles(Req r) {
        Event e = event(r);
        return Store.ids(e.cars.getOrDefault(s.user(r.intVar("userId")).id, new LinkedHashSet<>()));
    }

    private Object register(Req r, boolean add) {
        r.self("userId");
        Event e = event(r);
        Store.Car car = Store.found(s.cars.get(r.intVar("carId")), "Car " + r.var("carId"));
        if (car.creatorId != r.me) throw ApiError.forbidden("You can only register your own cars");
        Set<Integer> mine = e.cars.computeIfAbsent(r.me, k -> new LinkedHashSet<>());
        if (!add) {
            if (!mine.remove(car.id)) throw ApiError.notFound("This car is not registered");
            return null;
        }
        if (mine.contains(car.id)) throw ApiError.conflict("This car is already registered");
        Integer spots = Store.integer(e.data, "maximumNumberOfAvailableSpots");
        int taken = 0;
        for (Set<Integer> c : e.cars.values()) taken += c.size();
        if (spots != null && taken >= spots) throw ApiError.conflict("No car spots are left");
        mine.add(car.id);
        e.actions.put(r.me, "GOING");
        return null;
    }

    // ---- discussions ----------------------------------------------------------------------------

    private Discussion discussion(Req r) {
        Event e = event(r);
        Discussion d = s.discussions.get(r.intVar("discussionId"));
        if (d == null || d.eventId != e.id) throw ApiError.notFound("Discussion " + r.var("discussionId") + " not found");
        return d;
    }

    private JsonObject info(Discussion d, int viewer) {
        JsonObject o = d.data.deepCopy();
        o.addProperty("id", d.id);
        if (s.users.containsKey(d.userId)) o.add("userInfo", s.userView(s.users.get(d.userId), viewer));
        o.addProperty("creationDate", Store.iso(d.created));
        int comments = 0;
        for (DComment c : s.dcomments.values()) if (c.discussionId == d.id) comments++;
        o.add("socialActivityInfo", activity(comments, d.likes, viewer));
        return o;
    }

    private static JsonObject activity(int comments, Set<Integer> likes, int viewer) {
        JsonObject a = new JsonObject();
        a.addProperty("commentCount", comments);
        a.addProperty("likeCount", likes.size());
        a.addProperty("isLiked", likes.contains(viewer));
        return a;
    }

    private JsonObject discussionView(Discussion d, int viewer) {
        JsonObject o = new JsonObject();
        o.add("discussion", info(d, viewer));
        JsonArray comments = new JsonArray();
        for (DComment c : s.dcomments.values()) if (c.discussionId == d.id && !s.blockedEither(viewer, c.userId)) comments.add(commentView(c, viewer));
        o.add("comments", comments);
        return o;
    }

    private JsonObject commentView(DComment c, int viewer) {
        JsonObject o = c.data.deepCopy();
        o.addProperty("id", c.id);
        o.addProperty("discusisonId", c.discussionId);
        o.addProperty("userId", c.userId);
        if (s.users.containsKey(c.userId)) o.add("userInfo", s.userView(s.users.get(c.userId), viewer));
        o.add("socialActivityInfo", activity(0, c.likes, viewer));
        return o;
    }

    private Object discussions(Req r) {
        Event e = event(r);
        List<JsonObject> out = new ArrayList<>();
        for (Discussion d : Store.newestFirst(Store.filter(s.discussions.values(), d -> d.eventId == e.id && !s.blockedEither(r.me, d.userId)), d -> d.created))
            out.add(info(d, r.me));
        return Store.page(out, r);
    }

    private Object discuss(Req r) {
        Event e = event(r);
        JsonObject body = Store.clean(r.obj(), "id", "userInfo", "creator", "creationDate", "socialActivityInfo", "isShowingMoreOrLess");
        Store.required(body, "title", "Title");
        Store.required(body, "message", "Message");
        Discussion d = new Discussion();
        d.id = s.newId();
        d.eventId = e.id;
        d.userId = r.me;
        d.created = s.now();
        d.data = body;
        s.discussions.put(d.id, d);
        return discussionView(d, r.me);
    }

    private Object likeDiscussion(Req r, boolean add) {
        r.self("userId");
        Discussion d = discussion(r);
        if (add ? !d.likes.add(r.me) : !d.likes.remove(r.me)) throw add ? ApiError.conflict("Already liked") : ApiError.notFound("Not liked");
        return null;
    }

    private Object discussionComments(Req r) {
        Discussion d = discussion(r);
        List<JsonObject> out = new ArrayList<>();
        for (DComment c : s.dcomments.values()) if (c.discussionId == d.id && !s.blockedEither(r.me, c.userId)) out.add(commentView(c, r.me));
        return Store.page(out, r);
    }

    private Object commentDiscussion(Req r) {
        Discussion d = discussion(r);
        JsonObject body = Store.clean(r.obj(), "id", "discusisonId", "userInfo", "userId", "socialActivityInfo", "replies");
        Store.required(body, "message", "Comment");
        DComment c = new DComment();
        c.id = s.newId();
        c.discussionId = d.id;
        c.userId = r.me;
        c.created = s.now();
        c.data = body;
        s.dcomments.put(c.id, c);
        return null;
    }

    private Object likeComment(Req r, boolean add) {
        r.self("userId");
        Discussion d = discussion(r);
        DComment c = s.dcomments.get(r.intVar("commentId"));
        if (c == null || c.discussionId != d.id) throw ApiError.notFound("Comment " + r.var("commentId") + " not found");
        if (add ? !c.likes.add(r.me) : !c.likes.remove(r.me)) throw add ? ApiError.conflict("Already liked") : ApiError.notFound("Not liked");
        return null;
    }
}
