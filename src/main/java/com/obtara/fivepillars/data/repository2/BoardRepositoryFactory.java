/*
 * Builds BoardRepository instances from nine providers plus a members injector. Each provide call
 * reads every provider once, passes the values by position to the package-private BoardRepository
 * constructor, then runs the members injector on the new object and returns it. Several provider
 * fields have different names from the arguments they feed, so the wiring below follows argument
 * position, not name.
 */
package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.GamePrefs;
import com.obtara.fivepillars.data.local.prefs.UserPrefs;
import com.obtara.fivepillars.data.mapper.AnswerMapper;
import com.obtara.fivepillars.data.mapper.GameMapper;
import com.obtara.fivepillars.data.mapper.SPBoardMapper;
import com.obtara.fivepillars.data.mapper.UserEntityMapper;
import com.obtara.fivepillars.data.mapper.UserJsonMapper;
import com.obtara.fivepillars.data.remote.service.SinglePlayerService;

public final class BoardRepositoryFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<BoardRepository> membersInjector;

  /**
   * Supplies the UserPrefs that becomes both the base prefs store and BoardRepository.userPrefs.
   */
  private final javax.inject.Provider<UserPrefs> boardStoreProvider;

  private final javax.inject.Provider<ConfigConstants> cacheProvider;

  private final javax.inject.Provider<SinglePlayerService> remoteProvider;

  /**
   * Supplies the GamePrefs that holds the boost-recharged game id and the row-filled level.
   */
  private final javax.inject.Provider<GamePrefs> answerStoreProvider;

  /**
   * Supplies the GameMapper used by startNewGame.
   */
  private final javax.inject.Provider<GameMapper> boardConverterProvider;

  /**
   * Supplies the SPBoardMapper used by fetchCategoryBoard.
   */
  private final javax.inject.Provider<SPBoardMapper> progressMapperProvider;

  private final javax.inject.Provider<AnswerMapper> answerMapperProvider;

  /**
   * Supplies the UserJsonMapper that turns the user in the finishGame response into an entity.
   */
  private final javax.inject.Provider<UserJsonMapper> statusMapperProvider;

  /**
   * Supplies the UserEntityMapper that turns the stored user into Details.
   */
  private final javax.inject.Provider<UserEntityMapper> resultMapperProvider;

  public BoardRepositoryFactory(dagger.MembersInjector<BoardRepository> membersInjector,
      javax.inject.Provider<UserPrefs> boardStoreProvider, javax.inject.Provider<ConfigConstants> cacheProvider,
      javax.inject.Provider<SinglePlayerService> remoteProvider, javax.inject.Provider<GamePrefs> answerStoreProvider,
      javax.inject.Provider<GameMapper> boardConverterProvider, javax.inject.Provider<SPBoardMapper> progressMapperProvider,
      javax.inject.Provider<AnswerMapper> answerMapperProvider, javax.inject.Provider<UserJsonMapper> statusMapperProvider,
      javax.inject.Provider<UserEntityMapper> resultMapperProvider) {
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert boardStoreProvider != null;
    this.boardStoreProvider = boardStoreProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert answerStoreProvider != null;
    this.answerStoreProvider = answerStoreProvider;
    assert boardConverterProvider != null;
    this.boardConverterProvider = boardConverterProvider;
    assert progressMapperProvider != null;
    this.progressMapperProvider = progressMapperProvider;
    assert answerMapperProvider != null;
    this.answerMapperProvider = answerMapperProvider;
    assert statusMapperProvider != null;
    this.statusMapperProvider = statusMapperProvider;
    assert resultMapperProvider != null;
    this.resultMapperProvider = resultMapperProvider;
  }

  public BoardRepository provide() {
    // Argument order must match the constructor: user prefs, config, service, game prefs, then the
    // game, board, answer, JSON user and entity user mappers.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new BoardRepository(
        boardStoreProvider.get(), cacheProvider.get(), remoteProvider.get(),
        answerStoreProvider.get(), boardConverterProvider.get(), progressMapperProvider.get(),
        answerMapperProvider.get(), statusMapperProvider.get(), resultMapperProvider.get()));
  }

  @Override
  public Object get() {
    // Delegates to provide, so each get yields a new BoardRepository.
    return provide();
  }

  public static dagger.internal.Factory<BoardRepository> create(
      dagger.MembersInjector<BoardRepository> membersInjector,
      javax.inject.Provider<UserPrefs> boardStoreProvider,
      javax.inject.Provider<ConfigConstants> cacheProvider,
      javax.inject.Provider<SinglePlayerService> remoteProvider,
      javax.inject.Provider<GamePrefs> answerStoreProvider,
      javax.inject.Provider<GameMapper> boardConverterProvider,
      javax.inject.Provider<SPBoardMapper> progressMapperProvider,
      javax.inject.Provider<AnswerMapper> answerMapperProvider,
      javax.inject.Provider<UserJsonMapper> statusMapperProvider,
      javax.inject.Provider<UserEntityMapper> resultMapperProvider) {
    // Static variant that returns the factory typed as Factory<BoardRepository>; it takes the same
    // arguments in the same order as the constructor.
    return new BoardRepositoryFactory(membersInjector, boardStoreProvider, cacheProvider, remoteProvider, answerStoreProvider, boardConverterProvider, progressMapperProvider, answerMapperProvider, statusMapperProvider, resultMapperProvider);
  }
}
