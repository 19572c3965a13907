package com.obtara.fivepillars.data.mapper;

import com.obtara.fivepillars.data.model.PageMark;
import com.obtara.fivepillars.data.remote.models.BoostJsonModel;

/**
 * This class is responsible for converting between domain and json model.
 */
public class BoostMapper {

    public BoostMapper() {

    }

    /**
     * Converts the json model instance into the domain model instance.
     * @param jsonModel the api model instance
     * @return an instance of the domain model
     */
    public PageMark toBoost(BoostJsonModel jsonModel) {
        PageMark book = new PageMark();
        book.setAnchored(false);
        book.setPageIndex(jsonModel.getId());

        // A null type throws NullPointerException. An unknown type leaves the offset unset, so it
        // matches no slot.
        switch (jsonModel.getType()) {
            case "trend":
                book.setOffset(3);
                break;
            case "pause":
                book.setOffset(2);
                break;
            case "exclude":
                book.setOffset(1);
                break;
            case "skip":
                book.setOffset(4);
                break;
        }

        return book;
    }
}
