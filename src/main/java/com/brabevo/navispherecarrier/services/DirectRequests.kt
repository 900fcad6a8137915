package com.brabevo.navispherecarrier.services

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Sends the few request-sender calls that need what the request sender does not carry (a JSON
 * body, a raw byte answer) and answers on the main thread, like the request sender does. A request
 * that gets no answer reports status 0.
 */
internal object DirectRequests {

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    const val NO_RESPONSE = 0

    fun send(request: Request, onAnswer: (statusCode: Int, body: ByteArray?) -> Unit) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { onAnswer(NO_RESPONSE, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code()
                val bytes = try {
                    response.body()?.use { it.bytes() }
                } catch (e: IOException) {
                    mainHandler.post { onAnswer(NO_RESPONSE, null) }
                    return
                }
                mainHandler.post { onAnswer(code, bytes) }
            }
        })
    }
}
