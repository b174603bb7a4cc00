/*
 * Static helpers plus a class whose instances stand in for several interfaces at once. The
 * companion object holds precondition checks, small math and range helpers, hex conversion, trace
 * guards, Opus header and transport-stream timestamp parsing, an app-op aware permission check,
 * collection-to-array copying, a coroutine resume helper and many fixed attribute id arrays. Its
 * only mutable state is the cached loader thread and class loader. getDynamiteClassLoader fills
 * its cache through getThreadContextClassLoader, which finds or starts the loader thread through
 * findOrCreateDynamiteThread; all three are @Synchronized. Instances provide a GIF-to-bytes
 * transcoder, a Gson object constructor that returns fresh maps, and otherwise empty or
 * fixed-result callbacks.
 */
package app.util

import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Canvas
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.app.AppOpsManagerCompat
import androidx.core.util.ObjectsCompat
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import com.google.gson.internal.ObjectConstructor

import com.prime.turbo.R

import i0.f0_2

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import l8.y_2
import l8.z0_2

import o8.p_2

import q8.c0_2
import q8.e0_2

import v4.g0_2
import v4.w_2

/**
 * Every constructor delegates to the empty primary one, and the class declares no properties, so
 * all instances behave alike. Only the g4.f_2 constructor does any work, through a call made
 * during construction.
 */
open class CommonUtils() : ObjectConstructor<Any>, f0_2, q8.b_2, ResourceTranscoder<GifDrawable, ByteArray>, z1.g_2, i7.c_2 {

    companion object {

        /**
         * Shared zero-length array that toObjectArray returns for empty input. It has no elements
         * to change, so one instance can go to every caller.
         */
        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

        /**
         * Returns the reference unchanged when it is non-null, so the check can sit inline in an
         * expression; the Any return type means callers cast the result. Null raises
         * NullPointerException with a fixed message.
         */
        @JvmStatic
        fun checkNotNullValue(reference: Any?): Any {
            if (reference == null) {
                throw NullPointerException("Argument must not be null")
            } else {
                return reference
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) throw IllegalStateException()
        }

        /**
         * A null message becomes the text "null" through Kotlin's nullable toString, so the
         * exception is still built; the other *WithObject and *WithValue variants behave the same
         * way.
         */
        @JvmStatic
        fun checkStateWithObject(expression: Boolean, message: Any?) {
            if (!expression) throw IllegalStateException(message.toString())
        }

        @JvmStatic
        fun checkStateWithMessage(expression: Boolean, errorMessage: String?) {
            if (!expression) throw IllegalStateException(errorMessage)
        }

        /**
         * Same pass-through as checkNotNullValue, but null raises IllegalStateException without a
         * message instead of NullPointerException.
         */
        @JvmStatic
        fun checkStateNotNull(reference: Any?): Any {
            if (reference == null) throw IllegalStateException() else return reference
        }

        @JvmStatic
        fun checkStateNotNullWithMessage(reference: Any?, errorMessage: Any?): Any {
            if (reference == null) throw IllegalStateException(errorMessage.toString()) else return reference
        }

        /**
         * Zero passes; only negative values throw. The value is returned so the check can wrap an
         * argument inline.
         */
        @JvmStatic
        fun checkNonNegative(value: Int): Int {
            if (value < 0) throw IllegalArgumentException() else return value
        }

        @JvmStatic
        fun checkNonNegativeWithMessage(value: Int, errorMessage: String?): Int {
            if (value < 0) throw IllegalArgumentException(errorMessage) else return value
        }

        /**
         * The argument checks mirror the state checks above but throw IllegalArgumentException,
         * with no message, a String message or a message object turned to text.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) throw IllegalArgumentException()
        }

        @JvmStatic
        fun checkArgumentWithObject(expression: Boolean, message: Any?) {
            if (!expression) throw IllegalArgumentException(message.toString())
        }

        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, errorMessage: String?) {
            if (!expression) throw IllegalArgumentException(errorMessage)
        }

        @JvmStatic
        fun checkArgumentWithValue(expression: Boolean, errorMessage: Any?) {
            if (!expression) throw IllegalArgumentException(errorMessage.toString())
        }

        /**
         * Accepts 0 through size - 1. With a size of 0 or less, every index throws. Example: index
         * 3 with size 3 throws, and index 2 returns 2.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException() else return index
        }

        @JvmStatic
        fun checkNotNullWithObject(reference: Any?, errorMessage: Any?): Any {
            if (reference == null) throw NullPointerException(errorMessage.toString()) else return reference
        }

        /**
         * Behaves the same as checkNotNullWithObject: a null reference throws NullPointerException
         * whose text is the message's toString, "null" for a null message.
         */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?): Any {
            if (reference == null) throw NullPointerException(errorMessage.toString()) else return reference
        }

        /**
         * True only when every bit of flags is set in value. Infix and binds tighter than ==, so
         * this reads (value and flags) == flags. Example: value 0b1011 with flags 0b0011 is true,
         * and flags 0b0100 is false. Flags 0 is always true.
         */
        @JvmStatic
        fun hasFlags(value: Int, flags : Int): Boolean {
            return value and flags == flags
        }

