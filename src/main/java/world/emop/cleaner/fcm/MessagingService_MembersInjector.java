/*
 * Fills the notificationManager field of an already constructed MessagingService, reading the
 * value from a Provider each time injectMembers runs.
 */
package world.emop.cleaner.fcm;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<AppNotificationManager> notificationManagerProvider;

  private MessagingService_MembersInjector(
      Provider<AppNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<AppNotificationManager> notificationManagerProvider) {
    return new MessagingService_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectNotificationManager(MessagingService instance,
      AppNotificationManager notificationManager) {
    // The field is assigned directly, so it must stay non-private, and it only holds a value once
    // injection has run on the existing object.
    instance.notificationManager = notificationManager;
  }
}
