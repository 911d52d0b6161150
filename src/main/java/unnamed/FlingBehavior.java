/*
 * Lets a child of a CoordinatorLayout be dragged vertically and flung by changing its
 * top-and-bottom offset. onInterceptTouchEvent and onTouchEvent share one drag state. A down
 * inside the view arms the pointer and the velocity tracker, and a move beyond touch slop marks a
 * drag. Later moves shift the offset through scrollBy, and an up starts an OverScroller fling that
 * FlingRunnable drives one frame at a time. Dragging begins only when a subclass makes canDragView
 * return true, and onFlingFinished is the hook called when a fling stops.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;
import android.support.v4.math.MathUtils;
import android.support.v4.view.ViewCompat;

public abstract class FlingBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * Created on the first fling and then kept; FlingRunnable reads it on every frame.
     */
    OverScroller scroller;
    /**
     * The posted fling callback, kept so that a later up event can remove a fling that is still
     * running.
     */
    private Runnable flingRunnable;
    private VelocityTracker velocityTracker;
    private boolean isBeingDragged;
    /**
     * -1 means no pointer is tracked; findPointerIndex(-1) gives -1, so moves are ignored until a
     * down sets a real id.
     */
    private int activePointerId = -1;
    private int lastTouchY;
    /**
     * -1 means the slop has not been read yet; both touch handlers fetch the scaled slop from
     * ViewConfiguration on first use.
     */
    private int touchSlop = -1;

    private final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Lowest offset a drag may reach, by default the negated view height; for example, a height of
     * 300 allows dragging up to -300.
     */
    public int getMinDragOffset(final V v) {
        return -v.getHeight();
    }

    /**
     * Its negation is the lower bound of a fling, so a fling ends between minus this value and 0.
     */
    public int getMaxDragOffset(final V v) {
        return v.getHeight();
    }

    /**
     * Returning false means a down never arms a drag; a subclass overrides this to enable
     * dragging.
     */
    public boolean canDragView() {
        return false;
    }

    public void onFlingFinished(final CoordinatorLayout coordinatorLayout, final V v) {
    }

    public int getCurrentOffset() {
        return this.getTopAndBottomOffset();
    }

    /**
     * Positive dy moves the view up: target is current offset minus dy. Example: offset 0, dy 30,
     * bounds [-100, 0] gives offset -30 and returns 30.
     */
    protected final int scrollBy(final CoordinatorLayout coordinatorLayout, final V v, final int dy, final int minOffset, final int maxOffset) {
        return this.setTopAndBottomOffsetClamped(coordinatorLayout, v, this.getCurrentOffset() - dy, minOffset, maxOffset);
    }

    /**
     * Passes unbounded limits, so the nonzero-min and in-range conditions always hold and the call
     * is skipped only when the offset is unchanged.
     */
    public final int scrollTo(final CoordinatorLayout coordinatorLayout, final V v, final int newOffset) {
        return this.setTopAndBottomOffsetClamped(coordinatorLayout, v, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Moves only when the min bound is nonzero and the current offset already lies in [minOffset, maxOffset];
     * otherwise returns 0. Returns old minus new offset, e.g. 0 clamped to -200 from -250 returns
     * 200.
     */
    public int setTopAndBottomOffsetClamped(final CoordinatorLayout coordinatorLayout, final V v, final int newOffset, final int minOffset, final int maxOffset) {
        final int currentOffset = this.getTopAndBottomOffset();
        int consumed = 0;
        // If the current offset is already outside the limits, for example -350 with bounds [-300,
        // 0], nothing moves and 0 is returned.
        if (minOffset != 0 && currentOffset >= minOffset && currentOffset <= maxOffset) {
            var clamped = MathUtils.clamp(newOffset, minOffset, maxOffset);
            if (currentOffset != clamped) {
                this.setTopAndBottomOffset(clamped);
                clamped = currentOffset - clamped;
            }
            else {
                clamped = 0;
            }
            consumed = clamped;
        }
        return consumed;
    }

    @Override
    public final boolean onTouchEvent(final CoordinatorLayout coordinatorLayout, final V v, final MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // A case that breaks out of this labelled block skips the reset below; a plain break, as
        // in up and cancel, falls through to it.
        skipReset: {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    final var x = (int) motionEvent.getX();
                    final var y = (int) motionEvent.getY();
                    // A down outside the view, or while dragging is disabled, returns false and so
                    // declines the gesture.
                    if (coordinatorLayout.isPointInChildBounds(v, x, y) && this.canDragView()) {
                        this.lastTouchY = y;
                        this.activePointerId = motionEvent.getPointerId(0);
                        this.ensureVelocityTracker();
                        break skipReset;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP: {
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(motionEvent);
                        // A unit of 1000 gives the velocity in pixels per second, the unit
                        // OverScroller.fling takes.
                        this.velocityTracker.computeCurrentVelocity(1000);
                        final float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                        // The fling range is [-getMaxDragOffset, 0]; for example, a height of 300
                        // gives [-300, 0]. The fling starts at the current offset.
                        final int minOffset = -this.getMaxDragOffset(v);
                        // Removes any running fling first, so only one FlingRunnable drives the
                        // scroller at a time.
                        if (this.flingRunnable != null) {
                            v.removeCallbacks(this.flingRunnable);
                            this.flingRunnable = null;
                        }
                        if (this.scroller == null) {
                            this.scroller = new OverScroller(v.getContext());
                        }
                        this.scroller.fling(0, this.getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                        // If the scroller reports no motion on its first step, the fling is
                        // finished at once instead of posting frames.
                        if (this.scroller.computeScrollOffset()) {
                            this.flingRunnable = new FlingRunnable(coordinatorLayout, v);
                            ViewCompat.postOnAnimation(v, this.flingRunnable);
                            break;
                        }
                        this.onFlingFinished(coordinatorLayout, v);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int index = motionEvent.findPointerIndex(this.activePointerId);
                    if (index == -1) {
                        return false;
                    }
                    final var y2 = (int) motionEvent.getY(index);
                    // A positive delta means the finger moved up; for example, lastTouchY 500 and
                    // y 470 give 30.
                    var dragDelta = this.lastTouchY - y2;
                    // When the slop is first crossed it is subtracted from the delta, so with a
                    // slop of 8 that 30 px move scrolls only 22 and the view does not jump.
                    if (!this.isBeingDragged && Math.abs(dragDelta) > this.touchSlop) {
                        this.isBeingDragged = true;
                        if (dragDelta > 0) {
                            dragDelta -= this.touchSlop;
                        }
                        else {
                            dragDelta += this.touchSlop;
                        }
                    }
                    if (this.isBeingDragged) {
                        this.lastTouchY = y2;
                        // The drag range is [getMinDragOffset, 0], and scrollBy lowers the offset
                        // by the delta, so an offset of 0 becomes -22.
                        this.scrollBy(coordinatorLayout, v, dragDelta, this.getMinDragOffset(v), 0);
                    }
                    break skipReset;
                }
                case MotionEvent.ACTION_CANCEL: {
                    break;
                }
                default: {
                    break skipReset;
                }
            }
            // Up or cancel: stop dragging and release the velocity tracker
            this.isBeingDragged = false;
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        // On up the event was already added before the tracker was recycled, and the tracker is
        // now null, so each event is recorded only once.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(motionEvent);
        }
        // Every event that reaches this point is consumed, including up and cancel.
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final V v, final MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Once a drag is under way, every move is claimed at once and returns before the tracker
        // is updated.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && this.isBeingDragged) {
            return true;
        }
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.isBeingDragged = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // A new down clears any stale drag flag before checking whether this view can be
                // dragged.
                this.isBeingDragged = false;
                final var x = (int) motionEvent.getX();
                final var y = (int) motionEvent.getY();
                if (this.canDragView() && coordinatorLayout.isPointInChildBounds(v, x, y)) {
                    this.lastTouchY = y;
                    this.activePointerId = motionEvent.getPointerId(0);
                    this.ensureVelocityTracker();
                    break;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int activePointerId = this.activePointerId;
                if (activePointerId != -1) {
                    final var pointerIndex = motionEvent.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        final var y2 = (int) motionEvent.getY(pointerIndex);
                        // This only marks the drag and resets lastTouchY. onTouchEvent then moves
                        // from this point with no slop subtraction, because isBeingDragged is
                        // already true.
                        if (Math.abs(y2 - this.lastTouchY) > this.touchSlop) {
                            this.isBeingDragged = true;
                            this.lastTouchY = y2;
                            break;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(motionEvent);
        }
        // Returning true makes the CoordinatorLayout send the rest of the gesture to onTouchEvent.
        return this.isBeingDragged;
    }

    public FlingBehavior(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public FlingBehavior() {
    }

    /**
     * Advances the fling by one animation frame per run. It moves the view to the scroller's
     * current y and reposts itself until the scroller stops, then calls onFlingFinished.
     */
    final class FlingRunnable implements Runnable {
        private final V view;
        private final CoordinatorLayout layout;

        @Override
        public final void run() {
            // When scroller is null the chain ends here, without a call to onFlingFinished.
            if (view != null && scroller != null){
                if (scroller.computeScrollOffset()) {
                    // scrollTo is unbounded; the [minOffset, 0] range given to the scroller on up
                    // keeps the offset in bounds.
                    scrollTo(layout, view, scroller.getCurrY());
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    FlingBehavior.this.onFlingFinished(layout, view);
                }
            }
        }

        FlingRunnable(final CoordinatorLayout layout, final V view) {
            this.layout = layout;
            this.view = view;
        }
        
    }
}
