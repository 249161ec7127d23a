/*
 * Checks persisted installation entries and the store that derives an id from a saved public key.
 * Entries built twice from one builder must be equal with equal hash codes, and changing a single
 * field breaks equality. The store takes its sender id from the second colon-separated part of the
 * app id, and computes an id only when a readable key is saved.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import core.AppInstance;
import core.AppOptions;

import installation.AppIdStore;
import installation.PersistedInstallationEntry;
import installation.ResultAdapter;

import java.security.KeyPairGenerator;

import o.EntryBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallationTest {
    @Test
    public void builtEntriesCompareByAllFields() {
        EntryBuilder builder = new EntryBuilder();
        builder.setRegistrationStatus(ResultAdapter.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 3600L;
        builder.tokenCreationEpochInSecs = 10L;
        PersistedInstallationEntry first = builder.build();
        PersistedInstallationEntry second = builder.build();
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // toString lists the fields in order, ending with the token time and the error.
        assertTrue(first.toString().endsWith("tokenCreationEpochInSecs=10, fisError=null}"));

        // Only the error differs here, and that alone must make the entries unequal.
        builder.fisError = "boom";
        assertNotEquals(first, builder.build());
        builder.fisError = null;
        builder.setRegistrationStatus(ResultAdapter.REGISTERED);
        assertNotEquals(first, builder.build());
    }

    @Test
    public void storeDerivesTheIdFromTheStoredKeyAndTheSenderFromTheAppId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppIdStore store = new AppIdStore(new AppInstance(context, new AppOptions(null, "1:123:android:abc")));
        assertEquals("123", store.senderId);
        // With only three colon-separated parts the sender id is null.
        assertNull(new AppIdStore(new AppInstance(context, new AppOptions(null, "1:123:android"))).senderId);
        // No key is saved yet, so there is nothing to derive an id from.
        assertNull(store.computeFid());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        byte[] key = generator.generateKeyPair().getPublic().getEncoded();
        // The key is saved URL-safe Base64 encoded under the name the store reads; commit makes it
        // visible before computeFid runs.
        store.prefs.edit().putString("|S||P|", Base64.encodeToString(key, Base64.URL_SAFE)).commit();
        String fid = store.computeFid();
        // The id is 11 characters: a first character from c to f, then ten from the URL-safe
        // Base64 alphabet.
        assertTrue(fid, fid.matches("[c-f][A-Za-z0-9_-]{10}"));
        // The same stored key must give the same id every time.
        assertEquals(fid, store.computeFid());

        // Text that does not decode to a key gives null rather than an exception.
        store.prefs.edit().putString("|S||P|", "not a key").commit();
        assertNull(store.computeFid());
    }
}
