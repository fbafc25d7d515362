// Plain stand-in of the video renderer's outside code (the renderer and its engine are not rebuilt;
// no file holds them): only the members that app/video/texture/TextureRenderer calls.
package app.video.texture;

public class RenderContext {

    public int textureId;

    /** Returns the texture to draw from. */
    public int begin() {
        return textureId;
    }

    public void end() {
    }
}
