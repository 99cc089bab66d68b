package ch.srg.srgplayer.common.dataprovider;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.dagger.module.SubscriptionPossible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Subscriptions to the new episodes of shows, through the push service. They can only be changed
 * while the push service is ready ({@link #isSubscriptionPossible()}); changes asked for before are
 * dropped, and favorites with notifications bring them back (SubscriptionToFavoriteSynchronization).
 */
@Singleton
public class SubscriptionRepository {

    private final ObservableBoolean isSubscriptionPossible;
    private final Set<String> subscribedShowUrns = Collections.synchronizedSet(new LinkedHashSet<>());

    @Inject
    public SubscriptionRepository(@SuppressWarnings("unused") PlaySRGConfig playSRGConfig, @SubscriptionPossible ObservableBoolean isSubscriptionPossible) {
        this.isSubscriptionPossible = isSubscriptionPossible;
    }

    public boolean isSubscriptionPossible() {
        return isSubscriptionPossible.get();
    }

    public void setSubscriptionPossible(boolean subscriptionPossible) {
        isSubscriptionPossible.set(subscriptionPossible);
    }

    public void subscribe(@NonNull Show show) {
        subscribeShowUrn(show.getUrn());
    }

    public void subscribeShowUrn(@NonNull String showUrn) {
        if (isSubscriptionPossible()) {
            subscribedShowUrns.add(showUrn);
        }
    }

    public void unsubscribe(@NonNull Show show) {
        unsubscribeShowUrn(show.getUrn());
    }

    public void unsubscribeShowUrn(@NonNull String showUrn) {
        if (isSubscriptionPossible()) {
            subscribedShowUrns.remove(showUrn);
        }
    }

    public boolean isSubscribed(@NonNull Show show) {
        return subscribedShowUrns.contains(show.getUrn());
    }

    /**
     * The urns of the subscribed shows, in subscription order.
     */
    @NonNull
    public List<String> getSubscribedShowUrns() {
        synchronized (subscribedShowUrns) {
            return new ArrayList<>(subscribedShowUrns);
        }
    }
}
