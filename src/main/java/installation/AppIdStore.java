/*
 * Holds an app instance's private preferences and sender id, and derives a short id from a public
 * key stored in those preferences. The sender id comes from the options when it is set; otherwise
 * it is parsed from the app id. computeFid decodes the stored key as an X.509 RSA public key and
 * turns its SHA-1 digest into an eleven-character URL-safe string.
 */
package installation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import core.AppInstance;
import core.AppOptions;

public final class AppIdStore {
    public static final String[] SUBTYPES = {"*", "FCM", "GCM", ""};
    public final SharedPreferences prefs;
    public final String senderId;

    public AppIdStore(AppInstance appInstance) {
        String id;
        appInstance.checkState();
        this.prefs = appInstance.context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        appInstance.checkState();
        AppOptions appOptions = appInstance.options;
        String configuredSenderId = appOptions.senderId;
        if (configuredSenderId == null) {
            appInstance.checkState();
            String appId = appOptions.appId;
            id = appId;
            // Ids of the form "1:<sender>:..." carry the sender id in their second part
            if (appId.startsWith("1:") || appId.startsWith("2:")) {
                String[] split = appId.split(":");
                // "1:123:android:abc" splits into four parts and gives "123", while
                // "1:123:android" splits into three and gives null. An app id without the "1:" or
                // "2:" prefix is kept whole.
                if (split.length != 4) {
                    id = null;
                } else {
                    id = split[1];
                    if (id.isEmpty()) {
                        id = null;
                    }
                }
            }
        } else {
            id = configuredSenderId;
        }
        this.senderId = id;
    }

    public final String computeFid() {
        // Locking on prefs serializes this method with any other code that synchronizes on the
        // same object.
        synchronized (this.prefs) {
            String string = this.prefs.getString("|S||P|", null);
            if (string == null) {
                return null;
            }
            Key publicKey = null;
            try {
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(string, Base64.URL_SAFE)));
            } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                e.toString();
            }
            // A missing or undecodable key gives null instead of an exception.
            if (publicKey == null) {
                return null;
            }
            byte[] encoded = publicKey.getEncoded();
            String encodeToString = null;
            try {
                // Short id derived from the SHA-1 digest of the stored public key
                byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                // Keeps the low four bits and adds 112: a first byte of 0xAB becomes 11 + 112 =
                // 123.
                digest[0] = (byte) (((digest[0] & 15) + 112) & 255);
                // Only the first 8 of the 20 digest bytes are encoded; 64 bits without padding
                // make 11 characters.
                encodeToString = Base64.encodeToString(digest, 0, 8, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            } catch (NoSuchAlgorithmException e) {
            }
            return encodeToString;
        }
    }
}
