package ch.srg.srgplayer.view;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ch.srg.srgplayer.common.analytics.PageViewData;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.data.channel.ChannelData;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.common.viewmodel.MainViewModel;
import ch.srg.srgplayer.utils.ToolbarExtensionKt;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Base of the app's screens: holds the injected tracker, configuration and preferences, the
 * activity's MainViewModel, sets a screen's toolbar as the activity's action bar and sends the
 * screen's page view while it is resumed.
 */
@AndroidEntryPoint
public abstract class PlayFragment extends Hilt_PlayFragment {

    /**
     * Set by Hilt injection when the fragment attaches, and null before that.
     */
    @Inject
    public Tracker tracker;

    @Inject
    public PlaySRGConfig playSRGConfig;

    @Inject
    public PlayPreferences userPreferences;

    private MainViewModel mainViewModel;

    /**
     * The page view data observed between onResume and onPause, so the same instance is removed.
     */
    private LiveData<PageViewData> trackedPageViewData;

    /**
     * Every value that arrives while resumed is sent; the tracker itself skips a page equal to the
     * last one sent.
     */
    private final Observer<PageViewData> pageViewDataObserver = pageViewData -> {
        // A null value sends nothing, and the observer stays registered for the next value.
        if (pageViewData != null) {
            tracker.sendViewEvent(pageViewData);
        }
    };

    public Tracker getTracker() {
        return tracker;
    }

    /**
     * Scoped to the activity, so every screen shares the activity's instance. Looked up on first
     * use; a subclass may set it itself.
     */
    public MainViewModel getMainViewModel() {
        if (mainViewModel == null) {
            // requireActivity throws while the fragment is not attached, so the first call must
            // come after attach.
            mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        }
        return mainViewModel;
    }

    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    /**
     * Throws if the fragment is not attached to the MainActivity.
     */
    public MainActivity requireMainActivity() {
        return (MainActivity) requireActivity();
    }

    /**
     * Makes the toolbar the activity's action bar and returns that action bar, which may be null.
     */
    public ActionBar setSupportActionBar(Toolbar toolbar) {
        // Throws a ClassCastException if the host activity is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        return activity.getSupportActionBar();
    }

    /**
     * As setSupportActionBar(Toolbar), then colours the toolbar with the radio channel's colours
     * when the channel is known; an unknown channel leaves the toolbar's own colours.
     */
    public ActionBar setSupportActionBar(Toolbar toolbar, String radioChannelId) {
        ActionBar actionBar = setSupportActionBar(toolbar);
        // The lookup needs the activity's view model, so the fragment must be attached.
        ChannelData channelData = getMainViewModel().getChannelDataRepository().findChannelData(radioChannelId);
        if (channelData != null) {
            ToolbarExtensionKt.setChannelData(toolbar, channelData, 255);
        }
        return actionBar;
    }

    /**
     * The page view data of the screen; null, the default, sends no page view.
     */
    public LiveData<PageViewData> getPageViewData() {
        return null;
    }

    @Override
    public void onResume() {
        // super runs first, so the fragment is resumed before observeForever can deliver an
        // already set value synchronously.
        super.onResume();
        // Read on every resume, so a screen returning to the foreground is counted again.
        trackedPageViewData = getPageViewData();
        if (trackedPageViewData != null) {
            // observeForever ignores the lifecycle, so onPause must remove the observer. Otherwise
            // page views keep being sent from the background and the fragment is held.
            trackedPageViewData.observeForever(pageViewDataObserver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (trackedPageViewData != null) {
            trackedPageViewData.removeObserver(pageViewDataObserver);
            // Cleared so that the next resume reads getPageViewData again, and a pause without a
            // resume removes nothing twice.
            trackedPageViewData = null;
        }
    }
}
