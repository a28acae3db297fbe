package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the monitoring points of a region or store (the cameras of
 * its stores, grouped by store).
 * <p>
 * Reads the stores and cameras tables. A camera is one point; its DevNum is its channel count.
 */
final class MonitoringPointEndpoints {

    private MonitoringPointEndpoints() {
    }

    static void addTo(ShopServer server) {
        // RemoteShopCoreParam: userid is the company (the user's ParentID); a region id of "0" or
        // none, as the store picker sends below the level chosen, takes every value. One row per
        // store that has cameras, as MonitoryTreeOrmModel reads it.
        server.add(new Endpoint.Named("YS_Get_Device_List_Goup", "userid", "provinceid", "city", "areaid", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonElement element : state.table("stores")) {
                    JsonObject store = element.getAsJsonObject();
                    if (!StoreEndpoints.companyOf(state, str(store, "UserID")).equals(fields.get("userid"))
                            || !matches(fields.get("provinceid"), str(store, "ProvinceID"))
                            || !matches(fields.get("city"), str(store, "CityID"))
                            || !matches(fields.get("areaid"), str(store, "AreaID"))
                            || !matches(fields.get("mallid"), str(store, "ID"))) {
                        continue;
                    }
                    List<JsonObject> cameras = state.findAll("cameras", "MallID", str(store, "ID"));
                    if (cameras.isEmpty()) {
                        continue;
                    }
                    JsonArray points = new JsonArray();
                    for (JsonObject camera : cameras) {
                        JsonObject point = Answers.pick(camera, "ID", "MallID", "DevName", "DevSn");
                        point.addProperty("DevNum", Integer.parseInt(str(camera, "DevNum")));
                        points.add(point);
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("rows", points.size());
                    row.addProperty("MallID", Integer.parseInt(str(store, "ID")));
                    row.addProperty("MallName", str(store, "Name"));
                    row.add("DeviceValue", points);
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });
    }

    private static boolean matches(String asked, String value) {
        return asked == null || asked.isEmpty() || "0".equals(asked) || asked.equals(value);
    }
}
