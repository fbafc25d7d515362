/*
 * Holds the quad's vertex and texture-coordinate buffers and a slot-indexed set of render passes
 * for the render thread. setup rebuilds the buffers and installs passes in slots 0, 1 and 8. The
 * caller sets the public view and video sizes, then calls updateTexCoords to rewrite the buffers
 * for the chosen scaleMode. drawAll then visits slots 0 to 9 in order. RenderHandler calls these
 * two only once both video dimensions are non-zero, since the scale ratios divide by them.
 */
package app.render.thread;

import android.content.Context;
import android.util.SparseArray;

import java.nio.FloatBuffer;

import app.camera.control.CameraSession;
import app.media.core.video.render.gl.program.pass.InputPass;
import app.gl.pass.RenderPass;
import app.media.core.video.render.gl.program.uniform.EffectRenderer;
import app.media.core.video.util.GeometryData;
import app.gl.GlHelper;

public class GlGeometry {
    public FloatBuffer flippedTexCoordBuffer;
    public FloatBuffer flippedVertexBuffer;
    public FloatBuffer texCoordBuffer;
    public FloatBuffer vertexBuffer;
    public int videoWidth;
    public int videoHeight;
    /**
     * Passes are keyed by slot number, and drawAll and clearRenderers only look at slots 0 through
     * 9.
     */
    public SparseArray<RenderPass> pendingTasks;
    public int viewWidth;
    public int viewHeight ;

    public CameraSession cameraSession;
        public ScaleMode scaleMode;
    public GlGeometry() {
        this.pendingTasks = new SparseArray<>();
        this.scaleMode = ScaleMode.FIT;
        this.cameraSession = CameraSession.DEFAULT;
    }

    // 坐标非零时取 1 - offset，否则取 offset
    public final float mapTexCoord(float value, float offset) {
        // With offset 0.25, an input of 1 maps to 0.75 and an input of 0 maps to 0.25. Both edges
        // move inward by the same amount, so sampling stays centred.
        return value != 0.0f ? 1.0f - offset : offset;
    }

    /**
     * clearRenderers releases any passes from an earlier surface before the new ones replace them.
     * Slots 2 to 7 and 9 stay empty, and drawAll skips them.
     */
    public void setup(Context context) {
        initBuffers();
        clearRenderers();
        this.pendingTasks.put(0, new InputPass(context));
        this.pendingTasks.put(1, new EffectRenderer(context));
        this.pendingTasks.put(8, new RenderPass(context));
    }

    public final void initBuffers() {
        // Releasing first means all four buffers are rebuilt from scratch. The flipped buffers get
        // the same unflipped data as the main ones.
        releaseBuffers();
        float[] vertices = GeometryData.VERTICES;
        this.vertexBuffer = GlHelper.createFloatBuffer(vertices);
        float[] texCoords = GeometryData.TEX_COORDS;
        this.texCoordBuffer = GlHelper.createFloatBuffer(texCoords);
        this.flippedVertexBuffer = GlHelper.createFloatBuffer(vertices);
        this.flippedTexCoordBuffer = GlHelper.createFloatBuffer(texCoords);
    }

