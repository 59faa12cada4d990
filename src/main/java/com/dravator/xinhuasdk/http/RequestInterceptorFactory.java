/*
 * Supplies RequestInterceptor objects through the javax.inject Provider contract. get() reads a
 * Logger and a Level from the two stored providers and passes them to the static
 * newRequestInterceptor, so each call builds a new interceptor. create() and the public
 * constructor build the factory the same way.
 */
package com.dravator.xinhuasdk.http;

import javax.inject.Provider;

import logging.Logger;

public final class RequestInterceptorFactory implements Provider<RequestInterceptor> {
  public final Provider<Logger> loggerProvider;

  public final Provider<RequestInterceptor.Level> levelProvider;

  public RequestInterceptorFactory(
      Provider<Logger> loggerProvider, Provider<RequestInterceptor.Level> levelProvider) {
    this.loggerProvider = loggerProvider;
    this.levelProvider = levelProvider;
  }

  @Override
  public RequestInterceptor get() {
    // The providers are read here rather than in the constructor, so their current values are used
    // on every call.
    return newRequestInterceptor(loggerProvider.get(), levelProvider.get());
  }

  public static RequestInterceptorFactory create(
      Provider<Logger> loggerProvider, Provider<RequestInterceptor.Level> levelProvider) {
    return new RequestInterceptorFactory(loggerProvider, levelProvider);
  }

  public static RequestInterceptor newRequestInterceptor(Logger logger, RequestInterceptor.Level level) {
    return new RequestInterceptor(logger, level);
  }
}
