/*
 * Holds an int constant whose first read loads the class and runs its static block, which calls
 * the two string decoders one after another. GlHelper.loadTexture reads the constant before
 * decoding a texture to cause that initialisation.
 */
package app.gl;

import app.util.ByteStringDecoder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public class GlConstants {
    /**
     * Set in the static block rather than by a literal initializer, so it is not a compile-time
     * constant. A read from another class is therefore not inlined and does trigger initialisation
     * of this class.
     */
    public static final int DEFAULT_VALUE;

    // Decoder calls run on class load; their results are not kept.
    static {
        DEFAULT_VALUE = 0;
        OOOO0o.oO00oOO0(new byte[]{}, 32);
        OOOO0o.oO00oOO0(new byte[]{}, 186);
        ByteStringDecoder.decode(new byte[]{}, 22);
        OOOO0o.oO00oOO0(new byte[]{}, 250);
        OOOO0o.oO00oOO0(new byte[]{}, 38);
        ByteStringDecoder.decode(new byte[]{}, 194);
        ByteStringDecoder.decode(new byte[]{}, 224);
        ByteStringDecoder.decode(new byte[]{}, 188);
        OOOO0o.oO00oOO0(new byte[]{}, 192);
        OOOO0o.oO00oOO0(new byte[]{}, 200);
        ByteStringDecoder.decode(new byte[]{}, 144);
        ByteStringDecoder.decode(new byte[]{}, 96);
        ByteStringDecoder.decode(new byte[]{}, 247);
        OOOO0o.oO00oOO0(new byte[]{}, 255);
        OOOO0o.oO00oOO0(new byte[]{}, 70);
        ByteStringDecoder.decode(new byte[]{}, 219);
        ByteStringDecoder.decode(new byte[]{}, 148);
        OOOO0o.oO00oOO0(new byte[]{}, 87);
        ByteStringDecoder.decode(new byte[]{}, 161);
        ByteStringDecoder.decode(new byte[]{}, 191);
        ByteStringDecoder.decode(new byte[]{}, 61);
    }
}
