package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.fcm.notification.SessionPolicy;
import app.text.FeatureDispatcher;

import bytes.ByteEncoderState;

import encoding.CodeFormat;
import encoding.EncodeException;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONObject;
import org.junit.Test;

public class FeatureDispatcherTest {
    @Test
    public void defaultContainersFollowTheMode() {
        assertEquals(LinkedHashSet.class, new FeatureDispatcher(22).createContainer().getClass());
        assertEquals(ConcurrentSkipListMap.class, new FeatureDispatcher(23).createContainer().getClass());
        assertEquals(LinkedHashMap.class, new FeatureDispatcher(0).createContainer().getClass());
    }

    @Test
    public void defaultCrashSettingsExpireInAnHour() throws Exception {
        long before = System.currentTimeMillis();
        SessionPolicy policy = new FeatureDispatcher(0).parseConfig(new FeatureDispatcher(0), new JSONObject());
        assertTrue(policy.expiresAtMillis >= before + 3600000L && policy.expiresAtMillis <= System.currentTimeMillis() + 3600000L);
        assertEquals(8, policy.sessionData.maxCustomExceptionEvents);
        assertEquals(4, policy.sessionData.maxCompleteSessionsCount);
        assertTrue(policy.featureFlags.collectReports);
        assertFalse(policy.featureFlags.collectAnrs);
        assertEquals(10.0, policy.onDemandUploadRatePerMinute, 0);
        assertEquals(1.2, policy.onDemandBackoffBase, 0);
        assertEquals(60, policy.onDemandBackoffStepDurationSeconds);
    }

    @Test
    public void asciiPacksDigitPairsAndShiftsOtherCharacters() {
        ByteEncoderState state = new ByteEncoderState("47A");
        FeatureDispatcher ascii = new FeatureDispatcher(26);
        ascii.encodeBytes(state);
        ascii.encodeBytes(state);
        assertEquals("" + (char) 177 + (char) 66, state.codewords.toString());
        assertEquals(3, state.position);
        // four 6-bit values pack into three codewords
        assertEquals("" + (char) 4 + (char) 32 + (char) 196, FeatureDispatcher.encodeChunk(new StringBuilder("\u0001\u0002\u0003\u0004")));
    }

    @Test
    public void theWriterFollowsTheFormat() throws Exception {
        FeatureDispatcher writer = new FeatureDispatcher(0);
        assertEquals(33, writer.encode("PNR 1234567890", CodeFormat.QR_CODE, 33, 33, null).bits.getWidth());
        assertTrue(writer.encode("12345", CodeFormat.CODE_128, 0, 20, null).bits.getWidth() > 40);
        try {
            writer.encode("12345", CodeFormat.EAN_8, 0, 20, null);
            fail();
        } catch (EncodeException | IllegalArgumentException e) {
            // EAN-8 takes 7 or 8 digits
        }
        try {
            writer.encode("x", CodeFormat.MAXICODE, 10, 10, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("No encoder available for format MAXICODE", e.getMessage());
        }
    }
}
