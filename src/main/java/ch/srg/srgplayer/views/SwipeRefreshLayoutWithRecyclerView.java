package ch.srg.srgplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EmptyListView;

/**
 * A pull-to-refresh list with the view that stands in its place when there is nothing to show.
 * The list and the empty view share the refresh gesture, so an empty or failed list can be pulled
 * to load again.
 */
public class SwipeRefreshLayoutWithRecyclerView extends SwipeRefreshLayout {
    /**
     * Both child views come from the inflated layout; findViewById returns null if the layout
     * lacks either id.
     */
    @NonNull
    private final RecyclerViewWithContextualMenu recyclerView;
    @NonNull
    private final EmptyListView emptyListView;

    public SwipeRefreshLayoutWithRecyclerView(@NonNull Context context) {
        // With null attrs the view takes the layout defaults.
        this(context, null);
    }

    public SwipeRefreshLayoutWithRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's children our children, which the two
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_swipe_refresh_recycler_view, this, true);
        recyclerView = findViewById(R.id.swipe_refresh_recycler_view);
        emptyListView = findViewById(R.id.swipe_refresh_empty_list_view);

        // The refresh target is the container of both views, which never scrolls itself; the
        // gesture has to wait until the list is back at its top.
        setOnChildScrollUpCallback((parent, child) ->
                recyclerView.getVisibility() == View.VISIBLE && recyclerView.canScrollVertically(-1));
    }

    /**
     * Callers toggle the list's visibility; the refresh callback reads it to decide whether the
     * list still blocks the pull.
     */
    @NonNull
    public RecyclerViewWithContextualMenu getRecyclerView() {
        return recyclerView;
    }

    @NonNull
    public EmptyListView getEmptyListView() {
        return emptyListView;
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * Only the list gets the adapter. Switching between the list and the empty view is left to the
     * caller.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }
}
