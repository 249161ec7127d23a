/*
 * Covers font choice by TypedHolder, the language LanguageHolder provides, the user-agent string
 * LibraryVersionReport builds from fixed and registered versions, and TypedHolder.persistUserData
 * storing hashed user data.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat.FontInfo;

import app.language.LanguageHolder;
import app.resources.PreferenceUtils;

import com.onesignal.e_2;

import com.facebook.appevents.UserDataStore;
import com.facebook.internal.Utility;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import lib.version.LibraryVersion;
import lib.version.LibraryVersionReport;
import lib.version.TypedHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * Only weight and slant vary, and the other numeric FontInfo arguments are zero.
     */
    private static FontInfo font(int weight, boolean italic) {
        return new FontInfo(Uri.parse("content://fonts/" + weight + italic), 0, weight, italic, 0);
    }

    @Test
    public void theFontClosestToTheRequestedStyleIsChosen() throws Exception {
        TypedHolder typefaces = new TypedHolder(5);
        FontInfo regular = font(400, false), bold = font(700, false), semiBoldItalic = font(600, true);
        // With bold italic wanted (700, italic), bold scores 0*2+1 = 1, semiBoldItalic 100*2 = 200
        // and regular 300*2+1 = 601, so bold wins.
        FontInfo[] fonts = {regular, semiBoldItalic, bold};
        // bold italic: weight counts twice, a slant mismatch once
        assertSame(bold, typefaces.chooseEntry(3, fonts));
        assertSame(regular, typefaces.chooseEntry(0, fonts));
        // Italic at weight 400: regular scores 1 for slant alone, semiBoldItalic 200*2 = 400, and
        // bold 300*2+1 = 601.
        assertSame(regular, typefaces.chooseEntry(2, fonts));
        FontInfo otherRegular = font(400, false);
        // Both fonts score 0, and the one earlier in the array is kept.
        assertSame(regular, typefaces.chooseEntry(0, new FontInfo[] {regular, otherRegular}));
        assertNull(typefaces.chooseEntry(1, new FontInfo[0]));
    }

    @Test
    public void aStoredLanguageIsTheAppDefinedOneElseTheDevicesIs() {
        // With nothing stored, the provider reports the device's default language.
        assertEquals(java.util.Locale.getDefault().getLanguage(), new LanguageHolder(new e_2()).provider.getLanguage());
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceUtils.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString("PREFS_OS_LANGUAGE", "hi").commit();
        // commit writes synchronously, so the holder built next already sees the stored "hi".
        LanguageHolder holder = new LanguageHolder(new e_2());
        assertTrue(holder.provider instanceof TypedHolder);
        assertEquals("hi", holder.provider.getLanguage());
        // Constructing a holder also makes it the static instance.
        assertSame(holder, LanguageHolder.instance);
    }

    @Test
    public void theUserAgentListsTheFixedVersionsThenTheRegisteredOnes() throws Exception {
        Set<LibraryVersion> fixed = new LinkedHashSet<>(Arrays.asList(new LibraryVersion("fire-android", "35"), new LibraryVersion("kotlin", "2.2")));
        TypedHolder registrar = new TypedHolder(0);
        LibraryVersionReport report = new LibraryVersionReport(fixed, registrar);
        // Fixed versions come first, each as name/version, joined by single spaces.
        assertEquals("fire-android/35 kotlin/2.2", report.getVersion());
        ((Set<LibraryVersion>) registrar.value).add(new LibraryVersion("fire-core", "20.1"));
        // A version added to the registrar's set after the report was built still appears, so the
        // report reads the set on each call.
        assertEquals("fire-android/35 kotlin/2.2 fire-core/20.1", report.getVersion());
        assertEquals("", LibraryVersionReport.joinVersions(new LinkedHashSet<>()));
    }

    @Test
    public void aValueAlreadyHeldDoesNotStopTheOtherKeysBeingKept() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("em", "a@b.c");
        TypedHolder.persistUserData(data);
        // The second call finds "em" already stored, yet "ph" must still be stored, with its space
        // removed before hashing.
        data.put("ph", "98 765");
        TypedHolder.persistUserData(data);
        assertEquals(Utility.sha256hash("98765"), UserDataStore.internalHashedUserData.get("ph"));
    }
}
