/*
 * Passes View clicks on to a single Listener method. Each instance stores a source id and sends it
 * with the clicked view, so one Listener can serve many views and branch on the id.
 */
package com.lanlatro.eighteenfresh.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
