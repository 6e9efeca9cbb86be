/*
 * Draws a Drawable through OpenGL ES 2.0 by painting it into a Bitmap on every frame and uploading
 * that Bitmap as a texture on a quad that fills clip space. onSurfaceCreated has to run before
 * onDrawFrame: it builds the shader program, makes it current, looks up its attribute and uniform
 * locations and points the attributes at the direct vertex and texture-coordinate buffers.
 * onDrawFrame relies on all of that and sets none of it again. The public drawable and bitmap
 * fields are the inputs, and nothing is drawn while bitmap is null. textureId holds -1 until a
 * frame creates the texture.
 */
package com.jalrevo.image.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.jalrevo.image.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import util.AppUtils2;

public class TextureRenderer implements XGLTextureView.Renderer {
    /**
     * Four corners as x, y, z triples, counter-clockwise from the top right, spanning -1 to 1 so
     * that an identity matrix makes the quad fill the viewport.
     */
    public static final float[] VERTEX_COORDS = {1.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f};
    /**
     * Two triangles sharing the diagonal from vertex 0 to vertex 2: (0,1,2) is the upper-left half
     * and (0,2,3) the lower-right half.
     */
    public static final short[] INDICES = {0, 1, 2, 0, 2, 3};
    /**
     * One s, t pair per vertex, with t at 0 on the top edge (y = 1) and 1 on the bottom edge; the
     * Bitmap's first row is uploaded at t = 0, so the image shows upright.
     */
    public static final float[] TEX_COORDS = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};

    public final Context context;
    public Drawable drawable;
    public final FloatBuffer vertexBuffer;
    public final ShortBuffer indexBuffer;
    public final FloatBuffer texCoordBuffer;
    public float[] mMVPMatrix = new float[16];
    public int mMVPLoc;
    public int mPositionLoc;
    public int mSamplerLoc;
    public int mTexCoordLoc;
    public int program;
    public int frameIndex;
    public int frameCount;
    public int textureId = -1;
    public Bitmap bitmap;

    public TextureRenderer(Context context) {
        this.context = context;
        
        // GL pointer calls read direct, native-order storage; 12 floats take 48 bytes, and put
        // leaves the position at the end.
        this.vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(VERTEX_COORDS);
        ((Buffer) this.vertexBuffer).position(0);
        // Six shorts at 2 bytes each; glDrawElements reads these indices straight from this
        // buffer.
        this.indexBuffer = ByteBuffer.allocateDirect(INDICES.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer().put(INDICES);
        ((Buffer) this.indexBuffer).position(0);
        this.texCoordBuffer = ByteBuffer.allocateDirect(TEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(TEX_COORDS);
        ((Buffer) this.texCoordBuffer).position(0);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        if (this.bitmap != null) {
            // Clearing to transparent first keeps the previous frame's pixels from showing where
            // the drawable paints nothing.
            this.bitmap.eraseColor(0);
            Canvas canvas = new Canvas(this.bitmap);
            // Clears no flags and sets value 3, which adds anti-aliasing and bitmap filtering to
            // every paint used on this canvas.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            Drawable drawable = this.drawable;
            if (drawable != null) {
                int w = canvas.getWidth();
                int h = canvas.getHeight();
                // Stretches the drawable over the whole bitmap, whatever its intrinsic size.
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
            }
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // With an identity matrix the quad's clip-space corners are used unchanged.
            Matrix.setIdentityM(this.mMVPMatrix, 0);
            GLES20.glUniformMatrix4fv(this.mMVPLoc, 1, false, this.mMVPMatrix, 0);
            // The sampler reads texture unit 0, the unit made active just before the draw.
            GLES20.glUniform1i(this.mSamplerLoc, 0);
            Bitmap bmp = this.bitmap;
            int texId = this.textureId;
            int[] textureIds = new int[1];
            // First frame after surface creation: allocates storage sized to the current bitmap,
            // with linear filtering and edge clamping.
            if (texId == -1) {
                GLES20.glGenTextures(1, textureIds, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
            } else {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
                // Later frames overwrite the existing storage in place, so the bitmap must not be
                // larger than the one uploaded when the texture was created.
                GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bmp);
                textureIds[0] = texId;
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            // Keeping the id sends the next frame down the update path.
            this.textureId = textureIds[0];
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
            // Draws the 6 indices as two triangles, using the attributes set up in
            // onSurfaceCreated.
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, INDICES.length, GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // Transparent black, which glClear in onDrawFrame fills the surface with.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Any earlier texture id belongs to an earlier surface; -1 makes the next frame create a
        // new texture.
        this.textureId = -1;
        int program = GLES20.glCreateProgram();
        this.program = program;
        
        // The names looked up below must match the variables these shader sources declare.
        String vertexShader = AppUtils2.readRawResource(this.context, R.raw.texture_vertex);
        int vertexShaderId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShaderId, vertexShader);
        GLES20.glCompileShader(vertexShaderId);
        
        String fragmentShader = AppUtils2.readRawResource(this.context, R.raw.texture_fragment);
        int fragmentShaderId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShaderId, fragmentShader);
        GLES20.glCompileShader(fragmentShaderId);
        
        GLES20.glAttachShader(this.program, vertexShaderId);
        GLES20.glAttachShader(this.program, fragmentShaderId);
        GLES20.glLinkProgram(this.program);
        // The program stays current from here on, because onDrawFrame never calls glUseProgram.
        GLES20.glUseProgram(this.program);
        
        this.mPositionLoc = GLES20.glGetAttribLocation(this.program, "vPosition");
        this.mTexCoordLoc = GLES20.glGetAttribLocation(this.program, "a_texCoord");
        this.mSamplerLoc = GLES20.glGetUniformLocation(this.program, "s_texture");
        this.mMVPLoc = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        
        GLES20.glEnableVertexAttribArray(this.mPositionLoc);
        // 3 floats per vertex, with a 12-byte stride (3 × 4 bytes).
        GLES20.glVertexAttribPointer(this.mPositionLoc, 3, GLES20.GL_FLOAT, false, 12, (Buffer) this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.mTexCoordLoc);
        // 2 floats per vertex; a stride of 0 means tightly packed.
        GLES20.glVertexAttribPointer(this.mTexCoordLoc, 2, GLES20.GL_FLOAT, false, 0, (Buffer) this.texCoordBuffer);
    }
}
