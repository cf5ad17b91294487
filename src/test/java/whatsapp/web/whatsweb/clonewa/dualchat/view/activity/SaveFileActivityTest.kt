/*
 * Tests the saved-files screen and the single-file preview: listing saved media by type, opening a
 * document, sharing, saving an image to the gallery and deleting after confirmation. save writes a
 * three-byte file and inserts a matching row in the web media table. Loading and saving finish off
 * the main thread, so idleUntil alternates short sleeps with looper idling until a condition holds
 * or five seconds pass.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.FileTypeUtils
import app.dialog2.ConfirmDialogFragment
import app.media.MediaPreviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveFileActivityTest {

    /** FileProvider keeps each authority's roots in a static cache; every test has its own data dir. */
    @Before
    fun forgetFileProviderRoots() {
        // Clears FileProvider's private static sCache by reflection, so a URI built in one test is
        // not resolved against an earlier test's data directory.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }
    private val dao = WhatsWebDatabase.getInstance().mediaDao()

    private fun save(dir: String, name: String, mime: String): String {
        // parentFile.mkdirs creates the type folder first. The three bytes written here are what
        // the gallery save is later expected to copy.
        val file = File(dir, name).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking(Dispatchers.IO) { dao.insert(WhatsMediaBean(null, name, file.path, null, mime, 1L, null, null)) }
        return file.path
    }

    /** Idles the main looper until the IO work it waits for has come back. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Switches the pager to the tab without animation and returns that tab's list size. It returns
     * null while the fragment view or adapter does not exist yet.
     */
    private fun listed(activity: SaveFileActivity, tab: Int): Int? {
        activity.binding.viewPager.setCurrentItem(tab, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Tabs map in order to images, videos and documents.
        val fragment = listOf(activity.imageFragment, activity.videoFragment, activity.ducumentFragment)[tab]
        val recycler = fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)
        return recycler?.adapter?.itemCount
    }

    @Test
    fun savedImageAndDocumentAreListedInTheirTabs() {
        save(FileTypeUtils.imageDir, "a.png", "image/png")
        val doc = save(FileTypeUtils.fileDir, "b.pdf", "application/pdf")
        val activity = Robolectric.buildActivity(SaveFileActivity::class.java).setup().get()
        // The png is expected in tab 0 and the pdf in tab 2.
        idleUntil { listed(activity, 0) == 1 }
        assertEquals(1, listed(activity, 0))
        idleUntil { listed(activity, 2) == 1 }
        assertEquals(1, listed(activity, 2))
        val recycler = activity.ducumentFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured and laid out so that its first child exists to be clicked.
        recycler.measure(1000, 1000); recycler.layout(0, 0, 1000, 1000)
        recycler.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NormalMediaActivity::class.java.name, opened.component!!.className)
        // Tapping a document opens the media viewer with a one-item list holding that file's path.
        assertEquals(listOf(doc), opened.getStringArrayListExtra("data"))
        // No video was saved, so the video tab lists nothing and shows its empty text.
        idleUntil { listed(activity, 1) == 0 }
        assertEquals(View.VISIBLE, activity.videoFragment.view!!.findViewById<View>(R.id.emptyText).visibility)
    }

    private fun preview(path: String): Pair<NormalMediaActivity, MediaPreviewFragment> {
        // type 1, index 0 and a one-path data list are the extras the viewer is opened with here,
        // giving a single preview fragment.
        val intent = Intent(ApplicationProvider.getApplicationContext(), NormalMediaActivity::class.java)
            .putExtra("type", 1).putExtra("index", 0).putStringArrayListExtra("data", arrayListOf(path))
        val activity = Robolectric.buildActivity(NormalMediaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test unless exactly one preview fragment was added.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MediaPreviewFragment>().single()
    }

    @Test
    fun shareSendsTheFileUri() {
        val (activity, fragment) = preview(save(FileTypeUtils.imageDir, "s.png", "image/png"))
        fragment.binding!!.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The chooser wraps an ACTION_SEND intent whose stream is the same URI that toUri gives
        // for the previewed path.
        assertEquals(FileTypeUtils.toUri(fragment.path!!), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun saveCopiesTheImageIntoTheGalleryThroughMediaStore() {
        val (activity, fragment) = preview(save(FileTypeUtils.imageDir, "g.png", "image/png"))
        val resolver = shadowOf(activity.contentResolver)
        val written = ByteArrayOutputStream()
        // The output stream is registered at id 1 under the images collection, so it captures what
        // the screen writes for its first insert there.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written)
        // The menu button starts the gallery save, and the test waits until bytes reach the
        // registered stream.
        fragment.binding!!.menuButton.performClick()
        idleUntil { written.size() > 0 }
        val values: ContentValues = resolver.insertStatements.single().contentValues
        // The gallery copy is named with a save_ prefix, so g.png becomes save_g.png, and it holds
        // all three bytes.
        assertEquals("save_g.png", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals(3, written.size())
    }

    @Test
    fun deleteAfterConfirmingRemovesFileAndRow() {
        val path = save(FileTypeUtils.fileDir, "d.pdf", "application/pdf")
        val (activity, fragment) = preview(path)
        fragment.binding!!.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delete tap shows a confirm dialog as a child fragment, and its right button
        // confirms.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        dialog.binding!!.rightButton.performClick()
        // The viewer finishes once deletion is done, so isFinishing signals that the file and row
        // checks can run.
        idleUntil { activity.isFinishing }
        assertFalse(File(path).exists())
        // Both the file on disk and its table row must be gone.
        assertFalse(runBlocking(Dispatchers.IO) { dao.hasMedia(path) })
        assertTrue(activity.isFinishing)
    }
}
