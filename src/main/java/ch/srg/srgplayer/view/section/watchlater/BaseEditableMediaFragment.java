package ch.srg.srgplayer.view.section.watchlater;

import androidx.annotation.NonNull;

import ch.srg.srgplayer.common.dataprovider.middleware.PlayState;
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment;

/**
 * Base of the editable media lists: the list, edit mode and context menu of
 * BaseEditableItemsFragment. The state reaching setState is always set here, so subclasses
 * override it with a non-null state.
 */
public abstract class BaseEditableMediaFragment extends BaseEditableItemsFragment {

    @Override
    protected void setState(@NonNull PlayState state) {
        // Only forwards to BaseEditableItemsFragment; the override adds the non-null contract for
        // subclasses.
        super.setState(state);
    }
}
