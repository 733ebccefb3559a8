/*
 * Provides a UserStorage backed by the app-private "user" SharedPreferences file and the given
 * EventBus; with no scope annotation, each request builds a new UserStorage.
 */
package world.emop.cleaner.profile;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.core.legacy.UserStorage;

@Module
@dagger.hilt.migration.DisableInstallInCheck
public class UserModule {

  @Provides
  public UserStorage providesUserStorage(Application app, EventBus eventBus) {
    return new UserStorage(app.getSharedPreferences("user", Context.MODE_PRIVATE), eventBus);
  }
}
