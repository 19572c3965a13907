/*
 * Converts BookProgress objects into AnswerJsonModel instances, then flattens a list of those
 * models into a string map with indexed keys. toRequestParams reads only answer models, so callers
 * convert each BookProgress first and pass the resulting list. The class keeps no state, so one
 * instance can serve any number of calls.
 */
package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.BookProgress;
import com.obtara.fivepillars.data.model.PageMark;
import com.obtara.fivepillars.data.remote.models.AnswerJsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is responsible for converting between domain and json model.
 */
public class AnswerMapper {

    public AnswerMapper() {

    }

    /**
     * Converts a user answer into a json model instance.
     * @param bookProgress the answer instance
     * @return the json model instance
     */
    public AnswerJsonModel toJsonModel(BookProgress bookProgress) {
        AnswerJsonModel json = new AnswerJsonModel();
        json.setQuestionReference(bookProgress.getCurrentPage());
        json.setOptionReference(bookProgress.getTotalPages());
        json.setResponseTime(bookProgress.getChapterIndex());
        json.setBonus(bookProgress.isBookmarked());
        json.setSkipped(bookProgress.isFinished());
        json.setNotAnswered(bookProgress.isSynced());
        json.setServed(bookProgress.isDirty());

        // Collects the page index of every PageMark from getChapters() in list order. An empty
        // chapter list gives an empty reference list, and a null one makes the loop throw
        // NullPointerException.
        List<Integer> bIds = new ArrayList<>();
        for (PageMark bs : bookProgress.getChapters()) {
            bIds.add(bs.getPageIndex());
        }
        json.setUsedBoostReferences(bIds);
        return json;
    }

    /**
     * Converts a list of user answer json model instance to HashMap request params
     * array.
     * @param answers the json model instances list
     * @return the HashMap instance
     */
    public HashMap<String, String> toRequestParams(List<AnswerJsonModel> answers) {
        // A new map is built on each call. HashMap keeps no order, so each answer's position
        // survives only as the index inside its keys. An empty list returns an empty map.
        HashMap<String, String> map = new HashMap<>();

        for (int i = 0; i < answers.size(); i++) {
            AnswerJsonModel answerJsonModel = answers.get(i);
            map.put("answers[" + i + "][question-reference]",
                    "" + answerJsonModel.getQuestionReference());
            map.put("answers[" + i + "][option-reference]",
                    "" + answerJsonModel.getOptionReference());
            map.put("answers[" + i + "][response-time]",
                    "" + answerJsonModel.getResponseTime());


            // Booleans are sent as the strings "1" and "0", not true and false.
            map.put("answers[" + i + "][is-bonus]",
                    "" + (answerJsonModel.getBonus() ? 1 : 0));
            map.put("answers[" + i + "][is-skipped]",
                    "" + (answerJsonModel.getSkipped() ? 1 : 0));
            map.put("answers[" + i + "][is-served]",
                    "" + (answerJsonModel.getServed() ? 1 : 0));
            map.put("answers[" + i + "][is-not-answered]",
                    "" + (answerJsonModel.getNotAnswered() ? 1 : 0));



            // A null boost list adds no keys for that answer. For example, the answer at index 1
            // with references [7, 9] adds answers[1][used-boost-reference][0] = "7" and
            // answers[1][used-boost-reference][1] = "9".
            if (answerJsonModel.getUsedBoostReferences() != null) {
                for (int j = 0; j < answerJsonModel.getUsedBoostReferences().size(); j++) {
                    map.put("answers[" + i + "][used-boost-reference][" + j + "]",
                            "" + answerJsonModel.getUsedBoostReferences().get(j));
                }
            }
        }

        return map;
    }
}
