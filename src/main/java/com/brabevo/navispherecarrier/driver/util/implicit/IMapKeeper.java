/*
 * Declares one navigation operation that takes a position, a name and an address.
 */
package com.brabevo.navispherecarrier.driver.util.implicit;

import com.brabevo.navispherecarrier.domain.location.Address;
import com.brabevo.navispherecarrier.domain.location.Geolocation;

public interface IMapKeeper {
    void Navigate(Geolocation mLastPosition, String name, Address address);
}
