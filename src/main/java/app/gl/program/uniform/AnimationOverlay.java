/*
 * Builds an ApkCleanupState from two text assets, each read through GlHelper under a file name
 * decoded at construction time.
 */
package app.gl.program.uniform;

import android.content.Context;

import app.gl.GlHelper;
import app.util.ByteStringDecoder;

public class AnimationOverlay extends ApkCleanupState {
    public AnimationOverlay(Context context) {
        super(context, GlHelper.readAssetText(context, ByteStringDecoder.decode(new byte[]{}, 117)),
                GlHelper.readAssetText(context, ByteStringDecoder.decode(new byte[]{}, 54)));
    }
}
