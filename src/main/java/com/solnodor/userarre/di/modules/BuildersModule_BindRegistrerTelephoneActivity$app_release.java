/*
 * Maps RegistrerTelephoneActivity to the builder of its own subcomponent, which installs
 * RegistrerTelephoneModule. When that activity asks to be injected, the builder is looked up by
 * the activity's class, given the activity instance and built, and the resulting injector fills
 * the activity's injected members.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.RegistrerTelephoneActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        BuildersModule_BindRegistrerTelephoneActivity$app_release
            .RegistrerTelephoneActivitySubcomponent.class
)
public abstract class BuildersModule_BindRegistrerTelephoneActivity$app_release {
  private BuildersModule_BindRegistrerTelephoneActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(RegistrerTelephoneActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegistrerTelephoneActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RegistrerTelephoneModule.class)
  public interface RegistrerTelephoneActivitySubcomponent
      extends AndroidInjector<RegistrerTelephoneActivity> {
    /**
     * Creating through this builder binds the activity instance first, so RegistrerTelephoneModule
     * may take the activity as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrerTelephoneActivity> {}
  }
}
