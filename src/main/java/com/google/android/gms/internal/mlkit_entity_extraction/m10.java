/*
 * IOException subtype with no members of its own, told apart from other I/O failures only by its
 * type.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;

public final class m10 extends IOException {}
