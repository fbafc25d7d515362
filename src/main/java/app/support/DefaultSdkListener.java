/*
 * Event listener whose only active callback, onEvent, ignores its arguments and calls the fragment
 * binding's reset, refresh and sync in that order. The result, JSON and pair callbacks do nothing.
 */
package app.support;

import org.json.JSONObject;

import solvevik.host.callback.SdkListener;

public final class DefaultSdkListener implements SdkListener {
    @Override
    public void onEvent(String tag, String label, String text) {
        FragmentBinding.reset();
        FragmentBinding.refresh();
        FragmentBinding.sync();
    }


    @Override
    public void onResult(boolean result, String tag, String label, String text, String adId, String data, String options) {

    }

    @Override
    public void onJsonResult(boolean result, JSONObject data) {

    }


    @Override
    public void onPair(String key, String value) {

    }


    @Override
    public void onJsonEvent(boolean result, JSONObject data) {

    }
}
