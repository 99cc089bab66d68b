package ch.srg.srgplayer.view.section.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a key set entry with a map binding so Hilt can both list and build this ViewModel by class
 * name.
 */
public final class TopicSectionOverViewModel_HiltModules {

    // Private constructor to prevent instantiation
    private TopicSectionOverViewModel_HiltModules() {
    }

    // Inner static class for providing a key for TopicSectionOverViewModel
    @Module
    public static final class KeyModule {

        // Private constructor to prevent instantiation
        private KeyModule() {
        }

        // Provider method for the key
        @Provides
        @IntoSet
        public static String provide() {
            // Must stay identical to the StringKey below; a mismatch leaves the key without a
            // matching map entry.
            return "ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel";
        }
    }

    // Inner abstract static class for binding TopicSectionOverViewModel
    @Module
    public abstract static class BindsModule {

        // Private constructor to prevent instantiation
        private BindsModule() {
        }

        // Binder method for TopicSectionOverViewModel
        @Binds
        @IntoMap
        @StringKey("ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel")
        public abstract ViewModel binds(TopicSectionOverViewModel vm);
    }
}
