/*
 * Each handler reads its fields, queries or changes the ShopState tables, and wraps the outcome
 * with Answers. The two list endpoints share one path: inPeriod gathers the camera's rows by
 * inserting each match after every earlier match not later than it, so equal times keep table
 * order, and any unreadable or missing time, stored or asked, turns the whole call into the
 * time-format failure; page then raises pageindex and pagesize to at least 1 and slices, so page 3
 * of size 10 over 25 rows gives the rows at 20 to 24, and each row becomes a link that media later
 * resolves by ID. Presets are the presets rows matching both deviceSerial and channelNo: adding
 * takes the largest index plus one (1 for a camera with none), moving needs an existing index and
 * updates or creates the camera's cameraPositions row, and clearing removes the row, so its index
 * is reused only if it was the largest. All three writes first compare the token with the first
 * ysTokens row and its ExpireTime in milliseconds.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the video endpoints (a camera's auto-captures and POS videos
 * in a period, the sales record of a POS video, a camera's presets) and the media files they name.
 * <p>
 * Tables: autoCaptures (ID, DeviceSerial, ChannelNo, CaptureTime), posVideos (ID, DeviceSerial,
 * ChannelNo, OrderID, RecordTime), salesRecords (SalesRecordModel.Data's fields, one row per line
 * of an order), presets (ID, deviceSerial, channelNo, PresetIndex, PresetName, CreateTime) and
 * cameraPositions (deviceSerial, channelNo, PresetIndex: the preset a camera was last turned to).
 * A capture is served as /media/capture-ID.jpg, a POS video as /media/pos-ID.mp4. The preset
 * writes take the camera cloud's access token, which must be the one the server handed out.
 */
final class VideoEndpoints {
    /** A minimal MP4 header (an ftyp box), the content of a POS video here. */
    private static final byte[] MP4_HEADER = {
            0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private VideoEndpoints() {
    }

    static void addTo(ShopServer server) {
        // AutomaticCaptureDataParam
        server.add(new Endpoint.Named("YS_CaptureList", "deviceSerial", "channelNo", "starttime", "endtime", "pageindex", "pagesize") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                List<JsonObject> found = new ArrayList<>();
                String error = inPeriod(state.table("autoCaptures"), "CaptureTime", fields, found);
                if (error != null) {
                    return Answers.failure(error);
                }
                JsonArray rows = new JsonArray();
                for (JsonObject capture : page(found, fields)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("PicUrl", state.url() + "media/capture-" + str(capture, "ID") + ".jpg");
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // AutomaticVideoDataParam
        server.add(new Endpoint.Named("YS_PosVideoList", "deviceSerial", "channelNo", "starttime", "endtime", "pageindex", "pagesize") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                List<JsonObject> found = new ArrayList<>();
                String error = inPeriod(state.table("posVideos"), "RecordTime", fields, found);
                if (error != null) {
                    return Answers.failure(error);
                }
                JsonArray rows = new JsonArray();
                for (JsonObject video : page(found, fields)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("VideoUrl", state.url() + "media/pos-" + str(video, "ID") + ".mp4");
                    row.addProperty("OrderID", Integer.parseInt(str(video, "OrderID")));
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // SalesRecordParam: the lines of the order, numbered.
        server.add(new Endpoint.Named("YS_SalesRecord", "orderid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonObject line : state.findAll("salesRecords", "OrderID", fields.get("orderid"))) {
                    JsonObject row = line.deepCopy();
                    row.addProperty("RowNumber", String.valueOf(rows.size() + 1));
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // PresetListParam: a camera without presets is answered as a failure, as PresetFragment expects.
        server.add(new Endpoint.Named("YS_PresetList", "deviceSerial", "channelNo") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonObject preset : presets(state, fields)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ID", Integer.parseInt(str(preset, "ID")));
                    row.addProperty("PresetName", str(preset, "PresetName"));
                    row.addProperty("PresetIndex", Integer.parseInt(str(preset, "PresetIndex")));
                    row.addProperty("deviceSerial", str(preset, "deviceSerial"));
                    row.addProperty("channelNo", Integer.parseInt(str(preset, "channelNo")));
                    row.addProperty("CreateTime", str(preset, "CreateTime"));
                    rows.add(row);
                }
                if (rows.size() == 0) {
                    return Answers.failure("暂无预置位");
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // PresetAddParam: the camera's position is kept under the next free index.
        server.add(new Endpoint.Named("YS_PresetAdd", "accessToken", "deviceSerial", "channelNo", "name") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                if (!tokenValid(state, fields.get("accessToken"))) {
                    return Answers.failure("accessToken异常或过期");
                }
                int index = 0;
                for (JsonObject preset : presets(state, fields)) {
                    index = Math.max(index, Integer.parseInt(str(preset, "PresetIndex")));
                }
                JsonObject preset = new JsonObject();
                preset.addProperty("deviceSerial", fields.get("deviceSerial"));
                preset.addProperty("channelNo", fields.get("channelNo"));
                preset.addProperty("PresetIndex", String.valueOf(index + 1));
                preset.addProperty("PresetName", fields.get("name"));
                state.insert("presets", preset);
                return Answers.done("添加成功");
            }
        });

        // PresetMoveParam
        server.add(new Endpoint.Named("YS_PresetMove", "accessToken", "deviceSerial", "channelNo", "index") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                if (!tokenValid(state, fields.get("accessToken"))) {
                    return Answers.failure("accessToken异常或过期");
                }
                if (preset(state, fields) == null) {
                    return Answers.failure("预置点不存在");
                }
                JsonObject position = null;
                for (JsonObject row : state.findAll("cameraPositions", "deviceSerial", fields.get("deviceSerial"))) {
                    if (str(row, "channelNo").equals(fields.get("channelNo"))) {
                        position = row;
                    }
                }
                if (position == null) {
                    position = new JsonObject();
                    position.addProperty("deviceSerial", fields.get("deviceSerial"));
                    position.addProperty("channelNo", fields.get("channelNo"));
                    state.table("cameraPositions").add(position);
                }
                position.addProperty("PresetIndex", fields.get("index"));
                return Answers.done("操作成功");
            }
        });

        // PresetClearParam
        server.add(new Endpoint.Named("YS_PresetClear", "accessToken", "deviceSerial", "channelNo", "index") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                if (!tokenValid(state, fields.get("accessToken"))) {
                    return Answers.failure("accessToken异常或过期");
                }
                JsonObject preset = preset(state, fields);
                if (preset == null) {
                    return Answers.failure("预置点不存在");
                }
                state.table("presets").remove(preset);
                return Answers.done("删除成功");
            }
        });
    }

    /**
     * The rows of the camera (deviceSerial, channelNo) whose time is in the period starttime to
     * endtime (both included), in time order; an error message when a time can't be read.
     */
    private static String inPeriod(JsonArray table, String timeKey, Map<String, String> fields, List<JsonObject> found) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date start = format.parse(fields.get("starttime"));
            Date end = format.parse(fields.get("endtime"));
            for (JsonElement element : table) {
                JsonObject row = element.getAsJsonObject();
                Date time = format.parse(str(row, timeKey));
                if (str(row, "DeviceSerial").equals(fields.get("deviceSerial"))
                        && str(row, "ChannelNo").equals(fields.get("channelNo"))
                        && !time.before(start) && !time.after(end)) {
                    int at = found.size();
                    while (at > 0 && format.parse(str(found.get(at - 1), timeKey)).after(time)) {
                        at--;
                    }
                    found.add(at, row);
                }
            }
            return null;
        } catch (ParseException | NullPointerException e) {
            return "时间格式不正确";
        }
    }

