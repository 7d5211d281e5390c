/*
 * A GridView that, while its expanded flag is set, measures itself tall enough to show every row
 * and pins that height into its layout params. Otherwise it measures like a plain GridView.
 */
package create.invitationcardmaker.digitalcard.Splashexit10.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandableGridView extends GridView {
    public boolean expanded = false;

    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean getExpanded() {
        return this.expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getExpanded()) {
            // measure with a huge height so every row is laid out, then take that as the fixed height
        	int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            // Writing the measured height into the layout params keeps later passes at the full
            // height. This needs layout params to be present, for example after the view is added
            // to a parent.
            getLayoutParams().height = getMeasuredHeight();
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The flag is read only during measurement, so a change shows after the next layout pass.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
