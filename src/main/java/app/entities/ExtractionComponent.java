/*
 * Supplies values to a component system: createComponent builds a new ComponentHolder around
 * ig_2.h() on every call, and getLimit reads an integer from the value held in qa_2.d.
 */
package app.entities;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.internal.mlkit_entity_extraction.ig_2;

import hb.ComponentContainer;
import hb.ComponentFactory;

import hd.ComponentHolder;

import java.util.List;

import r8.FlagRegistry;
import r8.ValueSupplier;

public final class ExtractionComponent implements ComponentFactory, ValueSupplier
{
    /**
     * There are two separate instances, but the class has no fields, so both behave identically.
     */
    public static final ExtractionComponent instance = new ExtractionComponent();
    public static final ExtractionComponent fallbackInstance = new ExtractionComponent();


    @Override
    public Object createComponent(ComponentContainer componentContainer)
    {
        return new ComponentHolder(ig_2.h());
    }

    @Override
    public Object getLimit()
    {
        // Reading the flag list makes sure its holder class is initialized.
        List flags = FlagRegistry.flags;
        // The result of c0() is cast to int before it is boxed as the returned Object.
        return (int) ((ta_2) qa_2.d.get()).c0();
    }
}
