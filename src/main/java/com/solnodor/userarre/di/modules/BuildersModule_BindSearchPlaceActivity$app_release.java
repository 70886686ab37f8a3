/*
 * Maps SearchPlaceActivity to a subcomponent that installs FindPlaceModule, whose name differs
 * from the activity's. Injecting a SearchPlaceActivity looks up this builder by class, seeds the
 * activity into it and builds a fresh subcomponent to fill the activity's injected members.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.SearchPlaceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_BindSearchPlaceActivity$app_release.SearchPlaceActivitySubcomponent.class
)
public abstract class BuildersModule_BindSearchPlaceActivity$app_release {
  private BuildersModule_BindSearchPlaceActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchPlaceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SearchPlaceActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FindPlaceModule.class)
  public interface SearchPlaceActivitySubcomponent
      extends AndroidInjector<SearchPlaceActivity> {
    /**
     * Dagger supplies the implementation of this abstract builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchPlaceActivity> {}
  }
}
