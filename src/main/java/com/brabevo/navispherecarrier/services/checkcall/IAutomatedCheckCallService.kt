package com.brabevo.navispherecarrier.services.checkcall

/**
 * The check-call service used for check calls the app sends on its own.
 */
interface IAutomatedCheckCallService : ICheckCallVolleyService
