/*
 * Drives two AspectRatioProgram children as one pass. Each lifecycle call (initProgram,
 * allocateBuffers, releaseBuffers, release) runs on the base pass first and then on each child
 * that is not null. The one-argument constructor gives the base no shader sources, and the
 * children load their own from assets, so the children do the drawing; onDraw never calls the base
 * draw. After release both children are null, and every later call skips them.
 */
package app.gl.program.uniform;

import android.content.Context;
import app.gl.pass.AspectRatioProgram;
import app.gl.pass.RenderPass;

public class CompositeProgram extends RenderPass {
    public AspectRatioProgram firstProgram;
    public AspectRatioProgram secondProgram;
    public CompositeProgram(Context context) {
        super(context, null, null);
        firstProgram = new AspectRatioProgram(context);
        secondProgram = new AspectRatioProgram(this.context);
    }

    @Override
    public void releaseBuffers() {
        super.releaseBuffers();
        if(firstProgram != null)
            firstProgram.releaseBuffers();
        if(secondProgram != null)
            secondProgram.releaseBuffers();
    }

    @Override
    public void onDraw(int frameWidth, int frameHeight) {
        // The first program only steps along y, the second only along x; each then draws at the frame size.
        if(firstProgram != null) {
            // At 1280x720 with the default scale of 1, the first child gets scale uniforms 0 and
            // 1/720 and the second gets 1/1280 and 0, because setRatio turns a zero ratio into 0.
            firstProgram.setRatio(0, frameHeight);
            firstProgram.onDraw(frameWidth, frameHeight);
        }
        if(secondProgram != null) {
            secondProgram.setRatio(frameWidth, 0);
            secondProgram.onDraw(frameWidth, frameHeight);
        }
    }

    @Override
    public void release() {
        super.release();
        if(firstProgram != null) {
            firstProgram.release();
            firstProgram = null;
        }
        if(secondProgram != null) {
            secondProgram.release();
            secondProgram = null;
        }
    }

    @Override
    public void setSize(int width, int height) {
        // Sizes are written straight into the fields of this pass and of each child; no setSize
        // method is called on the base or on the children.
        this.width = width;
        this.height = height;
        if(firstProgram != null) {
            firstProgram.width = width;
            firstProgram.height = height;
        }
        if(secondProgram != null) {
            secondProgram.width = width;
            secondProgram.height = height;
        }
    }

    @Override
    public void allocateBuffers(int width, int height) {
        super.allocateBuffers(width, height);
        if(firstProgram != null)
            firstProgram.allocateBuffers(width, height);
        if(secondProgram != null)
            secondProgram.allocateBuffers(width, height);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        if(firstProgram != null)
            firstProgram.initProgram();
        if(secondProgram != null)
            secondProgram.initProgram();
    }

    public CompositeProgram(Context context, String vertex, String fragment) {
        super(context, vertex, fragment);
        // Here the base and both children are built from the same vertex and fragment sources.
        firstProgram = new AspectRatioProgram(context, vertex, fragment);
        secondProgram = new AspectRatioProgram(this.context, vertex, fragment);
    }
}
