/*
 * Pages left of centre get no translation and scroll off normally, while pages at or right of
 * centre are held in place, so the leaving page slides away over a still incoming one.
 */
package com.obtara.fivepillars.common.pager;

import android.view.View;

public class SlideTransformer extends BasePageTransformer {

  @Override
  protected void translatePage(View page, float position) {
    float translateValue = position < 0 ? 0 : -page.getWidth() * position;
    page.setTranslationX(translateValue);
  }
}
