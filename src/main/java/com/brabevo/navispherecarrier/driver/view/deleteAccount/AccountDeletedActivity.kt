/*
 * Shows the screen confirming that an account was deleted, with a close button in the toolbar and
 * body text holding three tappable links. onCreate injects dependencies, inflates the binding,
 * then sets up the toolbar and builds the linked text, and each step needs the one before it.
 * Leaving by the close icon or by back is handed to userLoginActionCreator.notMyNumber with the
 * DELETE_ACCOUNT location instead of finishing the activity here.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View

import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivityAccountDeletedBinding
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity

import javax.inject.Inject

class AccountDeletedActivity : UserScopeActivity() {
    /**
     * Filled by the injection call in onCreate; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var userLoginActionCreator : UserLoginActionCreator

    /**
     * Assigned in onCreate before setToolbar and setSpannableString, which both read it.
     */
    lateinit var binding: ActivityAccountDeletedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavDriverApp.injector(application)!!.viewComponent.inject(this)
        binding = ActivityAccountDeletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        setSpannableString()
    }

    private fun setSpannableString() {
        // Fixed character ranges of the three links inside account_deleted_content
        val spannableString = SpannableString(resources.getString(R.string.account_deleted_content))
        // Span end offsets are exclusive, so 204 to 215 styles eleven characters, 204 through 214.
        // The string resource must be at least 304 characters long or setSpan throws, and any
        // change to its wording moves the links off their words.
        spannableString.setSpan(UnderlineSpan(), 204, 215, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.accent_material)), 204, 215, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 272, 286, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.accent_material)), 272, 286, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 291, 304, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.accent_material)), 291, 304, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Each ClickableSpan sends its fixed web address in an ACTION_VIEW intent, and the system
        // picks the app that opens it.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri = Uri.parse("https://submit-irm.trustarc.com/services/validation/YOUR_FORM_ID")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri = Uri.parse("https://www.freight-carrier.example/en-us/privacy-notice/")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        val clickableSpan3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri = Uri.parse("https://www.freight-carrier.example/en-us/terms-of-use/")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        // These click ranges match the underline and color ranges above, so the tappable text is
        // exactly the styled text.
        spannableString.setSpan(clickableSpan1, 204, 215, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(clickableSpan2, 272, 286, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(clickableSpan3, 291, 304, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.accountDeleteTermsText.setText(spannableString)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links do nothing.
        binding.accountDeleteTermsText.movementMethod= LinkMovementMethod.getInstance()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.accountDeletedToolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // The up button shows a close icon, and its tap arrives in onOptionsItemSelected as
            // android.R.id.home.
            setHomeAsUpIndicator(R.drawable.ic_close)
            setTitle(R.string.account_deleted)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is consumed by returning true after notMyNumber, and every other item goes to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            userLoginActionCreator.notMyNumber(ActionLocation.DELETE_ACCOUNT)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so the default finish on back does not run, and back acts the same as
     * the close icon.
     */
    override fun onBackPressed() {
        userLoginActionCreator.notMyNumber(ActionLocation.DELETE_ACCOUNT)
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
         * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing instance in its task.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AccountDeletedActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent, true)
        }
    }
}
