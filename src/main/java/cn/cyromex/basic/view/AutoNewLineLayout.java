/*
 * Places child views in rows from left to right and starts a new row when the next child, with its
 * margins, would pass the available width. onMeasure measures each visible child and adds up row
 * widths and heights using the two configured gaps. It reports the widest row and the total height
 * plus padding, except in the spec mode that the code tests for, where the spec size is used as
 * given. onLayout breaks rows by a matching rule using the measured sizes, so the two methods must
 * agree on wrapping. GONE children take no space.
 */
package cn.cyromex.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.cyromex.basic.R;

/**
 * Lays children out left to right and wraps to a new line when a row is full.
 */
public class AutoNewLineLayout
        extends ViewGroup {
    /**
     * Gap in pixels between neighbours in a row, 0 if the attribute is absent; kept as a float and
     * truncated when added to int positions.
     */
    protected float horizontalSpace = 0.0F;
    /**
     * Gap in pixels between rows, read from the vertivalSpace attribute.
     */
    protected float verticalSpace = 0.0F;

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getDimension returns pixels and defaults to 0; recycle releases the TypedArray, so it
        // must follow the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoNewLineLayout);
        this.horizontalSpace = array.getDimension(R.styleable.AutoNewLineLayout_horizontalSpace, 0.0F);
        this.verticalSpace = array.getDimension(R.styleable.AutoNewLineLayout_vertivalSpace, 0.0F);
        array.recycle();
    }

    /**
     * Children added without params get margin-aware params, which the MarginLayoutParams casts in
     * onMeasure and onLayout rely on.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(-2, -2);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ViewGroup.MarginLayoutParams(params);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int childCount = getChildCount();
        int lineHeight = 0;
        int lineIndex = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // 8 == View.GONE
            if (child.getVisibility() != 8) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childWidth = params.leftMargin + child.getMeasuredWidth() + params.rightMargin;
                // Example: width 100, no padding, gap 10, children 40 wide: the first sits at x 0
                // and the second at 50; the third would need 100+40 > 100, so it wraps to x 0.
                if (childLeft + childWidth + getPaddingRight() > width) {
                    childLeft = getPaddingLeft();
                    // The next row starts below this row's tallest margin box plus the vertical
                    // gap, truncated to an int.
                    childTop = (int) (childTop + (lineHeight + this.verticalSpace));
                    lineHeight = 0;
                    lineIndex = 0;
                }
                // The layout box leaves out the margins: it is offset from the cursor by the left
                // and top margins and uses only the measured size.
                child.layout(params.leftMargin + childLeft, params.topMargin + childTop, params.leftMargin + childLeft + child.getMeasuredWidth(), params.topMargin + childTop + child.getMeasuredHeight());
                childLeft += childWidth;
                int childHeight = params.topMargin + child.getMeasuredHeight() + params.bottomMargin;
                if (lineIndex != childCount - 1) {
                    childLeft = (int) (childLeft + this.horizontalSpace);
                }
                lineHeight = Math.max(lineHeight, childHeight);
                lineIndex++;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int lineHeight = 0;
        int totalHeight = 0;
        int maxWidth = 0;
        int lineWidth = 0;
        int lineCount = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == 8) {
                // If the last child is GONE, the open row is closed here, because the closing step
                // in the other branch never runs for it.
                if (index == childCount - 1) {
                    totalHeight += lineHeight;
                    maxWidth = Math.max(maxWidth, lineWidth);
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                int newLineWidth = lineWidth + childWidth;
                float widthWithChild = newLineWidth;
                // The gap counts only when the row already has a child. Example: 100 px free, gap
                // 10, three children 40×20, vertical gap 5. The row becomes 40, then 90 (10+80
                // fits); for the third, 10+130 > 100, so the row closes at width 90 and the height
                // reaches 25; the last child adds 20, giving 90×45.
                if ((lineCount > 0 ? this.horizontalSpace : 0.0F) + widthWithChild > widthSize - getPaddingLeft() - getPaddingRight()) {
                    // the child does not fit, so it starts a new line
                    maxWidth = Math.max(maxWidth, lineWidth);
                    totalHeight = (int) (totalHeight + (lineHeight + this.verticalSpace));
                    // Reset to 0, then incremented below, so the new row counts this child as its
                    // first.
                    lineCount = 0;
                    lineWidth = childWidth;
                    lineHeight = childHeight;
                } else {
                    if (lineCount > 0) {
                        newLineWidth = (int) (widthWithChild + this.horizontalSpace);
                    }
                    lineWidth = newLineWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }
                // No later child can trigger a wrap, so the last visible child closes the final
                // row.
                if (index == childCount - 1) {
                    maxWidth = Math.max(lineWidth, maxWidth);
                    totalHeight += lineHeight;
                }
                lineCount++;
            }
        }
        int measuredWidth;
        int measuredHeight;
        // Outside this mode, the width is the widest row plus horizontal padding; the height below
        // follows the same rule with the total height.
        if (widthMode != 1073741824) {
            measuredWidth = maxWidth + getPaddingLeft() + getPaddingRight();
        } else {
            measuredWidth = widthSize;
        }
        if (heightMode == 1073741824) {
            measuredHeight = heightSize;
        } else {
            measuredHeight = totalHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
