/*
 * Callbacks for a tapped segment row and for the newly highlighted segment, which is null when
 * none.
 */
package ch.srg.srgmediaplayer.fragment.adapters;

import android.view.View;

import ch.srg.mediaplayer.segment.model.Segment;

public interface SegmentListener {

    void onSegmentClick(View view, Segment segment);

    void onSegmentHighlighted(Segment segment);
}
