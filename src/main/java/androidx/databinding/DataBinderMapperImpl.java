package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates; DataBindingUtil instantiates it. It
 * merges the app's mapper, which brings in the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.cyromex.driver.DataBinderMapperImpl());
  }
}
