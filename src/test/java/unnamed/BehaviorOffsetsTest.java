/*
 * Checks two offset rules through small subclasses. ScaledBehavior fixes the scale and maxOffset
 * so getOffsetFor runs without views, and DraggableBehavior pins FlingBehavior to View so its
 * clamped setter can be called with null arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BehaviorOffsetsTest {
    static final class ScaledBehavior extends AnchoredBehavior {
        float scale;

        @Override
        public View findAnchor(List<View> views) {
            return null;
        }

        @Override
        public float getScale(View anchor) {
            return scale;
        }

        int offsetFor(float scale, int maxOffset) {
            this.scale = scale;
            this.maxOffset = maxOffset;
            return getOffsetFor(null);
        }
    }

    static final class DraggableBehavior extends FlingBehavior<View> {
    }

    @Test
    public void anchoredOffsetIsTheTruncatedScaleClampedToMaxOffset() {
        ScaledBehavior behavior = new ScaledBehavior();
        // 0.33 × 40 = 13.2 truncates to 13, 2 × 40 = 80 clamps to 40, a negative scale clamps to
        // 0, and a maxOffset of 0 gives 0.
        assertEquals(13, behavior.offsetFor(0.33f, 40));
        assertEquals(40, behavior.offsetFor(2f, 40));
        assertEquals(0, behavior.offsetFor(-1f, 40));
        assertEquals(0, behavior.offsetFor(1f, 0));
    }

    @Test
    public void flingOffsetMovesOnlyWithinItsBoundsAndReturnsTheDistance() {
        DraggableBehavior behavior = new DraggableBehavior();
        // The return is the old offset minus the new one. Going from 0 to -30 gives 30, and from
        // -30 to -250 clamped to -100 gives 70. A target clamped onto the current offset gives 0.
        assertEquals(0, behavior.setTopAndBottomOffsetClamped(null, null, -30, 0, 100));
        assertEquals(0, behavior.getTopAndBottomOffset());
        assertEquals(30, behavior.setTopAndBottomOffsetClamped(null, null, -30, -100, 0));
        assertEquals(-30, behavior.getTopAndBottomOffset());
        assertEquals(70, behavior.setTopAndBottomOffsetClamped(null, null, -250, -100, 0));
        assertEquals(-100, behavior.getTopAndBottomOffset());
        assertEquals(0, behavior.setTopAndBottomOffsetClamped(null, null, -100, -100, 0));
        // The offset -100 lies outside -50 to 0, so even the in-range target 0 leaves it
        // unchanged.
        assertEquals(0, behavior.setTopAndBottomOffsetClamped(null, null, 0, -50, 0));
        assertEquals(-100, behavior.getTopAndBottomOffset());
    }
}
