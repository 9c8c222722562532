/*
 * Stand-in for the app's REST server: the legacy garage calls (POST user/*, ResponseBody
 * {code: 1, message, data}) of the older vehicle form, kept over the same cars as CarsApi — add,
 * update and delete a vehicle, a user's garage by type, moments of a vehicle, and suggestions of a
 * missing make or model.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;
import stubs.backend.Store.Car;

final class LegacyGarageApi {
    private static final String[] TYPES = {"Current", "Future", "Previous", "Experienced"};
    private final Store s;
    private final LegacyFeedApi feed;

    private LegacyGarageApi(Store s, LegacyFeedApi feed) {
        this.s = s;
        this.feed = feed;
    }

    static void register(Router r, Store s, LegacyFeedApi feed) {
        LegacyGarageApi a = new LegacyGarageApi(s, feed);
        r.add("POST", "user/addVehicle", Auth.USER, q -> a.save(q, null));
        r.add("POST", "user/updateVehicle", Auth.USER, q -> a.save(q, a.mine(q, "vehicle_id")));
        r.add("POST", "user/deleteVehicle", Auth.USER, a::delete);
        r.add("POST", "user/getGarage", Auth.USER, a::garage);
        r.add("POST", "user/addMoment", Auth.USER, q -> a.moment(q, false));
        r.add("POST", "user/updateMoment", Auth.USER, q -> a.moment(q, true));
        r.add("POST", "user/getMoment", Auth.USER, q -> UsersApi.legacy("Success", a.findMoment(q, false)));
        r.add("POST", "user/deleteMoment", Auth.USER, a::deleteMoment);
        r.add("POST", "user/SaveSuggetion", Auth.USER, a::suggest);
    }

    /** The moments of a car, as the legacy Vehicle lists them. */
    static JsonArray moments(Store s, int carId) {
        JsonArray a = new JsonArray();
        for (JsonObject m : s.moments.values()) if (carId == m.get("vehicle_id").getAsInt()) a.add(m.deepCopy());
        return a;
    }

    private Car mine(Req r, String key) {
        Integer id = Store.integer(r.obj(), key);
        Car c = id == null ? null : s.cars.get(id);
        if (c == null) throw ApiError.notFound("Vehicle " + id + " not found");
        if (c.creatorId != r.me) throw ApiError.forbidden("Only the owner can change this vehicle");
        return c;
    }

    /** A legacy Vehicle (brand_id/model_id, media_data, ...) written into the car's new-style data. */
    private Object save(Req r, Car c) {
        JsonObject v = r.obj(), d = c == null ? new JsonObject() : c.data.deepCopy();
        Integer modelId = Store.integer(v, "model_id");
        if (modelId != null) {
            JsonObject model = Store.found(s.models.get(modelId), "Model " + modelId), brand = s.brands.get(model.get("brandId").getAsInt());
            Integer brandId = Store.integer(v, "brand_id");
            if (brandId != null && brandId != brand.get("id").getAsInt()) throw ApiError.bad("The model is not one of the make's");
            JsonObject m = new JsonObject(), b = new JsonObject();
            m.add("id", model.get("id"));
            m.add("name", model.get("name"));
            b.add("id", brand.get("id"));
            b.add("name", brand.get("name"));
            d.add("model", m);
            d.add("make", b);
            d.add("brand", b.deepCopy());
        } else if (c == null) throw ApiError.bad("Model is required");
        String[][] keys = {{"headline", "headline"}, {"about_car", "aboutCar"}, {"model_variant", "trim"}, {"type", "type"}};
        for (String[] k : keys) if (Store.str(v, k[0]) != null) d.addProperty(k[1], Store.str(v, k[0]));
        Integer year = Store.integer(v, "year");
        if (year != null) d.addProperty("year", year);
        JsonObject engine = d.has("engine") && d.get("engine").isJsonObject() ? d.getAsJsonObject("engine") : new JsonObject();
        if (Store.str(v, "engine_capacity") != null && !Store.str(v, "engine_capacity").isEmpty()) engine.addProperty("capacity", Store.str(v, "engine_capacity"));
        if (Store.str(v, "engine_power") != null && !Store.str(v, "engine_power").isEmpty()) engine.addProperty("power", Store.str(v, "engine_power"));
        if (Store.str(v, "engine") != null) engine.addProperty("details", Store.str(v, "engine"));
        d.add("engine", engine);
        // Media already stored stay; the form sends the ones added since.
        JsonArray media = d.has("media") && d.get("media").isJsonArray() ? d.getAsJsonArray("media") : new JsonArray();
        if (v.has("media_data") && v.get("media_data").isJsonArray()) for (JsonElement e : v.getAsJsonArray("media_data")) {
            JsonObject m = e.getAsJsonObject(), n = new JsonObject();
            String url = Store.str(m, "media") != null ? Store.str(m, "media") : Store.str(m, "path");
            if (url == null) continue;
            n.addProperty("id", s.newId());
            n.addProperty("url", url);
            n.addProperty("mediaType", "V".equals(Store.str(m, "type")) ? "VIDEO" : "IMAGE");
            media.add(n);
        }
        d.add("media", media);
        if (media.size() > 0) d.add("thumbnail", media.get(0).deepCopy());
        if (c == null) {
            c = new Car();
            c.id = s.newId();
            c.creatorId = r.me;
            c.created = s.now();
            s.cars.put(c.id, c);
        }
        c.data = d;
        if (v.has("moments") && v.get("moments").isJsonArray())
            for (JsonElement m : v.getAsJsonArray("moments")) store(m.getAsJsonObject(), c.id, r.me, Store.integer(m.getAsJsonObject(), "id"));
        return UsersApi.legacy("Vehicle saved", feed.vehicle(c, r.me));
    }

    private Object delete(Req r) {
        Car c = mine(r, "vehicle_id");
        s.cars.remove(c.id);
        s.moments.values().removeIf(m -> m.get("vehicle_id").getAsInt() == c.id);
        for (Store.User u : s.users.values()) u.favCars.remove(c.id);
        return UsersApi.legacy("Vehicle deleted", null);
    }

    /** The garage of other_user_id (or the caller's): the cars by their type, Current when none was given. */
    private Object garage(Req r) {
        JsonObject body = r.objOrEmpty();
        Integer other = Store.integer(body, "other_user_id");
        int owner = other == null ? r.me : s.user(other).id;
        if (!s.canSee(r.me, owner)) throw ApiError.forbidden("This account is private");
        JsonObject g = new JsonObject();
        for (String t : TYPES) g.add(t, new JsonArray());
        for (Car c : Store.newestFirst(Store.filter(s.cars.values(), c -> c.creatorId == owner), c -> c.created)) {
            String type = Store.str(c.data, "type");
            g.getAsJsonArray(g.has(type == null ? "" : type) ? type : "Current").add(feed.vehicle(c, r.me));
        }
        return UsersApi.legacy("Success", g);
    }

    private JsonObject store(JsonObject given, int carId, int user, Integer id) {
        JsonObject m = Store.clean(given, "id", "vehicle_id", "user_id");
        m.addProperty("id", id == null ? s.newId() : id);
        m.addProperty("vehicle_id", carId);
        m.addProperty("user_id", user);
        // The app reads both lists without a null check: tags_detail from the "tags" text, media_data as given.
        JsonArray tags = new JsonArray();
        for (String t : (Store.str(m, "tags") == null ? "" : Store.str(m, "tags")).split(","))
            if (!Store.tag(t).isEmpty()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tag", Store.tag(t));
                tags.add(tag);
            }
        m.add("tags_detail", tags);
        if (!m.has("media_data") || !m.get("media_data").isJsonArray()) m.add("media_data", new JsonArray());
        s.moments.put(m.get("id").getAsInt(), m);
        return m;
    }

    private JsonObject findMoment(Req r, boolean own) {
        Integer id = Store.integer(r.obj(), "moment_id") != null ? Store.integer(r.obj(), "moment_id") : Store.integer(r.obj(), "id");
        JsonObject m = id == null ? null : s.moments.get(id);
        if (m == null || !s.canSee(r.me, m.get("user_id").getAsInt())) throw ApiError.notFound("Moment " + id + " not found");
        if (own && m.get("user_id").getAsInt() != r.me) throw ApiError.forbidden("Only the owner can change this moment");
        return m;
    }

    /** Adds a moment to one of the caller's cars, or updates one of theirs; answers the car. */
    private Object moment(Req r, boolean update) {
        JsonObject body = r.obj();
        Integer id = update ? findMoment(r, true).get("id").getAsInt() : null;
        Car c = mine(r, "vehicle_id");
        if (Store.blank(Store.str(body, "title")) && Store.blank(Store.str(body, "description"))) throw ApiError.bad("A moment needs a title or a description");
        store(body, c.id, r.me, id);
        return UsersApi.legacy(update ? "Moment updated" : "Moment added", feed.vehicle(c, r.me));
    }

    private Object deleteMoment(Req r) {
        s.moments.remove(findMoment(r, true).get("id").getAsInt());
        return UsersApi.legacy("Moment deleted", null);
    }

    private Object suggest(Req r) {
        JsonObject body = r.obj();
        String make = Store.required(body, "manufacturer", "Manufacturer");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(s.newId()));
        o.addProperty("manufacturer", make);
        for (String k : new String[]{"model", "year", "generation"}) if (Store.str(body, k) != null) o.addProperty(k, Store.str(body, k));
        o.addProperty("user_id", String.valueOf(r.me));
        o.addProperty("is_approve", 0);
        s.suggestions.add(o);
        return UsersApi.legacy("Thanks: your suggestion will be reviewed", o);
    }
}
