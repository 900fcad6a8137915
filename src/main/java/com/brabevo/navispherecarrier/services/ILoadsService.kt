package com.brabevo.navispherecarrier.services

/**
 * The request-sender ("Volley") form of the load calls (load detail, load update, stop update).
 * The app makes these calls through myloads.IMyLoadsService; nothing is called on this one.
 */
interface ILoadsService
