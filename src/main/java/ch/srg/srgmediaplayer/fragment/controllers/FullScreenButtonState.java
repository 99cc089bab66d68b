package ch.srg.srgmediaplayer.fragment.controllers;

/**
 * Indicate the current state of the full screen button for representation
 */
public enum FullScreenButtonState {
    /**
     * Exactly one of these states applies to the full screen button at a time.
     */
    BUTTON_MAXIMIZE,
    BUTTON_MINIMIZE,
    BUTTON_ORIENTATION,
    HIDE
}
