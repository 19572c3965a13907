/*
 * Assembles a Summary from a GameJsonModel. It copies the game fields, converts regular and then
 * bonus questions into one schedule list through the injected QuestionMapper, and lays the boosts
 * onto four fixed slots using the injected BoostMapper. The marks list always holds exactly four
 * entries, in offset order 1 to 4.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.PageMark;
import com.obtara.fivepillars.data.model.Schedule;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.data.remote.models.BoostJsonModel;
import com.obtara.fivepillars.data.remote.models.GameJsonModel;
import com.obtara.fivepillars.data.remote.models.QuestionJsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform the json model into the domain model.
 */
public class GameMapper {

    private QuestionMapper questionMapper;

    private BoostMapper boostMapper;

    public GameMapper(QuestionMapper questionMapper, BoostMapper boostMapper) {
        this.questionMapper = questionMapper;
        this.boostMapper = boostMapper;
    }

    public Summary toGame(GameJsonModel jsonModel) {
        Summary gameEntity = new Summary();
        gameEntity.setCount(jsonModel.getGameId());
        gameEntity.setLabel(jsonModel.getStarted());
        gameEntity.setMaxValue(jsonModel.getLevel());
        gameEntity.setMinValue(jsonModel.getUserId());

        List<Schedule> questionEntityList = new ArrayList<>();
        for (QuestionJsonModel jsonModel2 : jsonModel.getQuestions()) {
            Schedule qtn = questionMapper.toQuestion(jsonModel2);
            // Overwrites the start hour that toQuestion took from the question's own level with
            // the game level stored above. As a result, every schedule carries the game's level.
            qtn.setStartHour(gameEntity.getMaxValue());
            questionEntityList.add(qtn);
        }
        for (QuestionJsonModel jsonModel2 : jsonModel.getBonusQuestions()) {
            Schedule qtn = questionMapper.toQuestion(jsonModel2);
            // Bonus questions get an interval of 2. Regular questions leave the interval as
            // Schedule sets it.
            qtn.setInterval(2);
            qtn.setStartHour(gameEntity.getMaxValue());
            questionEntityList.add(qtn);
        }
        gameEntity.setSchedules(questionEntityList);

        List<PageMark> boostEntityList = new ArrayList<>();

        // Four placeholder slots with offsets 1 to 4 start out anchored. A slot stays anchored if
        // no boost with its offset arrives.
        PageMark book = new PageMark();
        book.setOffset(1);
        book.setAnchored(true);

        PageMark book2 = new PageMark();
        book2.setOffset(2);
        book2.setAnchored(true);

        PageMark book3 = new PageMark();
        book3.setOffset(3);
        book3.setAnchored(true);

        PageMark book4 = new PageMark();
        book4.setOffset(4);
        book4.setAnchored(true);

        boostEntityList.add(book);
        boostEntityList.add(book2);
        boostEntityList.add(book3);
        boostEntityList.add(book4);

        // Each boost fills the first slot with the same offset. For example, a "pause" boost with
        // id 12 maps to offset 2, so slot 2 becomes unanchored with page index 12. A later boost
        // with the same offset overwrites the earlier page index, and a boost whose offset matches
        // no slot is dropped.
        for (BoostJsonModel jsonModel2 : jsonModel.getBoosts()) {
            PageMark bs = boostMapper.toBoost(jsonModel2);
            for (PageMark bs2 : boostEntityList) {
                if (bs2.getOffset() == bs.getOffset()) {
                    bs2.setAnchored(false);
                    bs2.setPageIndex(bs.getPageIndex());
                    break;
                }
            }
        }
        gameEntity.setMarks(boostEntityList);
        return gameEntity;
    }
}
