/*
 * Converts between PageMark and Badge in both directions, mapping page index to progress, offset
 * to id and anchored to unlocked. toEntity reverses toModel field for field.
 */
package com.obtara.fivepillars.ui.mapper;

import com.obtara.fivepillars.data.model.PageMark;
import com.obtara.fivepillars.ui.quiz.Badge;

public class ModelMapper {
  public Badge toModel(PageMark mark) {
    Badge badge = new Badge();
    badge.setProgress(mark.getPageIndex());
    badge.setId(mark.getOffset());
    badge.setUnlocked(mark.isAnchored());

    return badge;
  }

  public PageMark toEntity(Badge badge) {
    PageMark pageMark = new PageMark();
    pageMark.setPageIndex(badge.getProgress());
    pageMark.setOffset(badge.getId());
    pageMark.setAnchored(badge.isUnlocked());
    return pageMark;
  }
}
