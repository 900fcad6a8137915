/*
 * Runtime-retained javax.inject scope; both view modules put it on every provider, giving one
 * instance per scoped component.
 */
package com.brabevo.navispherecarrier.driver.di.internal.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