    /**
     * Page pageindex (from 1) of pagesize rows.
     */
    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> fields) {
        int index = Math.max(1, Integer.parseInt(fields.get("pageindex")));
        int size = Math.max(1, Integer.parseInt(fields.get("pagesize")));
        long from = (long) (index - 1) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return rows.subList((int) from, (int) Math.min(rows.size(), from + size));
    }

    private static List<JsonObject> presets(ShopState state, Map<String, String> fields) {
        List<JsonObject> presets = new ArrayList<>();
        for (JsonObject preset : state.findAll("presets", "deviceSerial", fields.get("deviceSerial"))) {
            if (str(preset, "channelNo").equals(fields.get("channelNo"))) {
                presets.add(preset);
            }
        }
        return presets;
    }

    private static JsonObject preset(ShopState state, Map<String, String> fields) {
        for (JsonObject preset : presets(state, fields)) {
            if (str(preset, "PresetIndex").equals(fields.get("index"))) {
                return preset;
            }
        }
        return null;
    }

    /**
     * The token the server handed out (YS_GetAccessToken) and not yet expired.
     */
    private static boolean tokenValid(ShopState state, String accessToken) {
        JsonArray tokens = state.table("ysTokens");
        if (tokens.size() == 0 || accessToken == null) {
            return false;
        }
        JsonObject token = tokens.get(0).getAsJsonObject();
        return accessToken.equals(str(token, "AccessToken"))
                && Long.parseLong(str(token, "ExpireTime")) >= System.currentTimeMillis();
    }

    /**
     * The media file of this name, or null: a capture is a plain JPEG picture in a colour of its
     * own, a POS video the placeholder MP4.
     */
    static byte[] media(ShopState state, String file) {
        if (file.startsWith("capture-") && file.endsWith(".jpg")) {
            String id = file.substring("capture-".length(), file.length() - ".jpg".length());
            if (state.find("autoCaptures", "ID", id) == null) {
                return null;
            }
            BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(Color.HSBtoRGB((id.hashCode() % 360) / 360f, 0.4f, 0.7f)));
            graphics.fillRect(0, 0, 640, 360);
            graphics.dispose();
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", bytes);
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (file.startsWith("pos-") && file.endsWith(".mp4")) {
            String id = file.substring("pos-".length(), file.length() - ".mp4".length());
            return state.find("posVideos", "ID", id) == null ? null : MP4_HEADER.clone();
        }
        return null;
    }
}
