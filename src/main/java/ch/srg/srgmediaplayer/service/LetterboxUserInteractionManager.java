package ch.srg.srgmediaplayer.service;

import android.content.Context;

/**
 * One per LetterboxComponent, held by the app (BasePlayApplication, MainActivity). The player code asks nothing
 * of it yet.
 */
public class LetterboxUserInteractionManager {

    /**
     * The context is taken but not kept.
     */
    public LetterboxUserInteractionManager(@SuppressWarnings("unused") Context context) {
    }
}
