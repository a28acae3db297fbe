/*
 * Registers the account endpoints on a ShopServer. Each is a named handler that reads its form
 * fields, checks them against ShopState's tables and answers through Answers with a failure
 * message, a plain success or one picked row. Register and UpdatePassword go ahead only when the
 * SMS outbox's takeVerified returns true for the phone. CheckUpdate picks the version of the type
 * whose Num parses highest, counting unparsable as 0 and keeping the first on ties, and adds its
 * download URL. appPackage zips a manifest naming the version for a File name, or gives null when
 * no version has that name.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static shopserver.ShopState.str;

/**
 * Stand-in for the app's own server: the account endpoints (log in, SMS codes, registration,
 * password change, profile, demo and trial accounts, the update check and feedback).
 * <p>
 * Tables: accounts (UserInfoOrmModel's fields, plus Password and Demo, the demo type "1" head
 * office, "2" supervisor, "3" store, of the demo accounts), trialAccounts (the fields of
 * AddTrialAccountParam), appVersions (CheckUpDateModel's fields, File instead of URL: the package
 * name under /download/) and suggestions.
 */
final class AccountEndpoints {
    /** The fields of an account that the app's UserInfoOrmModel reads. */
    static final String[] USER_KEYS = {"ID", "LoginName", "XM", "ParentID", "MallID", "Limit", "Image"};
    private static final String[] TRIAL_KEYS = {"CompanyName", "CompanyType", "Certificate", "NumberOfEmployees",
            "Province", "City", "Contacts", "Mobile", "WeiXin"};
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private AccountEndpoints() {
    }

