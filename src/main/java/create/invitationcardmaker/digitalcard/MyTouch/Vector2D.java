package create.invitationcardmaker.digitalcard.MyTouch;

import android.graphics.PointF;

/**
 * class to keep x and y co-ordinates for a point.
 */
public class Vector2D extends PointF {
}
