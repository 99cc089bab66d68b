package ch.srg.srgmediaplayer.fragment.controllers;

/**
 * A sub view of the player controls.
 */
interface LetterboxControlSubView {

    /**
     * Refreshes the view after a state change.
     */
    void update();

    /**
     * Refreshes the parts of the view that depend on time.
     */
    void updatePeriodic();
}
