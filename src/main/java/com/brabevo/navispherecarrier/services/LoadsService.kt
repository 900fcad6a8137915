package com.brabevo.navispherecarrier.services

import com.brabevo.android.network.IRequestSender
import com.brabevo.navispherecarrier.domain.config.enums.ServiceEndpoints
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.google.gson.Gson

/**
 * Holds the request sender and the URLs of the load endpoints it was given
 * (MyLoadDetail, UpdateLoad, UpdateStop).
 */
class LoadsService(serviceContext: IServiceContext,
                   private val requestSender: IRequestSender,
                   private val urls: Map<ServiceEndpoints, String>,
                   private val gson: Gson,
                   private val isLoggingEnabled: Boolean)
    : AuthorizationBase(serviceContext), ILoadsService
