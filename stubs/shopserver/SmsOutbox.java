package shopserver;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's own server: the text messages it would send, kept here instead, so a
 * test can read the code sent to a phone.
 * <p>
 * A server run from the command line also prints them. A code is good for VALID_MILLIS and for
 * one check. A phone whose code checked out is verified for one registration or password change.
 */
public class SmsOutbox {
    public static final long VALID_MILLIS = 5 * 60 * 1000;

    /**
     * One message: the phone, its code and its text.
     */
    public static class Sms {
        public final String phone;
        public final String code;
        public final String text;
        final long sentAt;
        boolean used;

        Sms(String phone, String code, String text, long sentAt) {
            this.phone = phone;
            this.code = code;
            this.text = text;
            this.sentAt = sentAt;
        }
    }

    private final List<Sms> messages = new ArrayList<>();
    private final Map<String, Long> verified = new HashMap<>();
    private final Random random = new Random();
    /** Where a server run from the command line prints each message, or null. */
    PrintStream echo;

    /**
     * Makes a six-digit code for the phone and keeps its message.
     */
    synchronized Sms send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        Sms sms = new Sms(phone, code, "【门店宝宝】您的验证码是" + code + "，5分钟内有效。", System.currentTimeMillis());
        messages.add(sms);
        if (echo != null) {
            echo.println("SMS to " + phone + ": " + sms.text);
        }
        return sms;
    }

    /**
     * The last message sent to the phone, or null.
     */
    public synchronized Sms last(String phone) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).phone.equals(phone)) {
                return messages.get(i);
            }
        }
        return null;
    }

    /**
     * The code of the last message sent to the phone, or null.
     */
    public synchronized String lastCode(String phone) {
        Sms sms = last(phone);
        return sms == null ? null : sms.code;
    }

    /**
     * Checks the code against the last one sent to the phone: null when it is good (and then
     * spent, and the phone verified), else the failure's message.
     */
    synchronized String check(String phone, String code) {
        Sms sms = last(phone);
        if (sms == null) {
            return "请先获取验证码";
        }
        if (sms.used || !sms.code.equals(code)) {
            return "验证码错误";
        }
        long now = System.currentTimeMillis();
        if (now - sms.sentAt > VALID_MILLIS) {
            return "验证码已过期";
        }
        sms.used = true;
        verified.put(phone, now);
        return null;
    }

    /**
     * Whether the phone checked a code within VALID_MILLIS; the verification is spent.
     */
    synchronized boolean takeVerified(String phone) {
        Long at = verified.remove(phone);
        return at != null && System.currentTimeMillis() - at <= VALID_MILLIS;
    }
}
