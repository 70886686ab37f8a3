/*
 * Connects CurrentOrderDetailActivity to dagger.android: the activity's class key maps to the
 * builder of a subcomponent that installs CurrentOrderDetailModule.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindCurrentOrderDetailActivity$app_release.CurrentOrderDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindCurrentOrderDetailActivity$app_release {
  private BuildersModule_BindCurrentOrderDetailActivity$app_release() {
  }

  /**
   * The builder parameter is the concrete factory; binding it as AndroidInjector.Factory<? extends
   * Activity> lets it sit in the shared activity map.
   */
  @Binds
  @IntoMap
  @ActivityKey(CurrentOrderDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       CurrentOrderDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CurrentOrderDetailModule.class)
  public interface CurrentOrderDetailActivitySubcomponent extends AndroidInjector<CurrentOrderDetailActivity> {
    /**
     * Empty builder inheriting seedInstance and build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentOrderDetailActivity> {
    }
  }
}
