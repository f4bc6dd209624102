package androidx.databinding;

/** DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`; the data-binding compiler
 *  normally generates this class in the app. Until com.melbeno.DataBinderMapperImpl builds, the
 *  modules' mappers are added one by one. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralbenex.commonbase.DataBinderMapperImpl());
        addMapper(new com.ralbenex.accountservices.ui.DataBinderMapperImpl());
    }
}
