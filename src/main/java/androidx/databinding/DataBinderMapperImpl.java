package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, which the data-binding compiler would generate: the app's
 * mapper, and through it the mappers that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalrorio.bizcardreader.DataBinderMapperImpl());
    }
}
