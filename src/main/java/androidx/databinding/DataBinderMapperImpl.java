/*
 * Feeds the module's generated mapper into the merged lookup, so layouts of that module resolve to
 * their bindings.
 */
package androidx.databinding;

/** DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`; the data-binding compiler
 *  normally generates this class in the app. The app's mapper brings in the modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough, as DataBindingUtil constructs it from this same package.
     */
    DataBinderMapperImpl() {
        addMapper(new com.melbeno.DataBinderMapperImpl());
    }
}
