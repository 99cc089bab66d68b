package ch.srg.srgmediaplayer.fragment;

import androidx.fragment.app.Fragment;

/**
 * The player fragment. Only its type is used so far (LetterboxComponent.inject(SRGLetterbox)); its views come with
 * the player views.
 */
public class SRGLetterbox extends Fragment {
}
