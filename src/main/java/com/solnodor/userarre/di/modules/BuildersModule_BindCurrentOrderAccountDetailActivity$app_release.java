/*
 * Registers an injector for CurrentOrderAccountDetailActivity with dagger.android, backed by a
 * subcomponent that installs CurrentOrderAccountDetailModule.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.CurrentOrderAccountDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindCurrentOrderAccountDetailActivity$app_release.CurrentOrderAccountDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindCurrentOrderAccountDetailActivity$app_release {
  private BuildersModule_BindCurrentOrderAccountDetailActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ActivityKey(CurrentOrderAccountDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       CurrentOrderAccountDetailActivitySubcomponent.Builder builder);

  /**
   * The subcomponent injects exactly one activity type and sees the parent graph plus its module.
   */
  @Subcomponent(modules = CurrentOrderAccountDetailModule.class)
  public interface CurrentOrderAccountDetailActivitySubcomponent extends AndroidInjector<CurrentOrderAccountDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentOrderAccountDetailActivity> {
    }
  }
}
