/*
 * Tests the text-repeat tool: repeating an input a given number of times, the line-break and
 * blank-space options, copying the result, and generating from multi-line input. The screen is
 * built in a field initializer, so each test gets a fresh activity.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepetTextTest {
    private val screen = Robolectric.buildActivity(RepetTextActivity::class.java).setup().get()
    private val b = screen.binding
    private fun result() = b.etResultText.text.toString()

    @Test
    fun repeatsTheTextCountTimesWithOrWithoutNewLinesAndCopiesIt() {
        b.etRepetText.setText(" ab ")
        b.countText.setText("3")
        b.btnRepeat.performClick()
        // The input is trimmed before repeating, so " ab " with count 3 gives ababab.
        assertEquals("ababab", result())

        b.cbLineBreak.isChecked = true
        // Checking the box stores its state straight away under REPET_TEXT_LINE_BREAK.
        assertEquals(true, PreferenceStore.getPreference(false, "REPET_TEXT_LINE_BREAK"))
        b.btnRepeat.performClick()
        // With line breaks on, every copy ends with a newline, including the last.
        assertEquals("ab\nab\nab\n", result())

        b.btnRepeatCopy.performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text drops the trailing newline that the result view still shows.
        assertEquals("ab\nab\nab", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anEmptyTextShowsTheEmptyTip() {
        b.etRepetText.setText("   ")
        b.countText.setText("3")
        b.btnRepeat.performClick()
        assertEquals(View.VISIBLE, b.emptyTip.visibility)
    }

    @Test
    fun generateCollapsesSpacesOrKeepsTheNonEmptyLines() {
        b.etRepetText.setText("a  b\n\nc")
        b.btnGenerate.performClick()
        // Generate joins everything with single spaces: "a", two spaces, "b", a blank line and "c"
        // give "a b c". The result panel is also shown.
        assertEquals("a b c", result())
        assertEquals(View.VISIBLE, b.layoutResult.visibility)

        b.cbBlackSpace.isChecked = true
        b.btnGenerate.performClick()
        // With the blank-space option, each separating space becomes the expected filler character
        // followed by a space.
        assertEquals("a\u3164 b\u3164 c", result())

        b.cbLineBreak.isChecked = true
        b.btnGenerate.performClick()
        // With line break also checked, the line option takes over. Blank lines are dropped, lines
        // keep their inner spaces, and each line ends with a newline.
        assertEquals("a  b\nc\n", result())
    }
}