    public final void updateTexCoords() {
        float[] texCoords = GeometryData.TEX_COORDS;
        float[] vertices = GeometryData.VERTICES;
        // 按能覆盖整个视图的比例缩放视频尺寸
        float scale = Math.max(((float) this.viewWidth) / ((float) this.videoWidth), ((float) this.viewHeight) / ((float) this.videoHeight));
        int scaledWidth = Math.round(((float) this.videoWidth) * scale);
        int scaledHeight = Math.round(((float) this.videoHeight) * scale);
        // Example: view 1000x1000 and video 800x400 give scale = max(1.25, 2.5) = 2.5. The scaled
        // video is 2000x1000, so widthRatio = 2 and heightRatio = 1. Both ratios are at least 1,
        // apart from rounding.
        float widthRatio = ((float) scaledWidth) / ((float) this.viewWidth);
        float heightRatio = ((float) scaledHeight) / ((float) this.viewHeight);
        float[] cropVertices;
        float[] fitTexCoords;
        if (this.scaleMode == ScaleMode.CROP) {
            // Even-indexed vertex components are divided by heightRatio and odd-indexed ones by
            // widthRatio. With the ratios 2 and 1 above, the even components stay the same and the
            // odd ones are halved.
            cropVertices = new float[]{vertices[0] / heightRatio, vertices[0 + 1] / widthRatio, vertices[2] / heightRatio, vertices[2 + 1] / widthRatio, vertices[4] / heightRatio, vertices[4 + 1] / widthRatio, vertices[6] / heightRatio, vertices[6 + 1] / widthRatio};
            fitTexCoords = null;
        } else {
            if (this.scaleMode == ScaleMode.FIT) {
                // With widthRatio 2, offsetX = (1 - 0.5) / 2 = 0.25, so horizontal coordinates
                // span 0.25 to 0.75 and sample the central half. A ratio of 1 gives offset 0 and
                // leaves that axis unchanged.
                float offsetX = (1.0f - (1.0f / widthRatio)) / 2.0f;
                float offsetY = (1.0f - (1.0f / heightRatio)) / 2.0f;
                fitTexCoords = new float[]{mapTexCoord(texCoords[0], offsetX), mapTexCoord(texCoords[0 + 1], offsetY), mapTexCoord(texCoords[2], offsetX), mapTexCoord(texCoords[2 + 1], offsetY), mapTexCoord(texCoords[4], offsetX),  mapTexCoord(texCoords[4 + 1], offsetY), mapTexCoord(texCoords[6], offsetX), mapTexCoord(texCoords[6 + 1], offsetY)};
            } else {
                // For any other mode, neither array is replaced, so the base GeometryData values
                // are written back unchanged.
                fitTexCoords = null;
            }
            cropVertices = null;
        }
        if (cropVertices != null) {
            vertices = cropVertices;
        }
        if (fitTexCoords != null) {
            texCoords = fitTexCoords;
        }
        // The buffers are null after releaseBuffers, so they are recreated here before writing.
        if (this.vertexBuffer == null || this.texCoordBuffer == null) {
            initBuffers();
        }
        // clear resets position and limit before the write. position(0) then rewinds, so readers
        // start at the first float.
        this.vertexBuffer.clear();
        this.vertexBuffer.put(vertices).position(0);
        this.texCoordBuffer.clear();
        this.texCoordBuffer.put(texCoords).position(0);
    }

    public final void drawAll() {
        // For each filled slot, in ascending order: onDraw gets the video size, then slots below 8
        // also get allocateBuffers with the video size, then setSize gets the view size. The
        // slot-8 pass therefore never receives allocateBuffers here.
        for (int i2 = 0; i2 < 10; i2++) {
            if (this.pendingTasks.get(i2) != null) {
                this.pendingTasks.get(i2).onDraw(this.videoWidth, this.videoHeight);
                  if (i2 < 8) {
                    this.pendingTasks.get(i2).allocateBuffers(this.videoWidth, this.videoHeight);
                    }
                this.pendingTasks.get(i2).setSize(this.viewWidth, this.viewHeight);
            }
        }
    }

    public final void clearRenderers() {
        for (int i = 0; i < 10; i++) {
            if (this.pendingTasks.get(i) != null) {
                // Each pass is released before the array is emptied, so no pass is dropped without
                // release.
                this.pendingTasks.get(i).release();
            }
        }
        this.pendingTasks.clear();
    }

    public final void releaseBuffers() {
        // Each buffer is cleared and its field set to null. A later updateTexCoords then sees null
        // and rebuilds through initBuffers.
        if (this.flippedVertexBuffer != null) {
            FloatBuffer buffer = this.flippedVertexBuffer;
            buffer.clear();
            this.flippedVertexBuffer = null;
        }
        if (this.flippedTexCoordBuffer != null) {
            FloatBuffer buffer = this.flippedTexCoordBuffer;
            buffer.clear();
            this.flippedTexCoordBuffer = null;
        }
        if (this.vertexBuffer != null) {
            FloatBuffer buffer = this.vertexBuffer;
            buffer.clear();
            this.vertexBuffer = null;
        }
        if (this.texCoordBuffer != null) {
            FloatBuffer buffer = this.texCoordBuffer;
            buffer.clear();
            this.texCoordBuffer = null;
        }
    }
}
