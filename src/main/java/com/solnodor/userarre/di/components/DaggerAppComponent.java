/*
 * Builds the app's object graph. A root component holds the application and four shared objects:
 * session, shopping car, server API and socket API. Each shared object is created lazily, once per
 * component. The App instance receives a dispatching injector built from a map of 19 activity
 * classes to per-activity subcomponent builders. When an activity is injected, the dispatcher
 * seeds that activity's builder with it and builds a subcomponent, which assembles fresh use cases
 * and a view-model factory from its feature module and the shared objects, then writes them into
 * the activity. The root must be built with an application set, and inject(App) must run before
 * any activity can be injected.
 */
package com.solnodor.userarre.di.components;

import android.app.Activity;
import android.content.Context;

import com.solnodor.userarre.App;
import com.solnodor.userarre.App_MembersInjector;
import com.solnodor.userarre.common.domain.chat.ChatUseCase;
import com.solnodor.userarre.common.domain.confirmrestaurantorder.ConfirmRestaurantOrderUseCase;
import com.solnodor.userarre.common.domain.createorder.CreateOrderUseCase;
import com.solnodor.userarre.common.domain.currentorderaccountdetail.CurrentOrderAccountDetailUseCase;
import com.solnodor.userarre.common.domain.currentorderdetail.CurrentOrderDetailUseCase;
import com.solnodor.userarre.common.domain.dashboard.DashboardUseCase;
import com.solnodor.userarre.common.domain.favor.FavorUseCase;
import com.solnodor.userarre.common.domain.login.LoginUseCase;
import com.solnodor.userarre.common.domain.main.MainUseCase;
import com.solnodor.userarre.common.domain.mainrestaurants.MainRestaurantsUseCase;
import com.solnodor.userarre.common.domain.processingorder.ProccessingOrderUseCase;
import com.solnodor.userarre.common.domain.registrer.RegistrerUseCase;
import com.solnodor.userarre.common.domain.restaurantsproducts.RestaurantsProductsUseCase;
import com.solnodor.userarre.common.domain.searchplace.SearchPlaceUseCase;
import com.solnodor.userarre.common.domain.shoppingcaritem.ShoppingCarUseCase;
import com.solnodor.userarre.common.domain.validatecode.ValidateSMSCodeUseCase;
import com.solnodor.userarre.common.models.AASession;
import com.solnodor.userarre.common.models.AAShoppingCar;
import com.solnodor.userarre.common.server.implementation.ServerAPI;
import com.solnodor.userarre.common.socket.SocketAPI;
import com.solnodor.userarre.di.modules.AppModule;
import com.solnodor.userarre.di.modules.AppModule_ProvideAAShoppingCar$app_releaseFactory;
import com.solnodor.userarre.di.modules.AppModule_ProvideContext$app_releaseFactory;
import com.solnodor.userarre.di.modules.AppModule_ProvideServer$app_releaseFactory;
import com.solnodor.userarre.di.modules.AppModule_ProvideSession$app_releaseFactory;
import com.solnodor.userarre.di.modules.AppModule_ProvideSocketAPI$app_releaseFactory;
import com.solnodor.userarre.di.modules.BuildersModule_BindChatActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindConfirmOrderActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindConfirmRestaurantsProductActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindCurrentOrderAccountDetailActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindCurrentOrderDetailActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindDashboardActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindFavorActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindLoginActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindMainActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindMyAccountActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindProccessingOrderActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindRegistrerActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindRegistrerTelephoneActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindRestaurantsActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindRestaurantsProductsActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindRestaurantsV2Activity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindSearchPlaceActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindShoppingCarItemActivity$app_release;
import com.solnodor.userarre.di.modules.BuildersModule_BindValidateSMSActivity$app_release;
import com.solnodor.userarre.di.modules.ChatModule;
import com.solnodor.userarre.di.modules.ChatModule_ProvideChatUseCaseFactory;
import com.solnodor.userarre.di.modules.ChatModule_ProvideChatViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.ConfirmOrderModule;
import com.solnodor.userarre.di.modules.ConfirmOrderModule_ProvideConfirmOrderViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.ConfirmOrderModule_ProvideCreateOrderUseCaseFactory;
import com.solnodor.userarre.di.modules.ConfirmOrderModule_ProvideFavorUseCaseFactory;
import com.solnodor.userarre.di.modules.ConfirmRestaurantOrderModule;
import com.solnodor.userarre.di.modules.ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderUseCaseFactory;
import com.solnodor.userarre.di.modules.CurrentOrderAccountDetailModule;
import com.solnodor.userarre.di.modules.CurrentOrderAccountDetailModule_ProvideCurrentOrderAccountDetailViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.CurrentOrderAccountDetailModule_ProvideCurrentOrderDetailUseCaseFactory;
import com.solnodor.userarre.di.modules.CurrentOrderDetailModule;
import com.solnodor.userarre.di.modules.CurrentOrderDetailModule_ProvideCurrentOrderDetailUseCaseFactory;
import com.solnodor.userarre.di.modules.CurrentOrderDetailModule_ProvideCurrentOrderDetailViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.DashboardModule;
import com.solnodor.userarre.di.modules.DashboardModule_ProvideDashboardViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.DashboardModule_ProvideDashboardUseCaseFactory;
import com.solnodor.userarre.di.modules.FavorModule;
import com.solnodor.userarre.di.modules.FavorModule_ProvideCreateOrderUseCaseFactory;
import com.solnodor.userarre.di.modules.FavorModule_ProvideFavorViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.FavorModule_ProvideFavorUseCaseFactory;
import com.solnodor.userarre.di.modules.FindPlaceModule;
import com.solnodor.userarre.di.modules.FindPlaceModule_ProvideFindPlaceViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.FindPlaceModule_ProvideSearchPlaceUseCaseFactory;
import com.solnodor.userarre.di.modules.LoginModule;
import com.solnodor.userarre.di.modules.LoginModule_ProvideLoginUseCaseFactory;
import com.solnodor.userarre.di.modules.LoginModule_ProvideLoginViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.LoginModule_ProvideMainUseCaseFactory;
import com.solnodor.userarre.di.modules.MainModule;
import com.solnodor.userarre.di.modules.MainModule_ProvideMainUseCaseFactory;
import com.solnodor.userarre.di.modules.MainModule_ProvideMainViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.MainRestaurantsModule;
import com.solnodor.userarre.di.modules.MainRestaurantsModule_ProvideMainRestaurantsUseCaseFactory;
import com.solnodor.userarre.di.modules.MainRestaurantsModule_ProvideMainRestaurantsViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.MyAccountModule;
import com.solnodor.userarre.di.modules.MyAccountModule_ProvideLoginUseCaseFactory;
import com.solnodor.userarre.di.modules.MyAccountModule_ProvideMainUseCaseFactory;
import com.solnodor.userarre.di.modules.MyAccountModule_ProvideMyAccountViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.ProccessingOrderModule;
import com.solnodor.userarre.di.modules.ProccessingOrderModule_ProvideProccessingOrderUseCaseFactory;
import com.solnodor.userarre.di.modules.ProccessingOrderModule_ProvideProccessingOrderViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.RegistrerModule;
import com.solnodor.userarre.di.modules.RegistrerModule_ProvideRegistrerUseCaseFactory;
import com.solnodor.userarre.di.modules.RegistrerModule_ProvideRegistrerViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.RegistrerModule_ProvideValidateSMSCodeUseCaseFactory;
import com.solnodor.userarre.di.modules.RegistrerTelephoneModule;
import com.solnodor.userarre.di.modules.RegistrerTelephoneModule_ProvideRegistrerUseCaseFactory;
import com.solnodor.userarre.di.modules.RegistrerTelephoneModule_ProvideRegistrerTelephoneViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.RestaurantsModule;
import com.solnodor.userarre.di.modules.RestaurantsModule_ProvideCreateOrderUseCaseFactory;
import com.solnodor.userarre.di.modules.RestaurantsModule_ProvideFavorUseCaseFactory;
import com.solnodor.userarre.di.modules.RestaurantsModule_ProvideRestaurantsViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.RestaurantsProductsModule;
import com.solnodor.userarre.di.modules.RestaurantsProductsModule_ProvideRestaurantsProductsUseCaseFactory;
import com.solnodor.userarre.di.modules.RestaurantsProductsModule_ProvideRestaurantsProductsViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.ShoppingCarModule;
import com.solnodor.userarre.di.modules.ShoppingCarModule_ProvideShoppingCarUseCaseFactory;
import com.solnodor.userarre.di.modules.ShoppingCarModule_ProvideShoppingCarViewModelFactoryFactory;
import com.solnodor.userarre.di.modules.ValidateSMSCodeModule;
import com.solnodor.userarre.di.modules.ValidateSMSCodeModule_ProvideLoginUseCaseFactory;
import com.solnodor.userarre.di.modules.ValidateSMSCodeModule_ProvideValidateSMSCodeUseCaseFactory;
import com.solnodor.userarre.di.modules.ValidateSMSCodeModule_ProvideValidateSMSViewModelFactoryFactory;
import com.solnodor.userarre.di.viewmodels.factory.ChatViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.ConfirmOrderViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.ConfirmRestaurantOrderViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderAccountDetailViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.CurrentOrderDetailViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.DashboardViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.FavorViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.FindPlaceViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.LoginViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.MainRestaurantsViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.MainViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.MyAccountViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.ProccessingOrderViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.RegistrerTelephoneViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.RegistrerViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsProductsViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.RestaurantsViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.ShoppingCarViewModelFactory;
import com.solnodor.userarre.di.viewmodels.factory.ValidateSMSViewModelFactory;
import com.solnodor.userarre.ui.activities.ChatActivity;
import com.solnodor.userarre.ui.activities.ChatActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.ConfirmOrderActivity;
import com.solnodor.userarre.ui.activities.ConfirmOrderActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity;
import com.solnodor.userarre.ui.activities.ConfirmRestaurantsProductActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.CurrentOrderAccountDetailActivity;
import com.solnodor.userarre.ui.activities.CurrentOrderAccountDetailActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity;
import com.solnodor.userarre.ui.activities.CurrentOrderDetailActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.DashboardActivity;
import com.solnodor.userarre.ui.activities.DashboardActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.FavorActivity;
import com.solnodor.userarre.ui.activities.FavorActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.LoginActivity;
import com.solnodor.userarre.ui.activities.LoginActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.MainActivity;
import com.solnodor.userarre.ui.activities.MainActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.MyAccountActivity;
import com.solnodor.userarre.ui.activities.MyAccountActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.ProccessingOrderActivity;
import com.solnodor.userarre.ui.activities.ProccessingOrderActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.RegistrerActivity;
import com.solnodor.userarre.ui.activities.RegistrerActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.RegistrerTelephoneActivity;
import com.solnodor.userarre.ui.activities.RegistrerTelephoneActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.RestaurantsActivity;
import com.solnodor.userarre.ui.activities.RestaurantsActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.RestaurantsProductsActivity;
import com.solnodor.userarre.ui.activities.RestaurantsProductsActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.RestaurantsV2Activity;
import com.solnodor.userarre.ui.activities.RestaurantsV2Activity_MembersInjector;
import com.solnodor.userarre.ui.activities.SearchPlaceActivity;
import com.solnodor.userarre.ui.activities.SearchPlaceActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.ShoppingCarItemActivity;
import com.solnodor.userarre.ui.activities.ShoppingCarItemActivity_MembersInjector;
import com.solnodor.userarre.ui.activities.ValidateSMSActivity;
import com.solnodor.userarre.ui.activities.ValidateSMSActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. The constructor is private, so instances come only from the
 * nested Builder through builder(). Every field is assigned once in initialize and then only read.
 * The inner builder and subcomponent classes are non-static so they can reach the shared providers
 * and getContext of the enclosing instance directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the nineteen ...SubcomponentBuilderProvider fields returns a brand-new builder on
   * every get(), so no builder state carries over between two injections of the same activity.
   * These providers are the values of the map built in getMapOfClassOfAndProviderOfFactoryOf.
   */
  private Provider<BuildersModule_BindMainActivity$app_release.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Serves RegistrerActivity only; RegistrerTelephoneActivity has its own provider and key, with a
   * different module and different injected members.
   */
  private Provider<BuildersModule_BindRegistrerActivity$app_release.RegistrerActivitySubcomponent
          .Builder>
      registrerActivitySubcomponentBuilderProvider;

  /**
   * Builders from this provider use ValidateSMSCodeModule, not RegistrerModule, even though both
   * modules can supply a ValidateSMSCodeUseCase.
   */
  private Provider<BuildersModule_BindValidateSMSActivity$app_release.ValidateSMSActivitySubcomponent
          .Builder>
      validateSMSActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLoginActivity$app_release.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDashboardActivity$app_release.DashboardActivitySubcomponent
          .Builder>
      dashboardActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFavorActivity$app_release.FavorActivitySubcomponent.Builder>
      favorActivitySubcomponentBuilderProvider;

  /**
   * The builder behind this provider uses FindPlaceModule; the activity and the module do not
   * share a name, so search by the builder class when tracing SearchPlaceActivity's dependencies.
   */
  private Provider<BuildersModule_BindSearchPlaceActivity$app_release.SearchPlaceActivitySubcomponent
          .Builder>
      searchPlaceActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindRestaurantsActivity$app_release.RestaurantsActivitySubcomponent
              .Builder>
      restaurantsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindConfirmOrderActivity$app_release.ConfirmOrderActivitySubcomponent
          .Builder>
      confirmOrderActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindCurrentOrderDetailActivity$app_release
              .CurrentOrderDetailActivitySubcomponent.Builder>
      currentOrderDetailActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindProccessingOrderActivity$app_release.ProccessingOrderActivitySubcomponent
              .Builder>
      proccessingOrderActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindChatActivity$app_release.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindCurrentOrderAccountDetailActivity$app_release
              .CurrentOrderAccountDetailActivitySubcomponent.Builder>
      currentOrderAccountDetailActivitySubcomponentBuilderProvider;

  /**
   * RestaurantsV2Activity is wired through MainRestaurantsModule, not RestaurantsModule, so it
   * gets a different use case and view-model factory than RestaurantsActivity.
   */
  private Provider<
          BuildersModule_BindRestaurantsV2Activity$app_release.RestaurantsV2ActivitySubcomponent
              .Builder>
      restaurantsV2ActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindRestaurantsProductsActivity$app_release.RestaurantsProductsActivitySubcomponent
          .Builder>
      restaurantsProductsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindShoppingCarItemActivity$app_release.ShoppingCarItemActivitySubcomponent
          .Builder>
      shoppingCarItemActivitySubcomponentBuilderProvider;

  /**
   * ConfirmRestaurantsProductActivity is wired through ConfirmRestaurantOrderModule; that pairing
   * is made in the builder and subcomponent classes below.
   */
  private Provider<BuildersModule_BindConfirmRestaurantsProductActivity$app_release
          .ConfirmRestaurantsProductActivitySubcomponent.Builder>
      confirmRestaurantsProductActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMyAccountActivity$app_release.MyAccountActivitySubcomponent.Builder>
      myAccountActivitySubcomponentBuilderProvider;

  private Provider<
          BuildersModule_BindRegistrerTelephoneActivity$app_release
              .RegistrerTelephoneActivitySubcomponent.Builder>
      registrerTelephoneActivitySubcomponentBuilderProvider;

  /**
   * Kept only for getContext, which passes it to the module on every call. It is never null once
   * construction finishes, because Builder.build throws when no application was given.
   */
  private App application;

  /**
   * The same AppModule instance the four shared providers were created from, kept so getContext
   * uses that module rather than a new one.
   */
  private AppModule appModule;

  /**
   * Shared session. DoubleCheck makes the first get() run the module's provide method and every
   * later get() on this component return that same object. Every use case and activity that takes
   * a session therefore sees one instance for the life of the component.
   */
  private Provider<AASession> provideSession$app_releaseProvider;

  /**
   * Shared shopping car, created once per component by DoubleCheck. The same object is injected
   * into MainActivity, ValidateSMSActivity, LoginActivity, RestaurantsProductsActivity,
   * ConfirmRestaurantsProductActivity and MyAccountActivity. It is also passed to
   * ShoppingCarUseCase and ConfirmRestaurantOrderUseCase, so any state it holds is shared across
   * all of those screens.
   */
  private Provider<AAShoppingCar> provideAAShoppingCar$app_releaseProvider;

  /**
   * Shared server API, created on first get() and reused afterwards. Most use cases built below
   * receive this one instance; DashboardUseCase, FavorUseCase and ProccessingOrderUseCase do not.
   */
  private Provider<ServerAPI> provideServer$app_releaseProvider;

  /**
   * Shared socket API, created once per component. Its factory receives the session provider, so
   * the socket and every other consumer reach the same session. ChatActivity gets this exact
   * instance both directly and inside its ChatUseCase.
   */
  private Provider<SocketAPI> provideSocketAPI$app_releaseProvider;

  /**
   * Construction does nothing beyond initialize; no shared object is created here, only providers
   * that create them on demand.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Only way to obtain the component: set the application on the returned builder, then call
   * build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, with one entry per injectable activity class. The initial
   * capacity of 19 matches the nineteen put calls, so keep the two in step when an activity is
   * added or removed. Each raw (Provider) cast bridges a field typed to one specific subcomponent
   * builder and the map's wider value type. The casts are unchecked, so a key paired with the
   * wrong builder provider compiles and only fails when that activity is injected.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Keys are exact classes. dagger.android looks an activity up by its runtime class, so a
    // subclass of one of these activities would need its own entry to be injected.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(19)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(RegistrerActivity.class, (Provider) registrerActivitySubcomponentBuilderProvider)
        .put(ValidateSMSActivity.class, (Provider) validateSMSActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
        .put(FavorActivity.class, (Provider) favorActivitySubcomponentBuilderProvider)
        .put(SearchPlaceActivity.class, (Provider) searchPlaceActivitySubcomponentBuilderProvider)
        .put(RestaurantsActivity.class, (Provider) restaurantsActivitySubcomponentBuilderProvider)
        .put(ConfirmOrderActivity.class, (Provider) confirmOrderActivitySubcomponentBuilderProvider)
        .put(
            CurrentOrderDetailActivity.class,
            (Provider) currentOrderDetailActivitySubcomponentBuilderProvider)
        .put(
            ProccessingOrderActivity.class,
            (Provider) proccessingOrderActivitySubcomponentBuilderProvider)
        .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
        .put(
            CurrentOrderAccountDetailActivity.class,
            (Provider) currentOrderAccountDetailActivitySubcomponentBuilderProvider)
        .put(
            RestaurantsV2Activity.class,
            (Provider) restaurantsV2ActivitySubcomponentBuilderProvider)
        .put(
            RestaurantsProductsActivity.class,
            (Provider) restaurantsProductsActivitySubcomponentBuilderProvider)
        .put(
            ShoppingCarItemActivity.class,
            (Provider) shoppingCarItemActivitySubcomponentBuilderProvider)
        .put(
            ConfirmRestaurantsProductActivity.class,
            (Provider) confirmRestaurantsProductActivitySubcomponentBuilderProvider)
        .put(MyAccountActivity.class, (Provider) myAccountActivitySubcomponentBuilderProvider)
        .put(
            RegistrerTelephoneActivity.class,
            (Provider) registrerTelephoneActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the map in dagger.android's dispatching injector. Given an activity, it finds the
   * provider for the activity's class, gets a fresh builder, lets the builder seed and build a
   * subcomponent, and calls inject on it. injectApp is the only caller, so one map and injector
   * are made per inject(App) call.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Not cached: every call re-runs the module's provide method with the stored module and
   * application, so a use case and its view-model factory each trigger their own call. It reads
   * fields set at the end of initialize, so it must not be called before construction finishes;
   * every caller is a subcomponent method that runs at injection time.
   */
  private Context getContext() {
    return AppModule_ProvideContext$app_releaseFactory.proxyProvideContext$app_release(
        appModule, application);
  }

  /**
   * Assigns every field in a fixed order. The nineteen anonymous builder providers create nothing
   * until get() is called, so their order is free. The four shared providers wrap module factories
   * in DoubleCheck, so no session, cart, server or socket exists yet when initialize returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Provider below returns a new builder instance per get(), which the dispatcher
    // needs because a builder holds the single activity it was seeded with.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMainActivity$app_release.MainActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMainActivity$app_release
                  .MainActivitySubcomponent.Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.registrerActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindRegistrerActivity$app_release.RegistrerActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindRegistrerActivity$app_release
                  .RegistrerActivitySubcomponent.Builder
              get() {
            return new RegistrerActivitySubcomponentBuilder();
          }
        };
    this.validateSMSActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindValidateSMSActivity$app_release.ValidateSMSActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindValidateSMSActivity$app_release
                  .ValidateSMSActivitySubcomponent.Builder
              get() {
            return new ValidateSMSActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindLoginActivity$app_release.LoginActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLoginActivity$app_release.LoginActivitySubcomponent.Builder
              get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.dashboardActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindDashboardActivity$app_release.DashboardActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindDashboardActivity$app_release
                  .DashboardActivitySubcomponent.Builder
              get() {
            return new DashboardActivitySubcomponentBuilder();
          }
        };
    this.favorActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindFavorActivity$app_release.FavorActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindFavorActivity$app_release.FavorActivitySubcomponent.Builder
              get() {
            return new FavorActivitySubcomponentBuilder();
          }
        };
    this.searchPlaceActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindSearchPlaceActivity$app_release.SearchPlaceActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindSearchPlaceActivity$app_release
                  .SearchPlaceActivitySubcomponent.Builder
              get() {
            return new SearchPlaceActivitySubcomponentBuilder();
          }
        };
    this.restaurantsActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindRestaurantsActivity$app_release.RestaurantsActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindRestaurantsActivity$app_release
                  .RestaurantsActivitySubcomponent.Builder
              get() {
            return new RestaurantsActivitySubcomponentBuilder();
          }
        };
    this.confirmOrderActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindConfirmOrderActivity$app_release.ConfirmOrderActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindConfirmOrderActivity$app_release
                  .ConfirmOrderActivitySubcomponent.Builder
              get() {
            return new ConfirmOrderActivitySubcomponentBuilder();
          }
        };
    this.currentOrderDetailActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindCurrentOrderDetailActivity$app_release
                .CurrentOrderDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCurrentOrderDetailActivity$app_release
                  .CurrentOrderDetailActivitySubcomponent.Builder
              get() {
            return new CurrentOrderDetailActivitySubcomponentBuilder();
          }
        };
    this.proccessingOrderActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindProccessingOrderActivity$app_release
                .ProccessingOrderActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindProccessingOrderActivity$app_release
                  .ProccessingOrderActivitySubcomponent.Builder
              get() {
            return new ProccessingOrderActivitySubcomponentBuilder();
          }
        };
    this.chatActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindChatActivity$app_release.ChatActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindChatActivity$app_release.ChatActivitySubcomponent.Builder get() {
            return new ChatActivitySubcomponentBuilder();
          }
        };
    this.currentOrderAccountDetailActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindCurrentOrderAccountDetailActivity$app_release
                .CurrentOrderAccountDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCurrentOrderAccountDetailActivity$app_release
                  .CurrentOrderAccountDetailActivitySubcomponent.Builder
              get() {
            return new CurrentOrderAccountDetailActivitySubcomponentBuilder();
          }
        };
    this.restaurantsV2ActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindRestaurantsV2Activity$app_release.RestaurantsV2ActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindRestaurantsV2Activity$app_release
                  .RestaurantsV2ActivitySubcomponent.Builder
              get() {
            return new RestaurantsV2ActivitySubcomponentBuilder();
          }
        };
    this.restaurantsProductsActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindRestaurantsProductsActivity$app_release
                .RestaurantsProductsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindRestaurantsProductsActivity$app_release
                  .RestaurantsProductsActivitySubcomponent.Builder
              get() {
            return new RestaurantsProductsActivitySubcomponentBuilder();
          }
        };
    this.shoppingCarItemActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindShoppingCarItemActivity$app_release.ShoppingCarItemActivitySubcomponent
                .Builder>() {
          @Override
          public BuildersModule_BindShoppingCarItemActivity$app_release
                  .ShoppingCarItemActivitySubcomponent.Builder
              get() {
            return new ShoppingCarItemActivitySubcomponentBuilder();
          }
        };
    this.confirmRestaurantsProductActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindConfirmRestaurantsProductActivity$app_release
                .ConfirmRestaurantsProductActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindConfirmRestaurantsProductActivity$app_release
                  .ConfirmRestaurantsProductActivitySubcomponent.Builder
              get() {
            return new ConfirmRestaurantsProductActivitySubcomponentBuilder();
          }
        };
    this.myAccountActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMyAccountActivity$app_release.MyAccountActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMyAccountActivity$app_release.MyAccountActivitySubcomponent
                  .Builder
              get() {
            return new MyAccountActivitySubcomponentBuilder();
          }
        };
    this.registrerTelephoneActivitySubcomponentBuilderProvider =
        new Provider<
            BuildersModule_BindRegistrerTelephoneActivity$app_release
                .RegistrerTelephoneActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindRegistrerTelephoneActivity$app_release
                  .RegistrerTelephoneActivitySubcomponent.Builder
              get() {
            return new RegistrerTelephoneActivitySubcomponentBuilder();
          }
        };
    // Must be assigned before the socket provider below, which captures this field's value when it
    // is created.
    this.provideSession$app_releaseProvider =
        DoubleCheck.provider(AppModule_ProvideSession$app_releaseFactory.create(builder.appModule));
    // Built from the same builder.appModule as the other shared providers; nothing here depends on
    // the order of cart and server.
    this.provideAAShoppingCar$app_releaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideAAShoppingCar$app_releaseFactory.create(builder.appModule));
    this.provideServer$app_releaseProvider =
        DoubleCheck.provider(AppModule_ProvideServer$app_releaseFactory.create(builder.appModule));
    // The socket factory receives the session provider itself, not a session object. If this
    // statement ran before provideSession$app_releaseProvider was assigned, it would capture null.
    // Passing the provider also means initialize creates no session.
    this.provideSocketAPI$app_releaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideSocketAPI$app_releaseFactory.create(
                builder.appModule, provideSession$app_releaseProvider));
    // Stored last. Only getContext reads these two fields, and it never runs during initialize, so
    // their position after the providers is not a constraint. The module stored here is the same
    // object the shared factories already hold.
    this.appModule = builder.appModule;
    this.application = builder.application;
  }

  /**
   * The root's single injection entry point, called with the App instance. Each call builds a new
   * dispatching injector and sets it on App; calling it twice replaces the first injector with an
   * equivalent one.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the instance so the helper can be chained; inject(App) ignores the return value.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Builder handed out for MainActivity. In dagger.android, create(activity) calls seedInstance
   * and then build, so in normal use both run once, in that order, on a fresh builder.
   */
  private final class MainActivitySubcomponentBuilder
      extends BuildersModule_BindMainActivity$app_release.MainActivitySubcomponent.Builder {
    private MainModule mainModule;

    private MainActivity seedInstance;

    /**
     * mainModule is only ever assigned inside this method, so each build creates a new MainModule,
     * and each MainActivity injection gets its own module instance. The activity is required:
     * without it build throws IllegalStateException naming MainActivity's canonical class name.
     */
    @Override
    public BuildersModule_BindMainActivity$app_release.MainActivitySubcomponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull rejects a null activity at once with a NullPointerException. The
     * IllegalStateException in build therefore only fires when seedInstance was never called at
     * all.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract as the MainActivity builder, supplying a new RegistrerModule per
   * build.
   */
  private final class RegistrerActivitySubcomponentBuilder
      extends BuildersModule_BindRegistrerActivity$app_release.RegistrerActivitySubcomponent
              .Builder {
    private RegistrerModule registrerModule;

    private RegistrerActivity seedInstance;

    /**
     * The module default comes first and the seed check second, so a missing activity still fails
     * after a module was created; the module is discarded along with the builder.
     */
    @Override
    public BuildersModule_BindRegistrerActivity$app_release.RegistrerActivitySubcomponent build() {
      if (registrerModule == null) {
        this.registrerModule = new RegistrerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegistrerActivity.class.getCanonicalName() + " must be set");
      }
      return new RegistrerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegistrerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ValidateSMSActivity; its module is ValidateSMSCodeModule, which supplies both the
   * SMS-code and login use cases for that screen.
   */
  private final class ValidateSMSActivitySubcomponentBuilder
      extends BuildersModule_BindValidateSMSActivity$app_release.ValidateSMSActivitySubcomponent
              .Builder {
    private ValidateSMSCodeModule validateSMSCodeModule;

    private ValidateSMSActivity seedInstance;

    /**
     * Creates a fresh ValidateSMSCodeModule and requires the seeded activity, as the other
     * builders do.
     */
    @Override
    public
        BuildersModule_BindValidateSMSActivity$app_release.ValidateSMSActivitySubcomponent build() {
      if (validateSMSCodeModule == null) {
        this.validateSMSCodeModule = new ValidateSMSCodeModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ValidateSMSActivity.class.getCanonicalName() + " must be set");
      }
      return new ValidateSMSActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ValidateSMSActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for LoginActivity, defaulting to a new LoginModule per injection.
   */
  private final class LoginActivitySubcomponentBuilder
      extends BuildersModule_BindLoginActivity$app_release.LoginActivitySubcomponent.Builder {
    private LoginModule loginModule;

    private LoginActivity seedInstance;

    /**
     * Throws IllegalStateException with LoginActivity's canonical name when no activity was
     * seeded.
     */
    @Override
    public BuildersModule_BindLoginActivity$app_release.LoginActivitySubcomponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for DashboardActivity, defaulting to a new DashboardModule per injection.
   */
  private final class DashboardActivitySubcomponentBuilder
      extends BuildersModule_BindDashboardActivity$app_release.DashboardActivitySubcomponent
              .Builder {
    private DashboardModule dashboardModule;

    private DashboardActivity seedInstance;

    @Override
    public BuildersModule_BindDashboardActivity$app_release.DashboardActivitySubcomponent build() {
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for FavorActivity, defaulting to a new FavorModule per injection.
   */
  private final class FavorActivitySubcomponentBuilder
      extends BuildersModule_BindFavorActivity$app_release.FavorActivitySubcomponent.Builder {
    private FavorModule favorModule;

    private FavorActivity seedInstance;

    @Override
    public BuildersModule_BindFavorActivity$app_release.FavorActivitySubcomponent build() {
      if (favorModule == null) {
        this.favorModule = new FavorModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(FavorActivity.class.getCanonicalName() + " must be set");
      }
      return new FavorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for SearchPlaceActivity. The module default is FindPlaceModule, so changes to the
   * search screen's wiring belong in that module.
   */
  private final class SearchPlaceActivitySubcomponentBuilder
      extends BuildersModule_BindSearchPlaceActivity$app_release.SearchPlaceActivitySubcomponent
              .Builder {
    private FindPlaceModule findPlaceModule;

    private SearchPlaceActivity seedInstance;

    /**
     * Same checks as the other builders: module defaulted, activity required, and the error
     * message uses SearchPlaceActivity's canonical name.
     */
    @Override
    public
        BuildersModule_BindSearchPlaceActivity$app_release.SearchPlaceActivitySubcomponent build() {
      if (findPlaceModule == null) {
        this.findPlaceModule = new FindPlaceModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchPlaceActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchPlaceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchPlaceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for RestaurantsActivity, defaulting to a new RestaurantsModule.
   */
  private final class RestaurantsActivitySubcomponentBuilder
      extends BuildersModule_BindRestaurantsActivity$app_release.RestaurantsActivitySubcomponent
              .Builder {
    private RestaurantsModule restaurantsModule;

    private RestaurantsActivity seedInstance;

    @Override
    public
        BuildersModule_BindRestaurantsActivity$app_release.RestaurantsActivitySubcomponent build() {
      if (restaurantsModule == null) {
        this.restaurantsModule = new RestaurantsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RestaurantsActivity.class.getCanonicalName() + " must be set");
      }
      return new RestaurantsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ConfirmOrderActivity, defaulting to a new ConfirmOrderModule.
   */
  private final class ConfirmOrderActivitySubcomponentBuilder
      extends BuildersModule_BindConfirmOrderActivity$app_release.ConfirmOrderActivitySubcomponent
              .Builder {
    private ConfirmOrderModule confirmOrderModule;

    private ConfirmOrderActivity seedInstance;

    @Override
    public
        BuildersModule_BindConfirmOrderActivity$app_release.ConfirmOrderActivitySubcomponent
            build() {
      if (confirmOrderModule == null) {
        this.confirmOrderModule = new ConfirmOrderModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for CurrentOrderDetailActivity, defaulting to a new CurrentOrderDetailModule.
   */
  private final class CurrentOrderDetailActivitySubcomponentBuilder
      extends BuildersModule_BindCurrentOrderDetailActivity$app_release
          .CurrentOrderDetailActivitySubcomponent.Builder {
    private CurrentOrderDetailModule currentOrderDetailModule;

    private CurrentOrderDetailActivity seedInstance;

    @Override
    public
        BuildersModule_BindCurrentOrderDetailActivity$app_release.CurrentOrderDetailActivitySubcomponent
            build() {
      if (currentOrderDetailModule == null) {
        this.currentOrderDetailModule = new CurrentOrderDetailModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CurrentOrderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new CurrentOrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CurrentOrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ProccessingOrderActivity, defaulting to a new ProccessingOrderModule.
   */
  private final class ProccessingOrderActivitySubcomponentBuilder
      extends BuildersModule_BindProccessingOrderActivity$app_release
          .ProccessingOrderActivitySubcomponent.Builder {
    private ProccessingOrderModule proccessingOrderModule;

    private ProccessingOrderActivity seedInstance;

    @Override
    public
        BuildersModule_BindProccessingOrderActivity$app_release.ProccessingOrderActivitySubcomponent
            build() {
      if (proccessingOrderModule == null) {
        this.proccessingOrderModule = new ProccessingOrderModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProccessingOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ProccessingOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProccessingOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ChatActivity, defaulting to a new ChatModule.
   */
  private final class ChatActivitySubcomponentBuilder
      extends BuildersModule_BindChatActivity$app_release.ChatActivitySubcomponent.Builder {
    private ChatModule chatModule;

    private ChatActivity seedInstance;

    @Override
    public BuildersModule_BindChatActivity$app_release.ChatActivitySubcomponent build() {
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for CurrentOrderAccountDetailActivity, defaulting to a new
   * CurrentOrderAccountDetailModule.
   */
  private final class CurrentOrderAccountDetailActivitySubcomponentBuilder
      extends BuildersModule_BindCurrentOrderAccountDetailActivity$app_release
          .CurrentOrderAccountDetailActivitySubcomponent.Builder {
    private CurrentOrderAccountDetailModule currentOrderAccountDetailModule;

    private CurrentOrderAccountDetailActivity seedInstance;

    @Override
    public
        BuildersModule_BindCurrentOrderAccountDetailActivity$app_release.CurrentOrderAccountDetailActivitySubcomponent
            build() {
      if (currentOrderAccountDetailModule == null) {
        this.currentOrderAccountDetailModule = new CurrentOrderAccountDetailModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CurrentOrderAccountDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new CurrentOrderAccountDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CurrentOrderAccountDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for RestaurantsV2Activity. Its module default is MainRestaurantsModule, which is a
   * different module from RestaurantsActivity's.
   */
  private final class RestaurantsV2ActivitySubcomponentBuilder
      extends BuildersModule_BindRestaurantsV2Activity$app_release.RestaurantsV2ActivitySubcomponent
              .Builder {
    private MainRestaurantsModule mainRestaurantsModule;

    private RestaurantsV2Activity seedInstance;

    @Override
    public
        BuildersModule_BindRestaurantsV2Activity$app_release.RestaurantsV2ActivitySubcomponent
            build() {
      if (mainRestaurantsModule == null) {
        this.mainRestaurantsModule = new MainRestaurantsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestaurantsV2Activity.class.getCanonicalName() + " must be set");
      }
      return new RestaurantsV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantsV2Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for RestaurantsProductsActivity, defaulting to a new RestaurantsProductsModule.
   */
  private final class RestaurantsProductsActivitySubcomponentBuilder
      extends BuildersModule_BindRestaurantsProductsActivity$app_release
          .RestaurantsProductsActivitySubcomponent.Builder {
    private RestaurantsProductsModule restaurantsProductsModule;

    private RestaurantsProductsActivity seedInstance;

    @Override
    public
        BuildersModule_BindRestaurantsProductsActivity$app_release.RestaurantsProductsActivitySubcomponent
            build() {
      if (restaurantsProductsModule == null) {
        this.restaurantsProductsModule = new RestaurantsProductsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestaurantsProductsActivity.class.getCanonicalName() + " must be set");
      }
      return new RestaurantsProductsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantsProductsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ShoppingCarItemActivity, defaulting to a new ShoppingCarModule.
   */
  private final class ShoppingCarItemActivitySubcomponentBuilder
      extends BuildersModule_BindShoppingCarItemActivity$app_release.ShoppingCarItemActivitySubcomponent
              .Builder {
    private ShoppingCarModule shoppingCarModule;

    private ShoppingCarItemActivity seedInstance;

    @Override
    public
        BuildersModule_BindShoppingCarItemActivity$app_release.ShoppingCarItemActivitySubcomponent
            build() {
      if (shoppingCarModule == null) {
        this.shoppingCarModule = new ShoppingCarModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShoppingCarItemActivity.class.getCanonicalName() + " must be set");
      }
      return new ShoppingCarItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingCarItemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ConfirmRestaurantsProductActivity, defaulting to a new
   * ConfirmRestaurantOrderModule.
   */
  private final class ConfirmRestaurantsProductActivitySubcomponentBuilder
      extends BuildersModule_BindConfirmRestaurantsProductActivity$app_release
          .ConfirmRestaurantsProductActivitySubcomponent.Builder {
    private ConfirmRestaurantOrderModule confirmRestaurantOrderModule;

    private ConfirmRestaurantsProductActivity seedInstance;

    @Override
    public
        BuildersModule_BindConfirmRestaurantsProductActivity$app_release.ConfirmRestaurantsProductActivitySubcomponent
            build() {
      if (confirmRestaurantOrderModule == null) {
        this.confirmRestaurantOrderModule = new ConfirmRestaurantOrderModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmRestaurantsProductActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmRestaurantsProductActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmRestaurantsProductActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for MyAccountActivity, defaulting to a new MyAccountModule.
   */
  private final class MyAccountActivitySubcomponentBuilder
      extends BuildersModule_BindMyAccountActivity$app_release.MyAccountActivitySubcomponent
              .Builder {
    private MyAccountModule myAccountModule;

    private MyAccountActivity seedInstance;

    @Override
    public BuildersModule_BindMyAccountActivity$app_release.MyAccountActivitySubcomponent build() {
      if (myAccountModule == null) {
        this.myAccountModule = new MyAccountModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for RegistrerTelephoneActivity, defaulting to a new RegistrerTelephoneModule rather
   * than the RegistrerModule used by RegistrerActivity.
   */
  private final class RegistrerTelephoneActivitySubcomponentBuilder
      extends BuildersModule_BindRegistrerTelephoneActivity$app_release
          .RegistrerTelephoneActivitySubcomponent.Builder {
    private RegistrerTelephoneModule registrerTelephoneModule;

    private RegistrerTelephoneActivity seedInstance;

    @Override
    public
        BuildersModule_BindRegistrerTelephoneActivity$app_release.RegistrerTelephoneActivitySubcomponent
            build() {
      if (registrerTelephoneModule == null) {
        this.registrerTelephoneModule = new RegistrerTelephoneModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegistrerTelephoneActivity.class.getCanonicalName() + " must be set");
      }
      return new RegistrerTelephoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegistrerTelephoneActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for a single MainActivity injection. It keeps only the module from its builder.
   * The seeded activity is checked in build but not stored, because inject receives the activity
   * again as its argument.
   */
  private final class MainActivitySubcomponentImpl
      implements BuildersModule_BindMainActivity$app_release.MainActivitySubcomponent {
    private MainModule mainModule;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Copies the module out of the builder; build has already made sure it is non-null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.mainModule = builder.mainModule;
    }

    /**
     * Built anew on each call from the module plus three shared objects: server, session and
     * socket, in that order, matching the module method's parameters. The get() calls here create
     * any shared object that has not been created yet, so the first MainActivity injection can be
     * where the socket comes into being.
     */
    private MainUseCase getMainUseCase() {
      return MainModule_ProvideMainUseCaseFactory.proxyProvideMainUseCase(
          mainModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * The factory receives a fresh MainUseCase and a Context from getContext. Both are built per
     * call, so each MainActivity injection gets its own factory and use case.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return MainModule_ProvideMainViewModelFactoryFactory.proxyProvideMainViewModelFactory(
          mainModule, getMainUseCase(), getContext());
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * MainActivity receives three members: the shared session, the shared cart and a new
     * view-model factory. The session and cart are the same objects the use case inside the
     * factory holds, because their providers are DoubleCheck-wrapped.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSession(
          instance, DaggerAppComponent.this.provideSession$app_releaseProvider.get());
      MainActivity_MembersInjector.injectShoppingCar(
          instance, DaggerAppComponent.this.provideAAShoppingCar$app_releaseProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getMainViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrerActivity, which receives only a view-model factory.
   */
  private final class RegistrerActivitySubcomponentImpl
      implements BuildersModule_BindRegistrerActivity$app_release.RegistrerActivitySubcomponent {
    private RegistrerModule registrerModule;

    private RegistrerActivitySubcomponentImpl(RegistrerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrerActivitySubcomponentBuilder builder) {
      this.registrerModule = builder.registrerModule;
    }

    /**
     * Combines the shared server with a Context; no session is needed for this use case.
     */
    private RegistrerUseCase getRegistrerUseCase() {
      return RegistrerModule_ProvideRegistrerUseCaseFactory.proxyProvideRegistrerUseCase(
          registrerModule, provideServer$app_releaseProvider.get(), getContext());
    }

    /**
     * This ValidateSMSCodeUseCase comes from RegistrerModule and is a separate object from the one
     * ValidateSMSActivity gets through ValidateSMSCodeModule; changing one module's provide method
     * does not affect the other screen.
     */
    private ValidateSMSCodeUseCase getValidateSMSCodeUseCase() {
      return RegistrerModule_ProvideValidateSMSCodeUseCaseFactory.proxyProvideValidateSMSCodeUseCase(
          registrerModule, provideServer$app_releaseProvider.get());
    }

    /**
     * Each call builds both use cases again before building the factory, so nothing is cached
     * between injections.
     */
    private RegistrerViewModelFactory getRegistrerViewModelFactory() {
      return RegistrerModule_ProvideRegistrerViewModelFactoryFactory.proxyProvideRegistrerViewModelFactory(
          registrerModule, getRegistrerUseCase(), getValidateSMSCodeUseCase());
    }

    @Override
    public void inject(RegistrerActivity instance) {
      injectRegistrerActivity(instance);
    }

    private RegistrerActivity injectRegistrerActivity(RegistrerActivity instance) {
      RegistrerActivity_MembersInjector.injectViewModelFactory(
          instance, getRegistrerViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ValidateSMSActivity. Both of its use cases come from ValidateSMSCodeModule.
   */
  private final class ValidateSMSActivitySubcomponentImpl
      implements BuildersModule_BindValidateSMSActivity$app_release.ValidateSMSActivitySubcomponent {
    private ValidateSMSCodeModule validateSMSCodeModule;

    private ValidateSMSActivitySubcomponentImpl(ValidateSMSActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ValidateSMSActivitySubcomponentBuilder builder) {
      this.validateSMSCodeModule = builder.validateSMSCodeModule;
    }

    /**
     * Takes only the shared server.
     */
    private ValidateSMSCodeUseCase getValidateSMSCodeUseCase() {
      return ValidateSMSCodeModule_ProvideValidateSMSCodeUseCaseFactory.proxyProvideValidateSMSCodeUseCase(
          validateSMSCodeModule, provideServer$app_releaseProvider.get());
    }

    /**
     * The login use case here takes server, session and a Context, the same inputs LoginActivity's
     * and MyAccountActivity's login use cases take, but it is built by this screen's module.
     */
    private LoginUseCase getLoginUseCase() {
      return ValidateSMSCodeModule_ProvideLoginUseCaseFactory.proxyProvideLoginUseCase(
          validateSMSCodeModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          getContext());
    }

    /**
     * Both use cases are built fresh inside this call, in argument order: SMS-code first, then
     * login.
     */
    private ValidateSMSViewModelFactory getValidateSMSViewModelFactory() {
      return ValidateSMSCodeModule_ProvideValidateSMSViewModelFactoryFactory.proxyProvideValidateSMSViewModelFactory(
          validateSMSCodeModule, getValidateSMSCodeUseCase(), getLoginUseCase());
    }

    @Override
    public void inject(ValidateSMSActivity instance) {
      injectValidateSMSActivity(instance);
    }

    /**
     * The factory is injected before the shared cart. Neither injection depends on the other, so
     * the order carries no constraint.
     */
    private ValidateSMSActivity injectValidateSMSActivity(ValidateSMSActivity instance) {
      ValidateSMSActivity_MembersInjector.injectViewModelFactory(
          instance, getValidateSMSViewModelFactory());
      ValidateSMSActivity_MembersInjector.injectShoppingCar(
          instance, DaggerAppComponent.this.provideAAShoppingCar$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginActivity. It combines a login use case and a main use case in one
   * view-model factory.
   */
  private final class LoginActivitySubcomponentImpl
      implements BuildersModule_BindLoginActivity$app_release.LoginActivitySubcomponent {
    private LoginModule loginModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginModule = builder.loginModule;
    }

    /**
     * Server, session and a Context feed the login use case; getContext is called again for the
     * factory below, so the module provide method runs twice per injection.
     */
    private LoginUseCase getLoginUseCase() {
      return LoginModule_ProvideLoginUseCaseFactory.proxyProvideLoginUseCase(
          loginModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          getContext());
    }

    /**
     * Same four-argument shape as MainActivity's MainUseCase but supplied by LoginModule, so the
     * two screens' main use cases are separate objects that share the same server, session and
     * socket.
     */
    private MainUseCase getMainUseCase() {
      return LoginModule_ProvideMainUseCaseFactory.proxyProvideMainUseCase(
          loginModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * Arguments are built left to right: the login use case, then the main use case, then the
     * Context.
     */
    private LoginViewModelFactory getLoginViewModelFactory() {
      return LoginModule_ProvideLoginViewModelFactoryFactory.proxyProvideLoginViewModelFactory(
          loginModule, getLoginUseCase(), getMainUseCase(), getContext());
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    /**
     * LoginActivity gets the factory and the shared cart; it receives no session directly, only
     * through its use cases.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance, getLoginViewModelFactory());
      LoginActivity_MembersInjector.injectShoppingCar(
          instance, DaggerAppComponent.this.provideAAShoppingCar$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DashboardActivity.
   */
  private final class DashboardActivitySubcomponentImpl
      implements BuildersModule_BindDashboardActivity$app_release.DashboardActivitySubcomponent {
    private DashboardModule dashboardModule;

    private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      this.dashboardModule = builder.dashboardModule;
    }

    /**
     * Needs only the shared session; this path never touches the server or socket providers.
     */
    private DashboardUseCase getDashboardUseCase() {
      return DashboardModule_ProvideDashboardUseCaseFactory.proxyProvideDashboardUseCase(
          dashboardModule, provideSession$app_releaseProvider.get());
    }

    private DashboardViewModelFactory getDashboardViewModelFactory() {
      return DashboardModule_ProvideDashboardViewModelFactoryFactory.proxyProvideDashboardViewModelFactory(
          dashboardModule, getDashboardUseCase());
    }

    @Override
    public void inject(DashboardActivity instance) {
      injectDashboardActivity(instance);
    }

    /**
     * The session given to the activity is the same object inside its DashboardUseCase, since the
     * session provider is DoubleCheck-wrapped.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectViewModelFactory(
          instance, getDashboardViewModelFactory());
      DashboardActivity_MembersInjector.injectSession(
          instance, provideSession$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for FavorActivity, pairing a favor use case with an order-creation use case.
   */
  private final class FavorActivitySubcomponentImpl
      implements BuildersModule_BindFavorActivity$app_release.FavorActivitySubcomponent {
    private FavorModule favorModule;

    private FavorActivitySubcomponentImpl(FavorActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavorActivitySubcomponentBuilder builder) {
      this.favorModule = builder.favorModule;
    }

    /**
     * Takes only the shared session.
     */
    private FavorUseCase getFavorUseCase() {
      return FavorModule_ProvideFavorUseCaseFactory.proxyProvideFavorUseCase(
          favorModule, provideSession$app_releaseProvider.get());
    }

    /**
     * Takes server, session and socket, so the first injection of this screen can create all three
     * shared objects if no earlier screen did.
     */
    private CreateOrderUseCase getCreateOrderUseCase() {
      return FavorModule_ProvideCreateOrderUseCaseFactory.proxyProvideCreateOrderUseCase(
          favorModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * The factory also gets a Context; all three arguments are rebuilt on every injection.
     */
    private FavorViewModelFactory getFavorViewModelFactory() {
      return FavorModule_ProvideFavorViewModelFactoryFactory.proxyProvideFavorViewModelFactory(
          favorModule, getFavorUseCase(), getCreateOrderUseCase(), getContext());
    }

    @Override
    public void inject(FavorActivity instance) {
      injectFavorActivity(instance);
    }

    /**
     * FavorActivity receives only the factory; every shared object reaches it through the use
     * cases.
     */
    private FavorActivity injectFavorActivity(FavorActivity instance) {
      FavorActivity_MembersInjector.injectViewModelFactory(instance, getFavorViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for SearchPlaceActivity, built from FindPlaceModule.
   */
  private final class SearchPlaceActivitySubcomponentImpl
      implements BuildersModule_BindSearchPlaceActivity$app_release.SearchPlaceActivitySubcomponent {
    private FindPlaceModule findPlaceModule;

    private SearchPlaceActivitySubcomponentImpl(SearchPlaceActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchPlaceActivitySubcomponentBuilder builder) {
      this.findPlaceModule = builder.findPlaceModule;
    }

    /**
     * Takes server and then session; the order follows the module method's parameters and is not
     * interchangeable.
     */
    private SearchPlaceUseCase getSearchPlaceUseCase() {
      return FindPlaceModule_ProvideSearchPlaceUseCaseFactory.proxyProvideSearchPlaceUseCase(
          findPlaceModule, provideServer$app_releaseProvider.get(), provideSession$app_releaseProvider.get());
    }

    private FindPlaceViewModelFactory getFindPlaceViewModelFactory() {
      return FindPlaceModule_ProvideFindPlaceViewModelFactoryFactory.proxyProvideFindPlaceViewModelFactory(
          findPlaceModule, getSearchPlaceUseCase());
    }

    @Override
    public void inject(SearchPlaceActivity instance) {
      injectSearchPlaceActivity(instance);
    }

    /**
     * Only the view-model factory is injected into the activity.
     */
    private SearchPlaceActivity injectSearchPlaceActivity(SearchPlaceActivity instance) {
      SearchPlaceActivity_MembersInjector.injectViewModelFactory(instance, getFindPlaceViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for RestaurantsActivity. It has the same dependency shape as FavorActivity's but
   * draws on RestaurantsModule, so those module methods decide what this screen gets.
   */
  private final class RestaurantsActivitySubcomponentImpl
      implements BuildersModule_BindRestaurantsActivity$app_release.RestaurantsActivitySubcomponent {
    private RestaurantsModule restaurantsModule;

    private RestaurantsActivitySubcomponentImpl(RestaurantsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantsActivitySubcomponentBuilder builder) {
      this.restaurantsModule = builder.restaurantsModule;
    }

    /**
     * Session-only favor use case from RestaurantsModule.
     */
    private FavorUseCase getFavorUseCase() {
      return RestaurantsModule_ProvideFavorUseCaseFactory.proxyProvideFavorUseCase(
          restaurantsModule, provideSession$app_releaseProvider.get());
    }

    /**
     * Order-creation use case from server, session and socket.
     */
    private CreateOrderUseCase getCreateOrderUseCase() {
      return RestaurantsModule_ProvideCreateOrderUseCaseFactory.proxyProvideCreateOrderUseCase(
          restaurantsModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * Factory from both use cases plus a Context, rebuilt per injection.
     */
    private RestaurantsViewModelFactory getRestaurantsViewModelFactory() {
      return RestaurantsModule_ProvideRestaurantsViewModelFactoryFactory.proxyProvideRestaurantsViewModelFactory(
          restaurantsModule, getFavorUseCase(), getCreateOrderUseCase(), getContext());
    }

    @Override
    public void inject(RestaurantsActivity instance) {
      injectRestaurantsActivity(instance);
    }

    private RestaurantsActivity injectRestaurantsActivity(RestaurantsActivity instance) {
      RestaurantsActivity_MembersInjector.injectViewModelFactory(instance, getRestaurantsViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ConfirmOrderActivity, wired like RestaurantsActivity through its own module,
   * with the session also injected directly.
   */
  private final class ConfirmOrderActivitySubcomponentImpl
      implements BuildersModule_BindConfirmOrderActivity$app_release.ConfirmOrderActivitySubcomponent {
    private ConfirmOrderModule confirmOrderModule;

    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmOrderActivitySubcomponentBuilder builder) {
      this.confirmOrderModule = builder.confirmOrderModule;
    }

    /**
     * Session-only favor use case from ConfirmOrderModule.
     */
    private FavorUseCase getFavorUseCase() {
      return ConfirmOrderModule_ProvideFavorUseCaseFactory.proxyProvideFavorUseCase(
          confirmOrderModule, provideSession$app_releaseProvider.get());
    }

    /**
     * Order-creation use case from the shared server, session and socket.
     */
    private CreateOrderUseCase getCreateOrderUseCase() {
      return ConfirmOrderModule_ProvideCreateOrderUseCaseFactory.proxyProvideCreateOrderUseCase(
          confirmOrderModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * Factory built from both use cases and a Context.
     */
    private ConfirmOrderViewModelFactory getConfirmOrderViewModelFactory() {
      return ConfirmOrderModule_ProvideConfirmOrderViewModelFactoryFactory.proxyProvideConfirmOrderViewModelFactory(
          confirmOrderModule, getFavorUseCase(), getCreateOrderUseCase(), getContext());
    }

    @Override
    public void inject(ConfirmOrderActivity instance) {
      injectConfirmOrderActivity(instance);
    }

    /**
     * The factory goes in first, then the shared session, which is the same object the two use
     * cases already hold.
     */
    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      ConfirmOrderActivity_MembersInjector.injectViewModelFactory(
          instance, getConfirmOrderViewModelFactory());
      ConfirmOrderActivity_MembersInjector.injectSession(
          instance, provideSession$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CurrentOrderDetailActivity.
   */
  private final class CurrentOrderDetailActivitySubcomponentImpl
      implements BuildersModule_BindCurrentOrderDetailActivity$app_release
              .CurrentOrderDetailActivitySubcomponent {
    private CurrentOrderDetailModule currentOrderDetailModule;

    private CurrentOrderDetailActivitySubcomponentImpl(
        CurrentOrderDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrentOrderDetailActivitySubcomponentBuilder builder) {
      this.currentOrderDetailModule = builder.currentOrderDetailModule;
    }

    /**
     * Takes server, socket and a Context, but no session; the socket here is the shared one whose
     * factory already holds the session provider.
     */
    private CurrentOrderDetailUseCase getCurrentOrderDetailUseCase() {
      return CurrentOrderDetailModule_ProvideCurrentOrderDetailUseCaseFactory.proxyProvideCurrentOrderDetailUseCase(
          currentOrderDetailModule,
          provideServer$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get(),
          getContext());
    }

    /**
     * Wraps a freshly built use case; nothing else goes into this factory.
     */
    private CurrentOrderDetailViewModelFactory getCurrentOrderDetailViewModelFactory() {
      return CurrentOrderDetailModule_ProvideCurrentOrderDetailViewModelFactoryFactory.proxyProvideCurrentOrderDetailViewModelFactory(
          currentOrderDetailModule, getCurrentOrderDetailUseCase());
    }

    @Override
    public void inject(CurrentOrderDetailActivity instance) {
      injectCurrentOrderDetailActivity(instance);
    }

    /**
     * Only the factory is injected.
     */
    private CurrentOrderDetailActivity injectCurrentOrderDetailActivity(
        CurrentOrderDetailActivity instance) {
      CurrentOrderDetailActivity_MembersInjector.injectViewModelFactory(
          instance, getCurrentOrderDetailViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ProccessingOrderActivity.
   */
  private final class ProccessingOrderActivitySubcomponentImpl
      implements BuildersModule_BindProccessingOrderActivity$app_release
              .ProccessingOrderActivitySubcomponent {
    private ProccessingOrderModule proccessingOrderModule;

    private ProccessingOrderActivitySubcomponentImpl(
        ProccessingOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProccessingOrderActivitySubcomponentBuilder builder) {
      this.proccessingOrderModule = builder.proccessingOrderModule;
    }

    /**
     * The only use case in this component built from the socket alone, with no server or session
     * passed.
     */
    private ProccessingOrderUseCase getProccessingOrderUseCase() {
      return ProccessingOrderModule_ProvideProccessingOrderUseCaseFactory.proxyProvideProccessingOrderUseCase(
          proccessingOrderModule, provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * Factory from a freshly built use case.
     */
    private ProccessingOrderViewModelFactory getProccessingOrderViewModelFactory() {
      return ProccessingOrderModule_ProvideProccessingOrderViewModelFactoryFactory.proxyProvideProccessingOrderViewModelFactory(
          proccessingOrderModule, getProccessingOrderUseCase());
    }

    @Override
    public void inject(ProccessingOrderActivity instance) {
      injectProccessingOrderActivity(instance);
    }

    /**
     * Only the factory is injected.
     */
    private ProccessingOrderActivity injectProccessingOrderActivity(
        ProccessingOrderActivity instance) {
      ProccessingOrderActivity_MembersInjector.injectViewModelFactory(
          instance, getProccessingOrderViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ChatActivity.
   */
  private final class ChatActivitySubcomponentImpl
      implements BuildersModule_BindChatActivity$app_release.ChatActivitySubcomponent {
    private ChatModule chatModule;

    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      this.chatModule = builder.chatModule;
    }

    /**
     * Arguments go server, socket, session, an order that differs from other use cases. It must
     * match ChatModule's provide method.
     */
    private ChatUseCase getChatUseCase() {
      return ChatModule_ProvideChatUseCaseFactory.proxyProvideChatUseCase(
          chatModule,
          provideServer$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get());
    }

    /**
     * Factory wraps a freshly built chat use case.
     */
    private ChatViewModelFactory getChatViewModelFactory() {
      return ChatModule_ProvideChatViewModelFactoryFactory.proxyProvideChatViewModelFactory(
          chatModule, getChatUseCase());
    }

    @Override
    public void inject(ChatActivity instance) {
      injectChatActivity(instance);
    }

    /**
     * The socket injected into the activity and the one inside the chat use case are the same
     * DoubleCheck-held instance, so the screen and its use case talk over one connection object.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivity_MembersInjector.injectViewModelFactory(instance, getChatViewModelFactory());
      ChatActivity_MembersInjector.injectSocket(instance, provideSocketAPI$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CurrentOrderAccountDetailActivity.
   */
  private final class CurrentOrderAccountDetailActivitySubcomponentImpl
      implements BuildersModule_BindCurrentOrderAccountDetailActivity$app_release
              .CurrentOrderAccountDetailActivitySubcomponent {
    private CurrentOrderAccountDetailModule currentOrderAccountDetailModule;

    private CurrentOrderAccountDetailActivitySubcomponentImpl(
        CurrentOrderAccountDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrentOrderAccountDetailActivitySubcomponentBuilder builder) {
      this.currentOrderAccountDetailModule = builder.currentOrderAccountDetailModule;
    }

    /**
     * Built through CurrentOrderAccountDetailModule's use-case factory from server, socket and a
     * Context. The result type is CurrentOrderAccountDetailUseCase, which the view-model factory
     * below expects.
     */
    private CurrentOrderAccountDetailUseCase getCurrentOrderAccountDetailUseCase() {
      return CurrentOrderAccountDetailModule_ProvideCurrentOrderDetailUseCaseFactory.proxyProvideCurrentOrderDetailUseCase(
          currentOrderAccountDetailModule,
          provideServer$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get(),
          getContext());
    }

    /**
     * Factory from a freshly built use case.
     */
    private CurrentOrderAccountDetailViewModelFactory getCurrentOrderAccountDetailViewModelFactory() {
      return CurrentOrderAccountDetailModule_ProvideCurrentOrderAccountDetailViewModelFactoryFactory.proxyProvideCurrentOrderAccountDetailViewModelFactory(
          currentOrderAccountDetailModule, getCurrentOrderAccountDetailUseCase());
    }

    @Override
    public void inject(CurrentOrderAccountDetailActivity instance) {
      injectCurrentOrderAccountDetailActivity(instance);
    }

    /**
     * Unlike most screens, the shared session is injected before the factory. Both are
     * independent, so the order has no effect on the result.
     */
    private CurrentOrderAccountDetailActivity injectCurrentOrderAccountDetailActivity(
        CurrentOrderAccountDetailActivity instance) {
      CurrentOrderAccountDetailActivity_MembersInjector.injectSession(
          instance, DaggerAppComponent.this.provideSession$app_releaseProvider.get());
      CurrentOrderAccountDetailActivity_MembersInjector.injectViewModelFactory(
          instance, getCurrentOrderAccountDetailViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for RestaurantsV2Activity, built from MainRestaurantsModule.
   */
  private final class RestaurantsV2ActivitySubcomponentImpl
      implements BuildersModule_BindRestaurantsV2Activity$app_release.RestaurantsV2ActivitySubcomponent {
    private MainRestaurantsModule mainRestaurantsModule;

    private RestaurantsV2ActivitySubcomponentImpl(RestaurantsV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantsV2ActivitySubcomponentBuilder builder) {
      this.mainRestaurantsModule = builder.mainRestaurantsModule;
    }

    /**
     * Arguments go session, then server, which is the reverse of SearchPlaceUseCase's order,
     * matching this module's method.
     */
    private MainRestaurantsUseCase getMainRestaurantsUseCase() {
      return MainRestaurantsModule_ProvideMainRestaurantsUseCaseFactory.proxyProvideMainRestaurantsUseCase(
          mainRestaurantsModule,
          provideSession$app_releaseProvider.get(),
          provideServer$app_releaseProvider.get());
    }

    /**
     * Factory from a freshly built use case.
     */
    private MainRestaurantsViewModelFactory getMainRestaurantsViewModelFactory() {
      return MainRestaurantsModule_ProvideMainRestaurantsViewModelFactoryFactory.proxyProvideMainRestaurantsViewModelFactory(
          mainRestaurantsModule, getMainRestaurantsUseCase());
    }

    @Override
    public void inject(RestaurantsV2Activity instance) {
      injectRestaurantsV2Activity(instance);
    }

    /**
     * Only the factory is injected.
     */
    private RestaurantsV2Activity injectRestaurantsV2Activity(RestaurantsV2Activity instance) {
      RestaurantsV2Activity_MembersInjector.injectViewModelFactory(
          instance, getMainRestaurantsViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for RestaurantsProductsActivity.
   */
  private final class RestaurantsProductsActivitySubcomponentImpl
      implements BuildersModule_BindRestaurantsProductsActivity$app_release
              .RestaurantsProductsActivitySubcomponent {
    private RestaurantsProductsModule restaurantsProductsModule;

    private RestaurantsProductsActivitySubcomponentImpl(
        RestaurantsProductsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantsProductsActivitySubcomponentBuilder builder) {
      this.restaurantsProductsModule = builder.restaurantsProductsModule;
    }

    /**
     * Takes session, then server.
     */
    private RestaurantsProductsUseCase getRestaurantsProductsUseCase() {
      return RestaurantsProductsModule_ProvideRestaurantsProductsUseCaseFactory.proxyProvideRestaurantsProductsUseCase(
          restaurantsProductsModule,
          provideSession$app_releaseProvider.get(),
          provideServer$app_releaseProvider.get());
    }

    /**
     * Factory from a freshly built use case.
     */
    private RestaurantsProductsViewModelFactory getRestaurantsProductsViewModelFactory() {
      return RestaurantsProductsModule_ProvideRestaurantsProductsViewModelFactoryFactory.proxyProvideRestaurantsProductsViewModelFactory(
          restaurantsProductsModule, getRestaurantsProductsUseCase());
    }

    @Override
    public void inject(RestaurantsProductsActivity instance) {
      injectRestaurantsProductsActivity(instance);
    }

    /**
     * Besides the factory, the activity gets the shared cart, the same instance the cart and
     * confirm screens use.
     */
    private RestaurantsProductsActivity injectRestaurantsProductsActivity(
        RestaurantsProductsActivity instance) {
      RestaurantsProductsActivity_MembersInjector.injectViewModelFactory(
          instance, getRestaurantsProductsViewModelFactory());
      RestaurantsProductsActivity_MembersInjector.injectShoppingCar(
          instance, DaggerAppComponent.this.provideAAShoppingCar$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ShoppingCarItemActivity.
   */
  private final class ShoppingCarItemActivitySubcomponentImpl
      implements BuildersModule_BindShoppingCarItemActivity$app_release
              .ShoppingCarItemActivitySubcomponent {
    private ShoppingCarModule shoppingCarModule;

    private ShoppingCarItemActivitySubcomponentImpl(
        ShoppingCarItemActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingCarItemActivitySubcomponentBuilder builder) {
      this.shoppingCarModule = builder.shoppingCarModule;
    }

    /**
     * Takes server, session and the shared cart. This is one of two use cases given the cart
     * directly.
     */
    private ShoppingCarUseCase getShoppingCarUseCase() {
      return ShoppingCarModule_ProvideShoppingCarUseCaseFactory.proxyProvideShoppingCarUseCase(
          shoppingCarModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideAAShoppingCar$app_releaseProvider.get());
    }

    /**
     * Factory from a freshly built use case.
     */
    private ShoppingCarViewModelFactory getShoppingCarViewModelFactory() {
      return ShoppingCarModule_ProvideShoppingCarViewModelFactoryFactory.proxyProvideShoppingCarViewModelFactory(
          shoppingCarModule, getShoppingCarUseCase());
    }

    @Override
    public void inject(ShoppingCarItemActivity instance) {
      injectShoppingCarItemActivity(instance);
    }

    /**
     * The activity gets only the factory. The cart reaches this screen through its use case rather
     * than as an injected member.
     */
    private ShoppingCarItemActivity injectShoppingCarItemActivity(
        ShoppingCarItemActivity instance) {
      ShoppingCarItemActivity_MembersInjector.injectViewModelFactory(
          instance, getShoppingCarViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ConfirmRestaurantsProductActivity, built from ConfirmRestaurantOrderModule.
   * Its use case is the only one that uses all four shared objects.
   */
  private final class ConfirmRestaurantsProductActivitySubcomponentImpl
      implements BuildersModule_BindConfirmRestaurantsProductActivity$app_release
              .ConfirmRestaurantsProductActivitySubcomponent {
    private ConfirmRestaurantOrderModule confirmRestaurantOrderModule;

    private ConfirmRestaurantsProductActivitySubcomponentImpl(
        ConfirmRestaurantsProductActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmRestaurantsProductActivitySubcomponentBuilder builder) {
      this.confirmRestaurantOrderModule = builder.confirmRestaurantOrderModule;
    }

    /**
     * Takes server, session, cart and socket in that order. Each is the component-wide instance,
     * so this use case sees the same cart the product and cart screens modify.
     */
    private ConfirmRestaurantOrderUseCase getConfirmRestaurantOrderUseCase() {
      return ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderUseCaseFactory.proxyProvideConfirmRestaurantOrderUseCase(
          confirmRestaurantOrderModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideAAShoppingCar$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * Factory from a freshly built use case.
     */
    private ConfirmRestaurantOrderViewModelFactory getConfirmRestaurantOrderViewModelFactory() {
      return ConfirmRestaurantOrderModule_ProvideConfirmRestaurantOrderViewModelFactoryFactory.proxyProvideConfirmRestaurantOrderViewModelFactory(
          confirmRestaurantOrderModule, getConfirmRestaurantOrderUseCase());
    }

    @Override
    public void inject(ConfirmRestaurantsProductActivity instance) {
      injectConfirmRestaurantsProductActivity(instance);
    }

    /**
     * Injects the factory, then the shared cart, then the shared session. The last two are the
     * same objects held inside the use case.
     */
    private ConfirmRestaurantsProductActivity injectConfirmRestaurantsProductActivity(
        ConfirmRestaurantsProductActivity instance) {
      ConfirmRestaurantsProductActivity_MembersInjector.injectViewModelFactory(
          instance, getConfirmRestaurantOrderViewModelFactory());
      ConfirmRestaurantsProductActivity_MembersInjector.injectShoppingCar(
          instance, DaggerAppComponent.this.provideAAShoppingCar$app_releaseProvider.get());
      ConfirmRestaurantsProductActivity_MembersInjector.injectSession(
          instance, DaggerAppComponent.this.provideSession$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MyAccountActivity. Its factory takes the session in addition to two use
   * cases.
   */
  private final class MyAccountActivitySubcomponentImpl
      implements BuildersModule_BindMyAccountActivity$app_release.MyAccountActivitySubcomponent {
    private MyAccountModule myAccountModule;

    private MyAccountActivitySubcomponentImpl(MyAccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyAccountActivitySubcomponentBuilder builder) {
      this.myAccountModule = builder.myAccountModule;
    }

    /**
     * Login use case from server, session and a Context, supplied by MyAccountModule.
     */
    private LoginUseCase getLoginUseCase() {
      return MyAccountModule_ProvideLoginUseCaseFactory.proxyProvideLoginUseCase(
          myAccountModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          getContext());
    }

    /**
     * Main use case from server, session and socket, supplied by MyAccountModule.
     */
    private MainUseCase getMainUseCase() {
      return MyAccountModule_ProvideMainUseCaseFactory.proxyProvideMainUseCase(
          myAccountModule,
          provideServer$app_releaseProvider.get(),
          provideSession$app_releaseProvider.get(),
          provideSocketAPI$app_releaseProvider.get());
    }

    /**
     * The session is passed to the factory directly as well as through both use cases; all three
     * references point to one DoubleCheck-held object.
     */
    private MyAccountViewModelFactory getMyAccountViewModelFactory() {
      return MyAccountModule_ProvideMyAccountViewModelFactoryFactory.proxyProvideMyAccountViewModelFactory(
          myAccountModule,
          getLoginUseCase(),
          getMainUseCase(),
          provideSession$app_releaseProvider.get());
    }

    @Override
    public void inject(MyAccountActivity instance) {
      injectMyAccountActivity(instance);
    }

    /**
     * Injects the factory, the shared session and the shared cart, in that order.
     */
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
      MyAccountActivity_MembersInjector.injectViewModelFactory(
          instance, getMyAccountViewModelFactory());
      MyAccountActivity_MembersInjector.injectSession(
          instance, DaggerAppComponent.this.provideSession$app_releaseProvider.get());
      MyAccountActivity_MembersInjector.injectShoppingCar(
          instance, DaggerAppComponent.this.provideAAShoppingCar$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrerTelephoneActivity.
   */
  private final class RegistrerTelephoneActivitySubcomponentImpl
      implements BuildersModule_BindRegistrerTelephoneActivity$app_release
              .RegistrerTelephoneActivitySubcomponent {
    private RegistrerTelephoneModule registrerTelephoneModule;

    private RegistrerTelephoneActivitySubcomponentImpl(
        RegistrerTelephoneActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrerTelephoneActivitySubcomponentBuilder builder) {
      this.registrerTelephoneModule = builder.registrerTelephoneModule;
    }

    /**
     * Same server-plus-Context shape as RegistrerActivity's registration use case but supplied by
     * RegistrerTelephoneModule, so the two are separate objects.
     */
    private RegistrerUseCase getRegistrerUseCase() {
      return RegistrerTelephoneModule_ProvideRegistrerUseCaseFactory.proxyProvideRegistrerUseCase(
          registrerTelephoneModule, provideServer$app_releaseProvider.get(), getContext());
    }

    /**
     * Factory from a freshly built use case.
     */
    private RegistrerTelephoneViewModelFactory getRegistrerTelephoneViewModelFactory() {
      return RegistrerTelephoneModule_ProvideRegistrerTelephoneViewModelFactoryFactory.proxyProvideRegistrerTelephoneViewModelFactory(
          registrerTelephoneModule, getRegistrerUseCase());
    }

    @Override
    public void inject(RegistrerTelephoneActivity instance) {
      injectRegistrerTelephoneActivity(instance);
    }

    /**
     * Injects the factory and then the shared session.
     */
    private RegistrerTelephoneActivity injectRegistrerTelephoneActivity(
        RegistrerTelephoneActivity instance) {
      RegistrerTelephoneActivity_MembersInjector.injectViewModelFactory(
          instance, getRegistrerTelephoneViewModelFactory());
      RegistrerTelephoneActivity_MembersInjector.injectSession(
          instance, DaggerAppComponent.this.provideSession$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder returned by DaggerAppComponent.builder(). Call application(...) and then build();
   * nothing else needs to be set.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required input; build refuses to proceed while this is null.
     */
    private App application;

    /**
     * This builder has no setter for the module, so it is always null until build fills it with a
     * new AppModule.
     */
    private AppModule appModule;

    /**
     * checkNotNull throws NullPointerException for a null application right here, so a null never
     * reaches build. Returns this so the call can be chained into build().
     */
    @Override
    public Builder application(App application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Supplies a new AppModule, then throws IllegalStateException with App's canonical name if
     * application was never set. Each call returns a new component with its own shared session,
     * cart, server and socket, so calling build twice gives two separate object graphs.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
