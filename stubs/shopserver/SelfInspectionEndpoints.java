package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the check items of a company and the store self-inspection
 * endpoints (submit one, a store's history and figures for a period, the result of its latest).
 * <p>
 * Tables: checkCategories (ID, UserID the account that added it, whose company owns it, Name),
 * checkItems (ID, ParentID the category, Name, RatingType "0" graded with 0 to 5 stars, else
 * yes/no, 0 or 5), selfChecks (ID, UserID, MallID, Location, StartTime, EndTime, USETIME the
 * minutes taken, Score out of 100, Remark) and selfCheckItems (SelfCheckID, CheckItemID, Score).
 * A self-inspection scores every check item of the company; its Score is the items' sum as a
 * share of 5 points an item.
 */
final class SelfInspectionEndpoints {
    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private SelfInspectionEndpoints() {
    }

    static void addTo(ShopServer server) {
        // SelfInspectionParam: checklist is "ID######score" records joined by "########".
        server.add(new Endpoint.Named("YS_Mall_SelfChecking", "userid", "mallid", "location", "starttime", "remark", "checklist") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject account = state.find("accounts", "ID", fields.get("userid"));
                if (account == null || state.find("stores", "ID", fields.get("mallid")) == null) {
                    return Answers.failure("门店不存在");
                }
                if (field(fields, "location").isEmpty()) {
                    return Answers.failure("定位为空");
                }
                Date start = parse(TIME, fields.get("starttime"));
                if (start == null) {
                    return Answers.failure("开始时间格式不正确");
                }
                Map<String, Integer> scores = new HashMap<>();
                for (String record : field(fields, "checklist").split("########")) {
                    String[] parts = record.split("######");
                    JsonObject item = parts.length == 2 ? state.find("checkItems", "ID", parts[0]) : null;
                    int score;
                    try {
                        score = Integer.parseInt(parts[parts.length - 1]);
                    } catch (NumberFormatException e) {
                        score = -1;
                    }
                    boolean graded = item != null && "0".equals(str(item, "RatingType"));
                    if (item == null || score < 0 || score > 5 || (!graded && score != 0 && score != 5)) {
                        return Answers.failure("检查项得分不正确");
                    }
                    scores.put(parts[0], score);
                }
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject category : categories(state, str(account, "ParentID"))) {
                    items.addAll(state.findAll("checkItems", "ParentID", str(category, "ID")));
                }
                int sum = 0;
                for (JsonObject item : items) {
                    Integer score = scores.get(str(item, "ID"));
                    if (score == null) {
                        return Answers.failure("请完成" + str(item, "Name") + "!");
                    }
                    sum += score;
                }
                if (items.isEmpty() || scores.size() != items.size()) {
                    return Answers.failure("检查项得分不正确");
                }
                Date end = new Date();
                JsonObject check = new JsonObject();
                check.addProperty("UserID", fields.get("userid"));
                check.addProperty("MallID", fields.get("mallid"));
                check.addProperty("Location", fields.get("location"));
                check.addProperty("StartTime", format(TIME, start));
                check.addProperty("EndTime", format(TIME, end));
                check.addProperty("USETIME", String.valueOf(Math.max(0, (end.getTime() - start.getTime()) / 60000)));
                check.addProperty("Score", String.valueOf(Math.round(sum * 100f / (5 * items.size()))));
                check.addProperty("Remark", field(fields, "remark"));
                state.insert("selfChecks", check);
                for (Map.Entry<String, Integer> score : scores.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("SelfCheckID", str(check, "ID"));
                    row.addProperty("CheckItemID", score.getKey());
                    row.addProperty("Score", String.valueOf(score.getValue()));
                    state.table("selfCheckItems").add(row);
                }
                return Answers.done("提交成功");
            }
        });

        // SelfInspectionListParam: SelfInspectionModel.Data rows, newest first.
        server.add(new Endpoint.Named("YS_Mall_SelfCheckList", "userid", "mallid", "starttime", "endtime") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                List<JsonObject> checks = inPeriod(state, fields);
                JsonArray rows = new JsonArray();
                for (int i = checks.size() - 1; i >= 0; i--) {
                    JsonObject check = checks.get(i);
                    JsonObject store = state.find("stores", "ID", str(check, "MallID"));
                    JsonObject account = state.find("accounts", "ID", str(check, "UserID"));
                    JsonObject row = Answers.pick(check, "USETIME", "Score", "Remark");
                    row.addProperty("MallName", store == null ? "" : str(store, "Name"));
                    row.addProperty("UserName", account == null ? "" : str(account, "XM"));
                    row.addProperty("StartTime", str(check, "StartTime").substring(0, 16));
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // SelfInspectionTopParam: count, frequency (a day), average score and average minutes.
        server.add(new Endpoint.Named("YS_Mall_SelfCheck", "userid", "mallid", "starttime", "endtime") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                Date start = parse(DATE, fields.get("starttime"));
                Date end = parse(DATE, fields.get("endtime"));
                if (start == null || end == null) {
                    return Answers.failure("时间格式不正确");
                }
                List<JsonObject> checks = inPeriod(state, fields);
                long days = Math.max(1, (end.getTime() - start.getTime()) / 86400000L + 1);
                int score = 0;
                int minutes = 0;
                for (JsonObject check : checks) {
                    score += Integer.parseInt(str(check, "Score"));
                    minutes += Integer.parseInt(str(check, "USETIME"));
                }
                int count = checks.size();
                JsonObject row = new JsonObject();
                row.addProperty("Column1", String.valueOf(count));
                row.addProperty("Column2", String.format(Locale.US, "%.2f", count / (float) days));
                row.addProperty("Column3", String.valueOf(count == 0 ? 0 : Math.round(score / (float) count)));
                row.addProperty("Column4", String.valueOf(count == 0 ? 0 : Math.round(minutes / (float) count)));
                return Answers.row(row, "获取成功");
            }
        });

        // SelfInspectionResultTopParam: the store of the result.
        server.add(new Endpoint.Named("YS_Mall_SelfCheckResult", "userid", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject store = state.find("stores", "ID", fields.get("mallid"));
                if (store == null) {
                    return Answers.failure("门店不存在");
                }
                JsonObject row = Answers.pick(StoreEndpoints.store(state, store), "ProvinceName", "CityName", "AreaName");
                row.addProperty("MallName", str(store, "Name"));
                return Answers.row(row, "获取成功");
            }
        });

        // SelfInspectionResultContextParam: the store's latest self-inspection, its item scores by
        // category (SelfInspectionListModel.Data).
        server.add(new Endpoint.Named("YS_Mall_SelfCheckResultList", "userid", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                List<JsonObject> checks = state.findAll("selfChecks", "MallID", fields.get("mallid"));
                if (checks.isEmpty()) {
                    return Answers.done("暂无自检记录");
                }
                JsonObject latest = checks.get(checks.size() - 1);
                Map<String, JsonObject> groups = new HashMap<>();
                JsonArray rows = new JsonArray();
                for (JsonObject scored : state.findAll("selfCheckItems", "SelfCheckID", str(latest, "ID"))) {
                    JsonObject item = state.find("checkItems", "ID", str(scored, "CheckItemID"));
                    JsonObject category = item == null ? null : state.find("checkCategories", "ID", str(item, "ParentID"));
                    if (category == null) {
                        continue;
                    }
                    JsonObject group = groups.get(str(category, "ID"));
                    if (group == null) {
                        group = new JsonObject();
                        group.addProperty("ParentID", Integer.parseInt(str(category, "ID")));
                        group.addProperty("ParentName", str(category, "Name"));
                        group.add("CheckProjectValue", new JsonArray());
                        groups.put(str(category, "ID"), group);
                        rows.add(group);
                    }
                    JsonObject value = Answers.pick(item, "ID", "Name", "ParentID", "RatingType");
                    value.addProperty("UserID", str(latest, "UserID"));
                    value.addProperty("Score", str(scored, "Score"));
                    value.addProperty("RatingTypeName", "0".equals(str(item, "RatingType")) ? "评分型" : "是否型");
                    group.getAsJsonArray("CheckProjectValue").add(value);
                    group.addProperty("rows", group.getAsJsonArray("CheckProjectValue").size());
                }
                return Answers.rows(rows, "获取成功");
            }
        });
    }

    /**
     * The check categories of a company, in table order.
     */
    private static List<JsonObject> categories(ShopState state, String company) {
        List<JsonObject> categories = new ArrayList<>();
        for (JsonElement category : state.table("checkCategories")) {
            if (StoreEndpoints.companyOf(state, str(category.getAsJsonObject(), "UserID")).equals(company)) {
                categories.add(category.getAsJsonObject());
            }
        }
        return categories;
    }

    /**
     * The store's self-inspections begun from starttime to endtime (days, both included), in
     * table order.
     */
    private static List<JsonObject> inPeriod(ShopState state, Map<String, String> fields) {
        Date start = parse(DATE, fields.get("starttime"));
        Date end = parse(DATE, fields.get("endtime"));
        List<JsonObject> checks = new ArrayList<>();
        for (JsonObject check : state.findAll("selfChecks", "MallID", fields.get("mallid"))) {
            Date day = parse(DATE, str(check, "StartTime"));
            if (start != null && end != null && day != null && !day.before(start) && !day.after(end)) {
                checks.add(check);
            }
        }
        return checks;
    }

    private static String field(Map<String, String> fields, String key) {
        String value = fields.get(key);
        return value == null ? "" : value;
    }

    /**
     * The date or time of the text (a date may come unpadded, as 2018-6-5), or null.
     */
    private static Date parse(String pattern, String text) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
