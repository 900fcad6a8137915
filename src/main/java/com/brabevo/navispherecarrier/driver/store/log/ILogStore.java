/*
 * Marker interface: a log store adds nothing beyond being disposable.
 */
package com.brabevo.navispherecarrier.driver.store.log;

import com.brabevo.java.core.interfaces.IDisposable;

public interface ILogStore extends IDisposable {
}
