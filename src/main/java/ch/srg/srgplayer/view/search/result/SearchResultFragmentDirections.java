/*
 * Offers the navigation action from the search result screen to the most-searched screen as an
 * argument-free NavDirections built from the action's resource id.
 */
package ch.srg.srgplayer.view.search.result;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.R;

public class SearchResultFragmentDirections {
  private SearchResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchResultToSearchMostSearch() {
    return new ActionOnlyNavDirections(R.id.action_search_result_to_search_most_search);
  }
}
