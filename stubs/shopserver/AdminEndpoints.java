package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the head office's administration endpoints (check categories
 * and items, the region lists, stores, staff accounts).
 * <p>
 * Tables: checkCategories (ID, UserID the company, Name), checkItems (ID, ParentID the category,
 * Name, RatingType "0" graded or "1" yes/no), the region tables and stores of StoreEndpoints, and
 * accounts of AccountEndpoints. A company's data is what its accounts added (StoreEndpoints.companyOf).
 */
final class AdminEndpoints {
    /** The password of a new staff account and of a reset one. */
    static final String DEFAULT_PASSWORD = "123456";
    /** The staff roles as the app names them (ArchitectureUserActivity) and the accounts' Limit. */
    private static final String[] ROLE_IDS = {"1001", "1002", "1003"};
    private static final String[] ROLE_LIMITS = {"201", "202", "203"};
    private static final String[] ROLE_NAMES = {"督导", "店长", "店员"};
    private static final String[] STORE_KEYS = {"userid", "code", "name", "provinceid", "cityid", "areaid", "parentid",
            "categoryid", "brandsid", "type", "manager", "address", "phone", "areas", "rent"};
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private AdminEndpoints() {
    }

    static void addTo(ShopServer server) {
        addCheckItems(server);
        addRegions(server);
        addStores(server);
        addStaff(server);
    }

    private static void addCheckItems(ShopServer server) {
        // CheckConfigurationParam: the company's categories, each with its items.
        server.add(new Endpoint.Named("GetCheckProject", "userid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonElement c : state.table("checkCategories")) {
                    JsonObject category = c.getAsJsonObject();
                    if (!StoreEndpoints.companyOf(state, str(category, "UserID")).equals(fields.get("userid"))) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("ParentID", str(category, "ID"));
                    row.addProperty("ParentName", str(category, "Name"));
                    JsonArray items = new JsonArray();
                    for (JsonObject item : state.findAll("checkItems", "ParentID", str(category, "ID"))) {
                        items.add(Answers.pick(item, "ID", "Name", "RatingType"));
                    }
                    row.add("DataValue", items);
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // CheckAddProjectParam
        server.add(new Endpoint.Named("AddCheckProject", "userid", "name") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                if (empty(fields.get("name"))) {
                    return Answers.failure("类别名称不能为空");
                }
                JsonObject category = new JsonObject();
                category.addProperty("UserID", fields.get("userid"));
                category.addProperty("Name", fields.get("name").trim());
                state.insert("checkCategories", category);
                return Answers.done("添加成功");
            }
        });

        // CheckEditProjectParam: renames a category.
        server.add(new Endpoint.Named("EditCheckProject", "id", "name", "parentid", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject category = state.find("checkCategories", "ID", fields.get("id"));
                if (category == null) {
                    return Answers.failure("类别不存在");
                }
                if (empty(fields.get("name"))) {
                    return Answers.failure("类别名称不能为空");
                }
                category.addProperty("Name", fields.get("name").trim());
                return Answers.done("修改成功");
            }
        });

