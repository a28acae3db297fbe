package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.request.AbstractRequest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 接口参数的父类
 * <p>
 * Each param's own fields are the values sent; T is the type the answer is parsed into. The
 * constructor of every param puts its values in a map and calls makeToken last, and the token goes
 * out with the other fields so the server can check that the values arrived as they were sent.
 */
public abstract class BaseParam<T> extends AbstractRequest<T> {

    private String token;

    protected BaseParam() {
        super();
    }

    /**
     * The token is the lower-case hex MD5 of the map's entries sorted by key, each written
     * key=value and joined with "&". A null value is written as an empty string, and an empty map
     * gives the MD5 of the empty text.
     */
    protected void makeToken(HashMap<String, String> map) {
        // Keys are sorted so the token does not depend on HashMap order: {b=2, a=1} is always
        // hashed as "a=1&b=2".
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            // The "&" goes only between entries, so a one-entry map hashes as "k=v" with no
            // separator.
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = map.get(key);
            // A null value and an empty string give the same text, so the token cannot tell them
            // apart.
            builder.append(key).append('=').append(value == null ? "" : value);
        }
        // Only the map is hashed, not the fields. Each key has to stay spelled as the field it
        // mirrors, or the sent values and the token disagree.
        token = md5(builder.toString());
    }

    private static String md5(String text) {
        try {
            // UTF-8 makes Chinese names hash the same on every device, whatever its default
            // charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from printing as long sign-extended hex.
                // %02x pads to two digits: byte -1 gives "ff" and byte 5 gives "05".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must support MD5 and UTF-8, so this is not expected to be
            // reached.
            throw new IllegalStateException(e);
        }
    }
}
