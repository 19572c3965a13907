/*
 * Draws a white rounded badge with a level label over the top edge of each visible list item, and
 * reserves vertical gaps between items. getItemOffsets supplies the gap the badges sit in, and
 * onDrawOver draws after the children so the badges appear above them. Padding and spacing are
 * kept in dp and converted to pixels where they are used.
 */
package com.obtara.fivepillars.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.FontCache;

public class LevelBadgeDecoration extends RecyclerView.ItemDecoration {

    private RectF badgeRect;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private int paddingLeft, paddingRight, paddingTop, paddingBottom, cornerRadius, itemSpacing;
    private Rect textBounds;
    private Rect sampleBounds;
    private Context context;

    public LevelBadgeDecoration(Context context) {
        this.context = context;
        // These values are dp. cornerRadius is converted to pixels at the end of the constructor,
        // and the others are converted at each use.
        paddingLeft = paddingRight = paddingTop = paddingBottom = 6;
        cornerRadius = 10;
        itemSpacing = 4;

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.white));

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.FragmentSinglePlayerBoard_level_textcolor));
        textPaint.setTextSize(DisplayUtil.spToPxFloat(8));
        Typeface typeface = FontCache.loadTypeface(context, context.getString(R.string.FontName_gotham_bold));
        textPaint.setTypeface(typeface);

        badgeRect = new RectF();
        textBounds = new Rect();
        sampleBounds = new Rect();
        cornerRadius = DisplayUtil.dpToPx(cornerRadius);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Needs a LinearLayoutManager, or the cast throws. The last adapter item gets no gap, and
        // in reverse layout the gap goes on top instead of the bottom.
        if (((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout()) {
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.top = DisplayUtil.dpToPx(itemSpacing);
            }
        } else if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = DisplayUtil.dpToPx(itemSpacing);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        //\ we are drawing the badge on each item, centered horizontally, and centered vertically on the item's top edge

        int left = Math.round(parent.getWidth() * 0.5f);
        // Badge size comes from this fixed sample rather than from each label, so all badges share
        // one width. For example, 30 px of text with 6 dp padding per side at density 2 gives 30 +
        // 12 + 12 = 54 px.
        String sampleText = "LV. 29";
        textPaint.getTextBounds(sampleText, 0, sampleText.length(), sampleBounds);
        float widthWithPadding = sampleBounds.width() + DisplayUtil.dpToPx(paddingLeft) + DisplayUtil.dpToPx(paddingRight);
        float heightWithPadding = sampleBounds.height() + DisplayUtil.dpToPx(paddingTop) + DisplayUtil.dpToPx(paddingBottom);

        int count = parent.getChildCount();
        for (int index = 0; index < count; index++) {
            View childView = parent.getChildAt(index);
            int i = parent.getChildAdapterPosition(childView);
            //\ draw the badge
            String levelText = context.getString(R.string.FragmentSinglePlayerBoard_formatted_level, i + 2);
            textPaint.getTextBounds(levelText, 0, levelText.length(), textBounds);
            float badgeLeft = left - (widthWithPadding / 2);
            // Centers the badge on the child's top minus half the spacing. itemSpacing / 2 is
            // integer division, so 4 / 2 = 2 dp.
            float badgeTop = childView.getTop() - (heightWithPadding / 2) - DisplayUtil.dpToPx(itemSpacing / 2);
            badgeRect.set(badgeLeft, badgeTop, badgeLeft + widthWithPadding, badgeTop + heightWithPadding);


            c.drawRoundRect(badgeRect, cornerRadius, cornerRadius, backgroundPaint);

            // The text is centered horizontally on its own bounds, and its baseline sits half the
            // text height below the badge center.
            c.drawText(levelText, left - textBounds.width() * 0.5f, badgeRect.centerY() + textBounds.height() / 2, textPaint);
        }
        c.restore();
    }
}
