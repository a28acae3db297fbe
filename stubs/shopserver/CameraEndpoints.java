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
    }
}
