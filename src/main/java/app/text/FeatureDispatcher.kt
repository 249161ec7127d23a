/*
 * Gathers several unrelated behaviours behind one open class; the mode passed to the constructor
 * picks which branch each interface method takes. onCompleted, createContainer, get,
 * getEncodingMode and encodeBytes all switch on that mode, which never changes after construction.
 * encodeBytes compares each lookahead result with getEncodingMode() to decide when to stop, and
 * packs its groups of values with encodeChunk. The companion object caches one reflected View
 * field for all instances. It also holds helpers that do not depend on any instance: rebuilding
 * saved state from a Bundle, a default session policy, and deleting text around the cursor without
 * cutting a glyph span.
 */
package app.text

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.inputmethod.InputConnection

import app.fcm.notification.PolicyFlags
import app.fcm.notification.PolicyProvider
import app.fcm.notification.SessionPolicy

import barcode.BasicEncoder
import barcode.SimpleEncoder
import barcode.TypedEncoder
import barcode.VariantEncoder

import bytes.ByteEncoderSource
import bytes.ByteEncoderState

import callback.ReportCallback

import com.facebook.FacebookSdk
import com.facebook.UserSettingsManager
import com.facebook.internal.e0_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import config.ConfigStore

import dispatch.ModeSwitch

import encoding.CodeFormat
import encoding.EncodeException
import encoding.FormatEncoder

import executor.WrappedExecutor

import glyph.GlyphSpan
import glyph.SwitchRunnable

import safety.CrashGuard

import instrument.ReportFile

import factory.InstanceFactory

import matrix.CodeMatrix

import org.json.JSONArray
import org.json.JSONObject

import parsing.ResponseParser

import provider.SharedComponent

import reports.ResponseStats

import retry.RetryBackoff

import sorting.SwitchComparator

import state.RestoredState

import support.EncodingRules
import support.Initializer

import tracking.AutoTracker
import tracking.BufferPool

import java.io.File
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

/**
 * Implements many callback, factory, encoder and parser interfaces at once, so callers see only
 * the interface they hold, while mode alone decides the behaviour behind it.
 */