        /**
         * Euclidean distance computed in double through Math.hypot and narrowed to Float. Example:
         * (0, 0) to (3, 4) gives 5.
         */
        @JvmStatic
        fun distance(x1 : Float, y1 : Float, x2: Float, y2: Float): Float {
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        /**
         * Linear interpolation with no clamping of t. A t of 0 gives a, a t of 1 gives b, and
         * values outside 0..1 extrapolate. Example: a 10, b 20, t 0.25 gives 0.25 * 20 + 0.75 * 10
         * = 12.5.
         */
        @JvmStatic
        fun lerp(a: Float, b: Float, t: Float): Float {
            return t * b + (1.0f - t) * a
        }

        /**
         * The low bound is checked first, so if low exceeds high the result depends on the order
         * of the checks. Example: clamp(5, 10, 0) gives 10, and clamp(15, 10, 0) gives 0.
         */
        @JvmStatic
        fun clamp(value: Int, low: Int, high: Int): Int {
            return if (value < low) low else if (value > high) high else value
        }

        @JvmStatic
        fun createIntRange(a: Int, b: Int): IntRange {
            // Builds the half-open range from a until b. When b is Int.MIN_VALUE, b - 1 would wrap
            // to Int.MAX_VALUE and give a huge range, so the empty range IntRange.EMPTY is returned
            // instead.
            return if (b <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(a, b - 1)
        }

        /**
         * Inclusive descending progression from a to b with step -1. downTo(3, 1) yields 3, 2, 1,
         * and an a smaller than b yields nothing.
         */
        @JvmStatic
        fun downTo(a: Int, b: Int): IntProgression {
            return IntProgression.fromClosedRange(a, b, -1)
        }

        /**
         * fromClosedRange recomputes the last element so that the new step can reach it. Example:
         * 1..10 with step 4 yields 1, 5, 9.
         */
        @JvmStatic
        fun withStep(progression: IntProgression, step: Int): IntProgression {
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            } else {
                val first = progression.first
                val last = progression.last
                // Keeps the first and last values of the progression as its bounds and only the
                // direction of its step; a zero or negative step is rejected above. Example:
                // downTo(10, 1) with step 3 becomes 10, 7, 4, 1.
                return IntProgression.fromClosedRange(first, last, if (progression.step > 0) step else -step)
            }
        }

        /**
         * True only for content-scheme URIs whose authority is exactly MediaStore.AUTHORITY. Null,
         * file URIs and URIs of other providers give false.
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
        }

        /**
         * Maps one hex character to 0..15 by its offset from '0', 'a' or 'A', so both letter cases
         * are accepted. Example: 'c' is 99 - 97 + 10 = 12 and 'F' is 70 - 65 + 10 = 15. 'g' throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            val i: Int
            if (c in '0'..'9') {
                i = c.code - 48
            } else if (c in 'a'..'f') {
                i = c.code - 97 + 10
            } else {
                val temp = c in 'A'..'F'
                if (!temp) {
                    throw IllegalArgumentException("Unexpected hex digit: $c")
                }
                i = c.code - 65 + 10
            }
            return i
        }

        /**
         * Lowercase digits indexed by their value, so HEX_DIGITS[v] reverses hexDigitValue for
         * every v in 0..15.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')


        /**
         * Calls Trace.beginSection only when g0_2.a is at least 18. Each call must be paired with
         * endTraceSection on the same thread, which applies the same check so that begin and end
         * stay balanced.
         */
        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            if (g0_2.a >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        @JvmStatic
        fun endTraceSection() {
            if (g0_2.a >= 18) {
                Trace.endSection()
            }
        }

        /**
         * True for exactly the states 1 and 2; every other value, including 0 and negatives, gives
         * false.
         */
        @JvmStatic
        fun isTransitionState(state: Int): Boolean {
            return state == 1 || state == 2
        }

        /**
         * Parses map[name] as a decimal long. A missing key and text that toLong rejects both give
         * -9223372036854775807, one above Long.MIN_VALUE, so neither case can be told apart from a
         * stored value equal to it. Example: "42" gives 42, and "4.2" gives the sentinel.
         */
        @JvmStatic
        fun parseLongOrDefault(
            map: Map<String, String>,
            name: String,
        ): Long {
            return try {
                val value = map[name]
                if (value != null) value.toLong() else -9223372036854775807L
            } catch (e: NumberFormatException) {
                -9223372036854775807L
            }
        }

        /**
         * Null-safe equality. Identical references, including two nulls, are equal; otherwise
         * obj.equals(obj2) decides. A null obj with a non-null obj2 is false.
         */
        @JvmStatic
        fun objectsEqual(obj: Any?, obj2: Any?): Boolean {
            return obj === obj2 || obj != null && obj == obj2
        }

        /**
         * Appends the simple class name, an opening brace and the identity hash code in hex, or
         * just "null" for a null object. System.identityHashCode does not call an overridden
         * hashCode, so the text does not depend on what the class defines.
         */
        @JvmStatic
        fun appendObjectIdentity(obj: Any?, builder: StringBuilder) {
            val text: String
            if (obj == null) {
                text = "null"
            } else {
                var simpleName = obj.javaClass.simpleName
                if (simpleName.length <= 0) {
                    // Anonymous classes have no simple name; fall back to the unqualified class name.
                    simpleName = obj.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    // A dot at index 0 leaves the name whole. Example: a.b.Outer$1 becomes
                    // Outer$1.
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                text = Integer.toHexString(System.identityHashCode(obj))
            }
            builder.append(text)
        }

        /**
         * For each id in array order, looks up the map entry and passes it to a(); ids missing
         * from the map pass null. With no base style, one id returns the mapped entry itself,
         * which may be null, and several ids feed a new o4.f_2. With a base style, that same
         * object receives the entries and is returned, so the caller's object changes in place.
         * Null or empty ids return style as given, which is null when both inputs are null.
         */
        @JvmStatic
        fun mergeStyles(
            style: o4.f_2?,
            ids: Array<String>?,
            map: Map<String, o4.f_2>,
        ): o4.f_2? {
            var result: o4.f_2?
            if (style == null) {
                if (ids == null) {
                    return null
                }
                return if (ids.size == 1) {
                    map[ids[0]]
                } else if (ids.size > 1) {
                    val merged = o4.f_2()
                    Arrays.stream(ids).forEach { id: String ->
                        val entry = map[id]
                        merged.a(entry)
                    }
                    merged
                } else {
                    style
                }
            } else if (ids != null && ids.size == 1) {
                val entry = map[ids[0]]
                style.a(entry)
                return style
            } else if (ids == null || ids.size <= 1) {
                return style
            } else {
                Arrays.stream(ids).forEach { id: String ->
                    val entry = map[id]
                    style.a(entry)
                }
                result = style
            }
            return result
        }

        /**
         * Finds the loader thread on first use and stores it in dynamiteLoaderThread, then reads
         * its context class loader while holding the thread's monitor. Returns null when no thread
         * could be found or started, or when the read raises SecurityException, which is logged. A
         * null thread is not cached, so the next call searches again.
         */
        @Synchronized
        @JvmStatic
        fun getThreadContextClassLoader(): ClassLoader? {
            val current = dynamiteLoaderThread
            var loader: ClassLoader? = null
            if (current == null) {
                dynamiteLoaderThread = findOrCreateDynamiteThread()
                if (dynamiteLoaderThread == null) {
                    return null
                }
            }
            val lock = dynamiteLoaderThread!!
            synchronized(lock) {
                try {
                    loader = lock.contextClassLoader
                } catch (e: SecurityException) {
                    val message = e.message.toString()
                    Log.w(
                        "DynamiteLoaderV2CL",
                        if (message.length != 0) "Failed to get thread context classloader " + message
                        else "Failed to get thread context classloader "
                    )
                }
            }
            return loader
        }

        @Synchronized
        @JvmStatic
        fun findOrCreateDynamiteThread(): Thread? {
            // A main thread without a thread group ends the lookup with null before any lock is
            // taken.
            val mainGroup = Looper.getMainLooper().thread.threadGroup ?: return null
            var thread: Thread? = null
            synchronized(Void::class.java) {
                try {
                    val groupCount = mainGroup.activeGroupCount()
                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                    mainGroup.enumerate(groups)
                    var loaderGroup: ThreadGroup? = null
                    for (i in 0 until groupCount) {
                        val candidate = groups[i]!!
                        if ("dynamiteLoader" == candidate.name) {
                            loaderGroup = candidate
                            break
                        }
                    }
                    // A group created here is a child of the main group, so later searches find it
                    // by its name.
                    val group = loaderGroup ?: ThreadGroup(mainGroup, "dynamiteLoader")
                    val threadCount = group.activeCount()
                    val threads = arrayOfNulls<Thread>(threadCount)
                    group.enumerate(threads)
                    for (i in 0 until threadCount) {
                        val candidate = threads[i]!!
                        if ("GmsDynamite" == candidate.name) {
                            thread = candidate
                            break
                        }
                    }
                    if (thread == null) {
                        // No loader thread yet: start one without a context class loader.
                        val created = k5.a_2(group)
                        thread = created
                        created.contextClassLoader = null
                        created.start()
                    }
                } catch (e: SecurityException) {
                    val message = e.message.toString()
                    Log.w(
                        "DynamiteLoaderV2CL",
                        if (message.length != 0) "Failed to enumerate thread/threadgroup " + message
                        else "Failed to enumerate thread/threadgroup "
                    )
                }
            }
            return thread
        }

        /**
         * Trims characters at or below the space character from both ends of url, disables Glide
         * animations with dontAnimate, and attaches a t2.PlaceholderListener built from the
         * placeholder and target views before loading into imageView.
         */
        @JvmStatic
        fun loadGlideImage(activity: Context, imageView: ImageView, url: String, placeHolder: ImageView) {
            try {
                Glide.with(activity).load(url.trim { it <= ' ' })
                    .dontAnimate().listener(t2.PlaceholderListener(placeHolder, imageView)).into(imageView)
            } catch (exception: Exception) {
            }
        }

        /**
         * Packs the long into 8 bytes in the device's native byte order, so only a reader using
         * the same order gets the value back. Example: on little-endian hardware, 1 becomes 01 00
         * 00 00 00 00 00 00.
         */
        @JvmStatic
        fun longToBytes(value: Long): ByteArray {
            return ByteBuffer.allocate(8).order(
                ByteOrder.nativeOrder()
            ).putLong(value).array()
        }

        /**
         * Returns three initialization entries: the header itself, the pre-skip converted to
         * nanoseconds, and a fixed 80000000, both packed by longToBytes. Pre-skip is the 16-bit
         * little-endian sample count in bytes 10 and 11, scaled at 48000 samples per second.
         * Example: bytes 0x38 0x01 give 312 samples, and 312 * 1000000000 / 48000 = 6500000. The
         * header needs at least 12 bytes, or indexing throws.
         */
        @JvmStatic
        fun createOpusHeaders(headerBytes: ByteArray): List<ByteArray> {
            val preSkip = (((headerBytes[11].toInt() and 0xFF) shl 8) or (headerBytes[10].toInt() and 0xFF)) * 1000000000L / 48000L
            val initializationData: MutableList<ByteArray> = ArrayList(3)
            initializationData.add(headerBytes)
            initializationData.add(longToBytes(preSkip))
            initializationData.add(longToBytes(80000000L))
            return initializationData
        }

        /**
         * Multiplies the frame size by the frame count, both taken from the first byte. Its low
         * two bits choose the count: 0 gives one frame, 1 or 2 give two, and 3 takes the count
         * from the low six bits of the second byte. The top five bits form config, which selects
         * the frame size. Example: 0xFC gives code 0 and config 31, which is at least 16, so 2500
         * shl 3 = 20000 for one frame.
         */
        @JvmStatic
        fun getOpusPacketDuration(packetByte0: Byte, packetByte1: Byte): Long {
            val toc = packetByte0.toInt() and 0xFF
            val code = toc and 0x3
            val frameCount =
                if (code == 0) 1 else if (code != 1 && code != 2) packetByte1.toInt() and 0x3F else 2
            val config = toc shr 3 and 0x1F
            // Config 16 and up gives 2500 shl 0..3, 12 to 15 gives 10000 shl 0..1, and lower
            // values give 10000 shl 0..2, or 60000 when the low bits are 3. Example: 0x68 gives
            // config 13, so 10000 shl 1 = 20000; 0x18 gives config 3, so 60000.
            val frameSize = (if (config >= 16) 2500 shl (config and 0x3) else if (config >= 12) 10000 shl (config and 0x1) else if (config and 0x3 == 3) 60000 else 10000 shl (config and 0x3)).toLong()
            return frameSize * frameCount
        }

        /**
         * Caches the first non-null loader found. While the result stays null, every call repeats
         * the thread lookup.
         */
        @Synchronized
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            if (dynamiteClassLoader == null) {
                dynamiteClassLoader = getThreadContextClassLoader()
            }
            return dynamiteClassLoader
        }

        /**
         * Sets widget.o and widget.p_3 to -1, then handles each axis on its own: index 0 of U with
         * J and L, and index 1 with K and M. An axis is handled only when container.U there is not
         * 2 and widget.U there is 4. Each end then takes .i from parent.l and is passed to
         * parent.e with its offset, the marker is set to 2, and the size is end minus start,
         * raised to d0 or e0 if smaller. Example: J.g 10, container.u() 300 and L.g 20 give start
         * 10, end 280 and width 270.
         */
        @JvmStatic
        fun resolveMatchConstraint(
            container : r.e_2,
            parent : p.d,
            widget : r.d
        ){
            widget.o = -1
            widget.p_3 = -1
            if (container.U[0] != 2 && widget.U[0] == 4) {
                val startPadding = widget.J.g
                val endPadding = container.u() - widget.L.g
                widget.J.i = parent.l(widget.J)
                widget.L.i = parent.l(widget.L)
                parent.e(widget.J.i, startPadding)
                parent.e(widget.L.i, endPadding)
                widget.o = 2
                widget.a0_3 = startPadding
                widget.W = endPadding - startPadding
                val w = widget.W
                val minWidth = widget.d0
                if (w < minWidth) widget.W = minWidth
            }
            if (container.U[1] != 2 && widget.U[1] == 4) {
                val topPadding = widget.K.g
                val bottomPadding = container.n() - widget.M.g
                widget.K.i = parent.l(widget.K)
                widget.M.i = parent.l(widget.M)
                parent.e(widget.K.i, topPadding)
                parent.e(widget.M.i, bottomPadding)
                // On the vertical axis only, N also takes .i from parent.l and is passed to
                // parent.e at c0 past the top offset, whenever c0 is positive or i0 is 8.
                if (widget.c0 > 0 || widget.i0 == 8) {
                    widget.N.i = parent.l(widget.N)
                    parent.e(widget.N.i, widget.c0 + topPadding)
                }
                widget.p_3 = 2
                widget.b0 = topPadding
                widget.X = bottomPadding - topPadding
                val h = widget.X
                val minHeight = widget.e0
                if (h < minHeight) widget.X = minHeight
            }
        }

        /**
         * Stores owner under the R.id.view_tree_lifecycle_owner tag; passing null clears any owner
         * stored there.
         */
        @JvmStatic
        fun setViewLifecycleOwner(view: View, owner: LifecycleOwner?) {
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        /**
         * Copies the elements in iteration order and treats size only as a first guess. If
         * iteration yields fewer elements, the array is trimmed to the count; if it yields more,
         * the array grows by about half each time it fills. A zero size or an empty iterator
         * returns the shared EMPTY_OBJECT_ARRAY.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val count = i + 1
                        result[i] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half when the collection holds more than its reported size.
                            var newSize = count * 3 + 1 ushr 1
                            // (count * 3 + 1) ushr 1 can wrap around to a value not above count.
                            // The size is then capped at 2147483645, and a count already at that
                            // cap throws OutOfMemoryError.
                            if (newSize <= count) {
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            // Example: a reported size of 2 with three elements. After two
                            // elements, newSize is (2 * 3 + 1) ushr 1 = 3, the copy takes the
                            // third element, and the loop returns at count 3.
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than reported: the array is trimmed to exactly count.
                            return Arrays.copyOf(result, count)
                        }
                        i = count
                    }
                }
            }
            return EMPTY_OBJECT_ARRAY
        }

        /**
         * Fills objectArr when it is large enough. Otherwise it allocates a new array of
         * objectArr's component type through reflection, so the result keeps the caller's runtime
         * element type. Extra elements grow the array as in toObjectArray. An empty collection
         * sets index 0 of objectArr to null when it has any slots.
         */
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, objectArr: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (objectArr.size > 0) {
                    objectArr[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var target: Array<Any?> = if (size <= objectArr.size) {
                        objectArr
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        java.lang.reflect.Array.newInstance(objectArr.javaClass.componentType, size) as Array<Any?>
                    }
                    var i = 0
                    while (true) {
                        val count = i + 1
                        target[i] = iterator.next()
                        if (count >= target.size) {
                            if (!iterator.hasNext()) {
                                return target
                            }
                            var newSize = count * 3 + 1 ushr 1
                            if (newSize <= count) {
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            target = Arrays.copyOf(target, newSize)
                        } else if (!iterator.hasNext()) {
                            // Only the caller's own array gets a null after the last element; a
                            // grown or reflected array is trimmed to count instead. Example: a
                            // 5-slot objectArr with 3 elements is returned with index 3 set to
                            // null and slot 4 untouched.
                            if (target === objectArr) {
                                objectArr[count] = null
                                return objectArr
                            }
                            return Arrays.copyOf(target, count)
                        }
                        i = count
                    }
                }
                // Reached when size was non-zero but the iterator had no elements; handled like an
                // empty collection.
                if (objectArr.size > 0) {
                    objectArr[0] = null
                }
            }
            return objectArr
        }

        /**
         * Combines the runtime permission check with the matching app-op. A plain denial returns
         * PERMISSION_DENIED at once. A permission with no app-op, which is always the case below
         * API 23 here, returns PERMISSION_GRANTED. Otherwise the op mode decides: mode 0 gives
         * PERMISSION_GRANTED and any other mode gives PERMISSION_DENIED_APP_OP.
         */
        @JvmStatic
        fun checkAppPermission(context: Context, permission : String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var resolvedPackageName: String? = context.packageName
            if (context.checkPermission(permission, pid, uid) == -1) {
                return PackageManager.PERMISSION_DENIED
            }
            val sdkInt = Build.VERSION.SDK_INT
            val opPermission: String? = if (sdkInt >= 23) AppOpsManagerCompat.permissionToOp(permission) else null
            if (opPermission == null) {
                return PackageManager.PERMISSION_GRANTED
            }
            // A context with no package name falls back to the first package listed for this uid;
            // an empty or null list counts as a denial.
            if (resolvedPackageName == null) {
                val packages = context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                resolvedPackageName = packages[0]
            }
            // uid comes from myUid and the package name starts as context.packageName, so self is
            // false only when the name had to be looked up above.
            val self =
                android.os.Process.myUid() == uid && ObjectsCompat.equals(context.packageName,
                    resolvedPackageName)

            val opMode: Int
            if (self) {
                // From API 29 the op is checked without noting it, first for Binder.getCallingUid
                // and, if that is allowed (0), again for this uid with opPackageName; both must
                // allow. Older releases and the non-self case use noteProxyOpNoThrow instead.
                if (sdkInt >= 29) {
                    val appOps: AppOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                    var mode = appOps.unsafeCheckOpNoThrow(opPermission, Binder.getCallingUid(), resolvedPackageName)
                    if (mode == 0) {
                        mode = appOps.unsafeCheckOpNoThrow(opPermission, uid, context.opPackageName)
                    }
                    opMode = mode
                } else {
                    opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opPermission, resolvedPackageName)
                }
            } else {
                opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opPermission, resolvedPackageName)
            }
            return if (opMode == 0) {
                PackageManager.PERMISSION_GRANTED
            } else {
                androidx.core.content.PermissionChecker.PERMISSION_DENIED_APP_OP
            }
        }

        /**
         * Reads the PCR base from one transport-stream packet after positioning the buffer with G.
         * Each failure returns -9223372036854775807: fewer than five bytes between b and c, the
         * error bit set, a pid other than the one requested, no adaptation field, an
         * adaptation-field check below 7, or the PCR flag unset.
         */
        @JvmStatic
        fun parseTimestamp(tsPacketBuffer: w_2, pesPayloadStartPosition: Int, pid: Int): Long {
            tsPacketBuffer.G(pesPayloadStartPosition)
            if (tsPacketBuffer.c - tsPacketBuffer.b < 5) {
                return -9223372036854775807L
            }
            val data = tsPacketBuffer.f()
            if (data and 0x800000 != 0) {
                // The transport error indicator is set.
                return -9223372036854775807L
            }
            if ((data and 0x1FFF00) shr 8 != pid) {
                // The pid is incorrect.
                return -9223372036854775807L
            }
            if (data and 0x20 != 0) {
                // adaptation_field_control is '1x' (binary), meaning an adaptation field is present.
                if (tsPacketBuffer.v() >= 7 && tsPacketBuffer.c - tsPacketBuffer.b >= 7) {
                    if (tsPacketBuffer.v() and 0x10 == 0x10) {
                        // PCR present flag is set.
                        val pcrBytes = ByteArray(6)
                        tsPacketBuffer.d(pcrBytes, 0, pcrBytes.size)
                        // Builds a 33-bit value: bytes 0 to 3 fill bits 32 down to 1, and the top
                        // bit of byte 4 becomes bit 0. The remaining bits read into pcrBytes are
                        // not used. Example: bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
                        return ((pcrBytes[0].toLong() and 0xFFL shl 25) or
                                ((pcrBytes[1].toLong() and 0xFFL shl 17)) or
                                ((pcrBytes[2].toLong() and 0xFFL shl 9)) or
                                ((pcrBytes[3].toLong() and 0xFFL shl 1)) or
                                ((pcrBytes[4].toLong() and 0xFFL shr 7)))
                    }
                }
            }
            return -9223372036854775807L
        }

        /**
         * Builds a Result from resultSource: a failure holding c(f()) when that is non-null,
         * otherwise a success holding d(f()). Without useResumeMode, the continuation is resumed
         * directly. With it, the continuation must be an o8.c_2 or the cast throws
         * ClassCastException, and its delegate o is resumed between p_2.b and p_2.a on the
         * delegate's context.
         */
        @JvmStatic
        fun dispatchResume(
            resultSource: y_2,
            continuation: Continuation<Any?>,
            useResumeMode: Boolean,
        ) {
            val exception = resultSource.f()
            val state = resultSource.c(exception)
            val result: Result<Any?>
            if (state != null) {
                result = Result.failure(state)
            } else {
                result = Result.success(resultSource.d(exception))
            }
            if (useResumeMode) {
                val dispatched = continuation as o8.c_2
                val delegate: Continuation<Any?> = dispatched.o
                val countOrElement = dispatched.q
                val context: CoroutineContext = delegate.context
                val oldValue = p_2.b(context, countOrElement)
                val completion: z0_2? = if (oldValue !== p_2.a_5) {
                    a0.b_2.z(delegate, context)
                } else {
                    null
                }
                try {
                    dispatched.o.resumeWith(result)
                } finally {
                    // Runs in finally, so the value p_2.b returned reaches p_2.a even when
                    // resumeWith throws. It is skipped only when a completion from a0.b_2.z exists
                    // and its clearThreadContext returns false.
                    if (completion == null || completion.clearThreadContext()) {
                        p_2.a(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * Each marker is created once here and held in a val, so code holding one can compare it
         * by reference.
         */
        @JvmField
        val REMOVED_TASK_MARKER = s2.g_2("REMOVED_TASK")

        @JvmField
        val CLOSED_EMPTY_MARKER = s2.g_2("CLOSED_EMPTY")

        @JvmField
        @Volatile
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Loader thread found or started by findOrCreateDynamiteThread. It stays null after a
         * failed lookup, so the next call retries.
         */
        @JvmField
        @Volatile
        var dynamiteLoaderThread: Thread? = null

        /**
         * Two separate instances built by the primary constructor; their behaviour is identical,
         * since the class holds no per-instance state.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val INSTANCE_ALT = CommonUtils()

        /**
         * Attribute id arrays in a fixed order; any code that reads values from them by position
         * depends on that order. In every array that mixes them, framework android.R.attr ids come
         * before the app's own R.attr ids.
         */
        @JvmField
        val ANIMATION_ATTRS: IntArray = intArrayOf(android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, R.attr.lb_slideEdge)

        @JvmField
        val GRID_COLUMN_ATTRS: IntArray = intArrayOf(R.attr.columnWidth, R.attr.numberOfColumns)

        @JvmField
        val BOTTOM_SHEET_ATTRS: IntArray = intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners)

        @JvmField
        val BUTTON_TOGGLE_GROUP_ATTRS: IntArray = intArrayOf(android.R.attr.enabled, R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection)

        @JvmField
        val CALENDAR_ATTRS: IntArray = intArrayOf(android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle)

        @JvmField
        val CHECKBOX_ATTRS: IntArray = intArrayOf(android.R.attr.button, R.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown, R.attr.useMaterialThemeColors)

        @JvmField
        val CHECKBOX_TINT_ATTRS: IntArray = intArrayOf(R.attr.buttonTint, R.attr.useMaterialThemeColors)

        @JvmField
        val CHIP_ATTRS: IntArray = intArrayOf(android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon, R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, R.attr.closeIcon, R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding)

        @JvmField
        val CLOCK_FACE_ATTRS: IntArray = intArrayOf(R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor)

        @JvmField
        val CLOCK_HAND_ATTRS: IntArray = intArrayOf(R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize)

        @JvmField
        val FLOATING_ACTION_BUTTON_ATTRS: IntArray = intArrayOf(R.attr.behavior_autoHide, R.attr.behavior_autoShrink)

        @JvmField
        val AUTO_HIDE_BEHAVIOR_ATTRS: IntArray = intArrayOf(R.attr.behavior_autoHide)

        @JvmField
        val FOREGROUND_ATTRS: IntArray = intArrayOf(android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding)

        @JvmField
        val MATERIAL_BUTTON_ATTRS: IntArray = intArrayOf(android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.cornerRadius, R.attr.elevation, R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick)

        @JvmField
        val SIMPLE_DROPDOWN_ATTRS: IntArray = intArrayOf(android.R.attr.inputType, android.R.attr.popupElevation, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor, R.attr.simpleItems)

        @JvmField
        val SCROLL_LAYOUT_ATTRS: IntArray = intArrayOf(R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator)

        @JvmField
        val NAVIGATION_MENU_ITEM_ATTRS: IntArray = intArrayOf(android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor)

        @JvmField
        val NUMBER_PICKER_ATTRS: IntArray = intArrayOf(R.attr.numberOfRows, R.attr.rowHeight)

        @JvmField
        val RESIZABLE_TEXT_ATTRS: IntArray = intArrayOf(R.attr.maintainLineSpacing, R.attr.resizeTrigger, R.attr.resizedPaddingAdjustmentBottom, R.attr.resizedPaddingAdjustmentTop, R.attr.resizedTextSize)

        @JvmField
        val SEARCH_ORB_ATTRS: IntArray = intArrayOf(R.attr.searchOrbBrightColor, R.attr.searchOrbColor, R.attr.searchOrbIcon, R.attr.searchOrbIconColor)

        @JvmField
        val MATERIAL_CIRCLE_RADIUS_ATTRS: IntArray = intArrayOf(R.attr.materialCircleRadius)

        @JvmField
        val OVERLAP_ATTRS: IntArray = intArrayOf(R.attr.behavior_overlapTop)

        @JvmField
        val SHAPEABLE_CORNER_ATTRS: IntArray =
            intArrayOf(R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight)

        @JvmField
        val SHAPE_APPEARANCE_ATTRS: IntArray = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        @JvmField
        val SHEET_CARD_ATTRS: IntArray = intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        @JvmField
        val SNACKBAR_ATTRS: IntArray = intArrayOf(android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        @JvmField
        val FOCUS_GRID_ATTRS: IntArray =
            intArrayOf(android.R.attr.gravity, android.R.attr.horizontalSpacing, android.R.attr.verticalSpacing, R.attr.focusOutEnd, R.attr.focusOutFront, R.attr.focusOutSideEnd, R.attr.focusOutSideStart, R.attr.horizontalMargin, R.attr.verticalMargin)


        @JvmField
        val TEXT_APPEARANCE_ATTRS: IntArray = intArrayOf(android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance)

        @JvmField
        val TEXT_INPUT_LAYOUT_ATTRS: IntArray = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)

        @JvmField
        val TEXT_INPUT_ATTRS: IntArray =
            intArrayOf(android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, R.attr.boxBackgroundColor, R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor, R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance, R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor, R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMinSize, R.attr.endIconMode, R.attr.endIconScaleType, R.attr.endIconTint, R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion, R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable, R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor, R.attr.expandedHintEnabled, R.attr.helperText, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance, R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance, R.attr.hintTextColor, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable, R.attr.passwordToggleEnabled, R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText, R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable, R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode, R.attr.suffixText, R.attr.suffixTextAppearance, R.attr.suffixTextColor)

        @JvmField
        val TEXT_STYLE_ATTRS: IntArray =
            intArrayOf(android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale)

        @JvmField
        val RECYCLER_VIEW_ATTRS: IntArray =
            intArrayOf(android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd)

        @JvmField
        val GUIDED_STEP_ATTRS: IntArray =
            intArrayOf(R.attr.guidanceBreadcrumbStyle,
                R.attr.guidanceContainerStyle, R.attr.guidanceDescriptionStyle, R.attr.guidanceEntryAnimation, R.attr.guidanceIconStyle, R.attr.guidanceTitleStyle, R.attr.guidedActionCheckedAnimation, R.attr.guidedActionContentWidth, R.attr.guidedActionContentWidthNoIcon, R.attr.guidedActionContentWidthWeight, R.attr.guidedActionContentWidthWeightTwoPanels, R.attr.guidedActionDescriptionMinLines, R.attr.guidedActionDisabledChevronAlpha, R.attr.guidedActionEnabledChevronAlpha, R.attr.guidedActionItemCheckmarkStyle, R.attr.guidedActionItemChevronStyle, R.attr.guidedActionItemContainerStyle, R.attr.guidedActionItemContentStyle, R.attr.guidedActionItemDescriptionStyle, R.attr.guidedActionItemIconStyle, R.attr.guidedActionItemTitleStyle, R.attr.guidedActionPressedAnimation, R.attr.guidedActionTitleMaxLines, R.attr.guidedActionTitleMinLines, R.attr.guidedActionUncheckedAnimation, R.attr.guidedActionUnpressedAnimation, R.attr.guidedActionVerticalPadding, R.attr.guidedActionsBackground, R.attr.guidedActionsBackgroundDark, R.attr.guidedActionsContainerStyle, R.attr.guidedActionsElevation, R.attr.guidedActionsEntryAnimation, R.attr.guidedActionsListStyle, R.attr.guidedActionsSelectorDrawable, R.attr.guidedActionsSelectorHideAnimation, R.attr.guidedActionsSelectorShowAnimation, R.attr.guidedActionsSelectorStyle, R.attr.guidedButtonActionsListStyle, R.attr.guidedButtonActionsWidthWeight, R.attr.guidedStepBackground, R.attr.guidedStepEntryAnimation, R.attr.guidedStepExitAnimation, R.attr.guidedStepHeightWeight, R.attr.guidedStepImeAppearingAnimation, R.attr.guidedStepImeDisappearingAnimation, R.attr.guidedStepKeyline, R.attr.guidedStepReentryAnimation, R.attr.guidedStepReturnAnimation, R.attr.guidedStepTheme, R.attr.guidedStepThemeFlag, R.attr.guidedSubActionsListStyle)

        @JvmField
        val GUIDANCE_DOT_ATTRS: IntArray =
            intArrayOf(R.attr.arrowBgColor, R.attr.arrowColor, R.attr.arrowRadius, R.attr.dotBgColor, R.attr.dotToArrowGap, R.attr.dotToDotGap, R.attr.lbDotRadius)

        @JvmField
        val DATE_PICKER_RANGE_ATTRS: IntArray =
            intArrayOf(android.R.attr.minDate, android.R.attr.maxDate, R.attr.datePickerFormat
            )

        @JvmField
        val ID_DRAWABLE_ATTRS: IntArray = intArrayOf(android.R.attr.id, android.R.attr.drawable)

        @JvmField
        val LETTER_SPACING_ATTRS: IntArray = intArrayOf(android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight)

        @JvmField
        val TEXT_APPEARANCE_LINE_HEIGHT_ATTRS: IntArray = intArrayOf(android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight)

        @JvmField
        val TOOLBAR_LOGO_ATTRS: IntArray = intArrayOf(R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered)

        @JvmField
        val DRAWABLE_STATE_ATTRS: IntArray =
            intArrayOf(android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration)

        @JvmField
        val TRANSITION_ATTRS: IntArray =
            intArrayOf(android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible)

        @JvmField
        val NO_DECISION = s2.g_2("NO_DECISION")

        @JvmField
        val CONDITION_FALSE = s2.g_2("CONDITION_FALSE")

        /**
         * Mutable and shared across the process, starting as three false values. Any caller may
         * replace the array or change its entries, and nothing here synchronizes that.
         */
        @JvmField
        var COMPONENT_FLAGS: BooleanArray = BooleanArray(3)
    }

    /**
     * The Int argument here, like the Boolean and Configuration arguments of the later
     * constructor, is not kept; both build the same object as the primary constructor.
     */
    constructor(value: Int) : this()

    /**
     * Passes twelve fields of source to g4.d, with c moved after k in the argument order; the
     * instance stores nothing from source.
     */
    constructor(source: g4.f_2) : this() {
        g4.d(source.a, source.b, source.e, source.f, source.g, source.h, source.i, source.j, source.k, source.c, source.l, source.m)
    }

    constructor(enabled: Boolean, configuration: Configuration) : this()

    /**
     * Returns the GIF's bytes as a BytesResource. The array behind the buffer is used directly
     * only if the buffer is writable, array-backed and spans that whole array from offset 0. In
     * every other case, limit() bytes are copied from position 0 of a separate read-only view, so
     * the drawable buffer's own position is neither used nor moved.
     */
    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val buffer = resource.get().buffer.asReadOnlyBuffer()
        val safeArray: g2.a_2.b_2? = if (!buffer.isReadOnly && buffer.hasArray()) {
            g2.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            bytes = buffer.array()
        } else {
            val readOnly = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnly.limit())
            (readOnly as Buffer).position(0)
            readOnly.get(bytes)
        }
        return BytesResource(bytes)
    }

    /**
     * Divides by 8 and rounds up. Example: 17 gives 2.125 and then 3, 16 gives exactly 2, and -1
     * gives -0.125, which rounds to 0.
     */
    fun ceilDivByEight(value: Float): Int {
        return Math.ceil((value / 8.0f).toDouble()).toInt()
    }

    fun setBounds(shape: p6.k_2, canvasWidth: Float, canvasHeight: Float) {
        throw NullPointerException()
    }

    /**
     * Empty interface callbacks: they do nothing and keep no state, as do c, d, f, h and k below.
     */
    override fun a() {}

    override fun c() {}

    override fun d(view: View) {}

    /**
     * Always reports true, without drawing anything on the canvas.
     */
    override fun e(canvas: Canvas): Boolean {
        return true
    }

    override fun f() {}

    /**
     * Ignores the flag and returns this same instance, so chained calls keep using it.
     */
    override fun g(flag: Boolean): i7.c_2 {
        return this
    }

    /**
     * Ignores both the call and the response.
     */
    override fun h(call: e0_2?, response: c0_2) {}

    /**
     * Each call returns a new empty LinkedHashMap, so maps built through this constructor keep
     * insertion order and are never shared between calls.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any, Any>()
    }

    override fun k() {}
}
