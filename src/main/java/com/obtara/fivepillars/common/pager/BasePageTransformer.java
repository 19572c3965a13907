/*
 * A ViewPager page transformer that runs a fixed sequence on every transformPage call. First it
 * resets rotation, scale, pivot and translation, then the subclass's translatePage runs, then the
 * optional transformExtra hook. Subclasses can switch off the default translation and alpha fading
 * through the two boolean hooks.
 */
package com.obtara.fivepillars.common.pager;

import android.support.v4.view.ViewPager;
import android.view.View;

abstract class BasePageTransformer implements ViewPager.PageTransformer
{

  @Override
  public void transformPage(View view, float position)
  {
    // The reset must run first, because views are reused between pages and keep earlier
    // transforms.
    resetPage(view, position);
    translatePage(view, position);
    transformExtra(view, position);
  }



  protected abstract void translatePage(View view, float position);



  protected boolean isTranslationDisabled()
  {
    return false;
  }


  protected boolean isAlphaFading()
  {
    return true;
  }


  protected void resetPage(View page, float position)
  {
    float width = page.getWidth();

    page.setRotationX(0);
    page.setRotationY(0);
    page.setRotation(0);
    page.setScaleX(1);
    page.setScaleY(1);
    page.setPivotX(0);
    page.setPivotY(0);
    page.setTranslationY(0);
    // -width × position cancels the pager's own scroll, so by default each page is drawn in place.
    page.setTranslationX(isTranslationDisabled() ? 0 : -width * position);

    if (isAlphaFading()) {
      // Pages a full width or more off centre become fully transparent.
      page.setAlpha(position <= -1.0f || position >= 1.0f ? 0.0f : 1.0f);
    } else {
      page.setAlpha(1.0f);
    }
  }


  protected void transformExtra(View page, float position)
  {

  }

}
