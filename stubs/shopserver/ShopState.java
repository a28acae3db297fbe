package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's own server: its data, loaded from seed.json and changed by the writes.
 * <p>
 * The data is a set of named tables, each a JSON array of rows whose keys are the Java field names
 * of the app's models (accounts: ID, LoginName, XM, ParentID, MallID, Limit, Image, plus the
 * server's own Password; stores: StoreOrmModel's fields; ...). Values are strings. A table the seed
 * doesn't hold starts empty. The server locks the state while an endpoint runs.
 */
public class ShopState {
    private final JsonObject data;
    private final String url;
    private final SmsOutbox smsOutbox = new SmsOutbox();

    ShopState(JsonObject data, String url) {
        this.data = data;
        this.url = url;
    }

    /**
     * The server's own address, ending with "/", for links in answers.
     */
    public String url() {
        return url;
    }

    public SmsOutbox smsOutbox() {
        return smsOutbox;
    }

    /**
     * The rows of a table, created empty when the seed has none.
     */
    public JsonArray table(String name) {
        JsonElement table = data.get(name);
        if (table == null || !table.isJsonArray()) {
            table = new JsonArray();
            data.add(name, table);
        }
        return table.getAsJsonArray();
    }

    /**
     * The first row of the table whose key has the value, or null.
     */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject(), key))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Every row of the table whose key has the value, in table order.
     */
    public List<JsonObject> findAll(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject(), key))) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /**
     * One more than the greatest numeric ID of the table, as the id of a new row.
     */
    public String nextId(String table) {
        long max = 0;
        for (JsonElement row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row.getAsJsonObject(), "ID")));
            } catch (NumberFormatException e) {
                // An id that isn't a number takes no part.
            }
        }
        return String.valueOf(max + 1);
    }

    /**
     * Adds a row with the next ID and the current time as CreateTime, and returns it.
     */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("ID", nextId(table));
        row.addProperty("CreateTime", now());
        table(table).add(row);
        return row;
    }

    /**
     * The current time as the server writes it, "yyyy-MM-dd HH:mm:ss".
     */
    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * The row's value for the key as a string, "" when it has none.
     */
    public static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
