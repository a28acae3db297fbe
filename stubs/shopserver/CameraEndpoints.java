package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the camera endpoints (the camera cloud's access token, a
 * store's cameras).
 * <p>
 * Tables: cameras (ID, MallID, GatewayID, DevName, DevSn, DevNum the channel count, ValidateCode,
 * DevType, IsOnline, CreateTime) and ysTokens (AccessToken, ExpireTime in milliseconds): the
 * server asks the camera cloud for a token once and hands it out until it expires.
 */
final class CameraEndpoints {
    private static final long TOKEN_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private CameraEndpoints() {
    }

    static void addTo(ShopServer server) {
        // YsLoginParam
        server.add(new Endpoint.Named("YS_GetAccessToken") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                long now = System.currentTimeMillis();
                JsonArray tokens = state.table("ysTokens");
                if (tokens.size() == 0 || Long.parseLong(str(tokens.get(0).getAsJsonObject(), "ExpireTime")) < now) {
                    JsonObject fresh = new JsonObject();
                    fresh.addProperty("AccessToken", "at." + UUID.randomUUID().toString().replace("-", ""));
                    fresh.addProperty("ExpireTime", String.valueOf(now + TOKEN_MILLIS));
                    while (tokens.size() > 0) {
                        tokens.remove(0);
                    }
                    tokens.add(fresh);
                }
                JsonObject token = tokens.get(0).getAsJsonObject();
                return Answers.row(Answers.pick(token, "AccessToken"), "获取成功");
            }
        });

        // EquipmentParam, DeviceListParam: the store's cameras of a DevType, or all of them for
        // type "9".
        server.add(new Endpoint.Named("DeviceListByType", "mallid", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonObject camera : state.findAll("cameras", "MallID", fields.get("mallid"))) {
                    if ("9".equals(fields.get("type")) || str(camera, "DevType").equals(fields.get("type"))) {
                        JsonObject row = Answers.pick(camera, "ID", "GatewayID", "DevSn", "DevName", "DevNum", "DevType", "IsOnline", "CreateTime");
                        row.addProperty("CUID", str(camera, "ValidateCode"));
                        rows.add(row);
                    }
                }
                return Answers.rows(rows, "获取成功");
            }
        });
    }
}
