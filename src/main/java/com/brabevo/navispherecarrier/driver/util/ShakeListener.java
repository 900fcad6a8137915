/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.brabevo.navispherecarrier.driver.util;

public class ShakeListener
{
}
