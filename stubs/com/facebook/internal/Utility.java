// Stand-in for the Facebook SDK's Utility: hashing and JSON helpers.
package com.facebook.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.json.JSONObject;

public final class Utility {
    /** The SHA-256 of the text as lower-case hex; null for null text. */
    public static String sha256hash(String text) {
        if (text == null) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The map as JSON object text. */
    public static String mapToJsonStr(Map map) {
        return new JSONObject(map).toString();
    }

    /** Whether data processing is restricted for this app; no restriction is configured. */
    public static boolean isDataProcessingRestricted() {
        // Always false; the SDK reads the stored data processing options.
        return false;
    }
}
