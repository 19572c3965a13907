/*
 * Fills the two Lazy fields of a FirebaseNotificationService from providers. Each provider is
 * wrapped in DoubleCheck.lazy, which calls it at most once per Lazy and caches the result under
 * double-checked locking. create builds the injector, and injectMembers has to run before the
 * service reads those fields.
 */
package com.obtara.fivepillars.infrastructure.services;

import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.parsing.OpponentParser;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {

  private final Provider<UserSource> matchHandlerProvider;
  private final Provider<OpponentParser> opponentParserProvider;

  public FirebaseNotificationService_MembersInjector(Provider<UserSource> matchHandlerProvider, Provider<OpponentParser> opponentParserProvider) {
    // The asserts are active only when assertions are enabled; a null provider would otherwise
    // show up on the first Lazy.get().
    assert matchHandlerProvider != null;
    this.matchHandlerProvider = matchHandlerProvider;
    assert opponentParserProvider != null;
    this.opponentParserProvider = opponentParserProvider;
  }

  public static MembersInjector<FirebaseNotificationService> create(Provider<UserSource> matchHandlerProvider, Provider<OpponentParser> opponentParserProvider) {
    return new FirebaseNotificationService_MembersInjector(matchHandlerProvider, opponentParserProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // A null target fails immediately with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // New Lazy wrappers are made on each injection, so separate service instances each call the
    // providers for their own values.
    instance.matchHandler = DoubleCheck.lazy(matchHandlerProvider);
    instance.opponentParser = DoubleCheck.lazy(opponentParserProvider);
  }
}
