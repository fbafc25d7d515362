/*
 * Groups five sub-passes into one render pass: the constructor builds each one from asset text,
 * and each lifecycle call is passed on to the sub-passes that are still non-null. Allocation gives
 * overlay, adapter and cleanup buffers scaled by the shared scale, and gives host and builder full
 * size. Drawing runs only overlay, then cleanup. After release the fields are null, so later calls
 * skip those sub-passes.
 */
package app.gl.program.uniform;

import android.content.Context;

import app.gl.GlHelper;
import app.gl.pass.RenderPass;
import app.util.ByteStringDecoder;
import app.text.StringDecoder;

public class BaseDialogFragment extends RenderPass {

    public AnimationHost host;
    public AnimationOverlay overlay;
    public BaseAdapter adapter;
    public ApkCleanupState cleanup;
    public EventBuilder builder;
    // Resolution factor for the downscaled passes
    public float scale = 0.5f;

    public BaseDialogFragment(Context context) {
        // The parent gets null for both of its text arguments, and the sub-passes below load their
        // own asset text.
        super(context,null,null);
        host = new AnimationHost(context, ByteStringDecoder.decode(new byte[]{}, 3),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 67)));
        overlay = new AnimationOverlay(this.context);
        adapter = new BaseAdapter(this.context);
        cleanup = new ApkCleanupState(this.context);
        builder = new EventBuilder(this.context, ByteStringDecoder.decode(new byte[]{}, 7),
                GlHelper.readAssetText(this.context,ByteStringDecoder
                .decode(new byte[]{}, 153)));
    }

    @Override
    public void releaseBuffers() {
        // Only buffers are freed here, and the sub-pass references stay, so a later
        // allocateBuffers can rebuild them.
        super.releaseBuffers();
        if (host != null)
            host.releaseBuffers();
        if (overlay != null)
            overlay.releaseBuffers();
        if (adapter != null)
            adapter.releaseBuffers();
        if (cleanup != null)
            cleanup.releaseBuffers();
        if (builder != null)
            builder.releaseBuffers();
    }

    @Override
    public void release() {
        // Each sub-pass is released once and its field set to null, so a second release, or any
        // later resize, allocation or draw, skips it.
        super.release();
        if (host != null) {
            host.release();
            host = null;
        }
        if (overlay != null) {
            overlay.release();
            overlay = null;
        }
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        if (cleanup != null) {
            cleanup.release();
            cleanup = null;
        }
        if (builder != null) {
            builder.release();
            builder = null;
        }
    }

    @Override
    public void setSize(int w, int h) {
        // Host, adapter and builder get their width and height fields set directly, while overlay
        // and cleanup go through their own setSize.
        this.width = w;
        this.height = h;
        if (host != null) {
            host.width = w;
            host.height = h;
        }
        if (overlay != null) {
            overlay.setSize(w, h);
        }
        if (adapter != null) {
            adapter.width = w;
            adapter.height = h;
        }
        if (cleanup != null) {
            cleanup.setSize(w, h);
        }
        if (builder != null) {
            builder.width = w;
            builder.height = h;
        }
    }

    @Override
    public void allocateBuffers(int width, int height) {
        // The scaled passes get truncated sizes: with scale 0.5, a size of 1080 by 1921 gives 540
        // by 960, since the cast drops 960.5 to 960.
        super.allocateBuffers(width, height);
        if (host != null)
            host.allocateBuffers(width, height);
        if (overlay != null)
            overlay.allocateBuffers(
                    (int) (width * scale),
                    (int) (height * scale));
        if (adapter != null)
            adapter.allocateBuffers(
                    (int) (width * scale),
                    (int) (height * scale));
        if (cleanup != null)
            cleanup.allocateBuffers(
                    (int) (width * scale),
                    (int) (height * scale));
        if (builder != null)
            builder.allocateBuffers(width, height);
    }

    @Override
    public void onDraw(int index, int surface) {
        // Both arguments are scaled and truncated like the buffer sizes, so with scale 0.5 an
        // index of 3 becomes 1.
        if (overlay != null)
            overlay.onDraw(
                    (int) (index * scale),
                    (int) (surface * scale));
        if (cleanup != null)
            cleanup.onDraw(
                    (int) (index * scale),
                    (int) (surface * scale));
    }
}
