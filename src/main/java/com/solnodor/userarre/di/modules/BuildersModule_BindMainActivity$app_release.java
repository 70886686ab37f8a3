package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers MainActivity's injector factory in the map keyed by activity class, so injection finds
 * it by class.
 */
@dagger.Module(subcomponents = BuildersModule_BindMainActivity$app_release.MainActivitySubcomponent.class)
public abstract class BuildersModule_BindMainActivity$app_release {
  /**
   * Never instantiated. Only the annotations are read.
   */
  private BuildersModule_BindMainActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       MainActivitySubcomponent.Builder builder);

  /**
   * Each injected MainActivity gets this subcomponent, carrying MainModule's bindings.
   */
  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
