/*
 * Registers ChatActivity with dagger.android: the binding puts the ChatActivitySubcomponent
 * builder into the injector-factory map under the ChatActivity key, and that subcomponent draws
 * its bindings from ChatModule.
 */
package com.solnodor.userarre.di.modules;

import android.app.Activity;

import com.solnodor.userarre.ui.activities.ChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindChatActivity$app_release.ChatActivitySubcomponent.class)
public abstract class BuildersModule_BindChatActivity$app_release {
  private BuildersModule_BindChatActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ActivityKey(ChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
       ChatActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChatModule.class)
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    /**
     * Empty builder: seedInstance and build come from AndroidInjector.Builder, so the activity
     * being injected joins the graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {
    }
  }
}
