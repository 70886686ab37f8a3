/*
 * Registers LoginActivity for dagger.android injection, pairing it with a subcomponent whose
 * bindings come from LoginModule.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindLoginActivity$app_release.LoginActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginActivity$app_release {
  private BuildersModule_BindLoginActivity$app_release() {
  }

  /**
   * Map entry keyed by LoginActivity.class pointing at the subcomponent builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       LoginActivitySubcomponent.Builder builder);

  /**
   * Each LoginActivity injection builds this subcomponent with the activity seeded in, so
   * LoginModule bindings can depend on it.
   */
  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
