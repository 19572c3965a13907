/*
 * Connects DomainModule.createBoardPresenter to the Dagger graph for the single-player board. The
 * constructor and create only capture the module and the seven providers. get() delegates to
 * provideBoardPresenter, which resolves the navigator, five requests and the round mapper and
 * passes them to the module. Any sharing between presenters comes only from how those providers
 * are scoped.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.IdRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ResetRequest;
import com.obtara.fivepillars.request.StatusRequest;
import com.obtara.fivepillars.request.ToggleRequest;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the single-player board presenter. Each get() asks DomainModule for a new presenter
 * and pulls one fresh value from each of the seven providers, so nothing is cached between calls.
 */
public final class SPBoardPresenterFactory implements Factory<SPBoardContract.Presenter> {
  /**
   * The same module builds every presenter, so any state it keeps is shared across get() calls.
   */
  private final DomainModule module;

  /**
   * Resolved first in each build, before any request provider is queried.
   */
  private final Provider<SPBoardContract.Navigator> boardViewProvider;

  /**
   * This and the four request providers after it are each queried exactly once per presenter, in
   * declaration order.
   */
  private final Provider<ItemRequest> itemRequestProvider;

  private final Provider<IdRequest> idRequestProvider;

  private final Provider<StatusRequest> statusRequestProvider;

  private final Provider<ResetRequest> resetRequestProvider;

  private final Provider<ToggleRequest> toggleRequestProvider;

  /**
   * Resolved last, so if it throws, the navigator and all five requests have already been
   * obtained.
   */
  private final Provider<RoundMapper> roundMapperProvider;

  /**
   * These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
   * stored here and fails later, as a NullPointerException on the first get().
   */
  public SPBoardPresenterFactory(
      DomainModule module,
      Provider<SPBoardContract.Navigator> boardViewProvider,
      Provider<ItemRequest> itemRequestProvider,
      Provider<IdRequest> idRequestProvider,
      Provider<StatusRequest> statusRequestProvider,
      Provider<ResetRequest> resetRequestProvider,
      Provider<ToggleRequest> toggleRequestProvider,
      Provider<RoundMapper> roundMapperProvider) {
    assert module != null;
    this.module = module;
    assert boardViewProvider != null;
    this.boardViewProvider = boardViewProvider;
    assert itemRequestProvider != null;
    this.itemRequestProvider = itemRequestProvider;
    assert idRequestProvider != null;
    this.idRequestProvider = idRequestProvider;
    assert statusRequestProvider != null;
    this.statusRequestProvider = statusRequestProvider;
    assert resetRequestProvider != null;
    this.resetRequestProvider = resetRequestProvider;
    assert toggleRequestProvider != null;
    this.toggleRequestProvider = toggleRequestProvider;
    assert roundMapperProvider != null;
    this.roundMapperProvider = roundMapperProvider;
  }

  /**
   * Delegating keeps one build path, which can also be reached directly through
   * provideBoardPresenter.
   */
  @Override
  public SPBoardContract.Presenter get() {
    return provideBoardPresenter();
  }

  /**
   * Same as the constructor, but typed as Factory, so callers need not know this class.
   */
  public static Factory<SPBoardContract.Presenter> create(
      DomainModule module,
      Provider<SPBoardContract.Navigator> boardViewProvider,
      Provider<ItemRequest> itemRequestProvider,
      Provider<IdRequest> idRequestProvider,
      Provider<StatusRequest> statusRequestProvider,
      Provider<ResetRequest> resetRequestProvider,
      Provider<ToggleRequest> toggleRequestProvider,
      Provider<RoundMapper> roundMapperProvider) {
    return new SPBoardPresenterFactory(module, boardViewProvider, itemRequestProvider, idRequestProvider, statusRequestProvider, resetRequestProvider, toggleRequestProvider, roundMapperProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are invoked in this order. If
   * createBoardPresenter returns null, checkNotNull throws a NullPointerException with the message
   * below instead of injecting null.
   */
  public SPBoardContract.Presenter provideBoardPresenter() {
    return Preconditions.checkNotNull(module.createBoardPresenter(boardViewProvider.get(), itemRequestProvider.get(), idRequestProvider.get(), statusRequestProvider.get(), resetRequestProvider.get(), toggleRequestProvider.get(), roundMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
