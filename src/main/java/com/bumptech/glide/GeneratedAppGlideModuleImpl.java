/*
 * Connects Glide's startup to the app's module. Both configuration hooks pass their arguments
 * unchanged to one MyAppGlideModule instance. Manifest parsing is switched off, and no module
 * classes are excluded. The request manager factory is the GlideRequests constructor.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solnodor.userarre.GlideRequests;
import com.solnodor.userarre.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide looks this class up by name at start. It applies MyAppGlideModule and makes every
 * RequestManager a GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Returning false means modules declared in the manifest are not loaded, so only this module's
    // setup applies.
    return false;
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequests::new;
  }
}