    static void addTo(ShopServer server) {
        // UserInfoParam
        server.add(new Endpoint.Named("Login", "username", "password") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject account = state.find("accounts", "LoginName", fields.get("username"));
                if (account == null) {
                    return Answers.failure("账号不存在");
                }
                if (!str(account, "Password").equals(fields.get("password"))) {
                    return Answers.failure("密码错误");
                }
                return Answers.row(Answers.pick(account, USER_KEYS), "登录成功");
            }
        });

        // CodeForSMSParam
        server.add(new Endpoint.Named("SendSMSCode", "phone") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String phone = fields.get("phone");
                if (phone == null || !MOBILE.matcher(phone).matches()) {
                    return Answers.failure("手机号码格式不正确");
                }
                state.smsOutbox().send(phone);
                return Answers.done("验证码已发送");
            }
        });

        // CheckCodeParam
        server.add(new Endpoint.Named("CheckSMSCode", "phone", "code") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String failure = state.smsOutbox().check(fields.get("phone"), fields.get("code"));
                return failure != null ? Answers.failure(failure) : Answers.done("验证成功");
            }
        });

        // RegisteredParam: a new company, whose head-office account has no store yet.
        server.add(new Endpoint.Named("Register", "phone", "password") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String phone = fields.get("phone");
                String password = fields.get("password");
                if (phone == null || !MOBILE.matcher(phone).matches()) {
                    return Answers.failure("手机号码格式不正确");
                }
                if (password == null || password.isEmpty()) {
                    return Answers.failure("密码不能为空");
                }
                if (state.find("accounts", "LoginName", phone) != null) {
                    return Answers.failure("该手机号已注册");
                }
                if (!state.smsOutbox().takeVerified(phone)) {
                    return Answers.failure("请先验证手机号");
                }
                JsonObject account = new JsonObject();
                account.addProperty("LoginName", phone);
                account.addProperty("Password", password);
                account.addProperty("XM", phone);
                account.addProperty("MallID", "");
                account.addProperty("Limit", "200");
                account.addProperty("Image", "");
                state.insert("accounts", account);
                account.addProperty("ParentID", str(account, "ID"));
                return Answers.done("注册成功");
            }
        });

        // UpdataPasswordParam
        server.add(new Endpoint.Named("UpdatePassword", "phone", "password") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                String password = fields.get("password");
                JsonObject account = state.find("accounts", "LoginName", fields.get("phone"));
                if (account == null) {
                    return Answers.failure("账号不存在");
                }
                if (password == null || password.isEmpty()) {
                    return Answers.failure("密码不能为空");
                }
                if (!state.smsOutbox().takeVerified(fields.get("phone"))) {
                    return Answers.failure("请先验证手机号");
                }
                account.addProperty("Password", password);
                return Answers.done("密码修改成功");
            }
        });

        // UpdateUserInfoParam: the profile's name.
        server.add(new Endpoint.Named("UpdateUserInfo", "userid", "xm") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject account = state.find("accounts", "ID", fields.get("userid"));
                if (account == null) {
                    return Answers.failure("用户不存在");
                }
                String name = fields.get("xm");
                if (name == null || name.trim().isEmpty()) {
                    return Answers.failure("姓名不能为空");
                }
                account.addProperty("XM", name.trim());
                return Answers.done("保存成功");
            }
        });

        // TestAccountParam: the demo account of the role asked for.
        server.add(new Endpoint.Named("GetTestAccount", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject account = state.find("accounts", "Demo", fields.get("type"));
                if (account == null) {
                    return Answers.failure("没有该类型的体验账号");
                }
                return Answers.row(Answers.pick(account, USER_KEYS), "登录成功");
            }
        });

        // CheckTrialAccountParam: a number that applied for a trial may try the demo.
        server.add(new Endpoint.Named("CheckTrialAccount", "Mobile") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject trial = state.find("trialAccounts", "Mobile", fields.get("Mobile"));
                if (trial == null) {
                    return Answers.failure("体验账号不存在");
                }
                return Answers.row(Answers.pick(trial, "ID"), "验证成功");
            }
        });

        // AddTrialAccountParam: the screen closes on a success without rows.
        server.add(new Endpoint.Named("AddTrialAccount", TRIAL_KEYS) {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject trial = new JsonObject();
                for (String key : TRIAL_KEYS) {
                    String value = fields.get(key);
                    if (value == null || value.trim().isEmpty()) {
                        return Answers.failure("请输入完整的信息");
                    }
                    trial.addProperty(key, value);
                }
                if (!MOBILE.matcher(fields.get("Mobile")).matches()) {
                    return Answers.failure("手机号码格式不正确");
                }
                if (state.find("trialAccounts", "Mobile", fields.get("Mobile")) != null) {
                    return Answers.failure("该手机号已申请体验账号");
                }
                state.insert("trialAccounts", trial);
                return Answers.done("申请成功，请使用该手机号登录体验");
            }
        });

        // CheckUpdateParam: the newest version of the type, its URL on this server.
        server.add(new Endpoint.Named("CheckUpdate", "type") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                JsonObject newest = null;
                for (JsonObject version : state.findAll("appVersions", "Type", fields.get("type"))) {
                    if (newest == null || number(version) > number(newest)) {
                        newest = version;
                    }
                }
                if (newest == null) {
                    return Answers.failure("暂无版本信息");
                }
                JsonObject row = Answers.pick(newest, "ID", "Name", "Num", "Type", "Info", "CreateTime");
                row.addProperty("URL", state.url() + "download/" + str(newest, "File"));
                return Answers.row(row, "获取成功");
            }
        });

        // FeedbackParam
        server.add(new Endpoint.Named("AddSuggest", "userid", "message", "remark") {
            @Override
            public JsonObject handle(Map<String, String> fields, ShopState state) {
                if (state.find("accounts", "ID", fields.get("userid")) == null) {
                    return Answers.failure("用户不存在");
                }
                String message = fields.get("message");
                if (message == null || message.trim().isEmpty()) {
                    return Answers.failure("请输入内容再提交");
                }
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("UserID", fields.get("userid"));
                suggestion.addProperty("Message", message);
                suggestion.addProperty("Remark", fields.get("remark") == null ? "" : fields.get("remark"));
                state.insert("suggestions", suggestion);
                return Answers.done("提交成功，感谢您的反馈!");
            }
        });
    }

    private static long number(JsonObject version) {
        try {
            return Long.parseLong(str(version, "Num"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The package of a version, by its File: a small zip with a manifest naming the version, made
     * here. Null for a file no version has.
     */
    static byte[] appPackage(ShopState state, String file) {
        JsonObject version = state.find("appVersions", "File", file);
        if (version == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            String manifest = "Manifest-Version: 1.0\r\nApp-Name: " + str(version, "Name")
                    + "\r\nVersion-Code: " + str(version, "Num") + "\r\n\r\n";
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
