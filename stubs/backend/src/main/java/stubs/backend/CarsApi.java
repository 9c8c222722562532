/*
 * Stand-in for the app's REST server: cars (MotorShowService) — makes and models from the data
 * file, create/edit a car (its make follows from the model), search by make, model, owner and
 * distance, a user's garage, likes.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.Car;

final class CarsApi {
    private static final String[] COMPUTED = {"id", "creator", "creatorId", "likeCount", "liked", "isLiked", "followed"};
    private final Store s;

    private CarsApi(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        CarsApi a = new CarsApi(s);
        r.add("GET", "cars/brands", Auth.OPEN, q -> Store.page(a.named(s.brands, null), q));
        r.add("GET", "cars/brands/{brandId}/models", Auth.OPEN, q -> {
            int brand = Store.found(s.brands.get(q.intVar("brandId")), "Brand " + q.var("brandId")).get("id").getAsInt();
            return Store.page(a.named(s.models, brand), q);
        });
        r.add("GET", "cars", Auth.USER, a::search);
        r.add("POST", "cars", Auth.USER, a::create);
        r.add("GET", "cars/{carId}", Auth.USER, q -> s.carView(a.car(q), q.me));
        r.add("PATCH", "cars/{carId}", Auth.USER, a::patch);
        r.add("POST", "cars/{carId}/likes/{userId}", Auth.USER, q -> a.like(q, true));
        r.add("DELETE", "cars/{carId}/likes/{userId}", Auth.USER, q -> a.like(q, false));
        r.add("GET", "users/{userId}/cars", Auth.USER, q -> {
            int owner = s.user(q.intVar("userId")).id;
            return a.views(q, c -> c.creatorId == owner);
        });
    }

    private List<JsonObject> named(java.util.Map<Integer, JsonObject> items, Integer brand) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items.values()) {
            if (brand != null && o.get("brandId").getAsInt() != brand) continue;
            JsonObject v = new JsonObject();
            v.add("id", o.get("id"));
            v.add("name", o.get("name"));
            out.add(v);
        }
        return out;
    }

    private Car car(Req r) {
        Car c = s.cars.get(r.intVar("carId"));
        if (c == null || !s.canSee(r.me, c.creatorId)) throw ApiError.notFound("Car " + r.var("carId") + " not found");
        return c;
    }

    private Object views(Req r, java.util.function.Predicate<Car> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (Car c : Store.newestFirst(Store.filter(s.cars.values(), c -> keep.test(c) && s.canSee(r.me, c.creatorId)
                && !s.user(r.me).hiddenUsers.contains(c.creatorId)), c -> c.created)) out.add(s.carView(c, r.me));
        return Store.page(out, r);
    }

    private Object search(Req r) {
        String make = r.q("make"), model = r.q("model");
        Integer owner = r.qInt("userId");
        return views(r, c -> (owner == null || c.creatorId == owner) && matches(c.data.get("make"), make) && matches(c.data.get("model"), model)
                && Store.near(r, s.users.containsKey(c.creatorId) ? s.users.get(c.creatorId).data.get("address") : null, owner != null));
    }

    private static boolean matches(JsonElement named, String wanted) {
        if (Store.blank(wanted)) return true;
        if (named == null || !named.isJsonObject()) return false;
        String w = wanted.trim();
        return w.equals(Store.str(named.getAsJsonObject(), "id")) || w.equalsIgnoreCase(Store.str(named.getAsJsonObject(), "name"));
    }

    private Object create(Req r) {
        Car c = new Car();
        c.id = s.newId();
        c.creatorId = r.me;
        c.created = s.now();
        c.data = new JsonObject();
        apply(c, Store.clean(r.obj(), COMPUTED));
        s.cars.put(c.id, c);
        return s.carView(c, r.me);
    }

    private Object patch(Req r) {
        Car c = car(r);
        if (c.creatorId != r.me) throw ApiError.forbidden("Only the owner can edit this car");
        apply(c, Store.clean(r.obj(), COMPUTED));
        return s.carView(c, r.me);
    }

    private void apply(Car c, JsonObject body) {
        JsonObject next = c.data.deepCopy();
        Store.merge(next, body);
        Integer modelId = next.has("model") && next.get("model").isJsonObject() ? Store.integer(next.getAsJsonObject("model"), "id") : null;
        if (modelId == null) throw ApiError.bad("Model is required");
        JsonObject model = Store.found(s.models.get(modelId), "Model " + modelId), brand = s.brands.get(model.get("brandId").getAsInt());
        JsonObject m = new JsonObject(), b = new JsonObject();
        m.add("id", model.get("id"));
        m.add("name", model.get("name"));
        b.add("id", brand.get("id"));
        b.add("name", brand.get("name"));
        next.add("model", m);
        next.add("make", b);
        next.add("brand", b.deepCopy());
        Integer year = Store.integer(next, "year");
        if (year != null && (year < 1886 || year > Calendar.getInstance().get(Calendar.YEAR) + 1)) throw ApiError.bad("Year is not valid");
        if (!next.has("thumbnail") && next.has("media") && next.get("media").isJsonArray() && next.getAsJsonArray("media").size() > 0)
            next.add("thumbnail", next.getAsJsonArray("media").get(0).deepCopy());
        c.data = next;
    }

    private Object like(Req r, boolean add) {
        r.self("userId");
        Car c = car(r);
        if (add) {
            if (!c.likes.add(r.me)) throw ApiError.conflict("You already like this car");
            s.notify(c.creatorId, r.me, "tag_like_vehicle", c.id, s.user(r.me).name(), c.data.get("thumbnail"));
        } else if (!c.likes.remove(r.me)) throw ApiError.notFound("You don't like this car");
        return null;
    }
}
