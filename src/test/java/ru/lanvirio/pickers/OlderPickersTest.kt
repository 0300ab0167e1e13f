/*
 * Tests three pickers pushed onto HostActivity's Conductor router above a Caller controller that
 * records every result. setUp registers Gallery under the media store authority, builds the
 * activity and makes Caller the router's root. Each picker is opened with Caller as its target, so
 * whatever it hands back lands in Caller.results. The tests tap grid cells, look for camera
 * permission requests among the activities Robolectric recorded, and deliver a viewfinder photo by
 * hand. Picasso needs a singleton because the grids load their cells through it.
 */
package ru.lanvirio.pickers

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.squareup.picasso.Picasso
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.lanvirio.R
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.controllers.dialogs.ImagePickerController
import ru.lanvirio.ui.custom.viewfinder.ViewFinderController
import java.io.File
import com.lorvolor.imagepicker.controllers.ImagePickerController as LibraryImagePickerController

/**
 * The older version's pickers in HostActivity's router, over a gallery of two pictures that the device's media store
 * serves (a stand-in provider of the test). Robolectric has no camera: the code's own no-camera path runs.
 */
@RunWith(RobolectricTestRunner::class)
class OlderPickersTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Two 8 by 8 PNGs are written into cacheDir at construction; Gallery lists them sorted by
     * path, so blue gets id 1 and green gets id 2.
     */
    private val pictures = listOf("blue", "green").map { name ->
        File(app.cacheDir, "$name.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The device's gallery: the pictures as rows of the media store (id, path). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same answer whatever its uri, selection or sort: one row for each
         * PNG in cacheDir.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // The ids count up from 1 in sorted order; every column asked for other than _ID
                // holds the file's path.
                File(context!!.cacheDir.path).listFiles { f -> f.extension == "png" }!!.sorted().forEachIndexed { i, file ->
                    addRow(projection!!.map { if (it == MediaStore.Images.Media._ID) (i + 1).toLong() else file.path })
                }
            }
        /**
         * Gallery only answers queries; the other operations change nothing and return empty
         * results.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The screen that opens a picker and takes its result. */
    class Caller : Controller() {
        /**
         * Results are kept in arrival order as request code, result code and intent.
         */
        val results = mutableListOf<Triple<Int, Int, Intent?>>()
        /**
         * An empty frame is enough, since Caller only has to sit in the router and receive
         * results.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View = FrameLayout(container.context)
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results.add(Triple(requestCode, resultCode, data))
        }
    }

    private val caller = Caller()
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        // Registered before the activity starts, so the pickers' media store queries reach
        // Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        // The grid loads its pictures with Picasso: its instance, unless the app has made it already.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        // As the root, Caller sits under every picker pushed later and is back on top once a
        // picker closes.
        host.router.setRoot(RouterTransaction.with(caller))
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    private fun open(picker: Controller): Controller {
        // The target is set before the push, so the picker's result reaches Caller.
        picker.targetController = caller
        host.router.pushController(RouterTransaction.with(picker))
        return picker
    }

    /**
     * Runs everything queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The grid once the gallery has loaded (the camera cell and the pictures), laid out. */
    private fun grid(picker: Controller, id: Int): RecyclerView {
        repeat(100) {
            idle()
            val list = picker.view?.findViewById<RecyclerView>(id)
            // The grid is ready at one camera cell plus one cell per picture, 3 cells here.
            if (list?.adapter?.itemCount == pictures.size + 1) {
                // The width is exact at 1080 and the height at most 1920, then the grid is laid
                // out at its measured height so view holders exist to tap.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
                list.layout(0, 0, 1080, list.measuredHeight)
                return list
            }
            Thread.sleep(50)
        }
        // Reached after 100 tries about 50 ms apart.
        throw AssertionError("no gallery")
    }

    private fun tap(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // !! turns that into a failure.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun theCoverPickerListsTheGalleryAndHandsThePickedPictureToItsTarget() {
        // With the camera permission already granted, opening the cover picker asks Android for
        // nothing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val picker = open(ImagePickerController(7, 300, 400))
        val list = grid(picker, R.id.recycler_view)
        assertTrue(!cameraAskedFor())
        // Position 2 is the second picture, green, behind the camera cell at 0.
        tap(list, 2)
        // The cover picker hands back a file uri of the picked picture under its own request code.
        assertEquals(listOf(Triple(ImagePickerController.REQUEST_CODE_PICK_IMAGE, Activity.RESULT_OK, Uri.fromFile(pictures[1]))),
            caller.results.map { Triple(it.first, it.second, it.third?.data) })
        // The picker has closed itself, which leaves Caller on top of the back stack.
        assertSame(caller, host.router.backstack.last().controller)
    }

    @Test
    fun theLibraryPickerBuiltByItsBuilderHandsThePickedPictureToItsCaller() {
        val picker = open(LibraryImagePickerController.Builder().setOutputPath(File(app.cacheDir, "temp/shot.jpg").path)
            .setFocusSize(100, 100).setMainColor("#3F8AE0").build())
        // In this grid, position 1 is the first picture, blue.
        tap(grid(picker, R.id.imageList), 1)
        // The library picker hands back a media store uri built from the row id, 1 for blue, under
        // code 100.
        val first = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        assertEquals(listOf(Triple(100, Activity.RESULT_OK, first)), caller.results.map { Triple(it.first, it.second, it.third?.data) })
        assertSame(caller, host.router.backstack.last().controller)
    }

    @Test
    fun theViewfinderFindsNoCameraAndSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        open(ViewFinderController(300, 400, File(app.cacheDir, "covers/7.png").path, ImagePickerController.REQUEST_CODE_CAPTURE_PHOTO))
        idle()
        // With the permission granted and no camera devices found, the viewfinder only shows this
        // toast and hands nothing back.
        assertEquals("empty camera devices", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), caller.results)
    }

    /** Whether a controller asked Android for the camera since the last look (Conductor asks through its fragment). */
    private fun cameraAskedFor() = generateSequence { shadowOf(host).nextStartedActivityForResult }.toList().any {
        // generateSequence drains every activity started for a result since the last call, so each
        // call sees only new requests. A permission request shows up as such an activity carrying
        // its names under this extra; only a request for the camera alone counts.
        it.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList() == listOf(Manifest.permission.CAMERA)
    }

    /** What the viewfinder does with its photo: it closes and hands the file's path to its target. */
    private fun viewfinderHandsBack(target: Controller, requestCode: Int, path: String) {
        // The viewfinder is pushed and idled so it really shows; it is then popped, and its result
        // is delivered by hand with the path under OUTPUT_KEY.
        host.router.pushController(RouterTransaction.with(ViewFinderController(300, 400, path, requestCode).apply { targetController = target }))
        idle()
        host.router.popCurrentController()
        // Calling the target directly gives it the result the viewfinder would send after a photo,
        // which it cannot take without a camera.
        target.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(ViewFinderController.OUTPUT_KEY, path))
        idle()
    }

    @Test
    fun withoutTheCameraPermissionTheCoverPickerStillListsTheGalleryAndItsCameraCellAsksForIt() {
        // Without the permission the grid still fills to three cells, and opening the picker has
        // already asked for the camera.
        val list = grid(open(ImagePickerController(7, 300, 400)), R.id.recycler_view)
        assertTrue(cameraAskedFor())
        // Tapping the camera cell asks for the camera again and hands nothing back.
        tap(list, 0)
        assertTrue(cameraAskedFor())
        assertEquals(emptyList<Any>(), caller.results)
    }

    @Test
    fun theViewfinderAsksForTheCameraBeforeLookingForOne() {
        open(ViewFinderController(300, 400, File(app.cacheDir, "covers/7.png").path, 101))
        idle()
        assertTrue(cameraAskedFor())
        // No toast: the viewfinder asked for the permission first, and without it the search for
        // camera devices never ran.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoFromTheViewfinderReachesTheCoverPickersTargetAsItsPath() {
        val picker = open(ImagePickerController(7, 300, 400))
        val photo = File(app.filesDir, "covers/7.png").path
        // The cover picker passes the photo's path on under OUTPUT_PATH, with the capture request
        // code.
        viewfinderHandsBack(picker, ImagePickerController.REQUEST_CODE_CAPTURE_PHOTO, photo)
        val (code, result, data) = caller.results.single()
        assertEquals(listOf(ImagePickerController.REQUEST_CODE_CAPTURE_PHOTO, Activity.RESULT_OK, photo),
            listOf(code, result, data!!.getStringExtra(ImagePickerController.OUTPUT_PATH)))
    }

    @Test
    fun aPhotoFromTheViewfinderReachesTheLibraryPickersCallerAsAFileUri() {
        val photo = File(app.cacheDir, "temp/shot.jpg").path
        val picker = open(LibraryImagePickerController.Builder().setOutputPath(photo).build())
        // The library picker turns the photo's path into a file uri and hands it back under code
        // 100, as in its grid test.
        viewfinderHandsBack(picker, LibraryImagePickerController.REQUEST_CODE, photo)
        assertEquals(listOf(Triple(100, Activity.RESULT_OK, Uri.fromFile(File(photo)))), caller.results.map { Triple(it.first, it.second, it.third?.data) })
        assertSame(caller, host.router.backstack.last().controller)
    }

    @Test
    fun theLibraryPickersBuilderWantsAnOutputPath() {
        // build() without setOutputPath throws a NullPointerException.
        assertThrows(NullPointerException::class.java) { LibraryImagePickerController.Builder().setFocusSize(100, 100).build() }
    }
}
