package ch.srg.srgmediaplayer.activities;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen controller of the media playing on the cast device, opened from the cast notification and the mini
 * controller (CastOptionsProvider names it). Its theme must have no action bar: the Cast base class sets its own
 * toolbar.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
