/*
 * Makes ConfirmOrderActivity injectable through dagger.android by contributing a
 * ConfirmOrderActivitySubcomponent, built with ConfirmOrderModule, to the map of injector
 * factories.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.ConfirmOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindConfirmOrderActivity$app_release.ConfirmOrderActivitySubcomponent.class)
public abstract class BuildersModule_BindConfirmOrderActivity$app_release {
  private BuildersModule_BindConfirmOrderActivity$app_release() {
  }

  /**
   * Binds the subcomponent builder into the map under the ConfirmOrderActivity class key;
   * injecting that activity looks this key up to find its factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConfirmOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       ConfirmOrderActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ConfirmOrderModule.class)
  public interface ConfirmOrderActivitySubcomponent extends AndroidInjector<ConfirmOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmOrderActivity> {
    }
  }
}
