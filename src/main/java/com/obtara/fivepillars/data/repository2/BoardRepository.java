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
     * The same UserPrefs instance the base class receives, kept here with its concrete type.
     */
    final UserPrefs boardStore;
    private final GamePrefs answerStore;
    private final SinglePlayerService boardRemote;
    final GameMapper boardConverter;
    private final SPBoardMapper progressMapper;
    private final AnswerMapper answerMapper;
    final UserJsonMapper statusMapper;
    final UserEntityMapper resultMapper;

    BoardRepository(UserPrefs dataSource,
                    ConfigConstants localSource,
                    SinglePlayerService remoteSource,
                    GamePrefs dataStore,
                    GameMapper toGame,
                    SPBoardMapper boardProgress,
                    AnswerMapper toParams,
                    UserJsonMapper toUserStatus,
                    UserEntityMapper toUserDetails) {
        super(dataSource, localSource, remoteSource);
        this.boardStore = dataSource;
        this.answerStore = dataStore;
        this.boardRemote = remoteSource;
        this.boardConverter = toGame;
        this.progressMapper = boardProgress;
        this.answerMapper = toParams;
        this.statusMapper = toUserStatus;
        this.resultMapper = toUserDetails;
    }

    @Override
    public rx.Observable<Plan> fetchCategoryBoard() {
        return boardRemote.getCategoryBoard().map(progressMapper::toSpBoard);
    }

    @Override
    public rx.Observable<Details> finishGame(int gameReference, List<BookProgress> answers) {
        // Answers are mapped one by one, in list order. An empty list sends an empty request list.
        // A null list throws before any remote call.
        ArrayList<AnswerJsonModel> answerJsonModels = new ArrayList<>();
        for (BookProgress answer : answers) {
            answerJsonModels.add(answerMapper.toJsonModel(answer));
        }

        return boardRemote.finishGame(gameReference, answerMapper.toRequestParams(answerJsonModels))
                .map(response -> statusMapper.toEntity(response.getUser()))
                .map(user -> {
                    // The user is written to prefs and then read back, so the returned Details
                    // reflect what prefs now hold.
                    boardStore.setUser(user);
                    return resultMapper.toDomain(boardStore.getUser());
                });
    }

    @Override
    public rx.Observable<Summary> startNewGame(Integer categoryReference) {
        // The boxed category reference is passed through unchanged, including null.
        return boardRemote.startNewGame(categoryReference).map(jsonModel -> boardConverter.toGame(jsonModel.getGame()));
    }

    @Override
    public void setBoostRechargedGameId(int gameId) {
        // Stored in GamePrefs; getBoostRechargedGameId reads the same value back.
        answerStore.setBoostRechargedGameId(gameId);
    }

    @Override
    public int getBoostRechargedGameId() {
        return answerStore.getBoostRechargedGameId();
    }

    @Override
    public void setRowFilledLevel(int level) {
        // Paired with getRowFilledLevel, which reads this value back.
        answerStore.setRowFilledLevel(level);
    }

    @Override
    public int getRowFilledLevel() {
        return answerStore.getRowFilledLevel();
    }
}
