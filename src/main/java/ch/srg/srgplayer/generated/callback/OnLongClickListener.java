package ch.srg.srgplayer.generated.callback;

/**
 * Long-click listener shared by the bindings of this module; the binding's answer decides whether
 * the long click is consumed.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        // The answer is passed straight through; true consumes the long click, so no plain click
        // follows it.
        return mListener._internalCallbackOnLongClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
