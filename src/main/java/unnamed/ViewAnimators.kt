/*
 * Works only for direct children, since indexOfChild ignores deeper descendants.
 */
package unnamed

import android.widget.ViewAnimator

/**
 * Shows the child with that id.
 */
fun ViewAnimator.setDisplayedChildId(id: Int) {
    displayedChild = indexOfChild(findViewById(id))
}
