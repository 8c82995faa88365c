/*
 * Spaces items in a two-column grid: the first row gets no top gap, and each column gives half the
 * spacing toward the other column.
 */
package smart.theme.std.stdream;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StdSupportSpace extends RecyclerView.ItemDecoration {

    private int mSpace;

    public StdSupportSpace(int mSpace) {
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = 0;
        } else {
            outRect.top = mSpace;
        }
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            // Even positions are the left column. With mSpace 16, this 8 plus the right item's
            // left 8 make a 16-pixel gutter; an odd mSpace such as 15 gives 7 + 7.
            outRect.right = mSpace / 2;
        } else {
            outRect.left = mSpace / 2;
        }
    }
}
