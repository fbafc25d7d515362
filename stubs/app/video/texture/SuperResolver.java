// Plain stand-in of the video renderer's outside code (the renderer and its engine are not rebuilt;
// no file holds them): only the members that app/video/texture/TextureRenderer calls.
// The super resolution engine is not on the device here: loadMethods finds no method, so every
// invoke returns null.
package app.video.texture;

import java.lang.reflect.Method;

public class SuperResolver {

    public Object srInstance;
    public Method initMethod;
    public Method initWithMaxSizeMethod;
    public Method processMethod;
    public Method outputTextureMethod;

    public void loadMethods() {
    }

    public Object invoke(Method method, Object instance, Object... args) {
        if (method == null || instance == null) {
            return null;
        }
        try {
            return method.invoke(instance, args);
        } catch (Exception e) {
            return null;
        }
    }

    public void release() {
        srInstance = null;
    }
}
