/*
 * Carries the outcomes of profile actions (login, unauthorized, account deletion, logout) to
 * observers through the single event holder.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import ch.srg.srgplayer.common.utils.SingleLiveEvent

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    enum class Event {
        EVENT_LOGGED_IN,
        EVENT_UNAUTHORIZED,
        EVENT_ACCOUNT_DELETED,
        EVENT_LOG_OUT
    }

    val event = SingleLiveEvent<Event>()
}
