/*
 * Registers each activity with Dagger's Android injector. Every annotated method generates a
 * subcomponent for its activity, built from the root graph plus the module named in the
 * annotation. When an activity is injected, Dagger looks up that subcomponent by the activity's
 * class and fills its injected fields. A binding in one activity's module is visible only to that
 * activity, so modules such as ConfirmOrderModule and ConfirmRestaurantOrderModule can each bind
 * CreateOrderUseCase without clashing.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.ui.activities.ChatActivity
import com.solnodor.userarre.ui.activities.ConfirmOrderActivity
import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity
import com.solnodor.userarre.ui.activities.CurrentOrderAccountDetailActivity
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity
import com.solnodor.userarre.ui.activities.DashboardActivity
import com.solnodor.userarre.ui.activities.FavorActivity
import com.solnodor.userarre.ui.activities.LoginActivity
import com.solnodor.userarre.ui.activities.MainActivity
import com.solnodor.userarre.ui.activities.MyAccountActivity
import com.solnodor.userarre.ui.activities.ProccessingOrderActivity
import com.solnodor.userarre.ui.activities.RegistrerActivity
import com.solnodor.userarre.ui.activities.RegistrerTelephoneActivity
import com.solnodor.userarre.ui.activities.RestaurantsActivity
import com.solnodor.userarre.ui.activities.RestaurantsProductsActivity
import com.solnodor.userarre.ui.activities.RestaurantsV2Activity
import com.solnodor.userarre.ui.activities.SearchPlaceActivity
import com.solnodor.userarre.ui.activities.ShoppingCarItemActivity
import com.solnodor.userarre.ui.activities.ValidateSMSActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildersModule {
    /**
     * A new activity needs a method like this plus its module; without one, injecting that
     * activity fails at run time because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector(modules = [MainModule::class])

    internal abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])

    internal abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [RegistrerModule::class])

    internal abstract fun bindRegistrerActivity(): RegistrerActivity

    @ContributesAndroidInjector(modules = [ValidateSMSCodeModule::class])

    internal abstract fun bindValidateSMSActivity(): ValidateSMSActivity

    @ContributesAndroidInjector(modules = [RegistrerTelephoneModule::class])

    internal abstract fun bindRegistrerTelephoneActivity(): RegistrerTelephoneActivity

    @ContributesAndroidInjector(modules = [DashboardModule::class])

    internal abstract fun bindDashboardActivity(): DashboardActivity

    @ContributesAndroidInjector(modules = [MyAccountModule::class])

    internal abstract fun bindMyAccountActivity(): MyAccountActivity

    @ContributesAndroidInjector(modules = [FavorModule::class])

    internal abstract fun bindFavorActivity(): FavorActivity

    /**
     * SearchPlaceActivity takes its bindings from FindPlaceModule; module names do not always
     * match activity names.
     */
    @ContributesAndroidInjector(modules = [FindPlaceModule::class])

    internal abstract fun bindSearchPlaceActivity(): SearchPlaceActivity

    @ContributesAndroidInjector(modules = [ConfirmOrderModule::class])

    internal abstract fun bindConfirmOrderActivity(): ConfirmOrderActivity

    @ContributesAndroidInjector(modules = [CurrentOrderDetailModule::class])

    internal abstract fun bindCurrentOrderDetailActivity(): CurrentOrderDetailActivity

    /**
     * ChatModule's use case draws on the root graph's singleton server, socket and session.
     */
    @ContributesAndroidInjector(modules = [ChatModule::class])

    internal abstract fun bindChatActivity(): ChatActivity

    @ContributesAndroidInjector(modules = [ProccessingOrderModule::class])

    internal abstract fun bindProccessingOrderActivity(): ProccessingOrderActivity

    @ContributesAndroidInjector(modules = [CurrentOrderAccountDetailModule::class])

    internal abstract fun bindCurrentOrderAccountDetailActivity(): CurrentOrderAccountDetailActivity

    @ContributesAndroidInjector(modules = [RestaurantsModule::class])

    internal abstract fun bindRestaurantsActivity(): RestaurantsActivity

    @ContributesAndroidInjector(modules = [RestaurantsProductsModule::class])

    internal abstract fun bindRestaurantsProductsActivity(): RestaurantsProductsActivity

    /**
     * ShoppingCarItemActivity is served by ShoppingCarModule.
     */
    @ContributesAndroidInjector(modules = [ShoppingCarModule::class])

    internal abstract fun bindShoppingCarItemActivity(): ShoppingCarItemActivity

    @ContributesAndroidInjector(modules = [ConfirmRestaurantOrderModule::class])

    internal abstract fun bindConfirmRestaurantsProductActivity(): ConfirmRestaurantsProductActivity

    /**
     * RestaurantsV2Activity is served by MainRestaurantsModule, a graph separate from
     * RestaurantsActivity's RestaurantsModule.
     */
    @ContributesAndroidInjector(modules = [MainRestaurantsModule::class])

    internal abstract fun bindRestaurantsV2Activity(): RestaurantsV2Activity
}
