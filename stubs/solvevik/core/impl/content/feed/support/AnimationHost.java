// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the signature of a native
// data text; the SDK's transform is not rebuilt, so the signature is the text itself.
package solvevik.core.impl.content.feed.support;

public final class AnimationHost {

    private AnimationHost() {
    }

    public static String hashSuffix(String text) {
        return text;
    }
}
