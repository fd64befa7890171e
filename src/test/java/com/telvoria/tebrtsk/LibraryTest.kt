/*
 * Exercises bundled support classes directly, without going through a screen. Covered are the
 * multiple-permissions result contract, a ViewModel factory, throwable suppression, a Binder-based
 * receiver interface and the staging upload request. Several SDK runnables, a scripting Scope, a
 * click listener and two custom views are tested as well. Each test builds its own objects; where
 * a test relies on a singleton such as EventBuffer.instance, it resets or reads that state first.
 */
package com.telvoria.tebrtsk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.layout.Scope
import app.listener.DatePickerClickListener
import app.receiver.IReceiverService
import app.result.RequestMultiplePermissionsContract
import app.throwables.ThrowableSuppressor
import app.viewmodel.InitializerEntry
import app.viewmodel.ViewModelInitializerFactory
import b4.CrashGuard
import com.applovin.exoplayer2.b.a0_2
import com.applovin.exoplayer2.b.c0_2
import com.applovin.exoplayer2.b.d0
import com.applovin.exoplayer2.b.d_2
import com.chsktrs.ftiobat.R
import com.facebook.appevents.m_2
import com.telvoria.tebrtsk.view.AutoLinearLayout
import com.telvoria.tebrtsk.view.SettingItemLayout
import g7.ThreadConfig
import graph.staging.StagingUploader
import i3.w_2
import l3.EventBuffer
import m3.EventLogBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import runtime.Array
import runtime.BreakSignal
import runtime.Evaluator
import runtime.Value
import ui.CallbackHolder
import util.suppress.SuppressingStrategy
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun permissionContractPairsNamesWithResults() {
        val contract = RequestMultiplePermissionsContract()
        val names = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS)
        // The request intent carries the standard androidx request-permissions action.
        val request = contract.createIntent(app, names)
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.action)
        // The reply lists three names but only two results, so the third name is left out of the
        // parsed map.
        val reply = Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", names)
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(mapOf(names[0] to true, names[1] to false), contract.parseResult(Activity.RESULT_OK, reply))
        // A cancelled result, a null intent and an intent without extras all parse to an empty
        // map.
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, reply))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_OK, null))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_OK, Intent()))

        // An empty request is answered at once with an empty map; while permissions are not yet
        // granted there is no synchronous result.
        assertEquals(emptyMap<String, Boolean>(), contract.getSynchronousResult(app, emptyArray())!!.value)
        assertNull(contract.getSynchronousResult(app, names))
        // Once all are granted the answer is synchronous, and the repeated first name collapses
        // into a single map key.
        shadowOf(app).grantPermissions(*names)
        assertEquals(names.associateWith { true }, contract.getSynchronousResult(app, names + names[0])!!.value)
    }

    @Test
    fun factoryCreatesOnlyRegisteredClassesAndNeedsExtras() {
        // Only ViewModel itself is registered with this factory.
        val factory = ViewModelInitializerFactory(InitializerEntry(ViewModel::class.java))
        // every entry shares the lifecycle library's initializer
        assertEquals("androidx.lifecycle.SavedStateHandlesVM", factory.create(ViewModel::class.java, CreationExtras.Empty).javaClass.name)
        // An unregistered class is rejected with a message that ends in its class name.
        val unknown = assertThrows(IllegalArgumentException::class.java) { factory.create(Unregistered::class.java, CreationExtras.Empty) }
        assertTrue(unknown.message!!.endsWith(Unregistered::class.java.name))
        // Calling create without extras is not supported.
        assertThrows(UnsupportedOperationException::class.java) { factory.create(ViewModel::class.java) }
    }

    class Unregistered : ViewModel()

    @Test
    fun suppressorsAttachTheSecondThrowable() {
        val cause = IllegalStateException("cause")
        val extra = RuntimeException("extra")
        /**
         * Both the direct call and the strategy from createImpl add to the first throwable's
         * suppressed list, in call order.
         */
        ThrowableSuppressor().suppress(cause, extra)
        val strategy = ThrowableSuppressor().createImpl()
        assertTrue(strategy is SuppressingStrategy)
        val other = Exception("other")
        strategy.suppress(cause, other)
        assertEquals(listOf(extra, other), cause.suppressed.toList())
    }

    @Test
    fun receiverServiceUsesALocalBinderAndMarshalsARemoteOne() {
        val descriptor = "com.facebook.ppml.receiver.IReceiverService"
        // A local stub that returns a fixed 7. attachInterface ties it to the descriptor so that
        // asInterface can find it in the same process.
        val local = object : IReceiverService.Stub() {
            override fun deliver(bundle: Bundle) = 7
            override fun asBinder() = this
        }
        val owner = Binder().apply { attachInterface(local, descriptor) }
        // A binder holding a matching local interface yields that very object, not a proxy.
        assertSame(local, IReceiverService.Stub.asInterface(owner))

        var received: String? = null
        // A bare Binder with no attached interface plays the remote side. onTransact checks what
        // the proxy wrote: the descriptor, transaction code 1, a 1 marking a non-null Bundle, and
        // then the bundle.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(descriptor)
                assertEquals(1, code)
                assertEquals(1, data.readInt())
                received = Bundle.CREATOR.createFromParcel(data).getString("k")
                // Replies in AIDL order: no exception first, then the int result.
                reply!!.writeNoException()
                reply.writeInt(42)
                return true
            }
        }
        val proxy = IReceiverService.Stub.asInterface(remote)
        assertTrue(proxy is IReceiverService.Stub.Proxy)
        // The proxy returns the 42 written by the remote side, and the bundle value arrives
        // intact.
        assertEquals(42, proxy.deliver(Bundle().apply { putString("k", "v") }))
        assertEquals("v", received)
    }

    @Test
    fun stagingRequestTakesFileAndContentUrisOnly() {
        // A real file, so that opening it for the request can succeed.
        val file = File(app.filesDir, "image.png").apply { writeText("png") }
        // A file URI is sent as a POST to me/staging_resources and attached as a
        // ParcelFileDescriptor.
        val fromFile = StagingUploader.createStagingRequest(i3.a_2("token"), Uri.fromFile(file), null)
        assertEquals("me/staging_resources", fromFile.graphPath)
        assertEquals(i3.c0_2.POST, fromFile.httpMethod)
        val attachment = fromFile.parameters.getParcelable("file", w_2.g_2::class.java)!!
        assertTrue(attachment.resource is ParcelFileDescriptor)

        val content = Uri.parse("content://media/1")
        // A content URI is attached as the URI itself instead of an opened descriptor.
        val fromContent = StagingUploader.createStagingRequest(i3.a_2("token"), content, null)
        assertEquals(content, fromContent.parameters.getParcelable("file", w_2.g_2::class.java)!!.resource)

        // A file URI to a missing file fails with FileNotFoundException, while an https URI is
        // rejected with a different exception.
        assertThrows(FileNotFoundException::class.java) {
            StagingUploader.createStagingRequest(i3.a_2("token"), Uri.fromFile(File(app.filesDir, "missing")), null)
        }
        assertThrows(i3.m_2::class.java) { StagingUploader.createStagingRequest(i3.a_2("token"), Uri.parse("https://x/y.png"), null) }
    }

    @Test
    fun audioAttributesComeFromABundle() {
        assertEquals(d_2.jD, d_2.a(Bundle()))
        assertEquals(15699889, d_2.jD.hashCode())
        val read = d_2.br.fromBundle(Bundle().apply { putInt("0", 2); putInt("2", 14) })
        assertEquals(listOf(2, 0, 14, 1), listOf(read.jE, read.jF, read.jG, read.jH))
        assertNotSame(d_2.jD, read)
        assertTrue(read != d_2.jD && read.hashCode() != d_2.jD.hashCode())
        val attributes = read.dA()
        // The expected values are the platform constants for music content and game usage.
        assertEquals(listOf(AudioAttributes.CONTENT_TYPE_MUSIC, AudioAttributes.USAGE_GAME), listOf(attributes.contentType, attributes.usage))
        // A second call must return the very same object.
        assertSame(attributes, read.dA())
    }

    @Test
    fun sdkRunnablesFollowTheirRules() {
        var ran = false
        // A policy that differs from the default, so a wrong policy on the worker thread would
        // show.
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().build()
        // The runnable records whether it saw the background priority and an equal policy on its
        // own thread; join makes ran visible before the assert.
        val worker = Thread(a0_2(ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), Runnable {
            ran = Process.getThreadPriority(Process.myTid()) == Process.THREAD_PRIORITY_BACKGROUND &&
                StrictMode.getThreadPolicy().toString() == policy.toString()
        }, 1))
        worker.start()
        worker.join()
        assertTrue(ran)

        // failed batches go back to the front of the buffer, and the sixth failure in a row clears it
        val buffer = EventBuffer.instance.items
        // The buffer and its counter are singletons, so they are reset here for the counts below
        // to start from zero.
        buffer.clear()
        EventBuffer.batchCount = 0
        buffer.add("new")
        c0_2(1, listOf("sent"), 5).run()
        c0_2(9, listOf("unknown"), 5).run()
        assertEquals(listOf("new"), buffer.toList())
        c0_2(2, listOf("a", "b"), 5).run()
        assertEquals(listOf("a", "b", "new"), buffer.toList())
        repeat(4) { c0_2(3, listOf("c"), 5).run() }
        assertEquals(5, EventBuffer.batchCount)
        c0_2(2, listOf("d"), 5).run()
        assertEquals(listOf(0, 0), listOf(buffer.size, EventBuffer.batchCount))

        // The SDK context must be initialized before events can be logged.
        i3.SdkContext.initialize(app)
        val logged = m_2.logged.size
        d0("opened", Bundle(), 5).run()
        assertEquals("opened", m_2.logged.last().name)
        // Once CrashGuard disables EventLogBridge, the next event is not logged, so the count
        // grows by one only.
        CrashGuard.disable(EventLogBridge::class.java)
        d0("dropped", Bundle(), 5).run()
        assertEquals(logged + 1, m_2.logged.size)
        d0("app-id", com.facebook.appevents.d_2("custom", Bundle()), 6).run()
        assertEquals("app-id", t3.EventRequestSender.instance.sent.last()[1])
    }

    @Test
    fun scopeResolvesNamesThroughItsParents() {
        // The evaluator returns each expression unchanged, so evaluateAll yields the values
        // themselves.
        val evaluator = Evaluator { _, expression -> expression }
        val outer = Scope(null, evaluator)
        outer.defineLocal("x", Value(1))
        val inner = outer.createChild()
        // Lookups fall through to the parent, and a name defined nowhere throws.
        assertEquals(1, inner.lookup("x").raw)
        assertThrows(IllegalArgumentException::class.java) { inner.lookup("y") }
        // Assigning an existing name in a child updates the parent's binding, while assigning a
        // new name defines it in the child only.
        inner.assign("x", Value(2))
        assertEquals(2, outer.lookup("x").raw)
        inner.assign("y", Value(3))
        assertTrue(inner.isDefined("y") && !outer.isDefined("y"))
        // Defining a local as null removes it.
        inner.defineLocal("y", null)
        assertTrue(!inner.isDefined("y"))
        @Suppress("UNCHECKED_CAST")
        (outer.constants as MutableMap<String, Value>)["pi"] = Value(3.14)
        outer.defineLocal("pi", Value(3))
        outer.assign("pi", Value(3))
        assertTrue(!outer.isDefined("pi"))

        // An empty array evaluates to Value.EMPTY. A BreakSignal stops evaluation and is itself
        // returned. Otherwise the last value is the result.
        assertSame(Value.EMPTY, inner.evaluateAll(Array(emptyList())))
        val stop = BreakSignal("stop")
        assertSame(stop, inner.evaluateAll(Array(listOf(Value("a"), stop, Value("b")))))
        assertEquals("b", inner.evaluateAll(Array(listOf(Value("a"), Value("b")))).raw)
    }

    @Test
    fun datePickerListenerForwardsOtherKinds() {
        var clicks = 0
        // With kind 1 the click reaches the callback, so one click counts once.
        DatePickerClickListener(CallbackHolder { clicks++ }, 1).onClick(View(app))
        assertEquals(1, clicks)
    }

    @Test
    fun autoLinearLayoutWrapsChildrenIntoLines() {
        // Spacing of 15 px between children on a line and 10 px between lines.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.horizontalSpacing, "15px").addAttribute(R.attr.verticalSpacing, "10px").build()
        val layout = AutoLinearLayout(app, attrs)
        // Four children 40 px tall; the first is wider than the 300 px line.
        val children = listOf(400, 100, 100, 100).map { width ->
            View(app).apply { layoutParams = ViewGroup.LayoutParams(width, 40) }.also(layout::addView)
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout.layout(0, 0, 300, layout.measuredHeight)
        // the wide child gets a line of its own; then 100 + 15 + 100 fit, the third 100 wraps
        assertEquals(listOf(0 to 0, 0 to 50, 115 to 50, 0 to 100), children.map { it.left to it.top })
        // Three lines of 40 px plus two gaps of 10 px: 3 × 40 + 2 × 10 = 140.
        assertEquals(140, layout.measuredHeight)

        // With four children already present, index 5 lies past them, so the names are added after
        // the existing views.
        layout.setCompatibilities(listOf("Leo", "Virgo"))
        assertEquals("Virgo", (layout.getChildAt(5) as TextView).text)
    }

    @Test
    fun settingItemFallsBackToTheAppIconAndName() {
        // Built without attributes, the item falls back to the app name and the launcher icon.
        val item = SettingItemLayout(app, null)
        assertEquals(app.getString(R.string.app_name), item.findViewById<TextView>(R.id.itemText)!!.text.toString())
        assertEquals(R.mipmap.ic_launcher, shadowOf(item.findViewById<android.widget.ImageView>(R.id.itemImage)!!.drawable).createdFromResId)
    }
}
