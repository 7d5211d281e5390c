/*
 * A ViewPager that ignores touch drags and key-driven paging while swipeEnabled is false, which is
 * the default. In that state the page changes only when code calls setCurrentItem.
 */
package create.invitationcardmaker.digitalcard.tattooideas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class Viewpagernoswipe extends ViewPager {
    public boolean swipeEnabled = false;

    public Viewpagernoswipe(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        // Not intercepting leaves touches with the child views, so taps on page content still
        // reach them.
        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed, so a drag never moves the page.
        return false;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        if (this.swipeEnabled) {
            return super.executeKeyEvent(event);
        }
        // Returning false means arrow and tab keys do not change the page.
        return false;
    }
}
