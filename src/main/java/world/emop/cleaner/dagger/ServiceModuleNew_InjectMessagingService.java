/*
 * Registers an injection subcomponent for MessagingService in Dagger's Android injector map, keyed
 * by the service's class. When the service requests injection, it is injected by that
 * subcomponent. The subcomponent lists no modules of its own, so it sees only the parent
 * component's bindings.
 */
package world.emop.cleaner.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import world.emop.cleaner.fcm.MessagingService;

@Module(
	subcomponents = ServiceModuleNew_InjectMessagingService.MessagingServiceSubcomponent.class
)
public abstract  class ServiceModuleNew_InjectMessagingService {
  private ServiceModuleNew_InjectMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(MessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagingService> {
    }
  }
}
