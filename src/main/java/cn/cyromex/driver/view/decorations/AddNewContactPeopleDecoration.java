package cn.cyromex.driver.view.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Contact cards of a branch: the given pixels between one card and the next. */
public class AddNewContactPeopleDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public AddNewContactPeopleDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
