/*
 * Builds RequestInterceptor objects for dependency injection: create stores the two providers, and
 * each call to get reads both and passes the results to newInstance, which runs the interceptor's
 * constructor. newInstance can also be called directly with values already at hand.
 */
package com.dravator.xinhuasdk.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import httpclient.ClientFactory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<ClientFactory> loggerProvider;

  private final Provider<RequestInterceptor.Level> levelProvider;

  public RequestInterceptor_Factory(Provider<ClientFactory> loggerProvider, Provider<RequestInterceptor.Level> levelProvider) {
    this.loggerProvider = loggerProvider;
    this.levelProvider = levelProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Nothing is cached: every get asks both providers again and returns a new interceptor.
    return newInstance(loggerProvider.get(), levelProvider.get());
  }

  public static RequestInterceptor_Factory create(Provider<ClientFactory> loggerProvider, Provider<RequestInterceptor.Level> levelProvider) {
    return new RequestInterceptor_Factory(loggerProvider, levelProvider);
  }

  public static RequestInterceptor newInstance(ClientFactory logger, RequestInterceptor.Level level) {
    return new RequestInterceptor(logger, level);
  }
}
