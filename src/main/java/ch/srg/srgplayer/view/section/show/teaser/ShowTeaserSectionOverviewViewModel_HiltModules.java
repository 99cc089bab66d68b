package ch.srg.srgplayer.view.section.show.teaser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowTeaserSectionOverviewViewModel_HiltModules {

    // This private constructor is to ensure that users can't instantiate this class
    private ShowTeaserSectionOverviewViewModel_HiltModules() {}

    // Nested class (Module) to define key(s) for the injection with the provide() method
    @Module
    public static final class KeyModule {

        // No-arg constructor
        private KeyModule() {}

        // Providing the class fully qualified name as a key in a Set (@IntoSet annotation).
        // This key is then used in the binding map of the application.
        @Provides
        @IntoSet
        public static String provide() {
            // This string must match the StringKey on BindsModule.binds exactly, or the key set
            // and the ViewModel map fall out of step.
            return "ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel";
        }
    }

    // Nested abstract class (Module) to bind the actual ViewModel with its fully qualified class name.
    @Module
    public abstract static class BindsModule {

        // No-arg constructor
        private BindsModule() {}

        // Binding the ShowTeaserSectionOverviewViewModel to the key previously provided (@Binds annotation)
        // This map binding allows Hilt to inject ShowTeaserSectionOverviewViewModel when requested
        @Binds
        @IntoMap
        @StringKey("ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel")
        public abstract ViewModel binds(ShowTeaserSectionOverviewViewModel vm);
    }
}
