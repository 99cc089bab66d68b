/*
 * Hosts every screen of the app and routes deep links, playback and system features through the
 * injected services. Hilt fills the @Inject fields before onCreate runs. onCreate then inflates
 * the layout, ties the bottom navigation to the nav host, and sets up orientation, cast, back
 * handling and the observers. Only on a fresh start does it add the player overlay and general
 * information fragments, ask for consent and open the launching intent; later intents arrive
 * through onNewIntent. Cast listeners are registered only between onResume and onPause, and the
 * public methods let fragments and MobileNavigationUtils drive navigation, the overlay,
 * orientation, immersive mode and the notification permission.
 */
package ch.srg.srgplayer.view

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
import ch.srg.srgplayer.R
import ch.srg.srgplayer.applink.AppLinkDispatcher
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.LocaleHelper
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.extension.toRational
import ch.srg.srgplayer.common.utils.google.InAppReview
import ch.srg.srgplayer.common.utils.google.InAppUpdate
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.databinding.ActivityMainBinding
import ch.srg.srgplayer.utils.CastUtils
import ch.srg.srgplayer.utils.UrlUtils
import ch.srg.srgplayer.view.player.PlayerOrientationListener
import ch.srg.srgplayer.view.player.PlayerOverlayFragment

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The main screen: the pages of the navigation graph under a bottom navigation, the player overlay
 * above them, the service status banner and the cast mini controller. Opens the app's deep links
 * it is started with.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Within this class, used only by checkInAppReview.
     */
    @Inject
    lateinit var inAppReview: InAppReview

    @Inject
    lateinit var inAppUpdate: InAppUpdate

    @Inject
    lateinit var playPreferences: PlayPreferences

    /**
     * Public, because MobileNavigationUtils reads saved playback positions through it.
     */
    @Inject
    lateinit var mediaUserInformationRepository: MediaUserInformationRepository

    @Inject
    lateinit var playIdentityManager: PlayIdentityManager

    /**
     * Shared with MobileNavigationUtils, which starts playback through it; its holdsMedia decides
     * whether the overlay container shows.
     */
    @Inject
    lateinit var player: Player

    @Inject
    lateinit var appLinkDispatcher: AppLinkDispatcher

    /**
     * Asked to show its first layer on a fresh start while no comScore consent is stored.
     */
    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userInteractionManager: LetterboxUserInteractionManager

    private lateinit var binding: ActivityMainBinding

    /**
     * Set in onCreate; handleIntent and navigateTo use it, so they must not run before onCreate.
     */
    private lateinit var navController: NavController

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Chooses the orientation while the player allows rotation; phones only, tablets rotate
     * freely.
     */
    private var orientationListener: PlayerOrientationListener? = null

    /**
     * Null when cast is not available on the device.
     */
    private var castContext: CastContext? = null

    /**
     * Built even when cast is unavailable; it is only attached to the cast context while the
     * activity is resumed.
     */
    private lateinit var castListener: PlayCastListener

    /**
     * Registered at construction, since a launcher must exist before the activity starts. The
     * result itself is not read: the view model checks the state again whether the user granted or
     * denied.
     */
    private val postNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            mainViewModel.updateNotificationEnabled()
        }

    /**
     * Picture-in-picture exists from API 24 on, so older devices always report false.
     */
    val isInPiPMode: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode

    /**
     * Looked up on each access; it is null before the first transaction commits.
     */
    private val playerOverlayFragment: PlayerOverlayFragment?
        get() = supportFragmentManager.findFragmentById(R.id.player_overlay_container) as? PlayerOverlayFragment

    override fun attachBaseContext(newBase: Context) {
        // The activity's resources come from the context LocaleHelper.setLocal returns, so its
        // strings follow the app's language setting.
        super.attachBaseContext(LocaleHelper.setLocal(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the container holds anything but a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)

        if (!AppUtils.isTablet(this)) {
            // Receives the saved state that its onSaveInstanceState wrote, so its state survives
            // recreation.
            orientationListener = PlayerOrientationListener(this, savedInstanceState, playPreferences)
            if (savedInstanceState == null) {
                // Set only on a fresh start, so an orientation chosen before recreation is not
                // reset to portrait.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        castContext = CastUtils(applicationContext).castContext
        castListener = PlayCastListener(this, player.letterboxController)
        if (castContext != null) {
            // The stub proxy drops its viewStub once inflated, so the null check keeps a recreated
            // binding from inflating twice.
            binding.castMiniControllerStub.viewStub?.inflate()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val overlay = playerOverlayFragment
                // An expanded player takes the back press for itself.
                if (overlay != null && overlay.isExpanded) {
                    overlay.onBackPressed()
                } else {
                    // Lets the navigation host, or else the activity, handle it.
                    isEnabled = false
                    // The callback is disabled first, or this dispatch would come straight back to
                    // it; it is enabled again for the next press.
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        lifecycleScope.launch {
            // Collects only while the activity is at least started and stops below that.
            mainViewModel.serviceStatusMessage
                .flowWithLifecycle(lifecycle)
                .collect(MainActivityServiceStatusCollector(this@MainActivity))
        }

        // The profile tab shows a badge while notifications came since the user last opened them.
        mainViewModel.newNotificationCount.observe(this, MainActivityObserverAdapter { count ->
            binding.bottomNavigationView.getOrCreateBadge(R.id.profile_home).setVisible((count as Int? ?: 0) > 0)
        })

        // The player shows only while it holds a media.
        player.holdsMedia.observe(this) { binding.playerOverlayContainer.isVisible = it }

        mediaUserInformationRepository.observerHistory(this)
        appLinkUpdater()

        if (savedInstanceState == null) {
            // Runs only on a fresh start; after recreation the fragment manager restores both
            // fragments, and adding them again would stack duplicates.
            supportFragmentManager.beginTransaction()
                .replace(R.id.player_overlay_container, PlayerOverlayFragment.newInstance(R.id.collapsed))
                .replace(R.id.general_information_container, GeneralInformationFragment())
                .commit()

            // Nothing answered yet: ask for consent.
            if (playPreferences.comScoreConsent.isEmpty()) {
                consentManager.showFirstLayer(this)
            }

            // Handled only on a fresh start, so recreation does not replay the launching link.
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest intent for later readers.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The user may come back from the notification settings.
        mainViewModel.updateNotificationEnabled()
        // Listeners are added on resume and removed on pause, so they are never registered twice.
        castContext?.let {
            it.sessionManager.addSessionManagerListener(castListener, CastSession::class.java)
            it.addCastStateListener(castListener)
        }
    }

    override fun onPause() {
        super.onPause()
        castContext?.let {
            it.sessionManager.removeSessionManagerListener(castListener, CastSession::class.java)
            it.removeCastStateListener(castListener)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the listener write its state for the constructor call that receives
        // savedInstanceState.
        orientationListener?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the listener when the activity goes away.
        orientationListener?.disable()
    }

    /**
     * Leaving the app while a video plays in the expanded player goes on in picture-in-picture.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val controller = player.letterboxController
        // All of these must hold. PictureInPictureParams needs API 26, and a collapsed player, a
        // pause or a main chapter that is not video keeps the app from entering
        // picture-in-picture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            playerOverlayFragment?.isExpanded == true &&
            controller.isPlaying &&
            controller.mediaComposition?.mainChapter?.mediaType == MediaType.VIDEO
        ) {
            val params = PictureInPictureParams.Builder()
                .setAspectRatio(player.mediaAspectRatio.toRational())
                .build()
            enterPictureInPictureMode(params)
            tracker.trackPictureInPicture(controller.urn)
        }
    }

    private fun appLinkUpdater() {
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = MainActivityAppLinkCacheUpdater(this))
    }

    /**
     * Opens a deep link of the app (its own scheme): a media plays, a `link` opens its url in the
     * browser, any other goes through the navigation graph when the graph has it.
     */
    private fun handleIntent(intent: Intent) {
        val data = intent.data
        // Launcher intents and intents without data stop here.
        if (intent.action != Intent.ACTION_VIEW || data == null) {
            return
        }
        val deepLink = PlayDeepLink.Builder(getString(R.string.app_scheme_url), data).build()
        when (data.host) {
            PlayDeepLink.MEDIA -> {
                // A media link without a path segment does nothing.
                val urn = data.lastPathSegment ?: return
                // start_time is in seconds, the player wants milliseconds.
                val startTime = data.getQueryParameter(PlayDeepLink.START_TIME)?.toFloatOrNull()?.let { (it * 1000).toLong() }
                // For example, start_time=12.5 gives 12500 ms; a missing or non-numeric value
                // passes null.
                player.playUrn(urn, startTime)
            }
            PlayDeepLink.LINK -> {
                // A link without the url parameter opens nothing.
                data.getQueryParameter(PlayDeepLink.LINK_QUERY_PARAMETER_URL)?.let { url ->
                    UrlUtils.openUrlInBrowser(url, this)
                }
            }
            else -> {
                // Hosts the graph doesn't know are ignored. launchSingleTop reuses the destination
                // when it is already on top instead of stacking a copy.
                if (navController.graph.hasDeepLink(deepLink.convertToNavGraphUri())) {
                    navigateTo(deepLink, NavOptions.Builder().setLaunchSingleTop(true).build())
                }
            }
        }
    }

    fun navigateTo(deepLink: PlayDeepLink, options: NavOptions) {
        // Also called by MobileNavigationUtils for notifications about a show.
        navController.navigate(deepLink.convertToNavGraphUri(), options)
    }

    fun collapsePlayerOverlay() {
        // Does nothing while no player overlay is attached.
        playerOverlayFragment?.transitionToCollapse()
    }

    fun showGeneralInformation() {
        binding.generalInformationContainer.visibility = View.VISIBLE
    }

    fun hideGeneralInformation() {
        binding.generalInformationContainer.visibility = View.GONE
    }

    /**
     * Hides the pages under the player from accessibility services while the player covers them.
     */
    fun disableHomePageAccessibility(disable: Boolean) {
        // NO_HIDE_DESCENDANTS hides each container and all of its children; AUTO gives the
        // decision back to the views.
        val importance = if (disable) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        binding.navHostContainer.importantForAccessibility = importance
        binding.bottomNavigationView.importantForAccessibility = importance
        binding.generalInformationContainer.importantForAccessibility = importance
    }

    fun lockPortrait() {
        // The orientation methods do nothing on tablets, where there is no listener.
        orientationListener?.lockInPortrait()
    }

    fun lockLandscape() {
        orientationListener?.lockInLandscape()
    }

    fun enableOrientation() {
        orientationListener?.enable()
    }

    fun disableOrientation() {
        orientationListener?.disable()
    }

    fun enableImmersiveMode() {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // A swipe shows the bars briefly, and they then hide again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun disableImmersiveMode() {
        // Only shows the bars; the swipe behaviour set earlier stays on the controller.
        WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Asks for the permission to post notifications, or, where it is granted or not needed, opens
     * the app's notification settings. The new state reaches MainViewModel.flowNotificationEnabled.
     */
    fun requestPostNotification() {
        // The runtime permission exists from API 33 on; below that, or once it is granted, the
        // settings page is the only place to change notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }
    }

    /**
     * Moment when a store review may be asked for (the mini player is closed).
     */
    fun checkInAppReview() {
        // The InAppReview instance decides whether a review is asked for now.
        inAppReview.checkInAppReview(this)
    }
}
