/*
 * Lays a child out below an anchor view that a subclass picks from the child's CoordinatorLayout
 * dependencies, then lifts it up by an overlap of up to maxOffset pixels. onMeasureChild gives a
 * MATCH_PARENT or WRAP_CONTENT child the parent height, with the anchor's measured height swapped
 * for getAnchorHeight. layoutChild places the child by gravity in a rect that starts at the
 * anchor's bottom, then shifts it up by getOffsetFor, which scales maxOffset by getScale. Without
 * an anchor, both passes fall back to the default handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import android.support.v4.math.MathUtils;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;

/**
 * Measures and lays out a child below an anchor view picked from its dependencies.
 */
public abstract class AnchoredBehavior extends ViewOffsetBehavior<View> {
    /**
     * Upper bound of the vertical overlap of the child with the anchor, in pixels.
     */
    public int maxOffset;
    /**
     * Reused on every layout pass instead of allocated; their contents are only meaningful during
     * layoutChild.
     */
    protected final Rect childRect = new Rect();
    final Rect tmpRect = new Rect();
    /**
     * Gap from the anchor's bottom to the child's unshifted top at the last layout, or 0 when no
     * anchor was found.
     */
    protected int offset = 0;

    public AnchoredBehavior() {
    }

    /**
     * Lets the behavior be created from layout attributes, which it passes to the superclass.
     */
    public AnchoredBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the view to lay the child out under, or null if there is none.
     */
    public abstract View findAnchor(List<View> views);

    /**
     * Fraction of maxOffset to overlap; the default 1 asks for the full maxOffset.
     */
    public float getScale(View anchor) {
        return 1f;
    }

    public int getAnchorHeight(View anchor) {
        return anchor.getMeasuredHeight();
    }

    @Override public boolean onMeasureChild(
        CoordinatorLayout coordinatorLayout,
        View child,
        int parentWidthMeasureSpec,
        int widthUsed,
        int parentHeightMeasureSpec,
        int heightUsed) {

        // Fixed heights return false, so CoordinatorLayout measures the child itself.
        int childHeight = child.getLayoutParams().height;
        if (childHeight == ViewGroup.LayoutParams.MATCH_PARENT || childHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View anchor = findAnchor(coordinatorLayout.getDependencies(child));
            if (anchor != null) {
                // Copies fitsSystemWindows to the child and requests a new layout, reporting the
                // child as handled without measuring it on this pass.
                if (ViewCompat.getFitsSystemWindows(anchor) && !ViewCompat.getFitsSystemWindows(child)) {
                    ViewCompat.setFitsSystemWindows(child, true);
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        child.requestLayout();
                        return true;
                    }
                }

                // A spec size of 0 falls back to the current parent height.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight == 0) {
                    availableHeight = coordinatorLayout.getHeight();
                }

                // With the default getAnchorHeight the two anchor terms cancel; an override
                // returning 250 for an anchor measured at 400 cuts 1920 available pixels to 1770.
                int height = availableHeight - anchor.getMeasuredHeight() + getAnchorHeight(anchor);
                int heightMeasureSpec;
                if (childHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                } else {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                }

                coordinatorLayout.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
                // Returning true makes CoordinatorLayout skip its own measurement of the child.
                return true;
            }
        }

        return false;
    }

    @Override protected final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View anchor = findAnchor(parent.getDependencies(child));
        if (anchor != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect available = childRect;
            // The rect keeps the parent's inner height but starts at the anchor's bottom, so it
            // runs past the parent: parent height 1000, anchor bottom 200 and no padding or
            // margins give top 200 and bottom 1200.
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    anchor.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + anchor.getBottom() - parent.getPaddingBottom() - lp.bottomMargin
            );

            WindowInsetsCompat lastInsets = parent.getLastWindowInsets();
            // Only the left and right insets are applied, and only when the parent fits system
            // windows but the child does not.
            if (lastInsets != null && ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                available.left += lastInsets.getSystemWindowInsetLeft();
                available.right -= lastInsets.getSystemWindowInsetRight();
            }

            Rect out = tmpRect;
            int gravity = lp.gravity;
            // Gravity 0 means top-start, which layoutDirection resolves to left or right.
            if (gravity == 0) {
                gravity = Gravity.TOP | Gravity.START;
            }
            GravityCompat.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), available, out, layoutDirection);

            final int offset = getOffsetFor(anchor);
            child.layout(out.left, out.top - offset, out.right, out.bottom - offset);

            // With top gravity this equals lp.topMargin, because the overlap shift is not
            // subtracted.
            this.offset = out.top - anchor.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            offset = 0;
        }
    }

    /**
     * Vertical offset of the child for the given anchor, clamped to [0, maxOffset].
     */
    protected final int getOffsetFor(View anchor) {
        // With maxOffset 100, a scale of 0.35 gives 35, 1.5 gives 150 clamped to 100, and -0.2
        // gives -20 clamped to 0.
        return maxOffset != 0 ? MathUtils.clamp((int) (getScale(anchor) * maxOffset), 0, maxOffset) : 0;
    }
}
