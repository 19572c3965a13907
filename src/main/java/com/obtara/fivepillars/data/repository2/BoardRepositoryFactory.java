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

/**
 * Builds BoardRepository. Its constructor is package-private, so this factory must stay in the
 * same package to call it.
 */
public final class BoardRepositoryFactory implements b.a.b_2 {
  private final b.b_2<BoardRepository> membersInjector;

  private final javax.a.a_2<UserPrefs> boardStoreProvider;

  private final javax.a.a_2<ConfigConstants> cacheProvider;

  private final javax.a.a_2<SinglePlayerService> remoteProvider;

  private final javax.a.a_2<GamePrefs> answerStoreProvider;

  private final javax.a.a_2<GameMapper> boardConverterProvider;

  private final javax.a.a_2<SPBoardMapper> progressMapperProvider;

  private final javax.a.a_2<AnswerMapper> answerMapperProvider;

  private final javax.a.a_2<UserJsonMapper> statusMapperProvider;

  private final javax.a.a_2<UserEntityMapper> resultMapperProvider;

  /**
   * Parameter order matches the BoardRepository constructor one to one. All nine dependency types
   * differ, so a swap does not compile.
   */
  public BoardRepositoryFactory(b.b_2<BoardRepository> membersInjector,
      javax.a.a_2<UserPrefs> boardStoreProvider, javax.a.a_2<ConfigConstants> cacheProvider,
      javax.a.a_2<SinglePlayerService> remoteProvider, javax.a.a_2<GamePrefs> answerStoreProvider,
      javax.a.a_2<GameMapper> boardConverterProvider, javax.a.a_2<SPBoardMapper> progressMapperProvider,
      javax.a.a_2<AnswerMapper> answerMapperProvider, javax.a.a_2<UserJsonMapper> statusMapperProvider,
      javax.a.a_2<UserEntityMapper> resultMapperProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is kept and
    // throws NullPointerException on the first provide.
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
    // A new repository is constructed on every call; nothing is cached in this factory.
    return b.a.c_2.a(membersInjector, new BoardRepository(
        boardStoreProvider.b(), cacheProvider.b(), remoteProvider.b(),
        answerStoreProvider.b(), boardConverterProvider.b(), progressMapperProvider.b(),
        answerMapperProvider.b(), statusMapperProvider.b(), resultMapperProvider.b()));
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Static entry point with the same argument order and non-null expectations as the constructor.
   */
  public static b.a.b_2<BoardRepository> create(
      b.b_2<BoardRepository> membersInjector,
      javax.a.a_2<UserPrefs> boardStoreProvider,
      javax.a.a_2<ConfigConstants> cacheProvider,
      javax.a.a_2<SinglePlayerService> remoteProvider,
      javax.a.a_2<GamePrefs> answerStoreProvider,
      javax.a.a_2<GameMapper> boardConverterProvider,
      javax.a.a_2<SPBoardMapper> progressMapperProvider,
      javax.a.a_2<AnswerMapper> answerMapperProvider,
      javax.a.a_2<UserJsonMapper> statusMapperProvider,
      javax.a.a_2<UserEntityMapper> resultMapperProvider) {
    return new BoardRepositoryFactory(membersInjector, boardStoreProvider, cacheProvider, remoteProvider, answerStoreProvider, boardConverterProvider, progressMapperProvider, answerMapperProvider, statusMapperProvider, resultMapperProvider);
  }
}
