/*
 * Declares sending an SMS to one address, with or without a body.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.content.Context

interface ITexter
{
    fun sendSms(context: Context, toAddress: String)
    fun sendSms(context: Context, toAddress: String, body: String)
}