open class FeatureDispatcher(@JvmField val mode: Int) : FeatureManager.Callback, InstanceFactory, Continuation<Any?, Any?>,
    PolicyProvider, ResponseParser, FormatEncoder, ByteEncoderSource {

    /**
     * Runs only when enabled is true. Each protected call first asks CrashGuard whether its class
     * is blocked, and any Throwable is handed to CrashGuard rather than thrown to the caller.
     */
    override fun onCompleted(enabled: Boolean) {
        when (this.mode) {
            12 -> {
                // Registers a new listener with the fetched app settings manager and then starts
                // the asynchronous settings load, so the listener is in place before the load can
                // complete.
                if (enabled && !CrashGuard.isBlocked(com.facebook.appevents.m_2::class.java)) {
                    try {
                        val listener = com.facebook.appevents.l_2()
                        FetchedAppSettingsManager.fetchedAppSettingsCallbacks.add(listener)
                        FetchedAppSettingsManager.loadAppSettingsAsync()
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.m_2::class.java, th)
                    }
                }
            }
            13 -> {
                if (enabled) {
                    // Stays false if UserSettingsManager is blocked or throws, and in that case
                    // automatic tracking is never started.
                    var featureEnabled = false
                    if (!CrashGuard.isBlocked(UserSettingsManager::class.java)) {
                        try {
                            UserSettingsManager.initializeIfNotInitialized()
                            featureEnabled = UserSettingsManager.codelessSetupEnabled.getValue()
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(UserSettingsManager::class.java, th)
                        }
                    }
                    if (featureEnabled) {
                        Initializer.ensureInitialized()
                        // Reads only the settings already fetched, without making a query; null
                        // means none are available yet, and tracking is then skipped.
                        val settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.applicationId)
                        if (settings != null && settings.automaticTrackingEnabled) {
                            if (!CrashGuard.isBlocked(AutoTracker::class.java)) {
                                try {
                                    // start tracking only once
                                    if (!AutoTracker.started) {
                                        // The flag is set before the executor task and the tracker
                                        // start, so a second call arrives to find it already true
                                        // even if those steps throw.
                                        AutoTracker.started = true
                                        if (!CrashGuard.isBlocked(AutoTracker::class.java)) {
                                            try {
                                                FacebookSdk.getExecutor().execute(SwitchRunnable(12))
                                            } catch (th: Throwable) {
                                                CrashGuard.handleThrowable(AutoTracker::class.java, th)
                                            }
                                        }
                                        AutoTracker.tracker.start()
                                    }
                                } catch (th: Throwable) {
                                    CrashGuard.handleThrowable(AutoTracker::class.java, th)
                                }
                            }
                        }
                    }
                }
            }
            else -> if (enabled) {
                if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                    val directory = ResponseStats.getReportsDirectory()
                    // A missing reports directory gives an empty array, and an empty JSON array is
                    // then still sent.
                    val files: Array<out File> = if (directory == null) {
                        arrayOf()
                    } else {
                        directory.listFiles(e0_2(3))
                    }
                    val list = ArrayList<ReportFile>()
                    for (file in files) {
                        val report = ReportFile(file)
                        // Only reports that have both content and a timestamp are kept; the other
                        // files are skipped.
                        if (report.content != null && report.timestamp != null) {
                            list.add(report)
                        }
                    }
                    Collections.sort(list, SwitchComparator(5))
                    // at most 1000 reports are sent at once
                    val array = JSONArray()
                    var index = 0
                    while (index < list.size && index < 1000) {
                        array.put(list[index])
                        index++
                    }
                    // The callback receives the whole sorted list, even when only its first 1000
                    // entries were put in the array.
                    ResponseStats.sendReports("error_reports", array, ReportCallback(list, 1))
                }
            }
        }
    }

    /**
     * Returns a new, empty container on every call: an insertion-ordered set for mode 22, a sorted
     * concurrent map for mode 23, and an insertion-ordered map otherwise.
     */
    override fun createContainer(): Any {
        return when (mode) {
            22 -> LinkedHashSet<Any?>()
            23 -> ConcurrentSkipListMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * No-op hook that subclasses may override.
     */
    open fun onActivated(enabled: Boolean) {
    }

    open fun onDeactivated(enabled: Boolean) {
    }

    /**
     * By default no spannable is handled; subclasses decide otherwise.
     */
    open fun canHandle(spannable: Spannable): Boolean {
        return false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed; otherwise returns the
        // signatures array from the package info, which may be null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun get(): Any {
        when (this.mode) {
            // Builds a new single-thread executor on every call, so two calls never share a
            // thread.
            16 -> return WrappedExecutor(Executors.newSingleThreadExecutor(), 1)
            else -> {
                // Every other mode returns the shared instance, and throws if none has been set
                // yet.
                val shared = SharedComponent.instance
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return shared
            }
        }
    }

    /**
     * Returns null whether or not the task succeeded, so a failed task does not throw from here.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val cause = task.exception
        }
        return null
    }

    /**
     * Names the encoding this object works in: 0 for mode 26 and 4 for any other mode. encodeBytes
     * compares lookahead results with this value to detect a switch.
     */
    fun getEncodingMode(): Int {
        return when (mode) {
            26 -> 0
            else -> 4
        }
    }

    /**
     * Each call consumes input from context.position. Mode 26 handles one step per call; every
     * other mode runs until the input ends or the lookahead asks for a switch.
     */
    override fun encodeBytes(context: ByteEncoderState) {
        val src = context.message
        when (mode) {
            26 -> {
                var startPos = context.position
                val len = src.length
                var count = 0

                // count the digits that follow the current position
                while (startPos < len && src[startPos] >= '0' && src[startPos] <= '9') {
                    count++
                    startPos++
                }

                // Two or more digits in a row are packed into one codeword. For "47": (7-48+48)...
                // that is, 7 + 4*10 + 130 = 177, and the position moves forward by 2.
                if (count >= 2) {
                    val c1 = src[context.position].code
                    val c2 = src[context.position + 1].code
                    // Checks again that both characters are digits; since the counting loop has
                    // already ensured this, the exception is only reached if the context changes
                    // in between.
                    if (c1 < 48 || c1 > 57 || c2 < 48 || c2 > 57) {
                        throw IllegalArgumentException("not digits: " + c1.toChar() + c2.toChar())
                    }
                    val numericResultChar = ((c2 - 48) + (c1 - 48) * 10 + 130).toChar()
                    context.writeCodeword(numericResultChar)
                    startPos = context.position + 2
                } else {
                    var curChar = context.currentChar()
                    // getEncodingMode() is the current mode's number, so any other lookahead result
                    // means switching.
                    val newMode = EncodingRules.lookAheadTest(src, context.position, getEncodingMode())
                    if (newMode != getEncodingMode()) {
                        when (newMode) {
                            // A switch writes a single latch codeword, records the new encoding,
                            // and returns without moving the position, so the same character is
                            // encoded again by the next encoder.
                            1 -> {
                                context.writeCodeword('\u00e6')
                                context.newEncoding = 1
                            }
                            2 -> {
                                context.writeCodeword('\u00ef')
                                context.newEncoding = 2
                            }
                            3 -> {
                                context.writeCodeword('\u00ee')
                                context.newEncoding = 3
                            }
                            4 -> {
                                context.writeCodeword(240.toChar())
                                context.newEncoding = 4
                            }
                            5 -> {
                                context.writeCodeword(231.toChar())
                                context.newEncoding = 5
                            }
                            else -> throw IllegalStateException("Illegal mode: $newMode")
                        }
                        return
                    }
                    // Characters above 127 are written as a fixed prefix codeword followed by the
                    // value minus 128. For example, 200 becomes the prefix and then 73 (72+1).
                    if (EncodingRules.isExtendedAscii(curChar.toChar())) {
                        context.writeCodeword('\u00eb')
                        curChar -= 128
                    }
                    // Each value is written plus one, so 'A' (65) becomes 66.
                    context.writeCodeword((curChar + 1).toChar())
                    startPos = context.position + 1
                }
                context.position = startPos
                return
            }
            else -> {
                val buffer = StringBuilder()
                // Reread on each pass, so the codewords seen after the loop are current whether it
                // ended by running out of input or by a switch.
                var codewords = context.codewords
                while (true) {
                    val hasMore = context.hasMoreCharacters()
                    codewords = context.codewords
                    if (!hasMore) {
                        break
                    }
                    var c = context.currentChar()
                    // only the ranges 32..63 and 64..94 can be encoded here
                    if (c < 32 || c > 63) {
                        if (c < 64 || c > 94) {
                            EncodingRules.illegalCharacter(c.toChar())
                            throw NullPointerException()
                        }
                        // Shifts the upper range down to 0..30. '@' (64) becomes 0 and 'A' (65)
                        // becomes 1, while the range 32..63 is kept as it is.
                        c -= 64
                    }
                    buffer.append(c.toChar())
                    context.position++
                    if (buffer.length < 4) {
                        continue
                    }
                    // Every group of four 6-bit values becomes three codewords, for example
                    // 1,2,3,4 becomes 4,32,196.
                    codewords.append(encodeChunk(buffer))
                    buffer.delete(0, 4)
                    // The lookahead is checked only at the edge of a group, so a switch never
                    // splits a group of four.
                    if (EncodingRules.lookAheadTest(src, context.position, getEncodingMode()) != getEncodingMode()) {
                        context.newEncoding = 0
                        break
                    }
                }
                // A final value is appended before flushing, so the buffer holds between one and
                // four values here.
                buffer.append('\u001f')

                // Append any bytes remaining
                try {
                    val charsLeft = buffer.length
                    if (charsLeft == 0) {
                        return
                    }
                    // When the appended value is the only one left, nothing more is written if the
                    // rest of the data fits into at most two remaining codewords; the capacity is
                    // checked again for one extra codeword first.
                    if (charsLeft == 1) {
                        context.updateSymbolInfo(context.codewordCount())
                        var remaining = context.symbolInfo.dataCapacity - context.codewordCount()
                        val dataLeft = src.length - context.skipAtEnd - context.position // Data left to encode
                        if (dataLeft > remaining) {
                            context.updateSymbolInfo(context.codewordCount() + 1)
                            remaining = context.symbolInfo.dataCapacity - context.codewordCount()
                        }

                        if (dataLeft <= remaining && remaining <= 2) {
                            return
                        }
                    }
                    if (charsLeft > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    // With n values left, n-1 of them are real input, so the position can be moved
                    // back by this amount when the partial group is dropped.
                    val firstCharacterPadding = charsLeft - 1
                    val encodedCodewords = encodeChunk(buffer)
                    // Holds only when the input is used up and at most two real values are left;
                    // if the symbol still has room for three or more codewords after them, the
                    // packed group is written instead.
                    var dataWithinWriterLimit = !context.hasMoreCharacters() && firstCharacterPadding <= 2
                    if (firstCharacterPadding <= 2) {
                        context.updateSymbolInfo(context.codewordCount() + firstCharacterPadding)
                        if (context.symbolInfo.dataCapacity - context.codewordCount() >= 3) {
                            context.updateSymbolInfo(context.codewordCount() + encodedCodewords.length)
                            dataWithinWriterLimit = false
                        }
                    }

                    if (dataWithinWriterLimit) {
                        // Clears the chosen symbol size and moves the position back, so the last
                        // values are left for the next encoder and the packed group is thrown
                        // away.
                        context.symbolInfo = null
                        context.position -= firstCharacterPadding
                    } else {
                        codewords.append(encodedCodewords)
                    }
                } finally {
                    // Sets the next encoding to 0 on every way out of the flush, including the
                    // early returns.
                    context.newEncoding = 0
                }
                return
            }
        }
    }

    @Throws(EncodeException::class)
    override fun encode(contents: String, format: CodeFormat, width: Int, height: Int, hints: Map<*, *>?): CodeMatrix {
        val encoder: FormatEncoder
        when (format.ordinal) {
            0 -> encoder = BufferPool(26, null)
            1 -> encoder = BasicEncoder()
            2 -> encoder = VariantEncoder(1)
            3 -> encoder = VariantEncoder(2)
            4 -> encoder = VariantEncoder(0)
            5 -> encoder = ModeSwitch(26, null)
            6 -> encoder = TypedEncoder(1)
            7 -> encoder = TypedEncoder(0)
            8 -> encoder = SimpleEncoder()
            10 -> encoder = BufferPool(28, null)
            11 -> encoder = ModeSwitch(28, null)
            14 -> encoder = ConfigStore(28)
            15 -> encoder = TypedEncoder(2)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return encoder.encode(contents, format, width, height, hints)
    }

    /**
     * Ignores the JSON config and always returns the default policy for the dispatcher it is
     * given.
     */
    override fun parseConfig(dispatcher: FeatureDispatcher, config: JSONObject): SessionPolicy {
        return defaultPolicy(dispatcher)
    }

    // Replaces the visibility bits (0xc) of the view's private flags.
    open fun setViewFlags(visibility: Int, view: View) {
        // The field is looked up only once for all instances. If it does not exist, the lookup is
        // still marked as done, the field stays null, and every later call does nothing.
        if (!viewFlagsReady) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (ignored: NoSuchFieldException) {
            }
            viewFlagsReady = true
        }
        val fieldLocal = viewFlagsField
        if (fieldLocal != null) {
            try {
                val flags = fieldLocal.getInt(view)
                // Keeps every bit except 0xc and ORs in visibility. For example, flags 0x1C with
                // visibility 0x8 gives 0x10 | 0x8 = 0x18.
                fieldLocal.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    companion object {
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsReady: Boolean = false

        @JvmStatic
        fun restoreState(restoredState: Bundle?, defaultState: Bundle?): RestoredState {
            if (restoredState == null) {
                return if (defaultState == null) {
                    RestoredState()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    RestoredState(state)
                }
            }

            // Saved state is stored as two parallel lists; the key at index i belongs to the value
            // at index i.
            val restoredKeys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val restoredValues: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")

            // Throws IllegalStateException when either list is missing or their sizes differ.
            check(restoredKeys != null && restoredValues != null && restoredKeys.size == restoredValues.size) {
                "Invalid bundle passed as restored state"
            }

            // A linked map keeps the keys in their saved order. A later duplicate key overwrites
            // the earlier value, and any key that is not a String fails the cast.
            val result = LinkedHashMap<String, Any?>()
            for (i in 0 until restoredKeys.size) {
                result[restoredKeys[i] as String] = restoredValues[i]
            }

            return RestoredState(result)
        }

        @JvmStatic
        fun defaultPolicy(dispatcher: FeatureDispatcher): SessionPolicy {
            val retry = RetryBackoff(8, 4)
            val flags = PolicyFlags(true, false, false)
            // Expires an hour (3,600,000 ms) after the time it is built; the other values are
            // passed through as they are.
            return SessionPolicy(System.currentTimeMillis() + 3600000L, retry, flags, 10.0, 1.2, 60)
        }

        // Packs up to four 6-bit values into up to three 8-bit characters.
        @JvmStatic
        fun encodeChunk(builder: StringBuilder): String {
            val length = builder.length
            // An empty builder throws IllegalStateException; missing values are treated as 0 and
            // the output is shortened to match.
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            val packed = (builder[0].code shl 18) +
                ((if (length >= 2) builder[1].code else 0) shl 12) +
                ((if (length >= 3) builder[2].code else 0) shl 6) +
                (if (length >= 4) builder[3].code else 0)
            // With only two values, only the first two bytes are output; with three values, all
            // three bytes are output.
            val first = (packed shr 16 and 0xff).toChar()
            val second = (packed shr 8 and 0xff).toChar()
            val third = (packed and 0xff).toChar()
            val result = StringBuilder(3)
            result.append(first)
            if (length >= 2) {
                result.append(second)
            }
            if (length >= 3) {
                result.append(third)
            }
            return result.toString()
        }

        // Deletes the text around a collapsed selection, widened so that no glyph span is cut.
        @JvmStatic
        fun deleteSurroundingText(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Returns false without changing anything when either argument is null or either
            // length is negative.
            if (editable == null || connection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Works only when the selection is a collapsed cursor; a range or a missing selection
            // returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            if (inCodePoints) {
                // step back by code points; -1 marks a broken surrogate pair
                start = selectionStart
                // Counts code points, not chars. For example, with an emoji stored in chars 1 and
                // 2 and the cursor at 3, a length of 1 first meets the low surrogate, then the
                // high one, and start ends at 1.
                var remainingBefore = Math.max(beforeLength, 0)
                val lengthBefore = editable.length
                if (start >= 0 && lengthBefore >= start && remainingBefore >= 0) {
                    var pendingLow = false
                    while (remainingBefore != 0) {
                        start--
                        if (start < 0) {
                            // Running out of text stops at 0 unless half of a pair has been read,
                            // which marks the range as broken instead.
                            start = if (pendingLow) -1 else 0
                            break
                        }
                        val ch = editable[start]
                        if (pendingLow) {
                            if (!Character.isHighSurrogate(ch)) {
                                start = -1
                                break
                            }
                            remainingBefore--
                            pendingLow = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(ch)) {
                            start = -1
                            break
                        } else {
                            pendingLow = true
                        }
                    }
                } else {
                    start = -1
                }

                // step forward by code points; -1 marks a broken surrogate pair
                end = selectionEnd
                var remainingAfter = Math.max(afterLength, 0)
                val lengthAfter = editable.length
                // Mirrors the backward walk: a high surrogate must be followed by a low one, and
                // an unpaired low surrogate marks the range as broken.
                if (end >= 0 && lengthAfter >= end && remainingAfter >= 0) {
                    var pendingLow = false
                    while (remainingAfter != 0) {
                        if (end >= lengthAfter) {
                            // Asking for more code points than the text holds stops at its length,
                            // unless half of a pair is still pending.
                            end = if (pendingLow) -1 else lengthAfter
                            break
                        }
                        val ch = editable[end]
                        if (pendingLow) {
                            if (!Character.isLowSurrogate(ch)) {
                                end = -1
                                break
                            }
                            remainingAfter--
                            end++
                            pendingLow = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(ch)) {
                            end = -1
                            break
                        } else {
                            end++
                            pendingLow = true
                        }
                    }
                } else {
                    end = -1
                }

                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // With char counts the range is just clamped to the text, so a surrogate pair may
                // be split.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }
            // The range is widened to cover every glyph span that overlaps it, so no span is cut
            // in half.
            val spans = editable.getSpans(start, end, GlyphSpan::class.java)
            if (spans != null && spans.size > 0) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                // The widened range is clamped again because span bounds can fall outside the
                // text, for example -1 for a span that has been removed.
                val from = Math.max(start, 0)
                val to = Math.min(end, editable.length)
                // The batch edit wraps the deletion so the input connection sees it as one edit.
                connection.beginBatchEdit()
                editable.delete(from, to)
                connection.endBatchEdit()
                return true
            }
            // When there are no glyph spans in range, nothing is deleted and false is returned,
            // leaving plain text to other handling.
            return false
        }
    }
}
