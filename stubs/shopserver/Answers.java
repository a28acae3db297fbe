package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
