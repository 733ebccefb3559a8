/*
 * Supplies a RootPresenter to the dependency graph by passing six injected collaborators (the
 * Application, ProfileApi, UserStorage, AuthHolder, Navigator and EventBus) straight to its
 * constructor.
 */
package world.emop.cleaner.drawer;

import android.app.Application;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.app.ActivityScope;
import world.emop.cleaner.core.auth.AuthHolder;
import world.emop.cleaner.core.legacy.UserStorage;
import world.emop.cleaner.drawer.presenter.RootPresenter;
import world.emop.cleaner.navigator.Navigator;
import world.emop.cleaner.profile.model.remote.ProfileApi;

/**
 * Hilt's check that every module declares where it is installed is switched off, so this module
 * has to be added to a component by other means.
 */
@dagger.hilt.migration.DisableInstallInCheck
@dagger.Module
public class DrawerModule {
    /**
     * Under ActivityScope, a component carrying that scope hands out one shared presenter per
     * component instance rather than a new one per request.
     */
    @ActivityScope @Provides RootPresenter providesLoginPresenter(Application context,
                                                                  ProfileApi api,
                                                                  UserStorage storage,
                                                                  AuthHolder authHolder,
                                                                  Navigator navigator,
                                                                  EventBus bus) {
        return new RootPresenter(context, api, storage, authHolder, navigator, bus);
    }
}
