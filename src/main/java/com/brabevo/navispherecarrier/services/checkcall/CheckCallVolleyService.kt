/*
 * Fetches and submits a load's check calls. Both methods fill {loadNumber} into their URL template
 * and build authorization headers through AuthorizationBase.getHeader for the request's user.
 * Fetching goes through the IRequestSender with a CheckCallGetHandler. Submitting posts JSON
 * through DirectRequests and passes the outcome to a CheckCallSubmitHandler. Each method first
 * casts the request's listener to the type it needs, so a wrong listener fails with a
 * ClassCastException before anything is sent.
 */
package com.brabevo.navispherecarrier.services.checkcall

import com.brabevo.android.network.IRequestSender
import com.brabevo.android.network.NetworkRequest
import com.brabevo.android.network.NetworkResponse
import com.brabevo.java.core.lang.UriUtils
import com.brabevo.navispherecarrier.domain.driverlog.CheckCall
import com.brabevo.navispherecarrier.domain.load.IMyLoad
import com.brabevo.navispherecarrier.services.AuthorizationBase
import com.brabevo.navispherecarrier.services.DirectRequests
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Check calls over the request sender. The two URLs are templates; {loadNumber} is replaced with
 * the request's load number.
 */
open class CheckCallVolleyService(serviceContext: IServiceContext,
                                  private val requestSender: IRequestSender,
                                  private val checkCallListUrl: String,
                                  private val checkCallPostUrl: String,
                                  private val gson: Gson)
    : AuthorizationBase(serviceContext), ICheckCallVolleyService {

    override fun getCheckCalls(request: CheckCallRequest<*>) {
        val listener = request.checkCallListener as ICheckCallVolleyService.GetCheckCallListener
        val url = urlFor(checkCallListUrl, request.myLoad)
        // The headers are computed from the method, a null content type and the absolute form of
        // this same URL, so they must be built after the URL is final.
        val networkRequest = NetworkRequest.builder()
                .url(url)
                .method(NetworkRequest.Method.Get)
                .withHeaders(getHeader(NetworkRequest.Method.Get.toString(), null,
                        UriUtils.getAbsoluteUri(url), request.user))
                .build()
        requestSender.sendRequest(networkRequest, CheckCallGetHandler(listener),
                Array<CheckCall>::class.java, Void::class.java, gson)
    }

    /**
     * The check call goes as a JSON body, which the request sender cannot carry, so it is sent
     * directly; the answer goes through the same handler a request-sender answer would.
     */
    override fun submitCheckCall(request: CheckCallRequest<*>, checkCall: CheckCall) {
        val handler = CheckCallSubmitHandler(request.checkCallListener as ICheckCallVolleyService.SubmitCheckCallListener)
        val url = urlFor(checkCallPostUrl, request.myLoad)
        val builder = Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse(JSON_CONTENT_TYPE), gson.toJson(checkCall)))
        // The headers are built for POST with the same content type as the body, so the signed
        // values match what is sent.
        for ((name, value) in getHeader(NetworkRequest.Method.Post.toString(), JSON_CONTENT_TYPE,
                UriUtils.getAbsoluteUri(url), request.user)) {
            builder.header(name, value)
        }
        // Any status from 200 to 299 counts as success, such as 201. Anything else, such as 404,
        // reaches handleError with no body.
        DirectRequests.send(builder.build()) { statusCode, body ->
            if (statusCode in 200..299) {
                // parse returns null for an empty or malformed body, so a success response can
                // carry a null CheckCall.
                handler.handleResponse(NetworkResponse<CheckCall>(statusCode, parse(body)))
            } else {
                handler.handleError(NetworkResponse<Void>(statusCode, null))
            }
        }
    }

    /**
     * Turns a null body, an empty body or one that Gson rejects into null instead of throwing.
     */
    private fun parse(body: ByteArray?): CheckCall? {
        if (body == null || body.isEmpty()) {
            return null
        }
        return try {
            gson.fromJson(String(body, Charsets.UTF_8), CheckCall::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * Replaces every occurrence of the placeholder, so "loads/{loadNumber}/checkcalls" for load
     * 1234 becomes "loads/1234/checkcalls". A template without the placeholder comes back
     * unchanged.
     */
    private fun urlFor(template: String, load: IMyLoad): String =
            template.replace(LOAD_NUMBER_PLACEHOLDER, load.number.toString())

    companion object {
        const val LOAD_NUMBER_PLACEHOLDER = "{loadNumber}"
        // Used both as the body's media type and in the signed headers, which keeps the two in
        // agreement.
        private const val JSON_CONTENT_TYPE = "application/json; charset=utf-8"
    }
}
