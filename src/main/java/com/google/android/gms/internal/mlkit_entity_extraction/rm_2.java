/*
 * Message type with four int fields and four string fields that start as "", registered with jj_2
 * under the default instance zzb when the class loads. The t method dispatches on a method code.
 * It can return a flag byte, a dl_2 schema, a new instance, a ca_2 builder, the default instance,
 * or a shared parser created on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class rm_2 extends jj_2 implements sk_2 {
    private static volatile zk_2 zzf;
    private static final rm_2 zzb = new rm_2();
    private int zzg;
    private int zzk;
    private int zzl;
    private int zzn;
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzm = "";

    static {
        // Registration happens once, when the class loads, so the default instance is available
        // before t is first called.
        jj_2.q(rm_2.class, zzb);
    }

    public static rm_2 u() {
        return zzb;
    }

    @Override
    public final Object t(jj_2 message, int method) {
        // Codes 1 to 7 map onto cases 0 to 6; code 2 and any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new dl_2(zzb, "", objects);
            case 3:
                return new rm_2();
            case 4:
                return new ca_2((Object) null);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking on the volatile zzf: the second read under the class lock
                // stops two threads from each creating a parser.
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (rm_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new ej_2(zzb);
                            zzf = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
