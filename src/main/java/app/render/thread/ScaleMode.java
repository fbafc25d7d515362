package app.render.thread;

/** How the preview frame meets the view: FIT crops the texture, CROP stretches the quad past the view. */
public enum ScaleMode {
    FIT, CROP
}
