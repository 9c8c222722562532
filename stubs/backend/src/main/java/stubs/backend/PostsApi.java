/*
 * Stand-in for the app's REST server: posts (FeedService) — the home feed, discover and profile
 * lists, create/read/delete, likes, comments and replies with likes, plus the legacy report and
 * hide-advertisement calls.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.Comment;
import stubs.backend.Store.Post;
import stubs.backend.Store.User;

final class PostsApi {
    private final Store s;

    private PostsApi(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        PostsApi a = new PostsApi(s);
        r.add("GET", "feed", Auth.USER, a::feed);
        r.add("GET", "posts", Auth.USER, a::discover);
        r.add("POST", "posts", Auth.USER, a::create);
        r.add("GET", "posts/{postId}", Auth.USER, q -> s.postView(a.visible(q), q.me));
        r.add("DELETE", "posts/{postId}", Auth.USER, a::delete);
        r.add("GET", "posts/{postId}/likes", Auth.USER, a::likes);
        r.add("POST", "posts/{postId}/likes/{userId}", Auth.USER, q -> a.like(q, true));
        r.add("DELETE", "posts/{postId}/likes/{userId}", Auth.USER, q -> a.like(q, false));
        r.add("GET", "posts/{postId}/comments", Auth.USER, a::comments);
        r.add("POST", "posts/{postId}/comments", Auth.USER, a::comment);
        r.add("POST", "posts/{postId}/comments/{commentId}/likes/{userId}", Auth.USER, q -> a.likeComment(q, true));
        r.add("DELETE", "posts/{postId}/comments/{commentId}/likes/{userId}", Auth.USER, q -> a.likeComment(q, false));
        r.add("GET", "users/{userId}/posts", Auth.USER, a::userPosts);
        r.add("POST", "feed/reportAction", Auth.USER, a::report);
        r.add("POST", "feed/hideAdvertisement", Auth.USER, a::hideAd);
    }

    /** Posts the viewer may see and has not hidden (nor their authors). */
    List<Post> shown(int viewer) {
        User me = s.user(viewer);
        return Store.newestFirst(Store.filter(s.posts.values(), p -> s.canSeePost(viewer, p)
                && !me.hiddenPosts.contains(p.id) && !me.hiddenUsers.contains(p.userId)), p -> p.created);
    }

    List<JsonObject> views(List<Post> posts, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (Post p : posts) out.add(s.postView(p, viewer));
        return out;
    }

    private Object feed(Req r) {
        List<Post> posts = Store.filter(shown(r.me), p -> p.userId == r.me || s.follows(r.me, p.userId) || inMyGroup(p, r.me));
        return Store.page(views(posts, r.me), r);
    }

    private boolean inMyGroup(Post p, int me) {
        for (Integer g : Store.idList(p.data.get("groupMentions")))
            if (s.groups.containsKey(g) && s.groups.get(g).members.contains(me)) return true;
        return false;
    }

    private Object discover(Req r) {
        String term = r.q("searchTerm");
        List<Post> posts = Store.filter(shown(r.me), p -> Store.blank(term) || Store.contains(Store.str(p.data, "description"), term.trim())
                || Store.hasTag(p.data, "hashTags", term));
        return Store.page(views(posts, r.me), r);
    }

    private Object userPosts(Req r) {
        int owner = s.user(r.intVar("userId")).id;
        String term = r.q("searchTerm");
        List<Post> posts = Store.filter(shown(r.me), p -> p.userId == owner
                && (Store.blank(term) || Store.contains(Store.str(p.data, "description"), term.trim())));
        return Store.page(views(posts, r.me), r);
    }

    Post visible(Req r) {
        Post p = Store.found(s.posts.get(r.intVar("postId")), "Post " + r.var("postId"));
        if (!s.canSeePost(r.me, p)) throw ApiError.notFound("Post " + p.id + " not found");
        return p;
    }

    private Object create(Req r) {
        JsonObject body = Store.clean(r.obj(), "id", "userId", "user", "likeCount", "commentCount", "liked", "favourite", "insertDate");
        boolean hasMedia = body.has("media") && body.get("media").isJsonArray() && body.getAsJsonArray("media").size() > 0;
        if (Store.blank(Store.str(body, "description")) && !hasMedia) throw ApiError.bad("A post needs a description or media");
        for (Integer g : Store.idList(body.get("groupMentions"))) {
            Store.Group group = Store.found(s.groups.get(g), "Group " + g);
            if (Store.bool(group.data, "private") && !group.members.contains(r.me)) throw ApiError.forbidden("Only members post in this group");
        }
        Post p = new Post();
        p.id = s.newId();
        p.userId = r.me;
        p.created = s.now();
        p.data = body;
        s.posts.put(p.id, p);
        s.countTags(body.get("hashTags"));
        for (Integer u : Store.idList(body.get("userMentions")))
            s.notify(u, r.me, "tag_mention_feed", p.id, s.user(r.me).name(), firstMedia(p));
        return s.postView(p, r.me);
    }

    static JsonElement firstMedia(Post p) {
        return p.data.has("media") && p.data.get("media").isJsonArray() && p.data.getAsJsonArray("media").size() > 0
                ? p.data.getAsJsonArray("media").get(0) : null;
    }

    private Object delete(Req r) {
        Post p = visible(r);
        if (p.userId != r.me) throw ApiError.forbidden("Only the author can delete a post");
        s.posts.remove(p.id);
        s.comments.values().removeIf(c -> c.postId == p.id);
        for (User u : s.users.values()) {
            u.favPosts.remove(p.id);
            u.hiddenPosts.remove(p.id);
        }
        return null;
    }

    private Object likes(Req r) {
        Post p = visible(r);
        List<JsonObject> people = new ArrayList<>();
        for (Integer id : p.likes) if (s.users.containsKey(id) && !s.blockedEither(r.me, id)) people.add(s.userView(s.users.get(id), r.me));
        return Store.page(people, r);
    }

    private Object like(Req r, boolean add) {
        r.self("userId");
        Post p = visible(r);
        if (add) {
            if (!p.likes.add(r.me)) throw ApiError.conflict("You already like this post");
            s.notify(p.userId, r.me, "tag_like_feed", p.id, s.user(r.me).name(), firstMedia(p));
        } else if (!p.likes.remove(r.me)) throw ApiError.notFound("You don't like this post");
        return null;
    }

    private Object comments(Req r) {
        Post p = visible(r);
        List<JsonObject> top = new ArrayList<>();
        for (Comment c : s.comments.values())
            if (c.postId == p.id && c.parentId == null && !s.blockedEither(r.me, c.userId)) top.add(s.commentView(c, r.me));
        return Store.page(top, r);
    }

    private Object comment(Req r) {
        Post p = visible(r);
        JsonObject body = Store.clean(r.obj(), "id", "commentId", "username", "userRepliedUsername", "userId", "profileImage",
                "insertDate", "likeCount", "replies", "liked", "isShowingMoreOrLess");
        String message = Store.required(body, "message", "Comment");
        Comment c = new Comment();
        c.id = s.newId();
        c.postId = p.id;
        c.userId = r.me;
        c.created = s.now();
        c.parentId = Store.integer(body, "parentCommentId");
        body.remove("parentCommentId");
        if (c.parentId != null) {
            Comment parent = s.comments.get(c.parentId);
            if (parent == null || parent.postId != p.id) throw ApiError.notFound("Comment " + c.parentId + " not found");
        }
        body.addProperty("message", message);
        c.data = body;
        s.comments.put(c.id, c);
        s.countTags(body.get("hashTags"));
        String me = s.user(r.me).name();
        s.notify(p.userId, r.me, "tag_comment_feed", p.id, me, firstMedia(p));
        for (Integer u : Store.idList(body.get("userMentions"))) s.notify(u, r.me, "tag_mention_comment", p.id, me, firstMedia(p));
        return null;
    }

    private Object likeComment(Req r, boolean add) {
        r.self("userId");
        Post p = visible(r);
        Comment c = s.comments.get(r.intVar("commentId"));
        if (c == null || c.postId != p.id) throw ApiError.notFound("Comment " + r.var("commentId") + " not found");
        if (add) {
            if (!c.likes.add(r.me)) throw ApiError.conflict("You already like this comment");
            s.notify(c.userId, r.me, "tag_like_comment_feed", p.id, s.user(r.me).name(), firstMedia(p));
        } else if (!c.likes.remove(r.me)) throw ApiError.notFound("You don't like this comment");
        return null;
    }

    private Object report(Req r) {
        JsonObject body = r.obj();
        if (Store.blank(Store.str(body, "type"))) throw ApiError.bad("type is required");
        if (!REPORT_TYPES.contains(Store.str(body, "type"))) throw ApiError.bad("Unknown report type " + Store.str(body, "type"));
        if ("ads".equals(Store.str(body, "type")) && !isAd(Store.str(body, "refference_id"))) throw ApiError.notFound("Advertisement not found");
        JsonObject report = body.deepCopy();
        report.addProperty("reporterId", r.me);
        report.addProperty("date", Store.iso(s.now()));
        s.reports.add(report);
        return UsersApi.legacy("Thank you, your report has been sent", null);
    }

    /** What Reporter reports: its type constants. */
    private static final List<String> REPORT_TYPES = java.util.Arrays.asList(
            "feed", "group", "user", "motorshow", "ads", "vehicle", "business", "businessreview", "review", "event", "story");

    private boolean isAd(String id) {
        for (JsonObject ad : s.ads) if (id != null && id.trim().equals(Store.str(ad, "feed_id"))) return true;
        return false;
    }

    private Object hideAd(Req r) {
        JsonObject body = r.obj();
        String id = null;
        for (String k : new String[]{"ad_id", "feed_id", "id"}) if (id == null) id = Store.str(body, k);
        if (Store.blank(id)) throw ApiError.bad("ad_id is required");
        try {
            s.user(r.me).hiddenAds.add(Integer.valueOf(id.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.bad("ad_id must be a number");
        }
        return UsersApi.legacy("The advertisement is hidden", null);
    }
}
