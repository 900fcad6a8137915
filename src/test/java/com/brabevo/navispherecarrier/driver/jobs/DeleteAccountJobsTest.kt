/*
 * One Robolectric test walks the delete-account screens in order, from the menu to settings, phone
 * entry, code entry, reasons, confirmation, account deleted and welcome. AppHost.await moves the
 * test from screen to screen by the expected activity's simple name. The code typed into the
 * verify screen is read back from BackendServer, and the result is checked in the same server's
 * store.
 */
package com.brabevo.navispherecarrier.driver.jobs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.view.MenuActivity
import com.brabevo.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Delete account: the signed-in driver confirms the phone, types the code the backend
 * sent, picks "other" with its text, confirms, and the backend removes the account; the app then
 * signs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeleteAccountJobsTest {

    @Test
    fun deleteAccountRemovesTheUserAndSignsOut() {
        // The cast to MenuActivity is needed to reach navigationView; it throws if sign-in ends on
        // another screen.
        val list = AppHost.signIn()
        (list as MenuActivity).navigationView!!.menu.performIdentifierAction(R.id.settings_menu_item, 0)
        // await returns the next activity's controller; get() gives the activity itself.
        val settings = AppHost.await(list, "SettingsActivity").get()
        settings.findViewById<View>(R.id.settings_delete_account).performClick()
        val enterPhone = AppHost.await(settings, "DAEnterPhoneNumberActivity").get()
        assertEquals("DAEnterPhoneNumberActivity", enterPhone.javaClass.simpleName)

        // Another number is refused.
        val phoneEntry = enterPhone.findViewById<EditText>(R.id.enter_phone_number_edittext)
        phoneEntry.setText("4025550199")
        enterPhone.findViewById<View>(R.id.enter_phone_continue_button).performClick()
        AppHost.settle(500)
        assertEquals(View.VISIBLE, enterPhone.findViewById<View>(R.id.tv_invalid_phone).visibility)
        // A refused number starts nothing and shows the invalid-number label.
        assertEquals(null, shadowOf(enterPhone).nextStartedActivity)

        // The driver's own number gets a new code from the backend.
        val codeBefore = BackendServer.lastCode("4025550142")
        phoneEntry.setText("4025550142")
        enterPhone.findViewById<View>(R.id.enter_phone_continue_button).performClick()
        val verify = AppHost.await(enterPhone, "DAVerifyPhoneNumberActivity").get()
        assertEquals("DAVerifyPhoneNumberActivity", verify.javaClass.simpleName)
        // Read after the verify screen opens, so it is the code sent for this request.
        val code = BackendServer.lastCode("4025550142")
        assertNotNull(code)

        // Each of the four boxes gets one character, in order, so "5821" fills them with 5, 8, 2,
        // 1. A code shorter than four characters would throw here.
        listOf(R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4).forEachIndexed { i, id ->
            verify.findViewById<EditText>(id).setText(code!![i].toString())
        }
        verify.findViewById<View>(R.id.verify_otp_button).performClick()
        val reasons = AppHost.await(verify, "DASelectReasonActivity").get()
        assertEquals("DASelectReasonActivity", reasons.javaClass.simpleName)

        // The reasons come from the backend; "other" is last and needs its text.
        AppHost.settle(500)
        // Without a layout pass the recycler has no child views to click.
        AppHost.layout(reasons)
        val recycler = reasons.findViewById<RecyclerView>(R.id.reasons_recyclerview)
        assertEquals(8, recycler.adapter!!.itemCount)
        val labels = (0 until recycler.childCount).map {
            recycler.getChildAt(it).findViewById<android.widget.TextView>(R.id.reason_radio_button).text.toString()
        }
        val continueButton = reasons.findViewById<View>(R.id.select_reason_continue)
        // Taking the last child as "other" holds only while all eight rows are laid out as
        // children.
        recycler.getChildAt(recycler.childCount - 1).findViewById<View>(R.id.reason_radio_button).performClick()
        AppHost.settle(200)
        val otherText = reasons.findViewById<EditText>(R.id.other_reason_et)
        assertEquals(View.VISIBLE, otherText.visibility)
        // Continue stays disabled while "other" is chosen with empty text, and becomes enabled
        // once text is typed.
        assertFalse(continueButton.isEnabled)
        otherText.setText("Retiring from driving")
        assertTrue(continueButton.isEnabled)
        // Another reason, then "other" again: the text typed before is kept and can be sent.
        recycler.getChildAt(0).findViewById<View>(R.id.reason_radio_button).performClick()
        AppHost.settle(200)
        // Laid out again so the rows are rebound after the selection change, before indexing
        // children.
        AppHost.layout(reasons)
        recycler.getChildAt(recycler.childCount - 1).findViewById<View>(R.id.reason_radio_button).performClick()
        AppHost.settle(200)
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        val confirm = AppHost.await(reasons, "DADeleteAccountActivity").get()
        assertEquals("DADeleteAccountActivity", confirm.javaClass.simpleName)

        confirm.findViewById<View>(R.id.delete_terms_radio).performClick()
        confirm.findViewById<View>(R.id.delete_account_button).performClick()
        val deleted = AppHost.await(confirm, "AccountDeletedActivity").get()
        assertEquals("AccountDeletedActivity", deleted.javaClass.simpleName)

        val store = BackendServer.store()
        // The last deletion record belongs to this run; the map check then shows the user entry is
        // gone.
        val deletion = store.deletions.last()
        assertEquals("1.4025550142", deletion.userName)
        assertEquals("other", deletion.reasonKey)
        assertEquals("Retiring from driving", deletion.otherReason)
        assertFalse(store.users.containsKey("1.4025550142"))

        // Leaving the account-deleted screen signs the app out.
        deleted.onBackPressed()
        val welcome = AppHost.await(deleted, "WelcomeActivity").get()
        assertEquals("WelcomeActivity", welcome.javaClass.simpleName)
    }
}
