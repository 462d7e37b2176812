package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's own mapper, which brings in the module mappers
 * through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evberen.mdhtexpress.DataBinderMapperImpl());
  }
}
