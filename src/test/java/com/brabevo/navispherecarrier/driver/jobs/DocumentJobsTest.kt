package com.brabevo.navispherecarrier.driver.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.brabevo.navispherecarrier.domain.document.DocumentType
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailFragment
import com.brabevo.navispherecarrier.driver.view.documents.DocumentListFragment
import com.brabevo.navispherecarrier.driver.view.documents.DocumentTypeViewModel
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity
import com.brabevo.stubs.backend.BackendServer
import com.brabevo.stubs.backend.Model
import com.brabevo.stubs.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/**
 * Jobs of issue 9: load documents, for the seeded driver +1 402 555 0142 with load 123457 (book 2,
 * three stops, region NA) open: list, capture or pick, upload, view, the documents provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DocumentJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun jpeg(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** A document already on the load, as an earlier upload left it on the backend. */
    private fun documentOnBackend(type: Int, load: Int, book: Int, bytes: ByteArray): Model.Document {
        val store = BackendServer.store()
        return Model.Document().apply {
            documentId = store.nextId(); this.type = type; createdDate = Store.now(); status = "Indexed"
            fileExtension = "jpg"; fileName = "scan.jpg"; loadNumber = load; bookSequenceNumber = book; this.bytes = bytes
            store.documents.add(this)
        }
    }

    /**
     * Signs in, opens load 123457 from the list, its details from the tracking screen and its
     * documents from the details' button; returns the documents screen's controller. [onBackend]
     * runs after sign-in, before the documents screen opens.
     */
    private fun openDocuments(onBackend: () -> Unit = {}): ActivityController<DocumentsActivity> {
        val list = signIn()
        onBackend()
        // The driver has allowed location before, so tracking opens without the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        AppHost.settle(1000)
        val cards = list.findViewById<RecyclerView>(R.id.load_list_recycler_view)
        layOut(cards)
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }.first { texts(it).contains("Load #123457") }
        card.findViewById<View>(R.id.btn_view_load).performClick()
        val tracking = AppHost.follow(list, 2000)
        tracking.findViewById<View>(R.id.load_tracking_fab).performClick()
        val details = AppHost.follow(tracking, 1500)
        assertEquals("LoadDetailsActivity", details.javaClass.simpleName)
        details.findViewById<View>(R.id.load_details_fab).performClick()
        AppHost.settle(1000)
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(DocumentsActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(DocumentsActivity::class.java, intent).setup()
        AppHost.settle(1500)
        layOut(controller.get().window.decorView)
        return controller
    }

    /** AppHost.signIn with a longer first wait (after the first test of a JVM the splash outlasts follow's quiet time). */
    private fun signIn(phone: String = "4025550142"): Activity {
        AppHost.prepare()
        var screen = AppHost.follow(AppHost.launch(), 2500)
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        screen = AppHost.follow(screen)
        screen.findViewById<View>(R.id.notice_action_button).performClick()
        screen = AppHost.follow(screen)
        screen.findViewById<EditText>(R.id.welcome_phone_entry).setText(phone)
        screen.findViewById<View>(R.id.welcome_enter_button).performClick()
        screen = AppHost.follow(screen, 2500)
        screen.findViewById<EditText>(R.id.security_code_entry).setText(BackendServer.lastCode(phone))
        screen.findViewById<View>(R.id.security_enter_button).performClick()
        return AppHost.follow(screen, 2500)
    }

    private fun current(screen: DocumentsActivity) =
            screen.supportFragmentManager.findFragmentById(R.id.documents_fragment_container)

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /**
     * Opens the picture menu and taps [fab]; answers the intent it started as the other app would:
     * [answer] gets the intent and returns the result data. The screen is stopped meanwhile, as
     * when the camera or picker covers it.
     */
    private fun takeImage(controller: ActivityController<DocumentsActivity>, fab: Int, answer: (Intent) -> Intent): Intent {
        val screen = controller.get()
        screen.findViewById<View>(R.id.document_list_expand_collapse).performClick()
        AppHost.settle(400)
        screen.findViewById<View>(fab).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertNotNull("no intent started", started)
        val data = answer(started.intent)
        controller.pause().stop()
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data)
        controller.start().resume()
        AppHost.settle(1000)
        layOut(screen.window.decorView)
        return started.intent
    }

    /** The camera: writes a photo to the FileProvider URI the app gave in EXTRA_OUTPUT. */
    private fun camera(photo: ByteArray): (Intent) -> Intent = { intent ->
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        @Suppress("DEPRECATION")
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        assertEquals("com.brabevo.navispherecarrier.driver.provider", output.authority)
        // the file the app created behind the URI (FileProvider root "pictures" = external Pictures)
        java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(photo)
        Intent()
    }

    private fun pickStop(screen: DocumentsActivity, position: Int) {
        screen.findViewById<View>(R.id.stops_expander).performClick()
        val stops = screen.findViewById<ListView>(R.id.stops_drop_down_list_view)
        layOut(stops)
        stops.performItemClick(stops.getChildAt(position), position, stops.getItemIdAtPosition(position))
    }

    private fun pickType(screen: DocumentsActivity, type: DocumentType) {
        val spinner = screen.findViewById<Spinner>(R.id.document_type_spinner)
        val position = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as DocumentTypeViewModel).documentType == type }
        spinner.setSelection(position)
        AppHost.settle(300)
    }

    private fun shownBitmap(screen: DocumentsActivity): Bitmap? =
            (screen.findViewById<ImageView>(R.id.document_viewer).drawable as? BitmapDrawable)?.bitmap

    @Test
    fun documentsScreenShowsTheLoadsTypesAndDocuments() {
        val controller = openDocuments {
            documentOnBackend(DocumentType.BOL.documentTypeId, 123457, 2, jpeg(Color.BLUE))
            documentOnBackend(DocumentType.POD.documentTypeId, 123457, 2, jpeg(Color.GREEN))
            documentOnBackend(DocumentType.Other.documentTypeId, 123456, 1, jpeg(Color.RED))
        }
        val screen = controller.get()
        val shown = texts(screen.window.decorView)
        println("documents: $shown")
        assertTrue(shown.contains("Load #123457"))
        assertTrue(shown.contains("Bill of Lading"))
        assertTrue(shown.contains("Proof of Delivery"))
        assertFalse("another load's document", shown.contains("Other"))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.document_list_recycler_view).adapter!!.itemCount)
        // the backend's types for a North American load
        val store = (current(screen) as DocumentListFragment).documentsStore
        // AWB (16) is offered by the backend; the state keeps it out
        assertEquals(listOf(1, 2, 3, 4, 6, 7, 8, 11, 12, 13), store.documentsState.documentTypeList.map { it.documentTypeId })
    }

    @Test
    fun openingADocumentDownloadsAndShowsItsImage() {
        val controller = openDocuments { documentOnBackend(DocumentType.BOL.documentTypeId, 123457, 2, jpeg(Color.BLUE)) }
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.document_list_recycler_view)
        list.getChildAt(0).findViewById<View>(R.id.row_container).performClick()
        AppHost.settle(2500)
        layOut(screen.window.decorView)
        assertTrue(current(screen) is DocumentDetailFragment)
        val image = shownBitmap(screen)!!
        assertEquals(64, image.width)
        val pixel = image.getPixel(32, 24)
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60)
        assertFalse(screen.findViewById<Spinner>(R.id.document_type_spinner).isEnabled)
    }

}
