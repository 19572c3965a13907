/*
 * Constructs the single-player board's objects. These are five request objects that each pair the
 * TaskExecutor and ResultProvider with a repository, the RoundMapper, the Navigator around an
 * Activity, and a presenter that takes all of them. Every method calls new, so each call gives a
 * fresh instance; any sharing comes from how the graph caches the results.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.request.IdRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ResetRequest;
import com.obtara.fivepillars.request.StatusRequest;
import com.obtara.fivepillars.request.ToggleRequest;
import com.obtara.fivepillars.ui.mapper.ItemMapper;
import com.obtara.fivepillars.ui.mapper.MatchMapper;
import com.obtara.fivepillars.ui.mapper.ModelMapper;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardContract;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardNavigatorImpl;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardPresenterImpl;

public class DomainModule {

	ItemRequest createItemRequest(TaskExecutor taskExecutor, ResultProvider resultProvider, ContentRepository repository) {
		// ItemRequest alone is built on ContentRepository; the other four requests use
		// PrayerRepository.
		return new ItemRequest(taskExecutor, resultProvider, repository);
	}

	IdRequest createIdRequest(TaskExecutor taskExecutor, ResultProvider resultProvider, PrayerRepository repository) {
		return new IdRequest(taskExecutor, resultProvider, repository);
	}

	RoundMapper provideUiDispatcher() {
		// ItemMapper is nested inside MatchMapper, which RoundMapper takes along with a
		// ModelMapper. All three are new on each call.
		return new RoundMapper(new MatchMapper(new ItemMapper()), new ModelMapper());
	}

	SPBoardContract.Navigator createBoardView(Activity activity) {
		// Built around whichever Activity the graph supplies; the module holds no Activity of its
		// own.
		return new SPBoardNavigatorImpl(activity);
	}

	SPBoardContract.Presenter createBoardPresenter(SPBoardContract.Navigator navigator,
												   ItemRequest itemUseCase, IdRequest idUseCase, StatusRequest statusUseCase,
												   ResetRequest resetUseCase, ToggleRequest toggleUseCase,
												   RoundMapper mapper) {
		// Arguments pass straight through in the same order, giving the presenter one of each
		// request type plus the mapper.
		return new SPBoardPresenterImpl(
				navigator,
				itemUseCase, idUseCase, statusUseCase, resetUseCase, toggleUseCase,
				mapper
		);
	}

	StatusRequest createStatusRequest(TaskExecutor taskExecutor, ResultProvider resultProvider, PrayerRepository repository) {
		return new StatusRequest(taskExecutor, resultProvider, repository);
	}

	ToggleRequest createToggleRequest(TaskExecutor taskExecutor, ResultProvider resultProvider, PrayerRepository repository) {
		return new ToggleRequest(taskExecutor, resultProvider, repository);
	}

	ResetRequest createResetRequest(TaskExecutor taskExecutor, ResultProvider resultProvider, PrayerRepository repository) {
		return new ResetRequest(taskExecutor, resultProvider, repository);
	}
}
