/*
 * Imitates a store's device endpoints in memory: each handler reads the request fields from a
 * string map, checks them against ShopState tables (stores, cameras, gateways, ysTokens) and
 * answers through Answers' envelope. Adding a camera needs the access token that YS_GetAccessToken
 * last stored, and it must not have expired. Camera add and edit share fillDevice, and gateway add
 * and edit share fillGateway; a message returned from either stops the write. Deleting a gateway
 * sets its cameras' GatewayID to "0". The settings calls find a camera by DevSn, and the capture
 * and till-video ones also need a channel number from 1 to the camera's DevNum.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static shopserver.AdminEndpoints.empty;
import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: a store's cameras (list, add, edit, their camera-cloud
 * settings) and entrances (gateways).
 * <p>
 * Tables: cameras (CameraEndpoints' columns, plus the settings Encryption, CaptureOnOff,
 * CaptureInterval in minutes and PosVideoOnOff, "1" on) and gateways (ID, MallID, GatewayCode the
 * description, GatewayName). A camera's GatewayID is "0" when it belongs to no entrance.
 */
final class DeviceEndpoints {
    /** The device type the app asks for: every device of the store. */
    private static final String ALL_TYPES = "9";

    private DeviceEndpoints() {
    }

    static void addTo(ShopServer server) {
        addDevices(server);
        addGateways(server);
    }

    private static void addDevices(ShopServer server) {
        // DeviceListParam and EquipmentParam: a store's devices of a type, as DeviceListModel.Data.
        server.add(new Endpoint.Named("DeviceListByType", "mallid", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonArray rows = new JsonArray();
                for (JsonObject camera : state.findAll("cameras", "MallID", fields.get("mallid"))) {
                    if (ALL_TYPES.equals(fields.get("type")) || str(camera, "DevType").equals(fields.get("type"))) {
                        rows.add(device(state, camera));
                    }
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // EquipmentAddParam: the camera is bound to the company's camera-cloud account, which takes
        // the access token the server handed out (YS_GetAccessToken).
        server.add(new Endpoint.Named("DeviceAdd", "mallid", "gatewayid", "devname", "devsn", "validateCode", "accessToken") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                if (state.find("stores", "ID", fields.get("mallid")) == null) {
                    return Answers.failure("门店不存在");
                }
                if (empty(fields.get("validateCode"))) {
                    return Answers.failure("设备验证码不能为空");
                }
                JsonArray tokens = state.table("ysTokens");
                if (tokens.size() == 0 || !str(tokens.get(0).getAsJsonObject(), "AccessToken").equals(fields.get("accessToken"))
                        || Long.parseLong(str(tokens.get(0).getAsJsonObject(), "ExpireTime")) < System.currentTimeMillis()) {
                    return Answers.failure("视频服务授权已失效，请重新登录");
                }
                JsonObject camera = new JsonObject();
                camera.addProperty("MallID", fields.get("mallid"));
                String failure = fillDevice(state, camera, fields);
                if (failure != null) {
                    return Answers.failure(failure);
                }
                camera.addProperty("DevNum", "1");
                camera.addProperty("ValidateCode", fields.get("validateCode").trim());
                camera.addProperty("DevType", "1");
                camera.addProperty("IsOnline", "1");
                state.insert("cameras", camera);
                return Answers.done("添加成功");
            }
        });

        // EquipmentEditParam
        server.add(new Endpoint.Named("DeviceEdit", "id", "gatewayid", "devname", "devsn") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return Answers.edit(state.find("cameras", "ID", fields.get("id")), "设备不存在", camera -> fillDevice(state, camera, fields));
            }
        });

