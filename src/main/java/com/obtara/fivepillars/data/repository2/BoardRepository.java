/*
 * Backs PrayerRepository for single-player games. Board, start and finish calls go to
 * SinglePlayerService, and the mappers convert their JSON results, while two game settings are
 * kept in GamePrefs. Finishing a game also writes the returned user into UserPrefs, then reads
 * that stored user back and emits it mapped to Details.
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
import com.obtara.fivepillars.data.remote.models.AnswerJsonModel;
import com.obtara.fivepillars.data.remote.service.SinglePlayerService;
import com.obtara.fivepillars.data.model.BookProgress;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.data.repository.PrayerRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link PrayerRepository} API.
 */
public class BoardRepository extends BaseRepository implements PrayerRepository {

    /**
     * Same object the base class holds as its prefs store, kept here with its UserPrefs type.
     */
    final UserPrefs userPrefs;
    private final GamePrefs gamePrefs;
    /**
     * Same object passed to the base class as its remote service, typed as SinglePlayerService.
     */
    private final SinglePlayerService singlePlayerService;
    final GameMapper gameMapper;
    private final SPBoardMapper spBoardMapper;
    private final AnswerMapper answerMapper;
    final UserJsonMapper userJsonMapper;
    final UserEntityMapper userEntityMapper;

    /**
     * Package-private, so it can only be built from this package, as BoardRepositoryFactory does.
     */
    BoardRepository(UserPrefs dataSource,
                    ConfigConstants localSource,
                    SinglePlayerService remoteSource,
                    GamePrefs gamePrefs,
                    GameMapper gameMapper,
                    SPBoardMapper spBoardMapper,
                    AnswerMapper answerMapper,
                    UserJsonMapper userJsonMapper,
                    UserEntityMapper userEntityMapper) {
        super(dataSource, localSource, remoteSource);
        this.userPrefs = dataSource;
        this.gamePrefs = gamePrefs;
        this.singlePlayerService = remoteSource;
        this.gameMapper = gameMapper;
        this.spBoardMapper = spBoardMapper;
        this.answerMapper = answerMapper;
        this.userJsonMapper = userJsonMapper;
        this.userEntityMapper = userEntityMapper;
    }

    @Override
    public rx.Observable<Plan> fetchCategoryBoard() {
        // SPBoardMapper.toSpBoard converts each emitted board response into a Plan.
        return singlePlayerService.getCategoryBoard().map(spBoardMapper::toSpBoard);
    }

    @Override
    public rx.Observable<Details> finishGame(int gameReference, List<BookProgress> answers) {
        // The answers are converted as soon as finishGame is called, before any subscription. A
        // null list throws here, and an empty one yields an empty request. Two answers, for
        // example, give two JSON models in the same order and one toRequestParams call.
        ArrayList<AnswerJsonModel> answerJsonModels = new ArrayList<>();
        for (BookProgress answer : answers) {
            answerJsonModels.add(answerMapper.toJsonModel(answer));
        }

        return singlePlayerService.finishGame(gameReference, answerMapper.toRequestParams(answerJsonModels))
                .map(response -> userJsonMapper.toEntity(response.getUser()))
                .map(user -> {
                    // The user is stored first and then read back, so the emitted Details reflect
                    // what UserPrefs holds after the write.
                    userPrefs.setUser(user);
                    return userEntityMapper.toDomain(userPrefs.getUser());
                });
    }

    @Override
    public rx.Observable<Summary> startNewGame(Integer categoryReference) {
        // The boxed category reference is passed through unchanged, including null.
        return singlePlayerService.startNewGame(categoryReference).map(jsonModel -> gameMapper.toGame(jsonModel.getGame()));
    }

    @Override
    public void setBoostRechargedGameId(int gameId) {
        // Stored in GamePrefs; getBoostRechargedGameId reads the same value back.
        gamePrefs.setBoostRechargedGameId(gameId);
    }

    @Override
    public int getBoostRechargedGameId() {
        // Returns what GamePrefs holds for this key, the value last written through
        // setBoostRechargedGameId.
        return gamePrefs.getBoostRechargedGameId();
    }

    @Override
    public void setRowFilledLevel(int level) {
        // Paired with getRowFilledLevel, which reads this value back.
        gamePrefs.setRowFilledLevel(level);
    }

    @Override
    public int getRowFilledLevel() {
        return gamePrefs.getRowFilledLevel();
    }
}
