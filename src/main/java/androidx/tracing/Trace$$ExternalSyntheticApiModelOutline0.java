/*
 * Static helpers, each forwarding its arguments to one Android platform call: saving styleable
 * attribute data on a ViewPager2, creating media routing builders, and creating a WebMessage. No
 * state is kept, and overloads share the name m and are told apart only by parameter types.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaRoute2Info;
import android.media.RouteDiscoveryPreference;
import android.media.RoutingSessionInfo;
import android.util.AttributeSet;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * All six arguments pass through unchanged, and the TypedArray is neither read nor recycled
     * here, so releasing it stays with the caller.
     */
    public static /* bridge */ /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static /* bridge */ /* synthetic */ MediaRoute2Info.Builder m(String str, CharSequence charSequence) {
        return new MediaRoute2Info.Builder(str, charSequence);
    }

    public static /* bridge */ /* synthetic */ RouteDiscoveryPreference.Builder m(List preferredFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, activeScan);
    }

    /**
     * The new builder starts from the given session's existing values rather than from empty
     * fields.
     */
    public static /* bridge */ /* synthetic */ RoutingSessionInfo.Builder m(RoutingSessionInfo routingSessionInfo) {
        return new RoutingSessionInfo.Builder(routingSessionInfo);
    }

    /**
     * With two String arguments this overload beats the String-and-CharSequence one, because it is
     * more specific, so the call m("a", "b") lands here.
     */
    public static /* bridge */ /* synthetic */ RoutingSessionInfo.Builder m(String str, String str2) {
        return new RoutingSessionInfo.Builder(str, str2);
    }

    public static /* bridge */ /* synthetic */ WebMessage m(String str, WebMessagePort[] ports) {
        return new WebMessage(str, ports);
    }

    public static void m() {
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
