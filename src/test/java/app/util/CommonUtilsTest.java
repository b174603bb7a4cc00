/*
 * Exercises the static helpers of CommonUtils and some members of its INSTANCE under Robolectric,
 * one test per group: precondition checks, arithmetic and Kotlin ranges, hex and map parsing, Opus
 * header and packet timing, transport stream timestamps, collection-to-array copying, permission
 * and app-op checks, style merging, constraint resolution, coroutine resumption, GIF transcoding,
 * the dynamite loader thread and Glide image loading. Most checks feed hand-built input and
 * compare against a value worked out from it. Two tests start a local HTTP server on an ephemeral
 * port so image loading runs against real responses. getDynamiteClassLoader keeps static state,
 * which its test resets and leaves pointing at a live thread.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Loopers.idleUntil;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.PermissionChecker;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.prime.turbo.R;
import com.sun.net.httpserver.HttpServer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    /**
     * Value the parsers return when nothing could be read; it is only compared, never interpreted.
     */
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void preconditionsReturnTheValueOrThrowWithTheirMessage() {
        assertEquals("a", CommonUtils.checkNotNullValue("a"));
        // checkNotNullValue uses a fixed message, while the variants with a second argument turn
        // it into the message text, so 7 becomes "7" and null becomes "null".
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> CommonUtils.checkNotNullValue(null)).getMessage());
        assertEquals("m", assertThrows(NullPointerException.class, () -> CommonUtils.checkNotNull(null, "m")).getMessage());
        assertEquals("7", assertThrows(NullPointerException.class, () -> CommonUtils.checkNotNullWithObject(null, 7)).getMessage());
        CommonUtils.checkState(true);
        // The single-argument checkState throws with no message at all.
        assertNull(assertThrows(IllegalStateException.class, () -> CommonUtils.checkState(false)).getMessage());
        assertEquals("null", assertThrows(IllegalStateException.class, () -> CommonUtils.checkStateWithObject(false, null)).getMessage());
        assertEquals("s", assertThrows(IllegalStateException.class, () -> CommonUtils.checkStateWithMessage(false, "s")).getMessage());
        assertEquals(1, CommonUtils.checkStateNotNull(1));
        assertThrows(IllegalStateException.class, () -> CommonUtils.checkStateNotNull(null));
        assertEquals("5", assertThrows(IllegalStateException.class, () -> CommonUtils.checkStateNotNullWithMessage(null, 5)).getMessage());
        assertEquals(0, CommonUtils.checkNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkNonNegative(-1));
        assertEquals("n", assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkNonNegativeWithMessage(-1, "n")).getMessage());
        CommonUtils.checkArgument(true);
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkArgument(false));
        assertEquals("o", assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkArgumentWithObject(false, "o")).getMessage());
        assertEquals("a", assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkArgumentWithMessage(false, "a")).getMessage());
        assertEquals("3", assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkArgumentWithValue(false, 3)).getMessage());
        // Valid indexes run from 0 to size - 1, so a size of 0 rejects even index 0; a valid index
        // is returned unchanged.
        assertEquals(1, CommonUtils.checkElementIndex(1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> CommonUtils.checkElementIndex(0, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> CommonUtils.checkElementIndex(-1, 3));
    }

    @Test
    public void mathAndRanges() {
        assertEquals(5f, CommonUtils.distance(0, 0, 3, 4), 0f);
        // The fraction is not clamped: 2 runs past the end to 10 + (20 - 10) * 2 = 30.
        assertEquals(12.5f, CommonUtils.lerp(10, 20, 0.25f), 0f);
        assertEquals(30f, CommonUtils.lerp(10, 20, 2f), 0f);
        assertEquals(3, CommonUtils.clamp(5, 0, 3));
        assertEquals(0, CommonUtils.clamp(-1, 0, 3));
        assertEquals(2, CommonUtils.clamp(2, 0, 3));
        // True only when every bit of the second mask is also set in the first: 0b100 lacks the
        // low bit of 0b101, and an empty mask always passes.
        assertTrue(CommonUtils.hasFlags(0b111, 0b101));
        assertFalse(CommonUtils.hasFlags(0b100, 0b101));
        assertTrue(CommonUtils.hasFlags(0, 0));
        // Rounds up to whole bytes: 16 and 17 bits need 2 and 3, and -1 gives 0 rather than a
        // negative count.
        assertEquals(2, CommonUtils.INSTANCE.ceilDivByEight(16));
        assertEquals(3, CommonUtils.INSTANCE.ceilDivByEight(17));
        assertEquals(0, CommonUtils.INSTANCE.ceilDivByEight(-1));
        // The end is exclusive, so 1 to 5 stops at 4; an end of Integer.MIN_VALUE leaves nothing
        // below it and yields Kotlin's shared EMPTY range.
        IntRange range = CommonUtils.createIntRange(1, 5);
        assertEquals(1, range.getFirst());
        assertEquals(4, range.getLast());
        assertSame(IntRange.Companion.getEMPTY(), CommonUtils.createIntRange(0, Integer.MIN_VALUE));
        // 10 down to 1 with step 3 visits 10, 7, 4 and 1, so last stays 1 and the step carries the
        // descending sign as -3.
        IntProgression down = CommonUtils.downTo(10, 1);
        IntProgression stepped = CommonUtils.withStep(down, 3);
        assertEquals(Arrays.asList(10, 1, -3), Arrays.asList(stepped.getFirst(), stepped.getLast(), stepped.getStep()));
        assertEquals(2, CommonUtils.withStep(range, 2).getStep());
        // The step passed in must be positive whatever the direction; 0 is rejected with this
        // message.
        assertEquals("Step must be positive, was: 0.", assertThrows(IllegalArgumentException.class, () -> CommonUtils.withStep(down, 0)).getMessage());
    }

    @Test
    public void hexParsingEqualityAndIdentity() {
        // Digits and both letter cases map to 0-15; any other character throws with the character
        // in the message.
        assertEquals(7, CommonUtils.hexDigitValue('7'));
        assertEquals(11, CommonUtils.hexDigitValue('b'));
        assertEquals(15, CommonUtils.hexDigitValue('F'));
        assertEquals("Unexpected hex digit: g", assertThrows(IllegalArgumentException.class, () -> CommonUtils.hexDigitValue('g')).getMessage());
        // HEX_DIGITS holds the lowercase digits in value order, so each one round-trips through
        // hexDigitValue.
        for (char c : "0123456789abcdef".toCharArray()) {
            assertEquals(c, CommonUtils.HEX_DIGITS[CommonUtils.hexDigitValue(c)]);
        }
        Map<String, String> map = new HashMap<>();
        map.put("n", "12");
        // A leading space makes parsing fail, which gives UNSET exactly as a missing key does.
        map.put("bad", " 1");
        assertEquals(12L, CommonUtils.parseLongOrDefault(map, "n"));
        assertEquals(UNSET, CommonUtils.parseLongOrDefault(map, "bad"));
        assertEquals(UNSET, CommonUtils.parseLongOrDefault(map, "missing"));
        assertTrue(CommonUtils.objectsEqual(null, null));
        assertFalse(CommonUtils.objectsEqual(null, "a"));
        // Equality goes through equals, so distinct String instances with the same text match.
        assertTrue(CommonUtils.objectsEqual("a", new String("a")));
        StringBuilder text = new StringBuilder();
        CommonUtils.appendObjectIdentity(null, text);
        assertEquals("null", text.toString());
        Object plain = new Object();
        text.setLength(0);
        CommonUtils.appendObjectIdentity(plain, text);
        // Written as simple class name, an opening brace and the identity hash in hex, with no
        // closing brace.
        assertEquals("Object{" + Integer.toHexString(System.identityHashCode(plain)), text.toString());
        text.setLength(0);
        CommonUtils.appendObjectIdentity(new Object() { }, text);
        // An anonymous class has no simple name; the prefix is then its class name without the
        // package.
        assertTrue(text.toString(), text.toString().startsWith("CommonUtilsTest$"));
        assertTrue(CommonUtils.isTransitionState(1) && CommonUtils.isTransitionState(2));
        assertFalse(CommonUtils.isTransitionState(0) || CommonUtils.isTransitionState(3));
        assertTrue(CommonUtils.isMediaStoreUri(Uri.parse("content://media/external/images/1")));
        // Both the content scheme and the media authority are required, and null simply gives
        // false.
        assertFalse(CommonUtils.isMediaStoreUri(Uri.parse("file://media/x")));
        assertFalse(CommonUtils.isMediaStoreUri(Uri.parse("content://other/x")));
        assertFalse(CommonUtils.isMediaStoreUri(null));
    }

    /**
     * Reads eight bytes in native order, so the expected values below hold only if the headers are
     * written in that same order.
     */
    private static long nativeLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).getLong();
    }

    @Test
    public void opusHeadersAndPacketDurations() {
        // Bytes 10 and 11 form the little-endian pre-skip of an Opus ID header: 0x0138 = 312
        // samples, and 312 samples at 48 kHz is 6.5 ms, the 6,500,000 ns expected below.
        byte[] header = new byte[19];
        header[10] = 0x38;
        header[11] = 0x01;
        List<byte[]> data = CommonUtils.createOpusHeaders(header);
        assertEquals(3, data.size());
        // The first entry is the caller's own array, not a copy.
        assertSame(header, data.get(0));
        assertEquals(6500000L, nativeLong(data.get(1)));
        assertEquals(80000000L, nativeLong(data.get(2)));
        // An 11-byte array ends before index 11, so reading the pre-skip goes out of bounds.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CommonUtils.createOpusHeaders(new byte[11]));

        // The top five bits of the first byte pick the frame size and the low two the frame count:
        // 0xFC is config 31 with one 20 ms frame, 0xFD has two frames for 40000 us, and 0xFF takes
        // its count from the second byte, 5 frames giving 100000.
        assertEquals(20000, CommonUtils.getOpusPacketDuration((byte) 0xFC, (byte) 0));
        assertEquals(40000, CommonUtils.getOpusPacketDuration((byte) 0xFD, (byte) 0));
        assertEquals(100000, CommonUtils.getOpusPacketDuration((byte) 0xFF, (byte) 0x05));
        // 0x18 is config 3 with a 60 ms frame, 0x08 config 1 at 20 ms, and 0x60 and 0x68 configs
        // 12 and 13 at 10 and 20 ms.
        assertEquals(60000, CommonUtils.getOpusPacketDuration((byte) 0x18, (byte) 0));
        assertEquals(20000, CommonUtils.getOpusPacketDuration((byte) 0x08, (byte) 0));
        assertEquals(10000, CommonUtils.getOpusPacketDuration((byte) 0x60, (byte) 0));
        assertEquals(20000, CommonUtils.getOpusPacketDuration((byte) 0x68, (byte) 0));
    }

    /**
     * Builds a 12-byte packet whose second byte is first ORed with the high part of pid and whose
     * third is pid's low byte; length truncates it to test short input.
     */
    private static long timestamp(int first, int pid, int flags, int length) {
        byte[] packet = {0x47, (byte) (first | pid >> 8), (byte) pid, (byte) flags, 0x07, 0x10, 0, 0, 0, 0x01, (byte) 0x80, 0};
        return CommonUtils.parseTimestamp(new v4.w_2(Arrays.copyOf(packet, length)), 1, 256);
    }

    @Test
    public void transportStreamTimestamp() {
        // Only this packet yields a value; each case below changes one thing from it: pid 257
        // instead of the 256 asked for, the 0x80 bit in the second byte, flags 0x10 instead of
        // 0x30, or only five bytes.
        assertEquals(3L, timestamp(0, 256, 0x30, 12));
        assertEquals(UNSET, timestamp(0, 257, 0x30, 12));
        assertEquals(UNSET, timestamp(0x80, 256, 0x30, 12));
        assertEquals(UNSET, timestamp(0, 256, 0x10, 12));
        assertEquals(UNSET, timestamp(0, 256, 0x30, 5));
    }

    /** A collection whose size() says one thing while its iterator yields another. */
    private static Collection<Object> reporting(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void collectionsToArrays() {
        // An iterator with nothing in it returns the shared empty array even though size() claims
        // 2.
        assertSame(CommonUtils.EMPTY_OBJECT_ARRAY, CommonUtils.toObjectArray(Collections.emptyList()));
        assertSame(CommonUtils.EMPTY_OBJECT_ARRAY, CommonUtils.toObjectArray(reporting(2)));
        assertArrayEquals(new Object[]{1, 2, 3}, CommonUtils.toObjectArray(Arrays.asList(1, 2, 3)));
        // The iterator wins over size(): the array grows past a reported 2 to hold five items and
        // is trimmed from a reported 5 to the two actually yielded.
        assertArrayEquals(new Object[]{1, 2, 3, 4, 5}, CommonUtils.toObjectArray(reporting(2, 1, 2, 3, 4, 5)));
        assertArrayEquals(new Object[]{1, 2}, CommonUtils.toObjectArray(reporting(5, 1, 2)));

        Object[] mine = {"x", "x", "x"};
        // When the items fit, the given array is filled and returned; the slot right after the
        // last item is set to null while later slots keep their contents.
        assertSame(mine, CommonUtils.toTypedArray(Collections.singletonList(1), mine));
        assertArrayEquals(new Object[]{1, null, "x"}, mine);
        // A too-small array is replaced by a new one of the same component type, String here.
        Object[] bigger = CommonUtils.toTypedArray(Arrays.asList("a", "b"), new String[0]);
        assertEquals(String[].class, bigger.getClass());
        assertArrayEquals(new Object[]{"a", "b"}, bigger);
        assertArrayEquals(new Object[]{1, 2, 3}, CommonUtils.toTypedArray(reporting(1, 1, 2, 3), new Object[1]));
        Object[] cleared = {"x", "x"};
        // With no items the very first slot is still nulled.
        CommonUtils.toTypedArray(new ArrayList<>(), cleared);
        assertArrayEquals(new Object[]{null, "x"}, cleared);
    }

    @Test
    public void appPermissionChecksPermissionThenAppOp() {
        Application app = RuntimeEnvironment.getApplication();
        // Denied before any grant, showing the permission itself is checked first.
        assertEquals(PackageManager.PERMISSION_DENIED, CommonUtils.checkAppPermission(app, "android.permission.CAMERA"));
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.CAMERA");
        assertEquals(PackageManager.PERMISSION_GRANTED, CommonUtils.checkAppPermission(app, "android.permission.INTERNET"));
        assertEquals(PackageManager.PERMISSION_GRANTED, CommonUtils.checkAppPermission(app, "android.permission.CAMERA"));
        // With CAMERA granted but its app-op set to ignored, the result becomes
        // PERMISSION_DENIED_APP_OP rather than granted.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(PermissionChecker.PERMISSION_DENIED_APP_OP, CommonUtils.checkAppPermission(app, "android.permission.CAMERA"));
    }

    /**
     * Wraps a GIF decoder over the given buffer in a drawable resource, so transcode receives
     * exactly those bytes.
     */
    private static Resource<GifDrawable> gifResource(ByteBuffer data) {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), new GifHeader(), data);
        return new SimpleResource<>(new GifDrawable(RuntimeEnvironment.getApplication(), decoder, UnitTransformation.get(), 1, 1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Sets only the two fields mergeStyles is checked on; null leaves a field unset.
     */
    private static o4.f_2 style(Integer color, Float size) {
        o4.f_2 style = new o4.f_2();
        style.fontColor = color;
        style.fontSize = size;
        return style;
    }

    @Test
    public void stylesConstraintsCoroutinesTranscodingAndLoaders() throws Exception {
        Map<String, o4.f_2> styles = new HashMap<>();
        styles.put("a", style(1, null));
        styles.put("b", style(2, 3f));
        // With no base and no ids there is nothing to merge, so the result is null.
        assertNull(CommonUtils.mergeStyles(null, null, styles));
        assertNull(CommonUtils.mergeStyles(null, new String[0], styles));
        // A single id with no base returns the stored style itself, not a copy.
        assertSame(styles.get("a"), CommonUtils.mergeStyles(null, new String[]{"a"}, styles));
        // Merging only fills fields still null: "a" keeps colour 1 over the 2 in "b" and takes
        // size 3 from "b".
        o4.f_2 merged = CommonUtils.mergeStyles(null, new String[]{"a", "b"}, styles);
        assertEquals(Arrays.asList(1, 3f), Arrays.asList(merged.fontColor, merged.fontSize));
        o4.f_2 own = style(9, null);
        // A supplied base is the object returned and is filled in place, keeping its own colour 9.
        assertSame(own, CommonUtils.mergeStyles(own, new String[]{"b"}, styles));
        assertEquals(Arrays.asList(9, 3f), Arrays.asList(own.fontColor, own.fontSize));

        // The example in resolveMatchConstraint's comment, and the vertical axis with a baseline.
        r.e_2 container = new r.e_2();
        // The container gets 400 and 300; the widget gets 16 and 24 on one axis, 10 and 20 on the
        // other, plus c0 = 5 and e0 = 280.
        container.W = 400;
        container.X = 300;
        r.d widget = new r.d();
        widget.U[0] = 4;
        widget.U[1] = 4;
        widget.J.g = 16;
        widget.L.g = 24;
        widget.K.g = 10;
        widget.M.g = 20;
        widget.c0 = 5;
        widget.e0 = 280;
        CommonUtils.resolveMatchConstraint(container, new p.d(), widget);
        // Horizontally the ends resolve to 16 and 400 - 24 = 376, so W becomes 376 - 16 = 360 and
        // o becomes 2.
        assertEquals(Arrays.asList(16, 376, 2, 16, 360), Arrays.asList(widget.J.i.value, widget.L.i.value, widget.o, widget.a0_3, widget.W));
        // Vertically the span ends at 300 - 20 = 280, and N lands at 10 + 5 = 15 from the 5 in c0.
        assertEquals(Arrays.asList(10, 280, 15, 2, 280), Arrays.asList(widget.K.i.value, widget.M.i.value, widget.N.i.value, widget.p_3, widget.X));
        // After these two changes neither axis resolves as before, and o and p_3 both read -1.
        container.U[0] = 2;
        widget.U[1] = 0;
        CommonUtils.resolveMatchConstraint(container, new p.d(), widget);
        assertEquals(Arrays.asList(-1, -1), Arrays.asList(widget.o, widget.p_3));

        // resumeWith receives Kotlin's Result value: a plain value arrives unwrapped, a failure as
        // Result.Failure, whose toString wraps the exception.
        List<Object> resumed = new ArrayList<>();
        Continuation<Object> continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        // f() on each task supplies the state; false resumes the plain continuation, true is used
        // with the o8.c_2-wrapped one.
        CommonUtils.dispatchResume(task("value"), continuation, false);
        CommonUtils.dispatchResume(task(new IllegalStateException("boom")), new o8.c_2(continuation, "element"), true);
        assertEquals("value", resumed.get(0));
        assertEquals("Failure(java.lang.IllegalStateException: boom)", resumed.get(1).toString());
        Continuation<Object> undispatched = new l8.z0_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
        // Through the same wrapped path the value still reaches the list, as its third entry.
        CommonUtils.dispatchResume(task("undispatched"), new o8.c_2(undispatched, "element"), true);
        assertEquals("undispatched", resumed.get(2));

        byte[] gif = {1, 2, 3, 4, 5, 6};
        // transcode copies only the buffer's visible region: a slice starting at offset 2 of the
        // array yields 3, 4, 5, not the whole backing array.
        assertArrayEquals(gif, CommonUtils.INSTANCE.transcode(gifResource(ByteBuffer.wrap(gif)), new Options()).get());
        assertArrayEquals(new byte[]{3, 4, 5}, CommonUtils.INSTANCE.transcode(gifResource(ByteBuffer.wrap(gif, 2, 3).slice()), new Options()).get());

        // Clearing both statics forces the first call to start the loader thread; that call
        // returns null because the thread has no context loader yet.
        CommonUtils.dynamiteClassLoader = null;
        CommonUtils.dynamiteLoaderThread = null;
        assertNull(CommonUtils.getDynamiteClassLoader());
        Thread loaderThread = CommonUtils.dynamiteLoaderThread;
        assertEquals("GmsDynamite", loaderThread.getName());
        assertEquals("dynamiteLoader", loaderThread.getThreadGroup().getName());
        assertTrue(loaderThread.isAlive());
        ClassLoader loader = getClass().getClassLoader();
        // The loader is taken from the thread's context class loader and then cached, so clearing
        // it on the thread does not change the next result.
        loaderThread.setContextClassLoader(loader);
        assertSame(loader, CommonUtils.getDynamiteClassLoader());
        loaderThread.setContextClassLoader(null);
        assertSame(loader, CommonUtils.getDynamiteClassLoader());
        // With both statics cleared again, the still-running thread is found and reused rather
        // than a second one started.
        CommonUtils.dynamiteLoaderThread = null;
        CommonUtils.dynamiteClassLoader = null;
        CommonUtils.getDynamiteClassLoader();
        assertSame(loaderThread, CommonUtils.dynamiteLoaderThread);

        View view = new View(RuntimeEnvironment.getApplication());
        LifecycleOwner owner = () -> null;
        CommonUtils.setViewLifecycleOwner(view, owner);
        // The owner is stored as the view's tag under view_tree_lifecycle_owner.
        assertSame(owner, view.getTag(R.id.view_tree_lifecycle_owner));
        // Only checks that a begin and end pair runs without throwing.
        CommonUtils.beginTraceSection("section");
        CommonUtils.endTraceSection();

        assertTrue(CommonUtils.INSTANCE.e(new Canvas()));
        assertSame(CommonUtils.INSTANCE, CommonUtils.INSTANCE.g(true));
        // construct returns a new LinkedHashMap on every call.
        Object first = CommonUtils.INSTANCE.construct();
        assertTrue(first instanceof java.util.LinkedHashMap);
        assertNotSame(first, CommonUtils.INSTANCE.construct());
    }

    /**
     * Task whose f() returns the given state, either a value or an exception.
     */
    private static l8.y_2 task(Object state) {
        return new l8.y_2() {
            @Override
            public Object f() {
                return state;
            }
        };
    }

    @Test
    public void glideLoadsIntoTheImageAndHidesThePlaceholder() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler serves every path; only /logo.png gets 200 with the PNG, anything else a 404
        // with length -1, which means no body.
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/logo.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ImageView image1 = sized(new ImageView(app));
            ImageView placeHolder = new ImageView(app);
            placeHolder.setVisibility(View.GONE);
            // The URL carries surrounding spaces yet still loads, and the placeholder is made
            // visible at once, before any response arrives.
            CommonUtils.loadGlideImage(app, image1, " " + base + "/logo.png ", placeHolder);
            assertEquals(View.VISIBLE, placeHolder.getVisibility());
            // A loaded image hides the placeholder again.
            idleUntil(() -> image1.getDrawable() != null && placeHolder.getVisibility() == View.GONE);
            assertTrue(image1.getDrawable() != null);
            assertEquals(View.GONE, placeHolder.getVisibility());

            ImageView image2 = sized(new ImageView(app));
            ImageView placeHolder2 = new ImageView(app);
            // A 404 leaves the image empty and the placeholder showing; the never-true condition
            // makes idleUntil run its full course before these checks.
            CommonUtils.loadGlideImage(app, image2, base + "/missing.png", placeHolder2);
            idleUntil(() -> false);
            assertNull(image2.getDrawable());
            assertEquals(View.VISIBLE, placeHolder2.getVisibility());
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    /**
     * Fixed 8x8 layout params give Glide's view target a size without a layout pass; without a
     * size it would wait before requesting.
     */
    private static ImageView sized(ImageView view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(8, 8));
        return view;
    }
}
