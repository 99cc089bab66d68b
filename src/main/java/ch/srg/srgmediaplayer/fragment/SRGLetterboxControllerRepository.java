/*
 * Keeps a list of listeners and one main controller. Every controller made through
 * createController is announced to the listeners, and a change of main controller tells them both
 * the old and the new one. getMainController builds the main controller lazily through
 * createController and then setMainController, so on first use listeners get a creation event
 * followed by a change event whose old controller is null.
 */
package ch.srg.srgmediaplayer.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the controllers and knows the main one (the one the playback service, the media session and analytics
 * follow).
 */
public class SRGLetterboxControllerRepository {

    /**
     * Both callbacks have empty default bodies, so a listener overrides only the events it cares
     * about.
     */
    public interface Listener {
        default void onLetterboxControllerCreated(SRGLetterboxController controller) {
        }

        default void onLetterboxMainControllerChange(@Nullable SRGLetterboxController oldMainController,
                                                     SRGLetterboxController newMainController) {
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private SRGLetterboxController mainController;

    public void addListener(@NonNull Listener listener) {
        // Registering the same listener twice, by equals, is ignored, so it is notified once per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    /** A new controller, announced to the listeners. */
    @NonNull
    public SRGLetterboxController createController() {
        SRGLetterboxController controller = new SRGLetterboxController();
        // Looping over a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onLetterboxControllerCreated(controller);
        }
        return controller;
    }

    /** The main controller, created on first use. */
    @NonNull
    public SRGLetterboxController getMainController() {
        if (mainController == null) {
            setMainController(createController());
        }
        return mainController;
    }

    public void setMainController(@NonNull SRGLetterboxController controller) {
        // This is a reference comparison: setting the current main controller again changes
        // nothing and fires no event.
        if (controller == mainController) {
            return;
        }
        SRGLetterboxController oldController = mainController;
        // The field is assigned before notifying, so a listener that calls getMainController sees
        // the new controller.
        mainController = controller;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onLetterboxMainControllerChange(oldController, controller);
        }
    }
}
