/*
 * Keeps a child at a requested vertical offset from where CoordinatorLayout laid it out.
 * onLayoutChild records the new layout top and reapplies the offset, and setTopAndBottomOffset
 * changes the offset between layouts. Until the first layout no view is known, so a new offset is
 * only stored.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A behavior that lays its child out as usual, then moves it by a vertical offset.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private V view;
    private int layoutTop;
    private int topAndBottomOffset;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        view = child;
        layoutTop = child.getTop();
        applyOffset();
        return true;
    }

    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (topAndBottomOffset == offset) {
            return false;
        }
        topAndBottomOffset = offset;
        applyOffset();
        return true;
    }

    public int getTopAndBottomOffset() {
        return topAndBottomOffset;
    }

    private void applyOffset() {
        if (view != null) {
            // offsetTopAndBottom moves by a delta, so the current shift is subtracted: with
            // layoutTop 100, top now 110 and offset 25, the view moves by 15 to reach 125.
            view.offsetTopAndBottom(topAndBottomOffset - (view.getTop() - layoutTop));
        }
    }
}
