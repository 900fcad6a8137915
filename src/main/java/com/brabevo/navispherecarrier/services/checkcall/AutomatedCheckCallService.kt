package com.brabevo.navispherecarrier.services.checkcall

import com.brabevo.android.network.IRequestSender
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.google.gson.Gson

/**
 * Same endpoints and behaviour as [CheckCallVolleyService], for check calls the app sends on its
 * own.
 */
class AutomatedCheckCallService(serviceContext: IServiceContext,
                                requestSender: IRequestSender,
                                checkCallListUrl: String,
                                checkCallPostUrl: String,
                                gson: Gson)
    : CheckCallVolleyService(serviceContext, requestSender, checkCallListUrl, checkCallPostUrl, gson),
        IAutomatedCheckCallService
