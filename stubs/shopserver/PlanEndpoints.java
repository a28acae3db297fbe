package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the assessment plan endpoints (the admin's figures, list,
 * new plan and plan detail; a supervisor's plans, tasks, check items, scoring and results).
 * <p>
 * Tables: plans (ID, FounderID the admin who made it, Remark, Type "0" remote or "1" on site,
 * StartTime and EndTime "yyyy-MM-dd", CheckProjectSet the check item ids joined by "|"),
 * assessments, the tasks (ID, PlanID, PrincipalID the supervisor, MallID, Status "1" once
 * scored, StartTime the plan's first day and then the assessment's start, EndTime, Location) and
 * assessmentScores (AssessmentID, CheckProjectID, Score). A plan makes one task for each store it
 * hands to a supervisor. An item scores 0 to 5: a graded
 * item (RatingType "0") any whole number of stars, a yes/no item ("1") 5 or 0; a score below 3
 * is a bad review, which the store must put right. Figures count the tasks scored.
 */
final class PlanEndpoints {
    private static final String[] TYPE_NAMES = {"远程", "现场"};
    private static final int FULL_SCORE = 5;
    private static final int PASS_SCORE = 3;

    private PlanEndpoints() {
    }

    static void addTo(ShopServer server) {
        // CheckPlanTopParam: the company's plans in the period and of the type ("2" all).
        server.add(new Endpoint.Named("Get_Check_Plan_TOP", "founderid", "starttime", "endtime", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                List<JsonObject> plans = plans(state, fields, null);
                return Answers.row(figures(state, plans, null), "获取成功");
            }
        });

        // CheckPlanListParam
        server.add(new Endpoint.Named("Get_Check_Plan_List", "founderid", "starttime", "endtime", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonObject plan : plans(state, fields, null)) {
                    List<JsonObject> tasks = state.findAll("assessments", "PlanID", str(plan, "ID"));
                    Set<String> principals = new LinkedHashSet<>();
                    for (JsonObject task : tasks) {
                        principals.add(str(task, "PrincipalID"));
                    }
                    JsonObject row = planRow(plan);
                    row.addProperty("ID", str(plan, "ID"));
                    row.addProperty("TypeName", typeName(str(plan, "Type")));
                    row.addProperty("Type", str(plan, "Type"));
                    row.addProperty("CompletionRate", completionRate(tasks));
                    row.addProperty("SuperviseCount", String.valueOf(principals.size()));
                    row.addProperty("ShopCount", String.valueOf(tasks.size()));
                    row.addProperty("AvgScore", averageScore(state, tasks));
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // CheckPlanTopSteeringParam: Part1 the figures and Part2 the plans of one supervisor.
        server.add(new Endpoint.Named("YS_Supervise_Plan", "principalid", "starttime", "endtime", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String principal = fields.get("principalid");
                List<JsonObject> plans = plans(state, fields, principal);
                JsonArray part1 = new JsonArray();
                part1.add(figures(state, plans, principal));
                JsonArray part2 = new JsonArray();
                for (JsonObject plan : plans) {
                    List<JsonObject> tasks = tasks(state, str(plan, "ID"), principal);
                    JsonObject row = planRow(plan);
                    row.addProperty("ID", str(plan, "ID"));
                    row.addProperty("PlanID", str(plan, "ID"));
                    row.addProperty("TaskName", str(plan, "Remark"));
                    row.addProperty("Type", typeName(str(plan, "Type")));
                    row.addProperty("AvgScore", averageScore(state, tasks));
                    row.addProperty("MallCount", String.valueOf(tasks.size()));
                    row.addProperty("CompletionRate", completionRate(tasks));
                    part2.add(row);
                }
                return parts(part1, part2, part2.size());
            }
        });

        // PlanSteeringDetailParam: Part1 the plan with the supervisor's figures, Part2 his tasks.
        server.add(new Endpoint.Named("YS_Supervise_Plan_Detail", "planid", "principalid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject plan = state.find("plans", "ID", fields.get("planid"));
                if (plan == null) {
                    return Answers.failure("计划不存在");
                }
                List<JsonObject> tasks = tasks(state, str(plan, "ID"), fields.get("principalid"));
                JsonObject header = planHeader(plan);
                int bad = 0;
                for (JsonObject task : tasks) {
                    if (finished(task)) {
                        bad += badCount(state, task);
                    }
                }
                int done = finishedCount(tasks);
                header.addProperty("AvgRectification", done == 0 ? "0" : number((double) bad / done));
                header.addProperty("AvgScore", averageScore(state, tasks));
                header.addProperty("CompletionRate", completionRate(tasks));
                JsonArray part1 = new JsonArray();
                part1.add(header);
                JsonArray part2 = new JsonArray();
                for (JsonObject task : tasks) {
                    JsonObject store = state.find("stores", "ID", str(task, "MallID"));
                    JsonObject row = new JsonObject();
                    row.addProperty("ID", str(task, "ID"));
                    row.addProperty("MallID", str(task, "MallID"));
                    row.addProperty("MallName", store == null ? "" : str(store, "Name"));
                    row.addProperty("StartTime", finished(task) ? str(task, "StartTime") : "");
                    row.addProperty("StartStatus", finished(task) ? "1" : "0");
                    row.addProperty("Score", finished(task) ? String.valueOf(score(state, task)) : "");
                    row.addProperty("RectificationCount", finished(task) ? String.valueOf(badCount(state, task)) : "");
                    row.addProperty("checkprojectset", str(plan, "CheckProjectSet"));
                    part2.add(row);
                }
                return parts(part1, part2, part1.size() + part2.size());
            }
        });

        // PlanSteeringTaskTopParam
        server.add(new Endpoint.Named("YS_Supervise_Task", "taskid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject task = state.find("assessments", "ID", fields.get("taskid"));
                if (task == null) {
                    return Answers.failure("任务不存在");
                }
                JsonObject plan = state.find("plans", "ID", str(task, "PlanID"));
                JsonObject row = storeNames(state, str(task, "MallID"));
                JsonObject principal = state.find("accounts", "ID", str(task, "PrincipalID"));
                row.addProperty("ParentID", str(plan, "ID"));
                row.addProperty("PrincipalID", str(task, "PrincipalID"));
                row.addProperty("PrincipalName", principal == null ? "" : str(principal, "XM"));
                row.addProperty("CheckProjectCount", String.valueOf(items(str(plan, "CheckProjectSet")).size()));
                row.addProperty("Type", str(plan, "Type"));
                row.addProperty("TypeName", typeName(str(plan, "Type")));
                row.addProperty("StartTime", str(plan, "StartTime"));
                row.addProperty("EndTime", str(plan, "EndTime"));
                row.addProperty("Remark", str(plan, "Remark"));
                return Answers.row(row, "获取成功");
            }
        });

        // PlanSteeringTaskContextParam: the check items of a set, by category, unscored.
        server.add(new Endpoint.Named("YS_Supervise_Task_Detail_Content", "checkprojectset") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return Answers.rows(checkTree(state, items(fields.get("checkprojectset")), null), "获取成功");
            }
        });

        // PlanAddScoreParam: scores the supervisor's task of the plan at the store. checklist is
        // "ID######score" for every item of the plan, joined by "########".
        server.add(new Endpoint.Named("YS_Supervise_Task_Remote", "parentid", "principalid", "mallid", "location", "starttime", "checklist") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject plan = state.find("plans", "ID", fields.get("parentid"));
                JsonObject task = null;
                if (plan != null) {
                    for (JsonObject t : tasks(state, str(plan, "ID"), fields.get("principalid"))) {
                        if (str(t, "MallID").equals(fields.get("mallid"))) {
                            task = t;
                        }
                    }
                }
                if (task == null) {
                    return Answers.failure("任务不存在");
                }
                if (finished(task)) {
                    return Answers.failure("该任务已完成考评");
                }
                String location = fields.get("location") == null ? "" : fields.get("location").trim();
                if (location.isEmpty()) {
                    return Answers.failure("定位为空!");
                }
                JsonObject scores = new JsonObject();
                String checklist = fields.get("checklist") == null ? "" : fields.get("checklist");
                for (String entry : checklist.split("########")) {
                    String[] pair = entry.split("######");
                    if (entry.isEmpty()) {
                        continue;
                    }
                    JsonObject item = state.find("checkItems", "ID", pair[0]);
                    if (item == null || !items(str(plan, "CheckProjectSet")).contains(pair[0])) {
                        return Answers.failure("检查项不在计划中");
                    }
                    Integer score = pair.length == 2 ? score(str(item, "RatingType"), pair[1]) : null;
                    if (score == null) {
                        return Answers.failure("评分无效：" + str(item, "Name"));
                    }
                    scores.addProperty(pair[0], score);
                }
                for (String id : items(str(plan, "CheckProjectSet"))) {
                    if (!scores.has(id)) {
                        JsonObject item = state.find("checkItems", "ID", id);
                        return Answers.failure("请完成" + (item == null ? id : str(item, "Name")) + "!");
                    }
                }
                for (String id : scores.keySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("AssessmentID", str(task, "ID"));
                    row.addProperty("CheckProjectID", id);
                    row.addProperty("Score", scores.get(id).getAsString());
                    state.insert("assessmentScores", row);
                }
                task.addProperty("Status", "1");
                task.addProperty("StartTime", fields.get("starttime"));
                task.addProperty("EndTime", state.now());
                task.addProperty("Location", location);
                return Answers.done("提交成功");
            }
        });

        // PlanTaskResultTopParam, the scored task's figures, and PlanTaskResultContextParam, the
        // plan's check items with the task's scores.
        for (String name : new String[]{"YS_Supervise_Task_Result", "YS_Supervise_Task_ResultList"}) {
            server.add(new Endpoint.Named(name, "taskid") {
                @Override
                public JsonObject handle(Map<String, String> fields, ShopState state) {
                    JsonObject task = state.find("assessments", "ID", fields.get("taskid"));
                    if (task == null || !finished(task)) {
                        return Answers.failure("任务尚未考评");
                    }
                    JsonObject plan = state.find("plans", "ID", str(task, "PlanID"));
                    if (name().endsWith("List")) {
                        return Answers.rows(checkTree(state, items(str(plan, "CheckProjectSet")), task), "获取成功");
                    }
                    JsonObject principal = state.find("accounts", "ID", str(task, "PrincipalID"));
                    JsonObject row = storeNames(state, str(task, "MallID"));
                    int count = items(str(plan, "CheckProjectSet")).size();
                    row.addProperty("ID", str(task, "ID"));
                    row.addProperty("StartTime", str(task, "StartTime"));
                    row.addProperty("EndTime", str(task, "EndTime"));
                    row.addProperty("DiffDate", String.valueOf(seconds(str(task, "StartTime"), str(task, "EndTime"))));
                    row.addProperty("Location", str(task, "Location"));
                    row.addProperty("PrincipalName", principal == null ? "" : str(principal, "XM"));
                    row.addProperty("CheckProjectCount", String.valueOf(count));
                    row.addProperty("BadReviewCount", String.valueOf(badCount(state, task)));
                    row.addProperty("TotalScore", String.valueOf(count * FULL_SCORE));
                    row.addProperty("Score", String.valueOf(score(state, task)));
                    row.addProperty("Remark", str(plan, "Remark"));
                    return Answers.row(row, "获取成功");
                }
            });
        }

        // AddCheckPlanParam: jsonstr is a JSON array of FormulateModel.Data, one per supervisor,
        // whose storeIds (joined by ",") become his tasks.
        server.add(new Endpoint.Named("AddCheckPlan", "checkprojectset", "founder", "remark", "starttime", "endtime", "type", "jsonstr") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String company = StoreEndpoints.companyOf(state, fields.get("founder"));
                String remark = fields.get("remark") == null ? "" : fields.get("remark").trim();
                if (remark.isEmpty()) {
                    return Answers.failure("请填写计划备注");
                }
                String type = fields.get("type");
                if (!"0".equals(type) && !"1".equals(type)) {
                    return Answers.failure("考评类型只能是远程或现场");
                }
                Date start = date(fields.get("starttime"));
                Date end = date(fields.get("endtime"));
                if (start == null || end == null || start.after(end)) {
                    return Answers.failure("请选择正确的开始和结束时间");
                }
                List<String> items = items(fields.get("checkprojectset"));
                for (String id : items) {
                    JsonObject item = state.find("checkItems", "ID", id);
                    JsonObject category = item == null ? null : state.find("checkCategories", "ID", str(item, "ParentID"));
                    if (category == null || !StoreEndpoints.companyOf(state, str(category, "UserID")).equals(company)) {
                        return Answers.failure("检查项不存在");
                    }
                }
                if (items.isEmpty()) {
                    return Answers.failure("请选择检查项");
                }
                List<String[]> assigned = new ArrayList<>();
                JsonArray formulates;
                try {
                    formulates = JsonParser.parseString(fields.get("jsonstr") == null ? "[]" : fields.get("jsonstr")).getAsJsonArray();
                } catch (RuntimeException e) {
                    return Answers.failure("督导和门店数据有误");
                }
                for (JsonElement element : formulates) {
                    String principal = str(element.getAsJsonObject(), "ID");
                    JsonObject account = state.find("accounts", "ID", principal);
                    if (account == null || !"201".equals(str(account, "Limit")) || !str(account, "ParentID").equals(company)) {
                        return Answers.failure("督导不存在");
                    }
                    Set<String> stores = new LinkedHashSet<>();
                    for (String id : str(element.getAsJsonObject(), "storeIds").split(",")) {
                        if (!id.trim().isEmpty()) {
                            stores.add(id.trim());
                        }
                    }
                    for (String id : stores) {
                        JsonObject store = state.find("stores", "ID", id);
                        if (store == null || !StoreEndpoints.companyOf(state, str(store, "UserID")).equals(company)) {
                            return Answers.failure("门店不存在");
                        }
                        assigned.add(new String[]{principal, id});
                    }
                }
                if (assigned.isEmpty()) {
                    return Answers.failure("请为督导选择门店");
                }
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                JsonObject plan = new JsonObject();
                plan.addProperty("FounderID", fields.get("founder"));
                plan.addProperty("Remark", remark);
                plan.addProperty("Type", type);
                plan.addProperty("StartTime", day.format(start));
                plan.addProperty("EndTime", day.format(end));
                plan.addProperty("CheckProjectSet", String.join("|", items));
                state.insert("plans", plan);
                for (String[] pair : assigned) {
                    JsonObject task = new JsonObject();
                    task.addProperty("PlanID", str(plan, "ID"));
                    task.addProperty("PrincipalID", pair[0]);
                    task.addProperty("MallID", pair[1]);
                    task.addProperty("Status", "0");
                    task.addProperty("StartTime", day.format(start) + " 00:00:00");
                    task.addProperty("EndTime", "");
                    task.addProperty("Location", "");
                    state.insert("assessments", task);
                }
                return Answers.done("计划已发布");
            }
        });

        // CheckPlanDetailParam: Part1 the plan, Part2 each supervisor with his stores.
        server.add(new Endpoint.Named("Get_Check_Plan_Detail", "planid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject plan = state.find("plans", "ID", fields.get("planid"));
                if (plan == null) {
                    return Answers.failure("计划不存在");
                }
                JsonArray part1 = new JsonArray();
                part1.add(planHeader(plan));
                Set<String> principals = new LinkedHashSet<>();
                for (JsonObject task : state.findAll("assessments", "PlanID", str(plan, "ID"))) {
                    principals.add(str(task, "PrincipalID"));
                }
                JsonArray part2 = new JsonArray();
                for (String id : principals) {
                    JsonObject account = state.find("accounts", "ID", id);
                    List<JsonObject> tasks = tasks(state, str(plan, "ID"), id);
                    JsonObject row = new JsonObject();
                    row.addProperty("Principal", account == null ? "" : str(account, "XM"));
                    row.addProperty("UserName", account == null ? "" : str(account, "LoginName"));
                    row.addProperty("ShopCount", String.valueOf(tasks.size()));
                    part2.add(row);
                }
                return parts(part1, part2, part1.size() + part2.size());
            }
        });

        // CheckPlanSuperviseParam: the company's supervisors.
        server.add(new Endpoint.Named("Get_Check_Plan_Supervise", "founderid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonElement element : state.table("accounts")) {
                    JsonObject account = element.getAsJsonObject();
                    if ("201".equals(str(account, "Limit")) && str(account, "ParentID").equals(fields.get("founderid"))) {
                        JsonObject row = Answers.pick(account, "ID", "LoginName", "XM");
                        row.addProperty("limit", str(account, "Limit"));
                        rows.add(row);
                    }
                }
                return Answers.rows(rows, "获取成功");
            }
        });
    }

    /**
     * The plans in the period of the fields (a plan counts when its days meet the period) and of
     * their type ("2" any): the company's when principal is null, else those with his tasks.
     * Newest first.
     */
    private static List<JsonObject> plans(ShopState state, Map<String, String> fields, String principal) {
        Date start = date(fields.get("starttime"));
        Date end = date(fields.get("endtime"));
        String type = fields.get("type");
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement element : state.table("plans")) {
            JsonObject plan = element.getAsJsonObject();
            boolean mine = principal == null
                    ? StoreEndpoints.companyOf(state, str(plan, "FounderID")).equals(fields.get("founderid"))
                    : !tasks(state, str(plan, "ID"), principal).isEmpty();
            if (!mine || (!"2".equals(type) && !str(plan, "Type").equals(type))) {
                continue;
            }
            if ((end != null && date(str(plan, "StartTime")).after(end)) || (start != null && date(str(plan, "EndTime")).before(start))) {
                continue;
            }
            plans.add(0, plan);
        }
        return plans;
    }

    /**
     * The plan's tasks, only the principal's unless he is null.
     */
    private static List<JsonObject> tasks(ShopState state, String planId, String principal) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : state.findAll("assessments", "PlanID", planId)) {
            if (principal == null || str(task, "PrincipalID").equals(principal)) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * PlanCount, AvgItemCount, AvgShopCount and CompletionRate of the plans, over the principal's
     * tasks only unless he is null.
     */
    private static JsonObject figures(ShopState state, List<JsonObject> plans, String principal) {
        int itemCount = 0;
        List<JsonObject> allTasks = new ArrayList<>();
        for (JsonObject plan : plans) {
            itemCount += items(str(plan, "CheckProjectSet")).size();
            allTasks.addAll(tasks(state, str(plan, "ID"), principal));
        }
        JsonObject row = new JsonObject();
        row.addProperty("PlanCount", String.valueOf(plans.size()));
        row.addProperty("AvgItemCount", plans.isEmpty() ? "0" : number((double) itemCount / plans.size()));
        row.addProperty("AvgShopCount", plans.isEmpty() ? "0" : number((double) allTasks.size() / plans.size()));
        row.addProperty("CompletionRate", completionRate(allTasks));
        return row;
    }

    /**
     * The fields the plan rows share: Remark, StartTime, EndTime, DiffTime (what is left of it),
     * CheckProjectCount.
     */
    private static JsonObject planRow(JsonObject plan) {
        JsonObject row = Answers.pick(plan, "Remark", "StartTime", "EndTime");
        row.addProperty("CheckProjectCount", String.valueOf(items(str(plan, "CheckProjectSet")).size()));
        long days = (date(str(plan, "EndTime")).getTime() - date(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())).getTime()) / (24 * 60 * 60 * 1000L);
        row.addProperty("DiffTime", days < 0 ? "已结束" : (days + 1) + "天");
        return row;
    }

    /**
     * The plan as FormulateDetailModel and PlanSteeringDetailModel read its header.
     */
    private static JsonObject planHeader(JsonObject plan) {
        JsonObject header = Answers.pick(plan, "CheckProjectSet", "StartTime", "EndTime", "Remark");
        header.addProperty("CheckProjectCount", String.valueOf(items(str(plan, "CheckProjectSet")).size()));
        header.addProperty("Type", typeName(str(plan, "Type")));
        return header;
    }

    /**
     * The store's name and the names of its region, as a task's rows carry them.
     */
    private static JsonObject storeNames(ShopState state, String mallId) {
        JsonObject store = state.find("stores", "ID", mallId);
        JsonObject row = new JsonObject();
        row.addProperty("MallID", mallId);
        if (store != null) {
            JsonObject named = StoreEndpoints.store(state, store);
            row.addProperty("MallName", str(named, "Name"));
            row.add("ProvinceName", named.get("ProvinceName"));
            row.add("CityName", named.get("CityName"));
            row.add("AreaName", named.get("AreaName"));
        }
        return row;
    }

    /**
     * The items as TaskCheckTreeOrmModel rows, by category; with the task's scores when it is
     * given.
     */
    private static JsonArray checkTree(ShopState state, List<String> ids, JsonObject task) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : state.table("checkCategories")) {
            JsonObject category = element.getAsJsonObject();
            JsonArray values = new JsonArray();
            for (JsonObject item : state.findAll("checkItems", "ParentID", str(category, "ID"))) {
                if (!ids.contains(str(item, "ID"))) {
                    continue;
                }
                JsonObject value = Answers.pick(item, "ID", "Name", "ParentID", "RatingType");
                value.addProperty("UserID", str(category, "UserID"));
                value.addProperty("RatingTypeName", "0".equals(str(item, "RatingType")) ? "评分型" : "是否型");
                if (task != null) {
                    value.addProperty("Score", itemScore(state, task, str(item, "ID")));
                }
                values.add(value);
            }
            if (values.size() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("rows", values.size());
                row.addProperty("ParentID", Integer.parseInt(str(category, "ID")));
                row.addProperty("ParentName", str(category, "Name"));
                row.add("CheckProjectValue", values);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The score a checklist gives an item of the rating type, or null when it isn't one the item
     * can take: a yes/no item 5 or 0, a graded item 0 to 5.
     */
    static Integer score(String ratingType, String text) {
        int score;
        try {
            score = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if ("1".equals(ratingType) ? score != 0 && score != FULL_SCORE : score < 0 || score > FULL_SCORE) {
            return null;
        }
        return score;
    }

    private static int itemScore(ShopState state, JsonObject task, String projectId) {
        for (JsonObject row : state.findAll("assessmentScores", "AssessmentID", str(task, "ID"))) {
            if (str(row, "CheckProjectID").equals(projectId)) {
                return Integer.parseInt(str(row, "Score"));
            }
        }
        return -1;
    }

    private static int score(ShopState state, JsonObject task) {
        int sum = 0;
        for (JsonObject row : state.findAll("assessmentScores", "AssessmentID", str(task, "ID"))) {
            sum += Integer.parseInt(str(row, "Score"));
        }
        return sum;
    }

    private static int badCount(ShopState state, JsonObject task) {
        int bad = 0;
        for (JsonObject row : state.findAll("assessmentScores", "AssessmentID", str(task, "ID"))) {
            if (Integer.parseInt(str(row, "Score")) < PASS_SCORE) {
                bad++;
            }
        }
        return bad;
    }

    private static boolean finished(JsonObject task) {
        return "1".equals(str(task, "Status"));
    }

    private static int finishedCount(List<JsonObject> tasks) {
        int done = 0;
        for (JsonObject task : tasks) {
            if (finished(task)) {
                done++;
            }
        }
        return done;
    }

    /**
     * The percentage of the tasks scored, a whole number ("0" for no tasks).
     */
    private static String completionRate(List<JsonObject> tasks) {
        return tasks.isEmpty() ? "0" : String.valueOf(Math.round(100.0 * finishedCount(tasks) / tasks.size()));
    }

    /**
     * The average score of the tasks scored ("0" for none).
     */
    private static String averageScore(ShopState state, List<JsonObject> tasks) {
        int sum = 0;
        int done = 0;
        for (JsonObject task : tasks) {
            if (finished(task)) {
                sum += score(state, task);
                done++;
            }
        }
        return done == 0 ? "0" : number((double) sum / done);
    }

    /**
     * A figure with at most one decimal, "2" rather than "2.0".
     */
    private static String number(double value) {
        double rounded = Math.round(value * 10) / 10.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }

    private static String typeName(String type) {
        return "1".equals(type) ? TYPE_NAMES[1] : TYPE_NAMES[0];
    }

    /**
     * The ids of a check item set, "11|12|21".
     */
    private static List<String> items(String set) {
        List<String> ids = new ArrayList<>();
        for (String id : (set == null ? "" : set).split("\\|")) {
            if (!id.trim().isEmpty() && !ids.contains(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /**
     * A day as the app writes it, "2018-07-01" or, from its date pickers, "2018-7-1"; null when
     * it isn't one.
     */
    private static Date date(String text) {
        if (text == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            format.setLenient(false);
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static long seconds(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return Math.max(0, (format.parse(to).getTime() - format.parse(from).getTime()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * An answer that carries its data in Part1 and Part2, as CheckPlanTopAndContextModel and its
     * siblings read it; results counts what it holds, as the app's listener needs more than none.
     */
    private static JsonObject parts(JsonArray part1, JsonArray part2, int results) {
        JsonObject answer = Answers.done("获取成功");
        answer.addProperty("results", results);
        answer.add("Part1", part1);
        answer.add("Part2", part2);
        return answer;
    }
}
