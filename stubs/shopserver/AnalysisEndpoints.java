package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the analysis reports of a region or store over a period
 * (check items, store evaluation, self-inspection, supervision), computed from the checks held.
 * <p>
 * The filters: founderid (the company), provinceid, city, areaid and mallid (each "0" or empty
 * for any) pick the company's stores; gettype picks the period, counted back from today:
 * 0 this month, 1 this quarter, 2 to 6 the last 7, 15, 30, 60 or 90 days (today included).
 * Tables read: stores, accounts (supervisors: Limit 201), checkCategories, checkItems;
 * assessments (ID, MallID, PrincipalID, StartTime, Status "1" once scored) with their
 * assessmentScores (AssessmentID, CheckProjectID, Score 0 to 5); inspections (PrincipalID,
 * MallID, StartTime, EndTime); rectifications (MallID, Status 0 to rectify, 1 to recheck,
 * 2 rectified, 9 overdue, CreateTime, ReplyTime of the store's fix, RecheckTime of the
 * supervisor's recheck); selfChecks (ID, MallID, StartTime, EndTime) with their
 * selfCheckItems (SelfCheckID, CheckItemID, Score 0 to 5). A check's score is its
 * items' share of full marks, out of 100; an item meets the standard with full marks.
 */
final class AnalysisEndpoints {
    private static final String[] FILTERS = {"founderid", "principalid", "provinceid", "city", "areaid", "mallid", "gettype"};
    private static final int[] LAST_DAYS = {7, 15, 30, 60, 90};
    private static final float FULL_MARKS = 5f;

    private AnalysisEndpoints() {
    }

    static void addTo(ShopServer server) {
        // CobwebParam: each check category's average score rate (0 to 1) in the scored assessments.
        server.add(new Endpoint.Named("YS_Analysis_CheckProjectRadarChart", FILTERS) {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                Calendar since = since(fields.get("gettype"));
                if (since == null) {
                    return Answers.failure("统计类型错误");
                }
                List<JsonObject> scores = assessmentScores(state, ids(stores(state, fields, true)), since);
                JsonArray rows = new JsonArray();
                for (JsonElement c : state.table("checkCategories")) {
                    JsonObject category = c.getAsJsonObject();
                    if (!StoreEndpoints.companyOf(state, str(category, "UserID")).equals(fields.get("founderid"))) {
                        continue;
                    }
                    float sum = 0;
                    int count = 0;
                    for (JsonObject score : scores) {
                        JsonObject item = state.find("checkItems", "ID", str(score, "CheckProjectID"));
                        if (item != null && str(item, "ParentID").equals(str(category, "ID"))) {
                            sum += number(str(score, "Score"));
                            count++;
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("ParentID", str(category, "ID"));
                    row.addProperty("Name", str(category, "Name"));
                    row.addProperty("AvgScoreRate", format(count == 0 ? 0 : sum / count / FULL_MARKS, "0.##"));
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // CheckAnalysisParam: the problems found (rectifications) and how many are solved, and
        // each scored check item's standard rate, best first.
        server.add(new Endpoint.Named("YS_Analysis_CheckProject", FILTERS) {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                Calendar since = since(fields.get("gettype"));
                if (since == null) {
                    return Answers.failure("统计类型错误");
                }
                Set<String> stores = ids(stores(state, fields, true));
                int problems = 0;
                int notFinished = 0;
                for (JsonObject rectification : inPeriod(state, "rectifications", stores, "CreateTime", since)) {
                    problems++;
                    if (!str(rectification, "Status").equals("2")) {
                        notFinished++;
                    }
                }
                JsonObject part1 = new JsonObject();
                part1.addProperty("ProblemCount", String.valueOf(problems));
                part1.addProperty("NotFinishCount", String.valueOf(notFinished));
                part1.addProperty("FinishRate", percent(problems - notFinished, problems));

                List<JsonObject> scores = assessmentScores(state, stores, since);
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement i : state.table("checkItems")) {
                    JsonObject item = i.getAsJsonObject();
                    int count = 0;
                    int standard = 0;
                    for (JsonObject score : scores) {
                        if (str(score, "CheckProjectID").equals(str(item, "ID"))) {
                            count++;
                            if (number(str(score, "Score")) >= FULL_MARKS) {
                                standard++;
                            }
                        }
                    }
                    JsonObject category = state.find("checkCategories", "ID", str(item, "ParentID"));
                    if (count == 0 || category == null) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("ParentName", str(category, "Name"));
                    row.addProperty("CheckProjectName", str(item, "Name"));
                    row.addProperty("StandardRate", percent(standard, count));
                    items.add(row);
                }
                sortDescending(items, "StandardRate");
                return parts(part1, items);
            }
        });

        // EvaluationAnalysisParam: the stores, their average assessment score and count, and each
        // store's, best first.
        server.add(new Endpoint.Named("YS_Analysis_Mall", FILTERS) {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                Calendar since = since(fields.get("gettype"));
                if (since == null) {
                    return Answers.failure("统计类型错误");
                }
                List<JsonObject> stores = stores(state, fields, true);
                float total = 0;
                int checks = 0;
                List<JsonObject> malls = new ArrayList<>();
                for (JsonObject store : stores) {
                    float sum = 0;
                    int count = 0;
                    for (JsonObject assessment : scoredAssessments(state, Collections.singleton(str(store, "ID")), since)) {
                        sum += score(state.findAll("assessmentScores", "AssessmentID", str(assessment, "ID")));
                        count++;
                    }
                    total += sum;
                    checks += count;
                    JsonObject row = Answers.pick(StoreEndpoints.store(state, store), "ProvinceID", "ProvinceName",
                            "CityID", "CityName", "AreaID", "AreaName", "ParentID");
                    row.addProperty("MallID", str(store, "ID"));
                    row.addProperty("MallName", str(store, "Name"));
                    row.addProperty("Score", format(count == 0 ? 0 : sum / count, "0.#"));
                    row.addProperty("CheckCount", String.valueOf(count));
                    malls.add(row);
                }
                sortDescending(malls, "Score");
                JsonObject part1 = new JsonObject();
                part1.addProperty("ShopCount", String.valueOf(stores.size()));
                part1.addProperty("AvgScore", format(checks == 0 ? 0 : total / checks, "0.#"));
                part1.addProperty("AvgUpCount", format(stores.isEmpty() ? 0 : (float) checks / stores.size(), "0.#"));
                return parts(part1, malls);
            }
        });

        // SelfInspectionAnalysisParam: the self-inspections' count, average minutes and score, and
        // each store's share of days self-inspected, average seconds and score, most done first.
        server.add(new Endpoint.Named("YS_Analysis_MallSelfCheck", FILTERS) {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                Calendar since = since(fields.get("gettype"));
                if (since == null) {
                    return Answers.failure("统计类型错误");
                }
                int days = 0;
                for (Calendar day = (Calendar) since.clone(); !day.after(Calendar.getInstance()); day.add(Calendar.DAY_OF_MONTH, 1)) {
                    days++;
                }
                int count = 0;
                long seconds = 0;
                float scores = 0;
                List<JsonObject> malls = new ArrayList<>();
                for (JsonObject store : stores(state, fields, true)) {
                    Set<String> daysDone = new HashSet<>();
                    long mallSeconds = 0;
                    float mallScores = 0;
                    List<JsonObject> checks = inPeriod(state, "selfChecks", Collections.singleton(str(store, "ID")), "StartTime", since);
                    for (JsonObject check : checks) {
                        daysDone.add(str(check, "StartTime").substring(0, 10));
                        mallSeconds += seconds(str(check, "StartTime"), str(check, "EndTime"));
                        mallScores += score(state.findAll("selfCheckItems", "SelfCheckID", str(check, "ID")));
                    }
                    count += checks.size();
                    seconds += mallSeconds;
                    scores += mallScores;
                    JsonObject row = new JsonObject();
                    row.addProperty("MALLid", str(store, "ID"));
                    row.addProperty("MallName", str(store, "Name"));
                    row.addProperty("ImplementationRate", percent(daysDone.size(), days));
                    row.addProperty("USETIME", checks.isEmpty() ? "" : String.valueOf(mallSeconds / checks.size()));
                    row.addProperty("AvgScore", format(checks.isEmpty() ? 0 : mallScores / checks.size(), "0.#"));
                    malls.add(row);
                }
                sortDescending(malls, "ImplementationRate");
                JsonObject part1 = new JsonObject();
                part1.addProperty("SelfCheckCount", String.valueOf(count));
                part1.addProperty("SelfCheckUseTime", format(count == 0 ? 0 : seconds / 60f / count, "0.#"));
                part1.addProperty("SelfCheckScore", format(count == 0 ? 0 : scores / count, "0.#"));
                return parts(part1, malls);
            }
        });

        // SupervisionAnalysisParam: per supervisor of the company, the store inspections, the share
        // of assessments done, the average inspection seconds and assessment score, most
        // inspections first; overall the inspections a supervisor, the share done and the average
        // minutes from a store's fix to its recheck.
        server.add(new Endpoint.Named("YS_Analysis_Supervise", "founderid", "provinceid", "city", "areaid", "gettype") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                Calendar since = since(fields.get("gettype"));
                if (since == null) {
                    return Answers.failure("统计类型错误");
                }
                Set<String> stores = ids(stores(state, fields, false));
                List<JsonObject> inspections = inPeriod(state, "inspections", stores, "StartTime", since);
                List<JsonObject> assessments = inPeriod(state, "assessments", stores, "StartTime", since);
                int supervisors = 0;
                int done = 0;
                List<JsonObject> principals = new ArrayList<>();
                for (JsonElement a : state.table("accounts")) {
                    JsonObject account = a.getAsJsonObject();
                    if (!str(account, "Limit").equals("201") || !str(account, "ParentID").equals(fields.get("founderid"))) {
                        continue;
                    }
                    supervisors++;
                    int visits = 0;
                    long seconds = 0;
                    for (JsonObject inspection : inspections) {
                        if (str(inspection, "PrincipalID").equals(str(account, "ID"))) {
                            visits++;
                            seconds += seconds(str(inspection, "StartTime"), str(inspection, "EndTime"));
                        }
                    }
                    int tasks = 0;
                    int scored = 0;
                    float scores = 0;
                    for (JsonObject assessment : assessments) {
                        if (str(assessment, "PrincipalID").equals(str(account, "ID"))) {
                            tasks++;
                            if (str(assessment, "Status").equals("1")) {
                                scored++;
                                scores += score(state.findAll("assessmentScores", "AssessmentID", str(assessment, "ID")));
                            }
                        }
                    }
                    done += scored;
                    JsonObject row = new JsonObject();
                    row.addProperty("PrincipalID", str(account, "ID"));
                    row.addProperty("PrincipalName", str(account, "XM"));
                    row.addProperty("MALLCount", String.valueOf(visits));
                    row.addProperty("CompletionRate", percent(scored, tasks));
                    row.addProperty("USETIME", visits == 0 ? "" : String.valueOf(seconds / visits));
                    row.addProperty("AvgScore", format(scored == 0 ? 0 : scores / scored, "0.#"));
                    principals.add(row);
                }
                sortDescending(principals, "MALLCount");
                long minutes = 0;
                int rechecked = 0;
                for (JsonObject rectification : inPeriod(state, "rectifications", stores, "CreateTime", since)) {
                    if (time(str(rectification, "ReplyTime")) != null && time(str(rectification, "RecheckTime")) != null) {
                        minutes += seconds(str(rectification, "ReplyTime"), str(rectification, "RecheckTime")) / 60;
                        rechecked++;
                    }
                }
                JsonObject part1 = new JsonObject();
                part1.addProperty("AvgCheckCount", format(supervisors == 0 ? 0 : (float) inspections.size() / supervisors, "0.#"));
                part1.addProperty("CheckRate", percent(done, assessments.size()));
                part1.addProperty("ReCheckUseTime", format(rechecked == 0 ? 0 : (float) minutes / rechecked, "0.#"));
                return parts(part1, principals);
            }
        });
    }

    /**
     * The company's stores in the region (and the store, when withMall) of the filters.
     */
    private static List<JsonObject> stores(ShopState state, Map<String, String> fields, boolean withMall) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement s : state.table("stores")) {
            JsonObject store = s.getAsJsonObject();
            if (StoreEndpoints.companyOf(state, str(store, "UserID")).equals(fields.get("founderid"))
                    && matches(fields.get("provinceid"), str(store, "ProvinceID"))
                    && matches(fields.get("city"), str(store, "CityID"))
                    && matches(fields.get("areaid"), str(store, "AreaID"))
                    && (!withMall || matches(fields.get("mallid"), str(store, "ID")))) {
                stores.add(store);
            }
        }
        return stores;
    }

    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals("0") || filter.equals(value);
    }

    private static Set<String> ids(List<JsonObject> stores) {
        Set<String> ids = new HashSet<>();
        for (JsonObject store : stores) {
            ids.add(str(store, "ID"));
        }
        return ids;
    }

    /**
     * The rows of the table at the stores whose time is in the period.
     */
    private static List<JsonObject> inPeriod(ShopState state, String table, Set<String> stores, String timeKey, Calendar since) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement r : state.table(table)) {
            JsonObject row = r.getAsJsonObject();
            Calendar time = time(str(row, timeKey));
            if (stores.contains(str(row, "MallID")) && time != null && !time.before(since)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<JsonObject> scoredAssessments(ShopState state, Set<String> stores, Calendar since) {
        List<JsonObject> scored = new ArrayList<>();
        for (JsonObject assessment : inPeriod(state, "assessments", stores, "StartTime", since)) {
            if (str(assessment, "Status").equals("1")) {
                scored.add(assessment);
            }
        }
        return scored;
    }

    private static List<JsonObject> assessmentScores(ShopState state, Set<String> stores, Calendar since) {
        List<JsonObject> scores = new ArrayList<>();
        for (JsonObject assessment : scoredAssessments(state, stores, since)) {
            scores.addAll(state.findAll("assessmentScores", "AssessmentID", str(assessment, "ID")));
        }
        return scores;
    }

    /**
     * A check's score out of 100: its items' scores as a share of full marks.
     */
    private static float score(List<JsonObject> itemScores) {
        float sum = 0;
        for (JsonObject item : itemScores) {
            sum += number(str(item, "Score"));
        }
        return itemScores.isEmpty() ? 0 : sum * 100 / (FULL_MARKS * itemScores.size());
    }

    /**
     * The start of the period of gettype, or null for an unknown type.
     */
    private static Calendar since(String gettype) {
        Calendar since = Calendar.getInstance();
        since.set(Calendar.HOUR_OF_DAY, 0);
        since.set(Calendar.MINUTE, 0);
        since.set(Calendar.SECOND, 0);
        since.set(Calendar.MILLISECOND, 0);
        if ("0".equals(gettype)) {
            since.set(Calendar.DAY_OF_MONTH, 1);
        } else if ("1".equals(gettype)) {
            since.set(Calendar.DAY_OF_MONTH, 1);
            since.set(Calendar.MONTH, since.get(Calendar.MONTH) / 3 * 3);
        } else {
            int type = (int) number(gettype);
            if (type < 2 || type >= 2 + LAST_DAYS.length) {
                return null;
            }
            since.add(Calendar.DAY_OF_MONTH, 1 - LAST_DAYS[type - 2]);
        }
        return since;
    }

    /**
     * A time as the server writes it ("yyyy-MM-dd HH:mm:ss"), or null.
     */
    private static Calendar time(String text) {
        try {
            Calendar time = Calendar.getInstance();
            time.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text));
            return time;
        } catch (ParseException e) {
            return null;
        }
    }

    private static long seconds(String start, String end) {
        Calendar from = time(start);
        Calendar to = time(end);
        return from == null || to == null ? 0 : Math.max(0, (to.getTimeInMillis() - from.getTimeInMillis()) / 1000);
    }

    private static float number(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0" : String.valueOf(Math.round(part * 100f / whole));
    }

    private static String format(float value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * Sorts the rows by the numeric value of the key, greatest first; equal rows keep their order.
     */
    private static void sortDescending(List<JsonObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Float.compare(number(str(b, key)), number(str(a, key)));
            }
        });
    }

    /**
     * The answer of the reports: Part1, one row of totals, and Part2, the ranked rows, beside the
     * envelope; results counts both, so that the app takes the answer as holding data.
     */
    private static JsonObject parts(JsonObject part1, List<JsonObject> part2) {
        JsonArray first = new JsonArray();
        first.add(part1);
        JsonArray second = new JsonArray();
        for (JsonObject row : part2) {
            second.add(row);
        }
        JsonObject answer = Answers.rows(new JsonArray(), "获取成功");
        answer.addProperty("results", 1 + second.size());
        answer.add("Part1", first);
        answer.add("Part2", second);
        return answer;
    }
}
