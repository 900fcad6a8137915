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
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.brabevo.navispherecarrier.domain.document.DocumentType
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.NavDriverApp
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/**
 * Document jobs: load documents, for the seeded driver +1 402 555 0142 with load 123457 (book 2,
 * three stops, region NA) open: list, capture or pick, upload, view, the documents provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DocumentJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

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
        // Each test gets a new external files folder, but FileProvider keeps the roots it read in
        // a static cache; on a phone that folder never moves.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val list = AppHost.signIn()
        onBackend()
        // The documents action creator subscribes to its requests on an io thread, and Robolectric
        // instruments each class that thread first loads; the screen's first request, sent in the
        // same onCreate that makes the creator, can then go before anyone listens. Made up front.
        NavDriverApp.injector(app)!!.viewComponent.inject(DocumentListFragment())
        // The driver has allowed location before, so tracking opens without the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        AppHost.settle(1000)
        val cards = list.findViewById<RecyclerView>(R.id.load_list_recycler_view)
        AppHost.layout(cards)
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }.first { AppHost.texts(it).contains("Load #123457") }
        card.findViewById<View>(R.id.btn_view_load).performClick()
        val tracking = AppHost.follow(list, 2000)
        tracking.findViewById<View>(R.id.load_tracking_fab).performClick()
        val details = AppHost.follow(tracking, 1500)
        assertEquals("LoadDetailsActivity", details.javaClass.simpleName)
        details.findViewById<View>(R.id.load_details_fab).performClick()
        @Suppress("UNCHECKED_CAST")
        val controller = AppHost.await(details, "DocumentsActivity") as ActivityController<DocumentsActivity>
        assertEquals(DocumentsActivity::class.java, controller.get().javaClass)
        AppHost.settle(1500)
        AppHost.layout(controller.get().window.decorView)
        return controller
    }

    private fun current(screen: DocumentsActivity) =
            screen.supportFragmentManager.findFragmentById(R.id.documents_fragment_container)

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
        return answer(controller, started.intent, answer)
    }

    /** Answers [intent], started for a result, as the other app would (see [takeImage]). */
    private fun answer(controller: ActivityController<DocumentsActivity>, intent: Intent, answer: (Intent) -> Intent): Intent {
        val screen = controller.get()
        val data = answer(intent)
        controller.pause().stop()
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, data)
        controller.start().resume()
        AppHost.settle(1000)
        AppHost.layout(screen.window.decorView)
        return intent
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

    /** The gallery: hands back the URI of the chosen image. */
    private fun picker(image: ByteArray): (Intent) -> Intent = {
        val file = java.io.File(app.cacheDir, "picked.jpg")
        file.writeBytes(image)
        Intent().setData(Uri.fromFile(file))
    }

    private fun pickStop(screen: DocumentsActivity, position: Int) {
        screen.findViewById<View>(R.id.stops_expander).performClick()
        val stops = screen.findViewById<ListView>(R.id.stops_drop_down_list_view)
        AppHost.layout(stops)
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
        val shown = AppHost.texts(screen)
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
    fun captureOrPickAnImageMakesAPendingDocument() {
        val controller = openDocuments()
        val screen = controller.get()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // the gallery: the picker hands back the URI of the chosen image
        val chooser = takeImage(controller, R.id.document_camera_roll_fab, picker(jpeg(Color.YELLOW)))
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val pick = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        assertEquals("image/*", pick.type)
        assertTrue(current(screen) is DocumentDetailFragment)
        assertEquals(64 / 4, shownBitmap(screen)!!.width)
        screen.onBackPressed()
        AppHost.settle(800)
        assertTrue(current(screen) is DocumentListFragment)

        // the camera
        takeImage(controller, R.id.document_camera_fab, camera(jpeg(Color.MAGENTA)))
        assertTrue(current(screen) is DocumentDetailFragment)
        assertNotNull(shownBitmap(screen))
        val spinner = screen.findViewById<Spinner>(R.id.document_type_spinner)
        val offered = (0 until spinner.adapter.count).map { (spinner.adapter.getItem(it) as DocumentTypeViewModel).documentType.documentTypeId }
        assertEquals(listOf(1, 2, 3, 4, 6, 7, 8, 11, 12, 13), offered)
        pickType(screen, DocumentType.POD)
        pickStop(screen, 2)
        val shown = AppHost.texts(screen)
        assertTrue(shown.contains("Proof of Delivery"))
        assertTrue(shown.contains("River Market Produce"))
        assertTrue(shown.contains("Add"))

        // retake: one camera starts, and its photo replaces the one shown
        while (shadowOf(screen).nextStartedActivityForResult != null) Unit // forget the earlier starts
        screen.findViewById<View>(R.id.document_btn_retake).performClick()
        val cameras = generateSequence { shadowOf(screen).nextStartedActivityForResult }.toList()
        assertEquals("cameras started by retake", 1, cameras.size)
        answer(controller, cameras.single().intent, camera(jpeg(Color.GREEN)))
        val pixel = shownBitmap(screen)!!.getPixel(8, 6)
        assertTrue(Color.green(pixel) > 200 && Color.red(pixel) < 60)
    }

    @Test
    fun cameraAndPickerOpenWithWhatAnAndroid13PhoneGrants() {
        val controller = openDocuments()
        val screen = controller.get()
        // From Android 13 on, the storage permissions are never granted; camera and photos are.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        takeImage(controller, R.id.document_camera_fab, camera(jpeg(Color.MAGENTA)))
        assertTrue(current(screen) is DocumentDetailFragment)
        screen.onBackPressed()
        AppHost.settle(800)
        val chooser = takeImage(controller, R.id.document_camera_roll_fab, picker(jpeg(Color.YELLOW)))
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(current(screen) is DocumentDetailFragment)
    }

    /** Takes a photo for load 123457 as a proof of delivery at its second stop. */
    private fun pendingProofOfDelivery(controller: ActivityController<DocumentsActivity>, photo: ByteArray) {
        takeImage(controller, R.id.document_camera_fab, camera(photo))
        pickType(controller.get(), DocumentType.POD)
        pickStop(controller.get(), 2)
    }

    @Test
    fun addUploadsTheDocumentAndTheListShowsIt() {
        val controller = openDocuments()
        val screen = controller.get()
        val documents = (current(screen) as DocumentListFragment).documentsStore
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        pendingProofOfDelivery(controller, jpeg(Color.CYAN))
        screen.findViewById<View>(R.id.documents_add).performClick()
        AppHost.settle(2500)
        val backend = BackendServer.store()
        val stored = backend.documents.single()
        assertEquals(DocumentType.POD.documentTypeId, stored.type)
        assertEquals(123457, stored.loadNumber)
        assertEquals(2, stored.bookSequenceNumber)
        val json = stored.documentJson.asJsonObject
        assertEquals(1, json.get("StopSeqNum").asInt)
        assertEquals(123457, json.get("LoadNumber").asInt)
        assertEquals(DocumentType.POD.documentTypeId, json.get("FileType").asInt)
        // the file part: the photo as JPEG
        assertEquals("document.jpg", stored.fileName)
        val sent = BitmapFactory.decodeByteArray(stored.bytes, 0, stored.bytes.size).getPixel(8, 6)
        assertTrue(Color.blue(sent) > 200 && Color.green(sent) > 200 && Color.red(sent) < 60)
        // back on the list, which shows the new document
        AppHost.layout(screen.window.decorView)
        assertTrue(current(screen) is DocumentListFragment)
        assertTrue(AppHost.texts(screen).contains("Proof of Delivery"))

        // a failed upload (the backend cannot be reached): the store reports the failure, and the
        // document stays on its screen, unsent
        pendingProofOfDelivery(controller, jpeg(Color.BLACK))
        val failures = ArrayList<String>()
        val watch = documents.receiveDocumentUploadFailPublishProcessor.subscribe { failures.add(it.eventDescription) }
        BackendServer.stop()
        try {
            screen.findViewById<View>(R.id.documents_add).performClick()
            AppHost.settle(2500)
            AppHost.layout(screen.window.decorView)
            assertEquals(listOf("Document upload failed"), failures)
            assertTrue(current(screen) is DocumentDetailFragment)
            assertEquals(1, backend.documents.size)
        } finally {
            watch.dispose()
            BackendServer.start()
        }
    }

    @Test
    fun openingADocumentDownloadsAndShowsItsImage() {
        val controller = openDocuments { documentOnBackend(DocumentType.BOL.documentTypeId, 123457, 2, jpeg(Color.BLUE)) }
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.document_list_recycler_view)
        list.getChildAt(0).findViewById<View>(R.id.row_container).performClick()
        AppHost.settle(2500)
        AppHost.layout(screen.window.decorView)
        assertTrue(current(screen) is DocumentDetailFragment)
        val image = shownBitmap(screen)!!
        assertEquals(64, image.width)
        val pixel = image.getPixel(32, 24)
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60)
        assertFalse(screen.findViewById<Spinner>(R.id.document_type_spinner).isEnabled)
    }

    @Test
    fun documentProviderServesACachedDocumentToAnotherApp() {
        val pdf = "%PDF-1.4\n1 0 obj\n<< /Type /Catalog >>\nendobj\ntrailer\n<< /Root 1 0 R >>\n%%EOF\n".toByteArray()
        val controller = openDocuments {
            documentOnBackend(DocumentType.BOL.documentTypeId, 123457, 2, pdf).fileExtension = "pdf"
        }
        val screen = controller.get()
        screen.findViewById<RecyclerView>(R.id.document_list_recycler_view).getChildAt(0)
                .findViewById<View>(R.id.row_container).performClick()
        AppHost.settle(2500)
        AppHost.layout(screen.window.decorView)
        // not an image Android decodes: cached, and offered to another viewer
        val view = screen.findViewById<View>(R.id.document_btn_view_image)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.document_image_not_supported_container).visibility)
        view.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val uri = intent.data!!
        assertEquals("com.brabevo.navispherecarrier.driver.documents", uri.authority)
        // the other app reads it through the content resolver
        val read = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertTrue(pdf.contentEquals(read))
    }
}
