package androidx.databinding;

/**
 * The app-level mapper a data binding build generates: DataBindingUtil loads it by this name and
 * it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zallalio.countdown.DataBinderMapperImpl());
    }
}
