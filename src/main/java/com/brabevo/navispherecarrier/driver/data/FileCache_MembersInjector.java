/*
 * Dagger members injector for FileCache: each injectMembers call takes a MediaPaths from the
 * provider and assigns it straight to the package-visible field.
 */
package com.brabevo.navispherecarrier.driver.data;

import com.brabevo.navispherecarrier.driver.util.MediaPaths;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileCache_MembersInjector implements MembersInjector<FileCache> {
  private final Provider<MediaPaths> mMediaPathsProvider;

  public FileCache_MembersInjector(Provider<MediaPaths> mMediaPathsProvider) {
    this.mMediaPathsProvider = mMediaPathsProvider;
  }

  public static MembersInjector<FileCache> create(Provider<MediaPaths> mMediaPathsProvider) {
    return new FileCache_MembersInjector(mMediaPathsProvider);
  }

  @Override
  public void injectMembers(FileCache instance) {
    // The provider is queried on every injection, so whether instances are shared is decided by
    // the provider, not here.
    injectMMediaPaths(instance, mMediaPathsProvider.get());
  }

  public static void injectMMediaPaths(FileCache instance, MediaPaths mMediaPaths) {
    instance.mMediaPaths = mMediaPaths;
  }
}
