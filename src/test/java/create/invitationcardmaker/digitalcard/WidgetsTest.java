/*
 * Robolectric tests of two custom widgets built directly on the application context. CustomButton
 * is checked for mapping a font path to one of its cached typefaces regardless of case, for which
 * setters parse HTML, and for how a style argument is applied. ExpandableGridView must stay within
 * its height bound until expanded and then grow to fit every row.
 */
package create.invitationcardmaker.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import create.invitationcardmaker.digitalcard.Splashexit10.View.ExpandableGridView;
import create.invitationcardmaker.digitalcard.classes.CustomButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void customButtonPicksTheAssetTypefaceByNameAndFallsBackToFont4() {
        CustomButton button = new CustomButton(context);
        // The path is matched ignoring case, so FONTS/Font1.TTF picks font1, and the Typeface must
        // be that same cached object.
        button.setCustomText(R.string.sponsored, "FONTS/Font1.TTF");
        assertSame(button.font1, button.getTypeface());
        assertEquals("Sponsored", button.getText().toString());
        button.setCustomText(R.string.sponsored, "fonts/font2.ttf");
        assertSame(button.font2, button.getTypeface());
        button.setSimpleCustomText("x", "fonts/font15.ttf");
        assertSame(button.font15, button.getTypeface());
        button.setCustomHTMLText("x", "fonts/unknown.ttf");
        // Any unmatched path falls back to font4, which is a different object from font1.
        assertSame(button.font4, button.getTypeface());
        assertNotSame(button.font1, button.font4);
    }

    @Test
    public void customButtonParsesHtmlOnlyWhereItsOverloadSays() {
        CustomButton button = new CustomButton(context);
        button.setCustomHTMLText("<b>Party</b> &amp; cake", "fonts/font2.ttf");
        // The HTML setter renders tags and entities, so only the text remains.
        assertEquals("Party & cake", button.getText().toString());
        button.setSimpleCustomText("<b>Party</b>", "fonts/font1.ttf");
        assertEquals("<b>Party</b>", button.getText().toString());

        String policy = context.getString(R.string.privacy_policy);
        button.setCustomHTMLText(R.string.privacy_policy, "fonts/font1.ttf");
        // With font1 the HTML overload drops the policy's line breaks, while with font2 it returns
        // the string unchanged, so the result also depends on the font path.
        assertFalse(button.getText().toString().contains("\n"));
        button.setCustomHTMLText(R.string.privacy_policy, "fonts/font2.ttf");
        assertEquals(policy, button.getText().toString());
    }

    @Test
    public void customButtonKeepsKnownStylesAndTurnsOthersNormal() {
        CustomButton button = new CustomButton(context);
        button.setSimpleCustomText("x", "fonts/font1.ttf", Typeface.BOLD);
        assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
        button.setSimpleCustomText("x", "fonts/font1.ttf", 7);
        // An unknown style value, 7, leaves the plain cached font1.
        assertSame(button.font1, button.getTypeface());
    }

    private int measuredHeight(ExpandableGridView grid) {
        // Width is exactly 300 and height at most 100, so a collapsed grid with 20 items must stop
        // at the 100 px bound.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        return grid.getMeasuredHeight();
    }

    @Test
    public void expandedGridMeasuresToAllItsRowsAndCollapsedStaysInItsBounds() {
        String[] items = new String[20];
        java.util.Arrays.fill(items, "card");
        ExpandableGridView grid = new ExpandableGridView(context);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setNumColumns(2);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        assertEquals(100, measuredHeight(grid));

        // Once expanded, the grid ignores the AT_MOST bound and measures every row.
        grid.setExpanded(true);
        int expanded = measuredHeight(grid);
        View row = grid.getAdapter().getView(0, null, grid);
        row.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // 20 items in 2 columns give 10 rows, and each cell is 150 px wide, half of 300. So the
        // expanded height is ten times one measured cell, and that height is also written back
        // into the layout params.
        assertEquals(10 * row.getMeasuredHeight(), expanded);
        assertEquals(expanded, grid.getLayoutParams().height);
    }
}
