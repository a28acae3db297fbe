package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the store endpoints (a store's details, the company's region
 * and store tree).
 * <p>
 * Tables: provinces (ProvinceID, ProvinceName), cities (CityID, CityName, ProvinceID), areas
 * (AreaID, AreaName, CityID) and stores (StoreOrmModel's fields without the region names, which
 * come from the region tables; UserID is the account that added the store, whose company owns it).
 */
final class StoreEndpoints {

    private StoreEndpoints() {
    }

    static void addTo(ShopServer server) {
        // QueryStoreParam
        server.add(new Endpoint.Named("Get_MallInfo_ByID", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject store = state.find("stores", "ID", fields.get("mallid"));
                if (store == null) {
                    return Answers.failure("门店不存在");
                }
                return Answers.row(store(state, store), "获取成功");
            }
        });

        // StoreListParam: the tree of the company's stores, a mall node being the whole store with
        // its DeviceCount.
        server.add(new Endpoint.Named("GetMallTree", "founderid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return tree(state, companyStores(state, fields.get("founderid")), store -> {
                    JsonObject mall = store(state, store);
                    mall.addProperty("DeviceCount", String.valueOf(state.findAll("cameras", "MallID", str(store, "ID")).size()));
                    return mall;
                });
            }
        });
    }

    /**
     * province > City > Area > Mall, only the branches holding one of the stores, with a mall node
     * made by mallOf for each store. Each node carries its ancestors' ids and names, as the app's
     * tree models inherit them.
     */
    static JsonObject tree(ShopState state, List<JsonObject> stores, Function<JsonObject, JsonObject> mallOf) {
        JsonArray provinces = new JsonArray();
        for (JsonElement p : state.table("provinces")) {
            JsonObject province = Answers.pick(p.getAsJsonObject(), "ProvinceID", "ProvinceName");
            JsonArray cities = new JsonArray();
            for (JsonObject c : state.findAll("cities", "ProvinceID", str(province, "ProvinceID"))) {
                JsonObject city = province.deepCopy();
                city.addProperty("CityID", str(c, "CityID"));
                city.addProperty("CityName", str(c, "CityName"));
                JsonArray areas = new JsonArray();
                for (JsonObject a : state.findAll("areas", "CityID", str(c, "CityID"))) {
                    JsonObject area = city.deepCopy();
                    area.addProperty("AreaID", str(a, "AreaID"));
                    area.addProperty("AreaName", str(a, "AreaName"));
                    JsonArray malls = new JsonArray();
                    for (JsonObject store : stores) {
                        if (str(store, "AreaID").equals(str(a, "AreaID"))) {
                            malls.add(mallOf.apply(store));
                        }
                    }
                    if (malls.size() > 0) {
                        area.add("Mall", malls);
                        areas.add(area);
                    }
                }
                if (areas.size() > 0) {
                    city.add("Area", areas);
                    cities.add(city);
                }
            }
            if (cities.size() > 0) {
                province.add("City", cities);
                provinces.add(province);
            }
        }
        return Answers.rows(provinces, "获取成功");
    }

    /**
     * The company's stores: those added by one of its accounts.
     */
    static List<JsonObject> companyStores(ShopState state, String company) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement store : state.table("stores")) {
            if (companyOf(state, str(store.getAsJsonObject(), "UserID")).equals(company)) {
                stores.add(store.getAsJsonObject());
            }
        }
        return stores;
    }

    /**
     * The company an account belongs to: its ParentID (a head-office account's own id).
     */
    static String companyOf(ShopState state, String accountId) {
        JsonObject account = state.find("accounts", "ID", accountId);
        return account == null ? accountId : str(account, "ParentID");
    }

    /**
     * A store as StoreOrmModel reads it: its own fields with the names of its province, city,
     * area and parent store.
     */
    static JsonObject store(ShopState state, JsonObject store) {
        JsonObject row = store.deepCopy();
        JsonObject province = state.find("provinces", "ProvinceID", str(store, "ProvinceID"));
        JsonObject city = state.find("cities", "CityID", str(store, "CityID"));
        JsonObject area = state.find("areas", "AreaID", str(store, "AreaID"));
        JsonObject parent = state.find("stores", "ID", str(store, "ParentID"));
        row.addProperty("ProvinceName", province == null ? "" : str(province, "ProvinceName"));
        row.addProperty("CityName", city == null ? "" : str(city, "CityName"));
        row.addProperty("AreaName", area == null ? "" : str(area, "AreaName"));
        row.addProperty("ParentName", parent == null ? "" : str(parent, "Name"));
        return row;
    }
}
