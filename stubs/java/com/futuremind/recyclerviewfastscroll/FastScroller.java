// Stand-in for the RecyclerView fast-scroll library (not served here): only the members the app calls.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical strip beside a list: touching or dragging at a height scrolls the list to the item
 * at the same fraction of the adapter.
 */
public class FastScroller extends LinearLayout {
    private RecyclerView recyclerView;

    public FastScroller(@NonNull Context context) {
        this(context, null);
    }

    public FastScroller(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * In this stub the list is only stored, so no handle or bubble follows its scrolling, unlike
     * the library, whose setRecyclerView also adds a scroll listener that moves the handle.
     */
    public void setRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView recycler = recyclerView;
        RecyclerView.Adapter<?> adapter = recycler != null ? recycler.getAdapter() : null;
        if (adapter == null || adapter.getItemCount() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                disallowParentIntercept(true);
                float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                int count = adapter.getItemCount();
                recycler.scrollToPosition(Math.min(count - 1, (int) (fraction * count)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                disallowParentIntercept(false);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
