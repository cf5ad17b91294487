/*
 * Tests the direct-message screen: choosing a country through the picker, building the send and
 * copy links from the number and message, keeping the country for the next visit, and the toasts
 * for bad input. chooseBrazil delivers the picker's result back to the screen by hand through the
 * shadow, because the two activities are built separately. The last test checks the load-more
 * click helper against a minimal list adapter.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.click.ActionClickListener
import whatsapp.web.whatsweb.clonewa.dualchat.R

@RunWith(RobolectricTestRunner::class)
class DirectMessageTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun open() = Robolectric.buildActivity(DirectMessageActivity::class.java).setup().get()

    /** Taps the country row, searches the picker for Brazil and hands its pick back. */
    private fun chooseBrazil(screen: DirectMessageActivity) {
        screen.binding.layoutCountry.performClick()
        // The country row starts the picker for a result. The request's code and intent are reused
        // when the result is delivered back.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(8888, request.requestCode)
        val picker = Robolectric.buildActivity(CountryActivity::class.java, request.intent).setup().get()
        picker.binding.searchBar.searchText.setText("brazil")
        shadowOf(Looper.getMainLooper()).idle()
        picker.binding.rvSearch.measure(0, 0)
        picker.binding.rvSearch.layout(0, 0, 1000, 2000)
        picker.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // receiveResult passes the picker's result code and intent to the screen as the answer to
        // its request.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Drains the intents started so far, so later calls to started see only what follows.
        started(screen)
    }

    /** The screen's started intents since the last look, oldest first (an ad may follow). */
    private fun started(screen: Activity) = generateSequence { shadowOf(screen).nextStartedActivity }.toList().reversed()

    /**
     * Takes the latest toast's text from its message view, or from a view that is itself a
     * TextView, or else from the shadow's recorded text.
     */
    private fun latestToast() = (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)
        ?: ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun aChosenCountrySendsCopiesAndIsKeptForTheNextVisit() {
        val screen = open()
        chooseBrazil(screen)
        assertEquals("55", screen.binding.tvCountryCode.text.toString())

        // The number has surrounding spaces and the message has an ampersand, to check trimming
        // and encoding.
        screen.binding.phoneNumberInput.setText(" 11987654321 ")
        screen.binding.messageInput.setText("hi & bye")
        screen.binding.btnSend.performClick()
        // The first intent started after the tap is the send intent; any later one is ignored.
        val send = started(screen).first()
        assertEquals("com.whatsapp", send.`package`)
        // Dial code 55 and the trimmed number join into 5511987654321. The message is
        // form-encoded, so spaces become plus signs and the ampersand becomes %26.
        assertEquals("https://api.whatsapp.com/send?phone=5511987654321&text=hi+%26+bye", send.dataString)

        screen.binding.btnAction.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link uses percent-encoding instead, with spaces as %20.
        assertEquals("https://wa.me/5511987654321?text=hi%20%26%20bye", clip.getItemAt(0).text.toString())

        // A second screen opened afterwards shows 55 again, so the chosen country outlives the
        // first screen.
        assertEquals("55", open().binding.tvCountryCode.text.toString())
    }

    @Test
    fun anEmptyNumberOrNoMessengerToastsAndOpensNothing() {
        val screen = open()
        // With no country chosen in this test, the screen shows its default code 41.
        assertEquals("41", screen.binding.tvCountryCode.text.toString())
        screen.binding.phoneNumberInput.setText("  ")
        screen.binding.btnSend.performClick()
        // A blank number starts nothing and shows the empty-number toast.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(app.getString(R.string.phone_number_is_empty), latestToast())

        // checkActivities(true) makes starting an intent that no app resolves fail, so the send
        // tap must show the no-messenger toast instead.
        shadowOf(app).checkActivities(true)
        screen.binding.phoneNumberInput.setText("123")
        screen.binding.btnSend.performClick()
        assertEquals(app.getString(R.string.no_whatsapp), latestToast())
    }

    @Test
    fun aTapOnLoadMoreAfterAFailedLoadLoadsAgain() {
        // A bare adapter with the load-more module lets ActionClickListener be tested alone.
        // convert does nothing because no rows are bound.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, mutableListOf("a")),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val more = adapter.loadMoreModule
        var loads = 0
        more.setOnLoadMoreListener { loads++ }
        more.loadMoreFail()
        // After loadMoreFail, the click must set the module back to Loading and call the load-more
        // listener exactly once.
        ActionClickListener(more, 0).onClick(View(app))
        assertEquals(LoadMoreStatus.Loading, more.loadMoreStatus)
        assertEquals(1, loads)
    }
}
