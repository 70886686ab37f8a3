/*
 * Makes MyAccountActivity injectable through dagger.android with a subcomponent built from
 * MyAccountModule.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.MyAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindMyAccountActivity$app_release.MyAccountActivitySubcomponent.class)
public abstract class BuildersModule_BindMyAccountActivity$app_release {
  /**
   * Private constructor blocks instantiation.
   */
  private BuildersModule_BindMyAccountActivity$app_release() {
  }

  /**
   * The builder is bound as the activity's injector factory in the map keyed by activity class;
   * dagger.android finds it by the MyAccountActivity key.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyAccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       MyAccountActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MyAccountModule.class)
  public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
    /**
     * Inherits seedInstance and build unchanged.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyAccountActivity> {
    }
  }
}
