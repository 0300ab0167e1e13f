package ru.lorvolor.gdz_ru

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import config.Hosts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the stand-in back end (stubs/backend) and points config.Hosts at it, then starts the app as a user would: the manifest's launcher activity under Robolectric. Prints the visible texts,
 * taps the texts given in -Dclicks=a,b,... one after another, and saves the screen to target/app.png.
 * Run with: mvn -q test -Dtest=RunApp [-Dclicks=...]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        // The app's back end: the stand-in server on loopback, and the one host setting pointed at it.
        val backend = BackendServer.start()
        Hosts.base = backend.url
        println("stand-in back end: ${backend.url}")
        // Native graphics look up their NIO classes once, on the first thread that needs them: do it here, on the
        // main thread, so that image decoding on a worker thread later finds them.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        val cls = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        settle()
        for (click in System.getProperty("clicks").orEmpty().split(',').filter { it.isNotBlank() }) {
            println("--- tap \"$click\"")
            val root = activity.window.decorView
            check(tap(root, click)) { "no \"$click\" on screen" }
            settle()
        }
        val root = activity.window.decorView
        println("launched ${cls.name}; texts on screen:")
        texts(root).forEach { println("  $it") }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/app.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/app.png")
        backend.stop()
    }

    // Real time too: the app loads on its IO threads (the start-up sync, a screen's data) while the looper idles.
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); Thread.sleep(150) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    // Lazy lists compose their items while measuring, so a layout pass comes first.
    private fun composeRoots(root: View) = views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }

    private fun composeNodes(root: View) = composeRoots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** A clickable element's texts are merged into it (e.g. a book card's title and authors). */
    private fun mergedNodes(root: View) = composeRoots(root).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
        (composeNodes(root).mapNotNull { label(it) } + mergedNodes(root).mapNotNull { label(it) }).filter { it.isNotBlank() }.distinct()

    private fun tap(root: View, text: String): Boolean {
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }?.let { return it.performClick() }
        val node = composeNodes(root).firstOrNull { label(it) == text }
            ?: mergedNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            ?: return false
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
}
