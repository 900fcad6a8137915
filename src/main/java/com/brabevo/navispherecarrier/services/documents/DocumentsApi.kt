package com.brabevo.navispherecarrier.services.documents

import com.brabevo.navispherecarrier.domain.document.DocumentList
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * Document endpoints, relative to the RetroDocuments service URL. An upload is multipart: the
 * JSON description in part "DocumentJson" and the image in part "userfile".
 */
interface DocumentsApi {

    @Multipart
    @POST("loads/{loadNumber}/documents")
    fun postDocument(@Path("loadNumber") loadNumber: Int,
                     @Part(PART_JSON) json: RequestBody,
                     @Part(PART_FILE) file: RequestBody): Observable<Response<Void>>

    @Multipart
    @POST("loads/{loadNumber}/books/{bookSequenceNumber}/documents")
    fun postDocument(@Path("loadNumber") loadNumber: Int,
                     @Path("bookSequenceNumber") bookSequenceNumber: Int,
                     @Part(PART_JSON) json: RequestBody,
                     @Part(PART_FILE) file: RequestBody): Observable<Response<Void>>

    /**
     * One "category" query parameter per category; none when categories is null.
     */
    @GET("loads/{loadNumber}/documents")
    fun getDocuments(@Path("loadNumber") loadNumber: Int,
                     @Query("category") categories: List<Int>?): Observable<DocumentList>

    @GET("loads/{loadNumber}/books/{bookSeqNumber}/documents")
    fun getDocuments(@Path("loadNumber") loadNumber: Int,
                     @Path("bookSeqNumber") bookSeqNumber: Int,
                     @Query("category") categories: List<Int>): Observable<DocumentList>

    /**
     * The ids of the document types the load accepts.
     */
    @GET("loads/{loadNumber}/documenttypes")
    fun getDocumentTypes(@Path("loadNumber") loadNumber: Int): Observable<List<Int>>

    companion object {
        const val PART_JSON = "DocumentJson"
        const val PART_FILE = "userfile\"; filename=\"document.jpg\""
    }
}
