package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stands for the recyclerview-flexibledivider library (not served): only what the app calls.
 * Draws a thin vertical line between the items of a horizontal list, kept clear of the top and
 * bottom margins given to the builder.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int top;
    private final int bottom;

    /**
     * Color and width are fixed here: light gray, about one dp rounded to whole pixels, and the
     * builder sets only margins. The library by default draws the theme's list divider and lets
     * the builder choose color, size, paint or drawable.
     */
    private VerticalDividerItemDecoration(Builder builder) {
        size = Math.max(1, (int) (builder.context.getResources().getDisplayMetrics().density + 0.5f));
        top = builder.top;
        bottom = builder.bottom;
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.set(0, 0, position >= 0 && position < count - 1 ? size : 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
            c.drawRect(left, parent.getPaddingTop() + top, left + size,
                    parent.getHeight() - parent.getPaddingBottom() - bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int top = 0;
        private int bottom = 0;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Space left free above and below each line, in pixels.
         */
        public Builder margin(int top, int bottom) {
            this.top = top;
            this.bottom = bottom;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
