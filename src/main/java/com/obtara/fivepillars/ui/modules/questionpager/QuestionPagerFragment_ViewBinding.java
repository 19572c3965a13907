/*
 * Connects QuestionPagerFragment's three views and its home click by resource id in the
 * constructor, and unbind undoes all of it. The fragment keeps this object as its Unbinder from
 * onCreateView and calls unbind in onDestroyView.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CustomDurationViewPager;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class QuestionPagerFragment_ViewBinding implements Unbinder {
  private QuestionPagerFragment target;

  private View homeView;

  public QuestionPagerFragment_ViewBinding(final QuestionPagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the error names the field.
    target.categoryImageView = Utils.findRequiredViewAsType(
        source, R.id.FragmentQuestionPager_category_imageview, "field 'categoryImageView'", ImageView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(
        source, R.id.FragmentQuestionPager_category_title_textview, "field 'categoryTextView'", FontTextView.class);
    target.questionViewPager = Utils.findRequiredViewAsType(
        source, R.id.FragmentQuestionPager_questions_viewpager, "field 'questionViewPager'", CustomDurationViewPager.class);
    view = Utils.findRequiredView(source, R.id.FragmentQuestionPager_home_imageview, "method 'onHomeClicked'");
    homeView = view;
    // The debouncing listener ignores rapid repeat clicks, so onHomeClicked does not open a dialog
    // twice from one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHomeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionPagerFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImageView = null;
    target.categoryTextView = null;
    target.questionViewPager = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
