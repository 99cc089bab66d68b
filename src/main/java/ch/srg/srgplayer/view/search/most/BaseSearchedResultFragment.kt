package ch.srg.srgplayer.view.search.most

import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the screens showing search results; receives the PlayFragment members through its own
 * injector.
 */
@AndroidEntryPoint
abstract class BaseSearchedResultFragment : Hilt_BaseSearchedResultFragment()
