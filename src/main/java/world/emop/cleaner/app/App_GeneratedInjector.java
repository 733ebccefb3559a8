/*
 * Declares one injection method taking an App, which SingletonC implements.
 */
package world.emop.cleaner.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
