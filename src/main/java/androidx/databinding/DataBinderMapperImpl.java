package androidx.databinding;

// The app-level merged mapper that the data-binding build step would generate for the app module.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.norsavo.brirarel.DataBinderMapperImpl());
  }
}
