/*
 * Binds ShoppingCarItemActivity to a subcomponent over ShoppingCarModule. The subcomponent's
 * builder is entered into the injector-factory map under the activity's class, and each injection
 * request builds a new subcomponent seeded with the requesting activity.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.ShoppingCarItemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BuildersModule_BindShoppingCarItemActivity$app_release.ShoppingCarItemActivitySubcomponent.class
)
public abstract class BuildersModule_BindShoppingCarItemActivity$app_release {
    private BuildersModule_BindShoppingCarItemActivity$app_release() {}

    /**
     * The map value type is a wildcard factory over Activity, so builders for different activity
     * types share one map and the key alone selects the right one.
     */
    @Binds
    @IntoMap
    @ActivityKey(ShoppingCarItemActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ShoppingCarItemActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ShoppingCarModule.class)
    public interface ShoppingCarItemActivitySubcomponent extends AndroidInjector<ShoppingCarItemActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingCarItemActivity> {}
    }
}
