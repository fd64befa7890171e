/*
 * Checks the birthday compatibility screen, which opens from the main menu and takes two dates
 * through date picker dialogs. It shows both dates as dd/MM/yyyy and, after a delay, a score. The
 * expected score is recomputed here from TextEncryptor.encrypt of both formatted dates, so the
 * test follows that function instead of fixed numbers.
 */
package com.telvoria.tebrtsk

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import app.fortune.TextEncryptor
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.TestSupport.idle
import com.telvoria.tebrtsk.TestSupport.start
import com.telvoria.tebrtsk.app.BirthdayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BirthdayTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Clicks the view, takes the date picker dialog it opened, sets the date and presses the
     * positive button, as a user confirming a choice would.
     */
    private fun pick(view: View, year: Int, month: Int, day: Int) {
        view.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun twoPickedDatesCountUpToTheirScore() {
        assertEquals(BirthdayActivity::class.java.name, TestSupport.openedFromMain(R.id.birthday))

        val birthday = start(BirthdayActivity::class.java)
        // The month arguments count from 0: 0 is January and 11 is December.
        pick(birthday.viewBinding.titleView, 1990, 0, 5)
        pick(birthday.viewBinding.otherBirthday, 1992, 11, 19)
        // dd/MM/yyyy: day and month padded, the picker's month counted from 0
        assertEquals("05/01/1990", birthday.viewBinding.titleView.text.toString())
        assertEquals("19/12/1992", birthday.viewBinding.otherBirthday.text.toString())

        birthday.viewBinding.footerView.performClick()
        // The score appears only after a delay, so 4000 ms pass before it is read.
        idle(4000)
        // Pairs the two encrypted strings character by character and counts positions whose char
        // codes end in the same digit. For example, codes 53 and 43 match, but 53 and 54 do not.
        val matches = TextEncryptor.encrypt("05/01/1990").zip(TextEncryptor.encrypt("19/12/1992"))
            .count { it.first.code % 10 == it.second.code % 10 }
        // Each match is worth 8 points, and any result above 100 shows as 98. So 12 matches read
        // 96, while 13 matches give 104 and read 98.
        val score = (matches * 0.08 * 100).toInt().let { if (it > 100) 98 else it }
        assertEquals(score.toString(), birthday.viewBinding.priceView.text.toString())
        assertEquals("05/01/1990", birthday.viewBinding.dateView.text.toString())

        // Both dates are now the same, and the screen is expected to show the 98 that the capping
        // rule gives for scores over 100.
        pick(birthday.viewBinding.otherBirthday, 1990, 0, 5)
        // The keyboard's done action is a second trigger for the calculation, besides the footer
        // click.
        birthday.viewBinding.otherBirthday.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle(4000)
        assertEquals("98", birthday.viewBinding.priceView.text.toString())

        // The icon closes the screen.
        birthday.viewBinding.icon.performClick()
        assertTrue(birthday.isFinishing)
    }
}
