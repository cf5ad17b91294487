/*
 * Checks the country picker's search and the result it returns, and that the agreement screen
 * loads a page into its web view. Each search input is followed by idling the main looper before
 * results are read, so that search updates posted there have run.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

@RunWith(RobolectricTestRunner::class)
class CountryAndAgreementTest {

    @Test
    fun searchingByNameOrCodeAndPickingReturnsTheCountry() {
        val activity = Robolectric.buildActivity(CountryActivity::class.java).setup().get()
        // A dial-code query with a plus sign must find Brazil, and the search list must be shown.
        activity.binding.searchBar.searchText.setText("+55")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.rvSearch.visibility)
        assertEquals(true, activity.searchAdapter.items.any { it.n == "Brazil" })

        // A lowercase name query must also match. The list is then laid out so that its first row
        // exists to be clicked.
        activity.binding.searchBar.searchText.setText("brazil")
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.rvSearch.measure(0, 0)
        activity.binding.rvSearch.layout(0, 0, 1000, 2000)
        activity.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picked country comes back in the result intent as a parcelable under country, with
        // dial code 55 and country code BR.
        val country = shadowOf(activity).resultIntent.getParcelableExtra<CountryDto.Country>("country")!!
        assertEquals("55", country.cc)
        assertEquals("BR", country.c)
    }

    @Test
    fun agreementPageLoadsItsUrl() {
        val activity = Robolectric.buildActivity(AgreementActivity::class.java).setup().get()
        // The web view shadow records the last URL passed to it, so the screen's load call can be
        // checked without any network.
        assertEquals("https://docs.example/agreement", shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
