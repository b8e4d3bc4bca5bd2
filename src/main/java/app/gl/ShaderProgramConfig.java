/*
 * Stores a program type and a varargs array of mc1 values; the one constructor always leaves
 * indexed false, and visible starts false.
 */
package app.gl;

import com.google.android.gms.internal.ads.mc1;

public class ShaderProgramConfig {
    public final mc1[] attributes;
    public final boolean indexed;
    public boolean visible;
    public final int type;

    public ShaderProgramConfig(int type, mc1... attributes) {
        this.type = type;
        this.indexed = false;
        this.attributes = attributes;
    }
}
