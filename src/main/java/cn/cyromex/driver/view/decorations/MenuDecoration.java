package cn.cyromex.driver.view.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;

/**
 * Thin grey lines between the cells of a menu grid: each cell keeps a gap of the given width
 * (in pixels) on its right and bottom, and the gap is painted.
 */
public class MenuDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();

    public MenuDecoration(int size, Context context) {
        mSize = size;
        mPaint.setColor(ContextCompat.getColor(context, R.color.menu_divider));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom() + mSize, mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
        }
    }
}
