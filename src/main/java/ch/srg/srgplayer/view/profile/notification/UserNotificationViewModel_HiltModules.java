/*
 * Registers UserNotificationViewModel with Dagger through two modules. BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of Strings. The two strings must stay identical, or the key will not match the map entry.
 */
package ch.srg.srgplayer.view.profile.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserNotificationViewModel_HiltModules {
  private UserNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel")
    public abstract ViewModel binds(UserNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel";
    }
  }
}