        // AutomaticCaptureSetParam: automatic captures on or off, and every how many minutes.
        server.add(new Endpoint.Named("YS_CaptureSetting", "deviceSerial", "channelNo", "onoff", "IntervalTime") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject camera = channel(state, fields);
                if (camera == null) {
                    return Answers.failure("设备通道不存在");
                }
                boolean on = "1".equals(fields.get("onoff"));
                if (on && minutes(fields.get("IntervalTime")) <= 0) {
                    return Answers.failure("请设置抓拍间隔");
                }
                camera.addProperty("CaptureOnOff", on ? "1" : "0");
                camera.addProperty("CaptureInterval", on ? fields.get("IntervalTime") : "");
                return Answers.done("设置成功");
            }
        });

        // EquipmentVideoSettingParam: a video recorded with each sale at the till, on or off.
        server.add(new Endpoint.Named("YS_PosVideoSetting", "deviceSerial", "channelNo", "PosVideoOnOff") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject camera = channel(state, fields);
                if (camera == null) {
                    return Answers.failure("设备通道不存在");
                }
                camera.addProperty("PosVideoOnOff", "1".equals(fields.get("PosVideoOnOff")) ? "1" : "0");
                return Answers.done("设置成功");
            }
        });

        // EquipmentEncryptSetParam: the camera encrypts its video with its verification code.
        server.add(new Endpoint.Named("YS_EncryptSetting", "deviceSerial", "validateCode", "onoff") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject camera = state.find("cameras", "DevSn", fields.get("deviceSerial"));
                if (camera == null) {
                    return Answers.failure("设备不存在");
                }
                if (!str(camera, "ValidateCode").equals(fields.get("validateCode"))) {
                    return Answers.failure("设备验证码错误");
                }
                camera.addProperty("Encryption", "1".equals(fields.get("onoff")) ? "1" : "0");
                return Answers.done("设置成功");
            }
        });
    }

    /**
     * A camera as DeviceListModel.Data reads it, with its entrance's name and its settings.
     */
    private static JsonObject device(ShopState state, JsonObject camera) {
        JsonObject row = Answers.pick(camera, "ID", "GatewayID", "DevSn", "DevName", "DevNum", "DevType", "IsOnline", "CreateTime");
        JsonObject gateway = state.find("gateways", "ID", str(camera, "GatewayID"));
        row.addProperty("GatewayName", gateway == null ? "" : str(gateway, "GatewayName"));
        row.addProperty("TypeName", Long.parseLong(str(camera, "DevNum")) > 1 ? "录像机" : "摄像机");
        row.addProperty("CUID", str(camera, "ValidateCode"));
        boolean capture = "1".equals(str(camera, "CaptureOnOff"));
        boolean video = "1".equals(str(camera, "PosVideoOnOff"));
        row.addProperty("IsUpData", capture || video ? "1" : "0");
        row.addProperty("automaticCapture", capture ? "1" : "0");
        row.addProperty("automaticCaptureShow", capture ? "每" + str(camera, "CaptureInterval") + "分钟" : "未开启");
        row.addProperty("automaticVideo", video ? "1" : "0");
        row.addProperty("automaticVideoShow", video ? "已开启" : "未开启");
        row.addProperty("isEncryption", "1".equals(str(camera, "Encryption")));
        return row;
    }

    /**
     * Sets a camera's name, serial and entrance from the fields; a message when one is wrong.
     */
    private static String fillDevice(ShopState state, JsonObject camera, Map<String, String> fields) {
        if (empty(fields.get("devname"))) {
            return "设备名称不能为空";
        }
        String sn = fields.get("devsn") == null ? "" : fields.get("devsn").trim();
        if (sn.isEmpty()) {
            return "设备序列号不能为空";
        }
        JsonObject other = state.find("cameras", "DevSn", sn);
        if (other != null && !str(other, "ID").equals(str(camera, "ID"))) {
            return "该设备已被添加";
        }
        String gatewayId = empty(fields.get("gatewayid")) ? "0" : fields.get("gatewayid");
        JsonObject gateway = state.find("gateways", "ID", gatewayId);
        if (!"0".equals(gatewayId) && (gateway == null || !str(gateway, "MallID").equals(str(camera, "MallID")))) {
            return "出入口不存在";
        }
        camera.addProperty("DevName", fields.get("devname").trim());
        camera.addProperty("DevSn", sn);
        camera.addProperty("GatewayID", gatewayId);
        return null;
    }

    /**
     * The camera of the request's deviceSerial when it has the channelNo, or null.
     */
    private static JsonObject channel(ShopState state, Map<String, String> fields) {
        JsonObject camera = state.find("cameras", "DevSn", fields.get("deviceSerial"));
        long no = minutes(fields.get("channelNo"));
        return camera == null || no < 1 || no > Long.parseLong(str(camera, "DevNum")) ? null : camera;
    }

    private static long minutes(String number) {
        try {
            return Long.parseLong(number.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void addGateways(ShopServer server) {
        // GatewayListParam: a store's entrances.
        server.add(new Endpoint.Named("GatewayList", "mallid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject store = state.find("stores", "ID", fields.get("mallid"));
                JsonArray rows = new JsonArray();
                for (JsonObject gateway : state.findAll("gateways", "MallID", fields.get("mallid"))) {
                    JsonObject row = gateway.deepCopy();
                    row.addProperty("MallName", store == null ? "" : str(store, "Name"));
                    rows.add(row);
                }
                return Answers.rows(rows, "获取成功");
            }
        });

        // GatewayAddParam
        server.add(new Endpoint.Named("GatewayAdd", "mallid", "gatewaycode", "gatewayname") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return Answers.add(state, "gateways", gateway -> fillGateway(state, gateway, fields));
            }
        });

        // GatewayFixParam
        server.add(new Endpoint.Named("GatewayEdit", "gatewayid", "mallid", "gatewaycode", "gatewayname") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                return Answers.edit(state.find("gateways", "ID", fields.get("gatewayid")), "出入口不存在", gateway -> fillGateway(state, gateway, fields));
            }
        });

        // GatewayDeleteParam: the entrance's cameras then belong to none.
        server.add(new Endpoint.Named("GatewayDelete", "gatewayid") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String id = fields.get("gatewayid");
                if (!AdminEndpoints.remove(state, "gateways", "ID", id)) {
                    return Answers.failure("出入口不存在");
                }
                for (JsonElement camera : state.table("cameras")) {
                    if (str(camera.getAsJsonObject(), "GatewayID").equals(id)) {
                        camera.getAsJsonObject().addProperty("GatewayID", "0");
                    }
                }
                return Answers.done("删除成功");
            }
        });
    }

    private static String fillGateway(ShopState state, JsonObject gateway, Map<String, String> fields) {
        if (state.find("stores", "ID", fields.get("mallid")) == null) {
            return "门店不存在";
        }
        if (empty(fields.get("gatewayname"))) {
            return "出入口名称不能为空";
        }
        if (empty(fields.get("gatewaycode"))) {
            return "出入口说明不能为空";
        }
        gateway.addProperty("MallID", fields.get("mallid"));
        gateway.addProperty("GatewayCode", fields.get("gatewaycode").trim());
        gateway.addProperty("GatewayName", fields.get("gatewayname").trim());
        return null;
    }
}
