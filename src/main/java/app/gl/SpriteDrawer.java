/*
 * Gathers the shader locations, matrix, vertex buffer and bounds rectangle for one draw setup;
 * position and MVP locations are always created, while texture-coordinate and color locations
 * exist only when their names are given.
 */
package app.gl;

import android.graphics.RectF;

import app.glshader.Shader;
import app.glutil.GlMatrices;

import java.nio.FloatBuffer;

import k8.e0_2;

public final class SpriteDrawer extends ShaderProgramConfig {
    public float[] mvpMatrix;
    public Shader shader;
    public FloatBuffer vertexBuffer;
    public final ShaderLocation positionAttrib;
    public final ShaderLocation texCoordAttrib;
    public final ShaderLocation colorUniform;
    public final ShaderLocation mvpUniform;
    public final RectF bounds;
    /**
     * Starts at -1 until a program handle is stored.
     */
    public int programHandle = -1;

    public SpriteDrawer(String vertexPositionName, int type, String vertexMvpMatrixName, String texCoordName, String colorName) {
        // Calling super with no varargs leaves the inherited attributes array empty.
        super(type);
        this.mvpMatrix = e0_2.I(GlMatrices.BASE_MATRIX);
        // Null when colorName is null, so users of colorUniform must check for null;
        // texCoordAttrib follows the same rule.
        this.colorUniform = colorName == null ? null : new ShaderLocation(type, ShaderLocation.Type.UNIFORM, colorName);
        this.vertexBuffer = e0_2.q(8);
        this.texCoordAttrib = texCoordName != null ? new ShaderLocation(type, ShaderLocation.Type.ATTRIB, texCoordName) : null;
        this.positionAttrib = new ShaderLocation(type, ShaderLocation.Type.ATTRIB, vertexPositionName);
        this.mvpUniform = new ShaderLocation(type, ShaderLocation.Type.UNIFORM, vertexMvpMatrixName);
        this.bounds = new RectF();
    }
}
