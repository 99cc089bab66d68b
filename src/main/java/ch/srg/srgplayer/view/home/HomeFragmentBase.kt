/*
 * Base for home screens that sets up a cast options menu and a vertical item list. The order
 * matters: castUtils is created in onCreate before the menu callback uses it, and navController is
 * looked up in onViewCreated before the section handler is built with it. The cast helper's menu
 * state is released in onDestroy.
 */
package ch.srg.srgplayer.view.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.CastUtils
import ch.srg.srgplayer.utils.buildVerticalItemDivider
import ch.srg.srgplayer.utils.buildVerticalLayoutManager
import ch.srg.srgplayer.view.pac.MainPacSectionHandler

open abstract class HomeFragmentBase : BaseItemsFragment() {

    protected lateinit var pacSectionHandler: PacSectionHandler
    protected lateinit var navController: NavController
    protected lateinit var castUtils: CastUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu, so the cast menu
        // would not appear.
        setHasOptionsMenu(true)
        castUtils = CastUtils(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cast, menu)
        // The cast menu is inflated first so castUtils can work on its items.
        castUtils.onCreateOptionsMenu(requireContext(), menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        castUtils.onDestroyOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup starts from the fragment's view, so it works only inside a navigation host.
        navController = Navigation.findNavController(view)
        pacSectionHandler = MainPacSectionHandler(
            requireMainActivity(),
            navController,
            mainViewModel.config.radioChannelConfigList.isNotEmpty(),
            object : MainPacSectionHandler.ShowContextMenu {
                // Context menu requests from the handler are forwarded to this fragment's
                // showContextMenu.
                override fun <T> show(item: T) {
                    showContextMenu(item)
                }
            })
        swipeRefreshLayoutWithRecyclerView.apply {
            layoutManager = buildVerticalLayoutManager(requireContext())
            // Items are separated by dividers whose height comes from home_page_divider.
            addItemDecoration(buildVerticalItemDivider(requireContext(), heightRes = R.dimen.home_page_divider))
        }
    }
}
