package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the inspection and rectification endpoints (the inspection
 * store trees with their counts, progress per supervisor, each store's checks, a supervisor's
 * records, picture upload, the inspection itself, its rectifications and their rechecks).
 * <p>
 * Tables: inspections (ID, PrincipalID the supervisor, MallID, Location, StartTime, EndTime,
 * ItemCount the check items the company had), rectifications (one per item an inspection found
 * wanting: ID, InspectionID, MallID, PrincipalID, CheckProjectID, Remark, PicUrl1-3, the store's
 * last answer R_Remark and R_PicUrl1-3, Status "0" to rectify, "1" to recheck, "2" rectified, "9"
 * overdue, Deadline, ReplyTime of the store's fix, RecheckTime of the recheck),
 * rectificationReplies (ItemID, UserID, UserType "1" supervisor or "2" store, MallID, Remark,
 * Img1-3, IsFinish) and images (Data, the picture's bytes in Base64, served at /images/ID.jpeg).
 * <p>
 * A rectification has RECTIFY_DAYS to be done (from CreateTime without a Deadline); one still to
 * rectify after it is overdue, and is answered with Status "9". A failed recheck sends it back to
 * "0" with a new deadline. An inspection doesn't say how it was made: the remote scene sends the
 * store's own designation (province, city, area and name) as its location, the on-site scene the
 * address it located, and that tells its type, "0" remote or "1" on site. The counts of the trees,
 * the situation and the store list are over the rectifications made in the period asked for; a
 * store's tabs count all of them.
 */
final class InspectionEndpoints {
    private static final long RECTIFY_DAYS = 3;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** The submitted check list: items joined by the first, each ID, remark, pictures 1 to 3 by the second. */
    private static final String ITEM_SEPARATOR = "########";
    private static final String FIELD_SEPARATOR = "######";

    private InspectionEndpoints() {
    }

    static void addTo(ShopServer server) {
        // InspectionTreeAdminParam: the company's stores.
        server.add(new Endpoint.Named("YS_Inspection_Tree_Admin", "founderid", "starttime", "endtime") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String company = StoreEndpoints.companyOf(state, fields.get("founderid"));
                return tree(state, company, null, fields.get("starttime"), fields.get("endtime"));
            }
        });

        // InspectionTreeSteeringParam: the company's stores, counted over the supervisor's
        // rectifications.
        server.add(new Endpoint.Named("YS_Inspection_Tree_Supervise", "founderid", "principalid", "starttime", "endtime") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return tree(state, fields.get("founderid"), fields.get("principalid"), fields.get("starttime"), fields.get("endtime"));
            }
        });

        // InspectionSituationParam: for each supervisor of the company, the stores not inspected
        // in the period and the counts of the rectifications.
        server.add(new Endpoint.Named("YS_Inspection_Situation", "founderid", "starttime", "endtime") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String company = StoreEndpoints.companyOf(state, fields.get("founderid"));
                String start = fields.get("starttime");
                String end = fields.get("endtime");
                List<JsonObject> stores = StoreEndpoints.companyStores(state, company);
                JsonArray rows = new JsonArray();
                for (JsonElement a : state.table("accounts")) {
                    JsonObject account = a.getAsJsonObject();
                    if (!"201".equals(str(account, "Limit")) || !company.equals(str(account, "ParentID"))) {
                        continue;
                    }
                    String principal = str(account, "ID");
                    Set<String> inspected = new HashSet<>();
                    for (JsonObject inspection : state.findAll("inspections", "PrincipalID", principal)) {
                        if (inPeriod(str(inspection, "CreateTime"), start, end)) {
                            inspected.add(str(inspection, "MallID"));
                        }
                    }
                    int[] counts = counts(state, rectifications(state, company, principal, null, start, end));
                    JsonObject row = new JsonObject();
                    row.addProperty("PrincipalID", principal);
                    row.addProperty("XM", str(account, "XM"));
                    row.addProperty("CheckCount", String.valueOf(Math.max(0, stores.size() - inspected.size())));
                    addCounts(row, counts);
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // SteeringCheckStoreParam: each store of the company with its inspections and
        // rectifications in the period, a supervisor's own or, for the head office, everyone's.
        server.add(new Endpoint.Named("YS_Supervise_Check_MallList", "principalid", "starttime", "endtime") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String principal = supervisorOrNull(state, fields.get("principalid"));
                String company = StoreEndpoints.companyOf(state, fields.get("principalid"));
                String start = fields.get("starttime");
                String end = fields.get("endtime");
                JsonArray rows = new JsonArray();
                for (JsonObject store : StoreEndpoints.companyStores(state, company)) {
                    String mall = str(store, "ID");
                    int checks = 0;
                    for (JsonObject inspection : state.findAll("inspections", "MallID", mall)) {
                        if ((principal == null || principal.equals(str(inspection, "PrincipalID")))
                                && inPeriod(str(inspection, "CreateTime"), start, end)) {
                            checks++;
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("MallID", mall);
                    row.addProperty("MallName", str(store, "Name"));
                    row.addProperty("CheckCount", String.valueOf(checks));
                    addCounts(row, counts(state, rectifications(state, company, principal, mall, start, end)));
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // ConfigurationRecordParam: the supervisor's inspections in the period of the type ("0"
        // remote, "1" on site, "2" both), with their figures (Part1) and each of them (Part2).
        server.add(new Endpoint.Named("YS_Supervise_Check_Record", "principalid", "starttime", "endtime", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String principal = fields.get("principalid");
                String type = fields.get("type");
                JsonObject account = state.find("accounts", "ID", principal);
                JsonArray part2 = new JsonArray();
                Set<String> stores = new HashSet<>();
                int problems = 0;
                long minutes = 0;
                List<JsonObject> inspections = state.findAll("inspections", "PrincipalID", principal);
                for (int i = inspections.size() - 1; i >= 0; i--) {
                    JsonObject inspection = inspections.get(i);
                    if (!inPeriod(str(inspection, "CreateTime"), fields.get("starttime"), fields.get("endtime"))
                            || !("2".equals(type) || type(state, inspection).equals(type))) {
                        continue;
                    }
                    JsonObject store = state.find("stores", "ID", str(inspection, "MallID"));
                    String storeName = store == null ? "" : str(store, "Name");
                    int found = state.findAll("rectifications", "InspectionID", str(inspection, "ID")).size();
                    int items = str(inspection, "ItemCount").isEmpty() ? itemCount(state, StoreEndpoints.companyOf(state, principal))
                            : Integer.parseInt(str(inspection, "ItemCount"));
                    long spent = Math.max(0, (time(str(inspection, "EndTime")) - time(str(inspection, "StartTime"))) / 60000);
                    JsonObject row = Answers.pick(inspection, "ID", "MallID", "StartTime");
                    row.addProperty("Type", type(state, inspection));
                    row.addProperty("MallName", storeName);
                    row.addProperty("TaskName", storeName + "日常巡检");
                    row.addProperty("PrincipalID", principal);
                    row.addProperty("PrincipalName", account == null ? "" : str(account, "XM"));
                    row.addProperty("DiffTime", String.valueOf(spent));
                    row.addProperty("CheckProjectCount", String.valueOf(items));
                    row.addProperty("BadReviewCount", String.valueOf(found));
                    row.addProperty("AvgScore", String.valueOf(items == 0 ? 100 : Math.round(100.0 * (items - found) / items)));
                    part2.add(row);
                    stores.add(str(inspection, "MallID"));
                    problems += found;
                    minutes += spent;
                }
                int count = part2.size();
                JsonObject figures = new JsonObject();
                figures.addProperty("PlanCount", String.valueOf(count));
                figures.addProperty("AvgShopCount", String.valueOf(stores.size()));
                figures.addProperty("AvgItemCount", average(problems, count));
                figures.addProperty("CompletionRate", average(minutes, count));
                JsonArray part1 = new JsonArray();
                part1.add(figures);
                return parts(part1, part2);
            }
        });

        // RectificationCountParam: the supervisor's rectifications of the store by status.
        server.add(new Endpoint.Named("YS_Supervise_Check_MallDetails", "principalid", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return columns(counts(state, rectifications(state, null, fields.get("principalid"), fields.get("mallid"), null, null)));
            }
        });

        // RectificationListParam: the store's rectifications of a status, the supervisor's own
        // when gettype is "1".
        server.add(new Endpoint.Named("YS_Supervise_Check_MallDetailsList", "founderid", "principalid", "mallid", "gettype", "status") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return list(state, fields, "1".equals(fields.get("gettype")) ? fields.get("principalid") : null);
            }
        });

        // RectificationStoreTopParam: all the store's rectifications by status.
        server.add(new Endpoint.Named("YS_Mall_RectificationCount", "userid", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return columns(counts(state, rectifications(state, null, null, fields.get("mallid"), null, null)));
            }
        });

        // RectificationStoreListParam: the store's rectifications of a status.
        server.add(new Endpoint.Named("YS_Mall_RectificationList", "founderid", "principalid", "mallid", "gettype", "status") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return list(state, fields, null);
            }
        });

        // ImageUploadParam: keeps the picture and answers its address in descriptions.
        server.add(new Endpoint.Named("ImageUpload", "image") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(fields.get("image") == null ? "" : fields.get("image"));
                } catch (IllegalArgumentException e) {
                    bytes = new byte[0];
                }
                if (bytes.length == 0) {
                    return Answers.failure("图片为空");
                }
                JsonObject image = new JsonObject();
                image.addProperty("Data", Base64.getEncoder().encodeToString(bytes));
                image = state.insert("images", image);
                JsonObject answer = Answers.done("上传成功");
                answer.addProperty("descriptions", state.url() + "images/" + str(image, "ID") + ".jpeg");
                return answer;
            }
        });

        // InspectionAddScoreParam: an inspection of a store; each item of the check list (those
        // photographed, each with its remark) becomes a rectification for the store.
        server.add(new Endpoint.Named("YS_Supervise_Check_Locale", "principalid", "mallid", "location", "starttime", "endtime", "checklist") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String principal = fields.get("principalid");
                String location = fields.get("location");
                JsonObject store = state.find("stores", "ID", fields.get("mallid"));
                if (store == null) {
                    return Answers.failure("门店不存在");
                }
                if (location == null || location.trim().isEmpty()) {
                    return Answers.failure("定位信息不能为空");
                }
                List<JsonObject> found = new ArrayList<>();
                for (String entry : fields.get("checklist") == null ? new String[0] : fields.get("checklist").split(ITEM_SEPARATOR)) {
                    if (entry.isEmpty()) {
                        continue;
                    }
                    String[] parts = entry.split(FIELD_SEPARATOR, -1);
                    JsonObject item = parts.length == 5 ? state.find("checkItems", "ID", parts[0]) : null;
                    if (item == null) {
                        return Answers.failure("检查项不存在");
                    }
                    if (parts[1].trim().isEmpty() || picture(parts[2]).isEmpty()) {
                        return Answers.failure("请完成" + str(item, "Name") + "的备注说明和照片");
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("MallID", str(store, "ID"));
                    row.addProperty("PrincipalID", principal);
                    row.addProperty("CheckProjectID", str(item, "ID"));
                    row.addProperty("Remark", parts[1]);
                    for (int i = 1; i <= 3; i++) {
                        row.addProperty("PicUrl" + i, picture(parts[i + 1]));
                    }
                    found.add(row);
                }
                JsonObject inspection = new JsonObject();
                inspection.addProperty("PrincipalID", principal);
                inspection.addProperty("MallID", str(store, "ID"));
                inspection.addProperty("Location", location);
                inspection.addProperty("StartTime", fields.get("starttime"));
                inspection.addProperty("EndTime", fields.get("endtime"));
                inspection.addProperty("ItemCount", String.valueOf(itemCount(state, StoreEndpoints.companyOf(state, principal))));
                inspection = state.insert("inspections", inspection);
                for (JsonObject row : found) {
                    row.addProperty("InspectionID", str(inspection, "ID"));
                    row.addProperty("Status", "0");
                    row.addProperty("Deadline", deadline(state));
                    state.insert("rectifications", row);
                }
                return Answers.done("提交成功");
            }
        });

        // ConfigurationResultsParam: the rectifications of the supervisor's last inspection of
        // the store.
        server.add(new Endpoint.Named("YS_Supervise_Check_Result", "principalid", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject last = null;
                for (JsonObject inspection : state.findAll("inspections", "MallID", fields.get("mallid"))) {
                    if (str(inspection, "PrincipalID").equals(fields.get("principalid"))) {
                        last = inspection;
                    }
                }
                JsonArray rows = new JsonArray();
                if (last != null) {
                    for (JsonObject row : state.findAll("rectifications", "InspectionID", str(last, "ID"))) {
                        rows.add(rectification(state, row));
                    }
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // RectificationDetailParam: the rectification (Part1) and what was answered to it (Part2).
        server.add(new Endpoint.Named("YS_Supervise_Check_Rectification", "founderid", "principalid", "mallid", "ItemID") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject row = state.find("rectifications", "ID", fields.get("ItemID"));
                if (row == null) {
                    return Answers.failure("整改项不存在");
                }
                JsonObject problem = rectification(state, row);
                problem.addProperty("TaskID", str(row, "InspectionID"));
                JsonArray part1 = new JsonArray();
                part1.add(problem);
                JsonArray part2 = new JsonArray();
                for (JsonObject reply : state.findAll("rectificationReplies", "ItemID", str(row, "ID"))) {
                    JsonObject answer = Answers.pick(reply, "ItemID", "UserID", "UserType", "MallID", "Img1", "Img2", "Img3");
                    answer.addProperty("id", str(reply, "ID"));
                    answer.addProperty("DT", str(reply, "CreateTime"));
                    answer.addProperty("RectificationContent", str(reply, "Remark"));
                    answer.addProperty("UserTypeName", "2".equals(str(reply, "UserType")) ? "整改完成"
                            : "1".equals(str(reply, "IsFinish")) ? "复检通过" : "复检不通过");
                    part2.add(answer);
                }
                return parts(part1, part2);
            }
        });

        // RectificationStorecReplyParam: the store answers a rectification with its fix, which
        // then waits for the recheck.
        server.add(new Endpoint.Named("YS_Mall_Check_RectificationRecheck", "userid", "itemid", "usertype", "mallid", "remark", "image1", "image2", "image3") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject row = state.find("rectifications", "ID", fields.get("itemid"));
                String failure = replyFailure(state, row, fields, "0");
                if (failure != null) {
                    return Answers.failure(failure);
                }
                row.addProperty("Status", "1");
                row.addProperty("ReplyTime", state.now());
                row.addProperty("R_Remark", fields.get("remark"));
                for (int i = 1; i <= 3; i++) {
                    row.addProperty("R_PicUrl" + i, picture(fields.get("image" + i)));
                }
                reply(state, fields, "2", "");
                return Answers.done("整改已提交，等待复检");
            }
        });

        // RectificationSteeringReplyParam: the supervisor's recheck; isfinish "1" passes the
        // rectification, "0" sends it back to the store with a new deadline.
        server.add(new Endpoint.Named("YS_Supervise_Check_RectificationRecheck", "userid", "itemid", "usertype", "mallid", "remark", "image1", "image2", "image3", "isfinish") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject row = state.find("rectifications", "ID", fields.get("itemid"));
                String failure = replyFailure(state, row, fields, "1");
                if (failure != null) {
                    return Answers.failure(failure);
                }
                boolean pass = "1".equals(fields.get("isfinish"));
                row.addProperty("Status", pass ? "2" : "0");
                row.addProperty("RecheckTime", state.now());
                if (!pass) {
                    row.addProperty("Deadline", deadline(state));
                }
                reply(state, fields, "1", pass ? "1" : "0");
                return Answers.done(pass ? "复检通过" : "复检不通过，已退回门店整改");
            }
        });
    }

    /**
     * The bytes of a picture kept by ImageUpload, for GET /images/ID.jpeg; null when there is none.
     */
    static byte[] image(ShopState state, String file) {
        JsonObject image = file.endsWith(".jpeg") ? state.find("images", "ID", file.substring(0, file.length() - 5)) : null;
        return image == null ? null : Base64.getDecoder().decode(str(image, "Data"));
    }

    /**
     * The inspection tree: province > City > Area > Mall of the company's stores, each mall with the
     * counts of the rectifications made in the period (the principal's only, when one is given).
     */
    private static JsonObject tree(ShopState state, String company, String principal, String start, String end) {
        return StoreEndpoints.tree(state, StoreEndpoints.companyStores(state, company), store -> {
            JsonObject mall = Answers.pick(StoreEndpoints.store(state, store), "ID", "Name", "Address", "ProvinceName", "CityName", "AreaName");
            int[] counts = counts(state, rectifications(state, company, principal, str(store, "ID"), start, end));
            mall.addProperty("RectificationCount", String.valueOf(counts[0]));
            mall.addProperty("ReCheckCount", String.valueOf(counts[1]));
            mall.addProperty("ExpiredCount", String.valueOf(counts[3]));
            return mall;
        });
    }

    /**
     * The account's id when it is a supervisor's, else null (the head office sees everyone's).
     */
    private static String supervisorOrNull(ShopState state, String accountId) {
        JsonObject account = state.find("accounts", "ID", accountId);
        return account != null && "201".equals(str(account, "Limit")) ? accountId : null;
    }

    /**
     * The rectifications, newest first, of the company, principal and store given (null for any),
     * made in the period when one is given.
     */
    private static List<JsonObject> rectifications(ShopState state, String company, String principal, String mall, String start, String end) {
        Set<String> stores = new HashSet<>();
        if (company != null) {
            for (JsonObject store : StoreEndpoints.companyStores(state, company)) {
                stores.add(str(store, "ID"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonArray table = state.table("rectifications");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject row = table.get(i).getAsJsonObject();
            if ((company == null || stores.contains(str(row, "MallID")))
                    && (principal == null || principal.equals(str(row, "PrincipalID")))
                    && (mall == null || mall.equals(str(row, "MallID")))
                    && (start == null || inPeriod(str(row, "CreateTime"), start, end))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The status the app sees: "9" for one to rectify whose deadline has passed.
     */
    private static String status(ShopState state, JsonObject row) {
        String status = str(row, "Status");
        long deadline = str(row, "Deadline").isEmpty() ? time(str(row, "CreateTime")) + RECTIFY_DAYS * DAY_MILLIS : time(str(row, "Deadline"));
        return "0".equals(status) && deadline < time(state.now()) ? "9" : status;
    }

    /**
     * "0" for an inspection made over video (located at the store's designation), else "1".
     */
    private static String type(ShopState state, JsonObject inspection) {
        JsonObject store = state.find("stores", "ID", str(inspection, "MallID"));
        return store != null && str(inspection, "Location").equals(designation(state, store)) ? "0" : "1";
    }

    /**
     * The number of the company's check items.
     */
    private static int itemCount(ShopState state, String company) {
        int items = 0;
        for (JsonObject category : state.findAll("checkCategories", "UserID", company)) {
            items += state.findAll("checkItems", "ParentID", str(category, "ID")).size();
        }
        return items;
    }

    /**
     * The numbers of rectifications to rectify, to recheck, rectified and overdue.
     */
    private static int[] counts(ShopState state, List<JsonObject> rows) {
        int[] counts = new int[4];
        for (JsonObject row : rows) {
            String status = status(state, row);
            counts["9".equals(status) ? 3 : Integer.parseInt(status)]++;
        }
        return counts;
    }

    private static void addCounts(JsonObject row, int[] counts) {
        row.addProperty("RectificationCount", String.valueOf(counts[0]));
        row.addProperty("ReCheckCount", String.valueOf(counts[1]));
        row.addProperty("ExpiredCount", String.valueOf(counts[3]));
    }

    /**
     * The counts as RectificationCountModel reads them, one column a status tab.
     */
    private static JsonObject columns(int[] counts) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < 4; i++) {
            row.addProperty("Column" + (i + 1), String.valueOf(counts[i]));
        }
        return Answers.row(row, "获取成功");
    }

    /**
     * The store's rectifications of the status asked for ("0", "1", "2" or "9").
     */
    private static JsonObject list(ShopState state, Map<String, String> fields, String principal) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : rectifications(state, null, principal, fields.get("mallid"), null, null)) {
            if (status(state, row).equals(fields.get("status"))) {
                rows.add(rectification(state, row));
            }
        }
        return Answers.rows(rows, "获取成功");
    }

    /**
     * A rectification as RectificationOrmModel reads it: with its inspection (ParentID), company,
     * store, check item, the supervisor's name (Name), a score of 0 (a problem), the seconds since
     * it was made (DiffDate) and the status the app sees.
     */
    private static JsonObject rectification(ShopState state, JsonObject row) {
        JsonObject answer = Answers.pick(row, "ID", "PrincipalID", "MallID", "CheckProjectID", "Remark", "PicUrl1",
                "PicUrl2", "PicUrl3", "R_Remark", "R_PicUrl1", "R_PicUrl2", "R_PicUrl3", "CreateTime");
        JsonObject store = state.find("stores", "ID", str(row, "MallID"));
        JsonObject principal = state.find("accounts", "ID", str(row, "PrincipalID"));
        JsonObject item = state.find("checkItems", "ID", str(row, "CheckProjectID"));
        answer.addProperty("ParentID", str(row, "InspectionID"));
        answer.addProperty("FounderID", store == null ? "" : StoreEndpoints.companyOf(state, str(store, "UserID")));
        answer.addProperty("CheckProjectName", item == null ? "" : str(item, "Name"));
        answer.addProperty("Score", "0");
        answer.addProperty("MallName", store == null ? "" : str(store, "Name"));
        answer.addProperty("ProvinceID", store == null ? "" : str(store, "ProvinceID"));
        answer.addProperty("CityID", store == null ? "" : str(store, "CityID"));
        answer.addProperty("AreaID", store == null ? "" : str(store, "AreaID"));
        answer.addProperty("Name", principal == null ? "" : str(principal, "XM"));
        answer.addProperty("DiffDate", String.valueOf(Math.max(0, (time(state.now()) - time(str(row, "CreateTime"))) / 1000)));
        answer.addProperty("Status", status(state, row));
        return answer;
    }

    /**
     * Why an answer to the rectification can't be taken (it isn't at the status the answer is
     * for, or it lacks its remark or first picture), or null.
     */
    private static String replyFailure(ShopState state, JsonObject row, Map<String, String> fields, String status) {
        if (row == null || !str(row, "MallID").equals(fields.get("mallid"))) {
            return "整改项不存在";
        }
        if (!str(row, "Status").equals(status)) {
            return "0".equals(status) ? "该整改项不在待整改状态" : "该整改项不在待复检状态";
        }
        if (fields.get("remark") == null || fields.get("remark").trim().isEmpty()) {
            return "文字说明为空";
        }
        if (picture(fields.get("image1")).isEmpty()) {
            return "图片说明为空";
        }
        return null;
    }

    private static void reply(ShopState state, Map<String, String> fields, String userType, String finish) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ItemID", fields.get("itemid"));
        reply.addProperty("UserID", fields.get("userid"));
        reply.addProperty("UserType", userType);
        reply.addProperty("MallID", fields.get("mallid"));
        reply.addProperty("Remark", fields.get("remark"));
        for (int i = 1; i <= 3; i++) {
            reply.addProperty("Img" + i, picture(fields.get("image" + i)));
        }
        reply.addProperty("IsFinish", finish);
        state.insert("rectificationReplies", reply);
    }

    /**
     * A picture address as sent, "" for none (the app sends "(null)" or nothing).
     */
    private static String picture(String value) {
        return value == null || "(null)".equals(value) ? "" : value.trim();
    }

    /**
     * What the app's remote scene sends as its location: the store's province, city, area and name.
     */
    private static String designation(ShopState state, JsonObject store) {
        JsonObject row = StoreEndpoints.store(state, store);
        return str(row, "ProvinceName") + str(row, "CityName") + str(row, "AreaName") + str(row, "Name");
    }

    private static String deadline(ShopState state) {
        return format(new Date(time(state.now()) + RECTIFY_DAYS * DAY_MILLIS));
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * The time of "yyyy-MM-dd HH:mm:ss" (or of a bare date, its start) in milliseconds; 0 when it
     * isn't a time.
     */
    private static long time(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException | NullPointerException e) {
                // Try the next pattern.
            }
        }
        return 0;
    }

    /**
     * Whether the time falls on a day from start to end, both dates "yyyy-M-d" (padded or not).
     */
    private static boolean inPeriod(String time, String start, String end) {
        long t = time(time);
        return t >= time(start) && t < time(end) + DAY_MILLIS;
    }

    private static String average(long total, int count) {
        if (count == 0) {
            return "0";
        }
        return total % count == 0 ? String.valueOf(total / count) : String.format(Locale.CHINA, "%.1f", (double) total / count);
    }

    /**
     * A success carrying Part1 and Part2, as the models with two parts read it.
     */
    private static JsonObject parts(JsonArray part1, JsonArray part2) {
        JsonObject answer = Answers.done("获取成功");
        answer.addProperty("results", part1.size());
        answer.add("Part1", part1);
        answer.add("Part2", part2);
        return answer;
    }
}
