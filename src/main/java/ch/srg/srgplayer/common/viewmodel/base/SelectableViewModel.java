/*
 * Holds a list of items that can be filtered by a text query, plus a set of selected item keys.
 * Setting the full list resets the query to empty. Each query change runs through a map that
 * yields the visible list, which in turn drives the isEmpty flag. The filtering itself is
 * delegated to the QueryFiltering passed to the constructor. Selection lives in a plain,
 * non-observable set kept apart from the items.
 */
package ch.srg.srgplayer.common.viewmodel.base;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableViewModel<T> extends ViewModel {
    private MutableLiveData<Boolean> searchEnabled;
    private MutableLiveData<String> title;
    private MutableLiveData<String> query;
    private Set<String> selectedItemKeys;
    private List<T> listAllItems;
    private LiveData<List<T>> listVisibleItems;
    private LiveData<Boolean> isEmpty;

    public SelectableViewModel(QueryFiltering<T> itemQueryFilter) {
        selectedItemKeys = new HashSet<>();
        query = new MutableLiveData<>();
        // Recomputed on each query emission while observed. An empty or null query shows
        // listAllItems itself; otherwise the filter receives the current list, which stays null
        // until setListAllItems runs.
        listVisibleItems = Transformations.map(query, query -> {
            if (TextUtils.isEmpty(query)) {
                return listAllItems;
            } else {
                return itemQueryFilter.filter(query, listAllItems);
            }
        });
        isEmpty = Transformations.map(listVisibleItems, list -> list == null || list.isEmpty());
        title = new MutableLiveData<>();
        searchEnabled = new MutableLiveData<>();
    }

    public void setSearchEnabled(boolean enable) {
        searchEnabled.postValue(enable);
    }

    public void setTitle(String title) {
        this.title.postValue(title);
    }

    public void addToSelection(String itemKey) {
        selectedItemKeys.add(itemKey);
    }

    public void removeFromSelection(String itemKey) {
        selectedItemKeys.remove(itemKey);
    }

    public boolean isInSelection(String itemKey) {
        return selectedItemKeys.contains(itemKey);
    }

    /**
     * Set the new item list to handle.
     * @param listAllItems all avaliables items
     */
    public void setListAllItems(List<T> listAllItems) {
        this.listAllItems = listAllItems;
        // reset query string for the new Items.
        query.postValue("");
    }

    /**
     * Filter the items list using the query string
     * @param query filter string
     */
    public void setQuery(String query) {
        // postValue applies later on the main thread, so getValue may not yet reflect a pending
        // post. A query equal to the current value is skipped so the list is not filtered again.
        if (this.query.getValue() == null || !TextUtils.equals(this.query.getValue(), query)) {
            this.query.postValue(query);
        }
    }

    /**
     * Set the new item selection.
     * @param selectedItemKeys selected item key
     */
    public void setSelectedItemKeys(Collection<String> selectedItemKeys) {
        // Null is ignored and keeps the old selection. Otherwise the same set is cleared and
        // refilled, so a reference from getSelectedItemKeys stays current: {a, b} followed by [c]
        // gives {c}.
        if (selectedItemKeys != null) {
            this.selectedItemKeys.clear();
            this.selectedItemKeys.addAll(selectedItemKeys);
        }
    }

    // Getters //

    public LiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    public List<T> getListAllItems() {
        return listAllItems;
    }

    public LiveData<List<T>> getListVisibleItems() {
        return listVisibleItems;
    }

    public MutableLiveData<String> getQuery() {
        return query;
    }

    public LiveData<Boolean> getSearchEnabled() {
        return searchEnabled;
    }

    public Set<String> getSelectedItemKeys() {
        return selectedItemKeys;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    /**
     * Handle the query filtering
     * @param <T> item type
     */
    public interface QueryFiltering<T> {
        List<T> filter(String query, List<T> list);
    }
}
