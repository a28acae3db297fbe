package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Function;

/**
 * Stand-in for the app's own server: the answers in the shape of the app's ApiModel envelope.
 * statuscode 1 is a success, with results the number of rows; a failure has statuscode 0 (the code
 * the start page's login reads as a failure) and a message the screens show.
 */
public final class Answers {

    private Answers() {
    }

    /**
     * A success carrying rows.
     */
    public static JsonObject rows(JsonArray rows, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statuscode", 1);
        answer.addProperty("results", rows.size());
        answer.addProperty("message", message);
        answer.add("rows", rows);
        return answer;
    }

    /**
     * A success carrying one row.
     */
    public static JsonObject row(JsonObject row, String message) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows(rows, message);
    }

    /**
     * A success with no rows, as the writes answer.
     */
    public static JsonObject done(String message) {
        return rows(new JsonArray(), message);
    }

    public static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statuscode", 0);
        answer.addProperty("results", 0);
        answer.addProperty("message", message);
        answer.add("rows", new JsonArray());
        return answer;
    }

    /**
     * Adds a row to the table once fill, which answers a failure's message or null, accepts it.
     */
    static JsonObject add(ShopState state, String table, Function<JsonObject, String> fill) {
        JsonObject row = new JsonObject();
        String failure = fill.apply(row);
        if (failure != null) {
            return failure(failure);
        }
        state.insert(table, row);
        return done("添加成功");
    }

    /**
     * Changes the row (missing is the message when there is none) only when fill accepts the whole
     * change.
     */
    static JsonObject edit(JsonObject row, String missing, Function<JsonObject, String> fill) {
        if (row == null) {
            return failure(missing);
        }
        JsonObject changed = row.deepCopy();
        String failure = fill.apply(changed);
        if (failure != null) {
            return failure(failure);
        }
        for (String key : changed.keySet()) {
            row.add(key, changed.get(key));
        }
        return done("修改成功");
    }

    /**
     * A copy of the given keys of a row, so internal fields (a password) stay on the server.
     */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            JsonElement value = row.get(key);
            if (value != null) {
                copy.add(key, value.deepCopy());
            }
        }
        return copy;
    }
}
