/*
 * Runtime-retained javax.inject scope; Dagger shares one instance per component for bindings
 * marked with it.
 */
package com.brabevo.navispherecarrier.driver.di.internal.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
