/*
 * Mutable holder of six public parts; each field stays null until assigned.
 */
package app.codec;

public final class BundleHolder {
    public PrimaryPart primary;
    public SecondaryPart secondary;
    public AttributesPart attributes;
    public OptionsPart options;
    public MetadataPart metadata;
    public BufferPart buffer;
}
