package com.brabevo.navispherecarrier.services

/**
 * Demo stand-in for [LoadsService]; makes no network calls.
 */
class DemoLoadsService : ILoadsService
