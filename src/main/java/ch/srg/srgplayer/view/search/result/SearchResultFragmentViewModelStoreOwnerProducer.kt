/*
 * Adapts an untyped owner producer by casting its result, so a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package ch.srg.srgplayer.view.search.result

import androidx.lifecycle.ViewModelStoreOwner

class SearchResultFragmentViewModelStoreOwnerProducer(val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
   override fun invoke(): ViewModelStoreOwner {
       return ownerProducer() as ViewModelStoreOwner
   }
}
