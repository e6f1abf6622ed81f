package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. The data-binding compiler normally
 * generates it; here it only hands lookups on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.client.irrigerconnect.DataBinderMapperImpl());
  }
}
