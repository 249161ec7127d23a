/*
 * Handles a MediaPlayer's prepared event by reading AdManager.nativeAdView into a local; the
 * player itself is left untouched.
 */
package ads;

import android.media.MediaPlayer;

import com.anythink.nativead.api.ATNativeAdView;

public final class NativeAdPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ATNativeAdView nativeAdView = AdManager.nativeAdView;
    }
}
