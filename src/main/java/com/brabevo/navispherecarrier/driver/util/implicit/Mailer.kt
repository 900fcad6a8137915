/*
 * All four compose variants start from the same mailto SENDTO intent made by createIntent. They
 * differ only in the extras added: none, a subject, a subject and a plain body, or a subject and
 * an HTML body. Each one then launches the intent through the startActivity extension, passing
 * true as its second argument.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html

import com.brabevo.navispherecarrier.driver.util.extensions.startActivity

/**
 * Opens a mail app on a new message to the address; the driver sends it.
 */
class Mailer : IMailer
{
    override fun compose(context: Context, emailAddress: String)
    {
        context.startActivity(createIntent(emailAddress), true)
    }

    override fun compose(context: Context, emailAddress: String, subject: String)
    {
        val intent = createIntent(emailAddress)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(intent, true)
    }

    override fun compose(context: Context, emailAddress: String, subject: String, body: String)
    {
        val intent = createIntent(emailAddress)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(intent, true)
    }

    override fun composeHtml(context: Context, emailAddress: String, subject: String, htmlBody: String)
    {
        val intent = createIntent(emailAddress)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Html.fromHtml turns the markup into styled Spanned text, so the mail app gets formatting
        // instead of raw tags.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBody, Html.FROM_HTML_MODE_LEGACY))
        context.startActivity(intent, true)
    }

    // mailto: limits the chooser to mail apps.
    private fun createIntent(emailAddress: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress"))
}
