package create.invitationcardmaker.digitalcard.Splashexit10.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * When expanded, the grid sizes itself to all its rows rather than scrolling inside the parent's
 * height.
 */
public class ExpandableGridView extends GridView {
    public boolean expanded = false;

    public ExpandableGridView(Context paramContext) {
        super(paramContext);
    }

    public ExpandableGridView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public ExpandableGridView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public boolean getExpanded() {
        return this.expanded;
    }

    @Override
    public void onMeasure(int paramInt1, int paramInt2) {
        if (getExpanded()) {
            // measure with a huge height so every row is laid out, then take that as the fixed height
        	int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(paramInt1, expandSpec);
            // Pinning the layout height keeps later layout passes at this full content height.
            getLayoutParams().height = getMeasuredHeight();
            return;
        }
        super.onMeasure(paramInt1, paramInt2);
    }

    public void setExpanded(boolean paramBoolean) {
        // Applies at the next measure pass; no layout is requested here.
        this.expanded = paramBoolean;
    }
}
