/*
 * Registers one delegate mapper at construction, so every binding lookup goes through the
 * library's mapper.
 */
package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler normally generates; DataBindingUtil creates
 * it by name. It hands every lookup on to the library's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.britefen.ui.DataBinderMapperImpl());
    }
}
