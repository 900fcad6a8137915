/*
 * Supplies CheckCallNotes from UserModule.providesCheckCallNotes, which takes no dependencies.
 * get() forwards to the static method, which calls the module and rejects a null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.driverlog.CheckCallNotes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesCheckCallNotesFactory implements Factory<CheckCallNotes> {
  private final UserModule module;

  public UserModule_ProvidesCheckCallNotesFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public CheckCallNotes get() {
    return providesCheckCallNotes(module);
  }

  public static UserModule_ProvidesCheckCallNotesFactory create(UserModule module) {
    return new UserModule_ProvidesCheckCallNotesFactory(module);
  }

  /**
   * Each call asks the module again, and a null result throws NullPointerException with the
   * message below.
   */
  public static CheckCallNotes providesCheckCallNotes(UserModule instance) {
    return Preconditions.checkNotNull(instance.providesCheckCallNotes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
