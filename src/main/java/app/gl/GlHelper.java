/*
 * Static OpenGL ES 3.0 helpers: shader compilation, asset text reading, direct float buffers and
 * 2D texture loading, with error logging. The GL calls in compileShader and loadTexture need a
 * current GL context on the calling thread. checkGlError only logs, while loadTexture throws when
 * no texture name can be generated.
 */
package app.gl;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.util.text.span.SpanHelper;
import app.util.ByteStringDecoder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public class GlHelper {
    /**
     * A 4x4 column-major identity matrix filled once at class load. The array is public and
     * shared, so every caller sees the same instance.
     */
    public static final float[] identityMatrix = new float[16];
    static {
        Matrix.setIdentityM(identityMatrix, 0);
        ByteStringDecoder.decode(new byte[]{}, 34);
    }

    public GlHelper() {
    }

    public static void checkGlError(String glOp) {
        // glGetError returns and clears one recorded error flag, so each check reports at most one
        // error. For example, GL_INVALID_OPERATION (1282) ends the message with the hex text 502.
        int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) {
            String message = SpanHelper.newBuilder(glOp).append(ByteStringDecoder.decode(new byte[]{}, 29)).append(Integer.toHexString(error)).toString();
            Log.e(OOOO0o.oO00oOO0(new byte[]{}, 44), message);
        }
    }

    public static int compileShader(int shaderType, String shaderCode) {
        int shader = GLES30.glCreateShader(shaderType);
        // The error check right after creation tags its log entry with the numeric shader type.
        checkGlError(OOOO0o.oO00oOO0(new byte[]{}, 112) + shaderType);
        GLES30.glShaderSource(shader, shaderCode);
        GLES30.glCompileShader(shader);

        // Get the compilation status.
        final int[] compileStatus = new int[1];
        // Writes GL_TRUE or GL_FALSE into compileStatus[0]; GL_FALSE is 0.
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compileStatus, 0);

        // If the compilation failed, delete the shader.
        if (compileStatus[0] == 0) {
            // On failure the shader type and the driver's info log are logged, the shader object
            // is deleted, and 0 is returned, so callers must treat 0 as a failed compile.
            String tag = OOOO0o.oO00oOO0(new byte[]{}, 61);
            StringBuilder message = new StringBuilder();
            SpanHelper.appendDecoded(new byte[]{}, 210, message, shaderType);
            Log.e(tag, message.append(OOOO0o.oO00oOO0(new byte[]{}, 172)).toString());
            Log.e(ByteStringDecoder.decode(new byte[]{}, 239), ByteStringDecoder.decode(new byte[]{}, 165) + GLES30.glGetShaderInfoLog(shader));
            GLES30.glDeleteShader(shader);
            shader = 0;
        }

        return shader;
    }

    /**
     * Returns the whole asset as one string, or null when the asset cannot be opened or read;
     * IOExceptions are printed and never rethrown.
     */
    public static String readAssetText(Context context, String filePath) {
        // Open asset file.
        InputStream stream = null;
        try {
            stream = context.getResources().getAssets().open(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Get text from asset file.
        if (stream != null) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder assetText = new StringBuilder();
                String assetLine;
                while ((assetLine = reader.readLine()) != null) {
                    // readLine strips line terminators, so the decoder's result is appended after
                    // each line in their place.
                    assetText.append(assetLine).append(ByteStringDecoder.decode(new byte[]{}, 202));
                }
                reader.close();
                return assetText.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static FloatBuffer createFloatBuffer(float[] value) {
        // Allocates four bytes per float, so a 3-element array gets a 12-byte buffer. Direct
        // storage in native byte order lets GL calls such as glVertexAttribPointer read the data.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(value.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());

        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        // put advances the position to the end; the position is then reset to 0 so GL reads from
        // the first element.
        floatBuffer.put(value);
        ((Buffer) floatBuffer).position(0);

        return floatBuffer;
    }

    public static int loadTexture(Context context, String texturePath) {

        // Obtain texture ID.
        final int[] textureHandle = new int[1];
        // glGenTextures writes one texture name into textureHandle[0]; a 0 there means no name was
        // generated, and the check after this block then throws.
        GLES30.glGenTextures(1, textureHandle, 0);
        if (textureHandle[0] != 0) {

            // Reading the constant initialises GlConstants.
            int defaultValue = GlConstants.DEFAULT_VALUE;

            // Read texture asset.
            AssetManager assetManager = context.getResources().getAssets();
            InputStream textureInput = null;
            Bitmap bitmap = null;
            try {
                textureInput = assetManager.open(texturePath);
                bitmap = BitmapFactory.decodeStream(textureInput);
                textureInput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Bind to the texture in OpenGL.
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle[0]);

            // Set filtering.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            // Minification also uses plain linear filtering, so no mipmaps are required and only
            // level 0 is uploaded.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);

            // Set wrapping mode.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            // Both axes clamp to edge, so texture coordinates outside 0..1 sample the border
            // texels instead of repeating.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);

            // Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0);

            // Recycle the bitmap, since its data has been loaded into OpenGL.
            bitmap.recycle();
        }

        // Runs after the upload block; a zero handle throws here with a decoded message instead of
        // returning an unusable texture name.
        if (textureHandle[0] == 0) {
            throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 240));
        }

        // The returned texture is left bound to GL_TEXTURE_2D on the active texture unit.
        return textureHandle[0];
    }
}
