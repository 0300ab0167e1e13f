/*
 * A manual driver rather than a check: a single Robolectric test that starts the app against a
 * BackendServer, replays taps from system properties and prints what each screen shows. run()
 * picks the launch intent, and after every step it calls settle, so real threads and the main
 * looper can work, and then opened, to switch to whatever activity or browser page that step
 * produced. The page field holds the HTML of the page open outside the app, and a tap first looks
 * there for a link with that text. Taps and typing search both classic views and Compose semantics
 * trees, in the activity's window and in the latest showing dialog.
 */
package ru.lorvolor.gdz_ru

import android.app.Activity
import android.content.Intent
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
import java.net.URL
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the stand-in back end (stubs/backend) and points config.Hosts at it, then starts the app as a user would: the manifest's launcher activity under Robolectric. Prints the visible texts,
 * taps the texts given in -Dclicks=a,b,... one after another, and saves the screen to target/app.png. Taps reach an open
 * dialog too. An activity of the app that the app starts becomes the one on screen; an address the app opens outside
 * (the sign-in page) is loaded as a browser would, its text printed, and a tap on one of its links follows the link
 * (an address of the app's own, like the sign-in redirect, goes to the activity the manifest gives it). A tap goes to
 * the topmost visible text (an exact match, else one starting with the text); "=value" types the value into the
 * topmost visible text field (scrolling is not needed: a text below the window is tapped too). A button with no text is tapped by its test tag ("camera_shutter"). A comma followed by a space belongs to the text ("Да, выйти").
 * A disabled control is not tapped. -Dstart=<class> starts that activity of the manifest by an explicit intent instead of
 * the launcher's; an activity the app starts on its own (a splash opening its host) becomes the one on screen too.
 * Run with: mvn -q test -Dtest=RunApp [-Dstart=...] [-Dclicks=...]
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
        // Animations off, as the device setting does: a spinner that keeps turning (some screens keep one composed)
        // would keep the main looper busy forever.
        android.provider.Settings.Global.putFloat(ctx.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // -Dstart=<class>: an activity the manifest names, started by an explicit intent; else the launcher's.
        val launch = System.getProperty("start")?.takeIf { it.isNotBlank() }?.let { Intent().setClassName(ctx, it) }
            ?.also { checkNotNull(ctx.packageManager.resolveActivity(it, 0)) { "the manifest names no ${it.component!!.className}" } }
            ?: ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        // The launch intent always has an explicit component here, from setClassName or the
        // package manager. Its class is loaded and checked to be an Activity.
        val cls = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        // main stays the controller of the first activity for the whole run. opened falls back to
        // it when the current activity finishes, and hands it new intents meant for its class.
        val main = Robolectric.buildActivity(cls, launch).setup()
        var activity: Activity = main.get()
        settle(activity)
        // An activity started at once by the launched one, such as a host opened from a splash,
        // becomes the screen here.
        activity = opened(activity, main)
        // Splits on commas not followed by a space, so "a,b" gives two taps while "x, y" stays
        // one; blank entries are dropped.
        for (click in System.getProperty("clicks").orEmpty().split(Regex(",(?! )")).filter { it.isNotBlank() }) {
            println("--- tap \"$click\"")
            // A link on the open browser page wins over everything on screen when its anchor text
            // equals the tap exactly.
            val link = page?.let { links(it)[click] }
            if (link != null) activity = follow(link, main)
            else if (click.startsWith("=")) check(roots(activity).reversed().any { type(it, click.drop(1)) }) { "no text field on screen" }
            else check(roots(activity).reversed().any { tap(it, click) }) { "no \"$click\" on screen" }
            // After every step the screen is settled and any activity it started is taken up, so
            // the next tap searches the right window.
            settle(activity)
            activity = opened(activity, main)
        }
        // Tags are replaced by spaces and whitespace is collapsed, giving a one-line text dump of
        // the page.
        page?.let { println("browser page; texts and links:\n  " + Regex("<[^>]+>").replace(it, " ").trim().replace(Regex("\\s+"), " ")) }
        val root = activity.window.decorView
        // A finishing activity is still reported, since its views hold what it showed last.
        println("launched ${cls.name}, on screen ${activity.javaClass.name}${if (activity.isFinishing) " (finished: what it showed last)" else ""}; texts on screen:")
        roots(activity).flatMap { texts(it) }.forEach { println("  $it") }
        // A WebView draws nothing here: print the page it loads, as the server gives it.
        views(root).filterIsInstance<android.webkit.WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }.forEach { url ->
            println("web view loads $url:\n  " + Regex("<[^>]+>").replace(runCatching { URL(url).readText() }.getOrDefault(""), " ").trim().replace(Regex("\\s+"), " "))
        }
        // The bitmap takes the decor view's current size. The class runs in NATIVE graphics mode,
        // so draw produces the pixels written to the PNG.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/app.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/app.png")
        backend.stop()
    }

    /** The page the app last opened outside itself (the browser's), while the user is on it. */
    private var page: String? = null

    /**
     * Returns the activity's window first, then the latest dialog only if it is showing. Callers
     * reverse the list so a dialog is searched before the window beneath it.
     */
    private fun roots(activity: Activity) = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /**
     * Maps each anchor's text to its href. Only anchors whose text contains no nested tag match,
     * and for a repeated text the last anchor wins.
     */
    private fun links(html: String) = Regex("""<a[^>]*href="([^"]+)"[^>]*>([^<]*)</a>""").findAll(html).associate { it.groupValues[2] to it.groupValues[1] }

    /** What the app started after a tap: the browser for an outside address, else the app's own activity. */
    private fun opened(current: Activity, main: ActivityController<out Activity>): Activity {
        // Intents started through the activity are checked first, then those started through the
        // application context. With neither, the current activity stays on screen, unless it is
        // finishing, in which case the first activity is shown.
        val intent = shadowOf(current).nextStartedActivity ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            ?: return if (current.isFinishing) main.get() else current
        if (intent.component != null) println("--- ${current.javaClass.name} opens ${intent.component!!.className}; it showed: " + roots(current).flatMap { texts(it) })
        // An http or https VIEW is fetched as a browser would fetch it. Its text replaces page,
        // and the app stays on the current activity.
        if (intent.action == Intent.ACTION_VIEW && intent.data?.scheme?.startsWith("http") == true) {
            page = URL(intent.dataString).readText()
            println("--- the browser opens ${intent.dataString}")
            return current
        }
        // An intent for the first activity's own class is delivered through newIntent to that
        // existing instance instead of building a second one.
        if (intent.component?.className == main.get().javaClass.name) { main.newIntent(intent); settle(main.get()); return main.get() }
        // An implicit intent (the system's picker, a mail app): an activity of the app that takes it, else nobody here
        val name = intent.component?.className ?: current.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return current.also { println("--- ${current.javaClass.name} asks the system for ${intent.action} ${intent.type ?: intent.dataString ?: ""}: no app here takes it") }
        // The name comes from the explicit component, or else from whichever of the app's
        // activities resolves the implicit intent.
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        // The new activity is built through its full lifecycle with the started intent, and
        // settled before it is judged.
        val next = Robolectric.buildActivity(cls, intent).setup().get().also { settle(it) }
        // An activity still running becomes the screen. One that finished during setup passes its
        // result code and data back through receiveResult, and runCatching ignores a result that
        // matches no request.
        if (!next.isFinishing) return next
        // Done at once (the VK stand-in's sign-in): its result goes back to the activity that asked for it, as Android does
        runCatching { shadowOf(current).receiveResult(intent, shadowOf(next).resultCode, shadowOf(next).resultIntent) }
        return current.also { settle(it) }
    }

    /** A link on the browser's page: another page, or the app's own address (the activity its manifest filter names). */
    private fun follow(href: String, main: ActivityController<out Activity>): Activity {
        // Another http page replaces the stored page, and the run goes back to the first activity.
        if (href.startsWith("http")) { page = URL(href).readText(); return main.get() }
        // Any other scheme leaves the browser: the page is cleared and the address goes to the app
        // as a browsable VIEW.
        page = null
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(href)).addCategory(Intent.CATEGORY_BROWSABLE)
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Resolution goes by the manifest's intent filters; no match ends the run with an error.
        val target = ctx.packageManager.resolveActivity(view, 0) ?: error("no activity of the app takes $href")
        val cls = Class.forName(target.activityInfo.name).asSubclass(Activity::class.java)
        println("--- the browser hands $href to ${cls.name}")
        // The activity reached is built and then passed through opened, so anything it starts at
        // once is taken up too.
        return opened(Robolectric.buildActivity(cls, view).setup().get(), main)
    }

    // Real time too: the app loads on its IO threads (the start-up sync, a screen's data) while the looper idles. Each
    // round lays the screen out first, so what loads once laid out (a lazy list's items, their images) starts now.
    private fun settle(activity: Activity) = repeat(20) {
        // Each of 20 rounds lays out every Compose root in the window and the dialog, advances the
        // main looper's clock by 250 ms while running what falls due, and sleeps 150 ms. That
        // totals three seconds of real time and five seconds of looper time per settle.
        roots(activity).forEach { composeRoots(it) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); Thread.sleep(150)
    }

    /**
     * Flattens in pre-order: a view first, then its descendants in child order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Applies the same pre-order flattening to a semantics node and its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    // Lazy lists compose their items while measuring, so a layout pass comes first.
    private fun composeRoots(root: View) = views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }

    /**
     * Unmerged trees list every text node on its own, as each composable reports it.
     */
    private fun composeNodes(root: View) = composeRoots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** A clickable element's texts are merged into it (e.g. a book card's title and authors). */
    private fun mergedNodes(root: View) = composeRoots(root).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * A node's label is its joined Text values, else its joined content descriptions, else null. A
     * node with both reports only its text.
     */
    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))

    /**
     * Lists the texts of shown TextViews first, then Compose labels from the unmerged and merged
     * trees. Blanks and repeats are dropped only from the Compose part, so a merged card whose
     * text equals a single node's is listed once.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
        (composeNodes(root).mapNotNull { label(it) } + mergedNodes(root).mapNotNull { label(it) }).filter { it.isNotBlank() }.distinct()

    /** Nodes on screen, topmost last: a hidden bottom sheet's content lies below the window. */
    private fun visible(root: View) = composeNodes(root).filter { it.boundsInRoot.top < root.height && it.boundsInRoot.bottom > 0 }

    private fun type(root: View, value: String): Boolean {
        // The last visible node with a SetText action is the topmost field. With none, this
        // returns false, so run() tries the next root.
        val field = visible(root).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        // Returns the action's own boolean; a null action counts as failure.
        return field.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(value)) ?: false
    }

    private fun tap(root: View, text: String): Boolean {
        // A view's text: the view, or the clickable view it lies in (a list row), is clicked.
        val shown = views(root).filterIsInstance<TextView>().filter { it.isShown }
        (shown.firstOrNull { it.text.toString() == text } ?: shown.firstOrNull { it.text.startsWith(text) })?.let { view ->
            var v: View? = view
            // Walks up from the matched TextView to the nearest clickable ancestor, so tapping a
            // row's text clicks the row. With none, the TextView itself is clicked.
            while (v != null && !v.isClickable) v = v.parent as? View
            val target = v ?: view
            // A disabled target is skipped but reported as handled, so run() does not stop with
            // its "not on screen" error.
            return if (target.isEnabled) target.performClick() else true.also { println("--- \"$text\" is disabled: not tapped") }
        }
        // The topmost of those in the window, else one further down the list (a tap after scrolling).
        val all = composeNodes(root)
        // Search order: an exact label among visible nodes, topmost first, then a label prefix
        // there, then both again over all nodes including those off screen, then merged nodes
        // holding the exact text, then a test tag. Returning false here lets run() try the next
        // root.
        val node = listOf(visible(root).reversed(), all).firstNotNullOfOrNull { nodes ->
            nodes.firstOrNull { label(it) == text } ?: nodes.firstOrNull { label(it)?.startsWith(text) == true }
        } ?: mergedNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            ?: all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == text } // a button with no text (the camera's shutter)
            ?: return false
        var n: SemanticsNode? = node
        // Climbs from the matched node to the nearest one with OnClick, because a text usually
        // lies inside the clickable element rather than carrying the action itself.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // A disabled clickable counts as handled without being clicked, as in the View branch.
        if (n != null && SemanticsProperties.Disabled in n.config) return true.also { println("--- \"$text\" is disabled: not tapped") }
        // A node with no clickable ancestor gives false.
        return n?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
}