        // CheckDeleteProjectParam: type "0" a category with its items, "1" an item.
        server.add(new Endpoint.Named("DeleteCheckProject", "id", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String id = fields.get("id");
                if ("0".equals(fields.get("type"))) {
                    if (!remove(state, "checkCategories", "ID", id)) {
                        return Answers.failure("类别不存在");
                    }
                    remove(state, "checkItems", "ParentID", id);
                } else if (!remove(state, "checkItems", "ID", id)) {
                    return Answers.failure("检查项不存在");
                }
                return Answers.done("删除成功");
            }
        });

        // CheckAddProjectItemParam
        server.add(new Endpoint.Named("AddCheckProject_Child", "userid", "name", "parentid", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return Answers.add(state, "checkItems", item -> fillItem(state, item, fields));
            }
        });

        // CheckEditProjectItemParam
        server.add(new Endpoint.Named("EditCheckProject_Child", "id", "name", "parentid", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return Answers.edit(state.find("checkItems", "ID", fields.get("id")), "检查项不存在", item -> fillItem(state, item, fields));
            }
        });
    }

    /**
     * Sets an item's name, category and rating type from the fields; a message when one is wrong.
     */
    private static String fillItem(ShopState state, JsonObject item, Map<String, String> fields) {
        if (empty(fields.get("name"))) {
            return "检查项名称不能为空";
        }
        if (state.find("checkCategories", "ID", fields.get("parentid")) == null) {
            return "类别不存在";
        }
        String type = fields.get("type");
        if (!"0".equals(type) && !"1".equals(type)) {
            return "请选择评分方式";
        }
        item.addProperty("ParentID", fields.get("parentid"));
        item.addProperty("Name", fields.get("name").trim());
        item.addProperty("RatingType", type);
        return null;
    }

    private static void addRegions(ShopServer server) {
        // ProvincesListParam
        server.add(new Endpoint.Named("GetProvince") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return Answers.rows(state.table("provinces").deepCopy(), "获取成功");
            }
        });

        // CityListParam: the cities of a province.
        server.add(new Endpoint.Named("GetCity", "fatherid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return regions(state.findAll("cities", "ProvinceID", fields.get("fatherid")), "该省份下没有城市");
            }
        });

        // AreaListParam: the areas of a city.
        server.add(new Endpoint.Named("GetArea", "fatherid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return regions(state.findAll("areas", "CityID", fields.get("fatherid")), "该城市下没有区县");
            }
        });
    }

    private static JsonObject regions(List<JsonObject> found, String none) {
        if (found.isEmpty()) {
            return Answers.failure(none);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject row : found) {
            rows.add(row.deepCopy());
        }
        return Answers.rows(rows, "获取成功");
    }

    private static void addStores(ShopServer server) {
        // StoreAddParam: a store of the adding account's company. An account without a store (a
        // company's first head-office account) gets this one.
        server.add(new Endpoint.Named("MallAdd", STORE_KEYS) {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject account = state.find("accounts", "ID", fields.get("userid"));
                if (account == null) {
                    return Answers.failure("用户不存在");
                }
                JsonObject store = new JsonObject();
                String failure = fillStore(state, store, fields, StoreEndpoints.companyOf(state, str(account, "ID")));
                if (failure != null) {
                    return Answers.failure(failure);
                }
                store.addProperty("UserID", str(account, "ID"));
                store.addProperty("Enable", "1");
                state.insert("stores", store);
                if (str(account, "MallID").isEmpty()) {
                    account.addProperty("MallID", str(store, "ID"));
                }
                return Answers.done("添加成功");
            }
        });

        // StoreEditParam: the store keeps the company it was added for.
        String[] editKeys = new String[STORE_KEYS.length + 1];
        editKeys[0] = "mallid";
        System.arraycopy(STORE_KEYS, 0, editKeys, 1, STORE_KEYS.length);
        server.add(new Endpoint.Named("MallEdit", editKeys) {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject store = state.find("stores", "ID", fields.get("mallid"));
                if (store == null) {
                    return Answers.failure("门店不存在");
                }
                JsonObject changed = store.deepCopy();
                String failure = fillStore(state, changed, fields, StoreEndpoints.companyOf(state, str(store, "UserID")));
                if (failure != null) {
                    return Answers.failure(failure);
                }
                for (String key : changed.keySet()) {
                    store.add(key, changed.get(key));
                }
                return Answers.done("修改成功");
            }
        });

        // StoreDeleteParam: a store with staff stays; its cameras and entrances go with it.
        server.add(new Endpoint.Named("MallDelete", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String id = fields.get("mallid");
                if (state.find("stores", "ID", id) == null) {
                    return Answers.failure("门店不存在");
                }
                if (state.find("accounts", "MallID", id) != null) {
                    return Answers.failure("该门店下还有员工，不能删除");
                }
                remove(state, "stores", "ID", id);
                remove(state, "cameras", "MallID", id);
                remove(state, "gateways", "MallID", id);
                return Answers.done("删除成功");
            }
        });
    }

    /**
     * Sets a store's fields from the request; a message when one is missing, the region is not a
     * chain of province, city and area, or the code is another store's of the company.
     */
    private static String fillStore(ShopState state, JsonObject store, Map<String, String> fields, String company) {
        String[][] required = {{"name", "店铺名称"}, {"code", "店铺编码"}, {"address", "店铺地址"}, {"areas", "店铺面积"},
                {"rent", "店铺租金"}, {"phone", "手机号码"}, {"manager", "负责人"}};
        for (String[] field : required) {
            if (empty(fields.get(field[0]))) {
                return field[1] + "不能为空";
            }
        }
        JsonObject area = state.find("areas", "AreaID", fields.get("areaid"));
        JsonObject city = state.find("cities", "CityID", fields.get("cityid"));
        if (area == null || city == null || !str(area, "CityID").equals(str(city, "CityID"))
                || !str(city, "ProvinceID").equals(fields.get("provinceid"))) {
            return "请选择店铺所在区域";
        }
        for (JsonElement other : state.table("stores")) {
            JsonObject o = other.getAsJsonObject();
            if (!str(o, "ID").equals(str(store, "ID")) && str(o, "Code").equals(fields.get("code").trim())
                    && StoreEndpoints.companyOf(state, str(o, "UserID")).equals(company)) {
                return "店铺编码已存在";
            }
        }
        String[][] columns = {{"code", "Code"}, {"name", "Name"}, {"provinceid", "ProvinceID"}, {"cityid", "CityID"},
                {"areaid", "AreaID"}, {"parentid", "ParentID"}, {"categoryid", "CategoryID"}, {"brandsid", "BrandsID"},
                {"type", "Type"}, {"manager", "Manager"}, {"address", "Address"}, {"phone", "Phone"},
                {"areas", "Areas"}, {"rent", "Rent"}};
        for (String[] column : columns) {
            String value = fields.get(column[0]);
            store.addProperty(column[1], value == null ? "" : value.trim());
        }
        return null;
    }

    private static void addStaff(ShopServer server) {
        // ArchitectureParam: the company's staff, one row per role, of one store or (no mallid) all.
        server.add(new Endpoint.Named("UserList", "founderid", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String mall = fields.get("mallid");
                JsonArray rows = new JsonArray();
                for (int role = 0; role < ROLE_IDS.length; role++) {
                    JsonArray users = new JsonArray();
                    for (JsonObject account : state.findAll("accounts", "Limit", ROLE_LIMITS[role])) {
                        if (!str(account, "ParentID").equals(fields.get("founderid"))
                                || !empty(mall) && !str(account, "MallID").equals(mall)) {
                            continue;
                        }
                        JsonObject store = state.find("stores", "ID", str(account, "MallID"));
                        JsonObject user = Answers.pick(account, "ID", "XM", "LoginName");
                        user.addProperty("ShopID", str(account, "MallID"));
                        user.addProperty("MallName", store == null ? "" : str(store, "Name"));
                        user.addProperty("RoleID", ROLE_IDS[role]);
                        users.add(user);
                    }
                    if (users.size() > 0) {
                        JsonObject row = new JsonObject();
                        row.addProperty("TypeName", ROLE_NAMES[role]);
                        row.add("DevValue", users);
                        rows.add(row);
                    }
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // ArchitectureUserAddParam: a staff account of the creator's company, its login a mobile
        // number, with the default password.
        server.add(new Endpoint.Named("UserAdd", "userid", "username", "shopid", "usertype") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject creator = state.find("accounts", "ID", fields.get("userid"));
                String login = fields.get("username");
                if (creator == null) {
                    return Answers.failure("用户不存在");
                }
                if (login == null || !MOBILE.matcher(login).matches()) {
                    return Answers.failure("账号须为手机号码");
                }
                if (state.find("accounts", "LoginName", login) != null) {
                    return Answers.failure("该账号已存在");
                }
                String failure = checkStaff(state, str(creator, "ParentID"), fields.get("shopid"), fields.get("usertype"));
                if (failure != null) {
                    return Answers.failure(failure);
                }
                JsonObject account = new JsonObject();
                account.addProperty("LoginName", login);
                account.addProperty("Password", DEFAULT_PASSWORD);
                account.addProperty("XM", login);
                account.addProperty("ParentID", str(creator, "ParentID"));
                account.addProperty("MallID", fields.get("shopid"));
                account.addProperty("Limit", limit(fields.get("usertype")));
                account.addProperty("Image", "");
                state.insert("accounts", account);
                return Answers.done("添加成功，初始密码" + DEFAULT_PASSWORD);
            }
        });

        // ArchitectureUserEditParam: a staff account's role and store.
        server.add(new Endpoint.Named("UserEdit", "id", "usertype", "shopid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject account = staff(state, fields.get("id"));
                if (account == null) {
                    return Answers.failure("员工不存在");
                }
                String failure = checkStaff(state, str(account, "ParentID"), fields.get("shopid"), fields.get("usertype"));
                if (failure != null) {
                    return Answers.failure(failure);
                }
                account.addProperty("Limit", limit(fields.get("usertype")));
                account.addProperty("MallID", fields.get("shopid"));
                return Answers.done("修改成功");
            }
        });

        // ArchitectureUserPresetParam
        server.add(new Endpoint.Named("UserResetPassword", "id") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject account = staff(state, fields.get("id"));
                if (account == null) {
                    return Answers.failure("员工不存在");
                }
                account.addProperty("Password", DEFAULT_PASSWORD);
                return Answers.done("密码已重置为" + DEFAULT_PASSWORD);
            }
        });

        // ArchitectureUserDeleteParam
        server.add(new Endpoint.Named("UserDelete", "id") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                if (staff(state, fields.get("id")) == null) {
                    return Answers.failure("员工不存在");
                }
                remove(state, "accounts", "ID", fields.get("id"));
                return Answers.done("删除成功");
            }
        });
    }

    /**
     * A staff account (not a head-office one) by its id, or null.
     */
    private static JsonObject staff(ShopState state, String id) {
        JsonObject account = state.find("accounts", "ID", id);
        for (String limit : ROLE_LIMITS) {
            if (account != null && limit.equals(str(account, "Limit"))) {
                return account;
            }
        }
        return null;
    }

    /**
     * The account Limit of a staff role, or null for a role the app doesn't offer.
     */
    private static String limit(String roleId) {
        for (int role = 0; role < ROLE_IDS.length; role++) {
            if (ROLE_IDS[role].equals(roleId)) {
                return ROLE_LIMITS[role];
            }
        }
        return null;
    }

    private static String checkStaff(ShopState state, String company, String shopId, String roleId) {
        JsonObject store = state.find("stores", "ID", shopId);
        if (store == null || !StoreEndpoints.companyOf(state, str(store, "UserID")).equals(company)) {
            return "请选择店铺";
        }
        return limit(roleId) == null ? "请选择人员类型" : null;
    }

    /**
     * Removes every row of the table whose key has the value; false when there was none.
     */
    static boolean remove(ShopState state, String table, String key, String value) {
        JsonArray rows = state.table(table);
        List<JsonElement> gone = new ArrayList<>();
        for (JsonElement row : rows) {
            if (value != null && value.equals(str(row.getAsJsonObject(), key))) {
                gone.add(row);
            }
        }
        for (JsonElement row : gone) {
            rows.remove(row);
        }
        return !gone.isEmpty();
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
