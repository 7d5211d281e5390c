/*
 * Detects taps on a RecyclerView's cells without consuming any touch. Every event goes through a
 * GestureDetector whose onSingleTapUp returns true only on the finger-up of a tap. Only then is
 * the cell under the touch point reported, together with its adapter position.
 */
package app.gallery;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a RecyclerView cell into onItemClick with that cell and its adapter
 * position. Scrolls and other gestures pass through.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerTouchListener(Context context, OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        // Only onSingleTapUp is overridden, so onTouchEvent is true for the up of a tap and false
        // for down, move and fling.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(child, position);
            }
        }
        // Returning false lets the RecyclerView keep scrolling and its children keep receiving the
        // events, so the tap is only observed.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
