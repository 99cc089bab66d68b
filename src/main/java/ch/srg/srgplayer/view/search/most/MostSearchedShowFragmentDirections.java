/*
 * Offers the single navigation action from the most-searched screen to the search result screen as
 * an argument-free NavDirections built from the action's resource id.
 */
package ch.srg.srgplayer.view.search.most;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.R;

public class MostSearchedShowFragmentDirections {
  private MostSearchedShowFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchMostSearchToSearchResult() {
    return new ActionOnlyNavDirections(R.id.action_search_most_search_to_search_result);
  }
}
