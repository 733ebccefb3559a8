/*
 * Supplies RequestCodeUseCase instances for Dagger from four providers: LoginApi,
 * PushTokenProvider, a Context and a CoroutineDispatcher. get() resolves them in constructor
 * order, and newInstance forwards them to the constructor. The factory holds no state beyond the
 * providers.
 */
package world.emop.cleaner.feature.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import world.emop.cleaner.core.PushTokenProvider;
import world.emop.cleaner.feature.login.network.LoginApi;

public final class RequestCodeUseCase_Factory implements Factory<RequestCodeUseCase> {
  private final Provider<LoginApi> apiProvider;

  private final Provider<PushTokenProvider> pushTokenProvider;

  /**
   * This asks for a plain Context binding rather than the Application binding the other factories
   * use, so the graph must offer a Context binding for this factory to resolve.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RequestCodeUseCase_Factory(Provider<LoginApi> apiProvider,
      Provider<PushTokenProvider> pushTokenProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RequestCodeUseCase get() {
    // A fresh use case is built on every call, using whatever binding the graph has for
    // CoroutineDispatcher.
    return newInstance(apiProvider.get(), pushTokenProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static RequestCodeUseCase_Factory create(Provider<LoginApi> apiProvider,
      Provider<PushTokenProvider> pushTokenProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RequestCodeUseCase_Factory(apiProvider, pushTokenProvider, contextProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; the arguments follow the
   * constructor's order.
   */
  public static RequestCodeUseCase newInstance(LoginApi api, PushTokenProvider pushTokenProvider,
      Context context, CoroutineDispatcher dispatcher) {
    return new RequestCodeUseCase(api, pushTokenProvider, context, dispatcher);
  }
}
