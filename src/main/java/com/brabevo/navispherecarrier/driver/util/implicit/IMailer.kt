/*
 * Declares overloads for composing an email to one address, adding a subject, then a plain body,
 * or an HTML body instead.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.content.Context

interface IMailer
{
    fun compose(context: Context, emailAddress: String)
    fun compose(context: Context, emailAddress: String, subject: String)
    fun compose(context: Context, emailAddress: String, subject: String, body: String)
    fun composeHtml(context: Context, emailAddress: String, subject: String, htmlBody: String)
}
