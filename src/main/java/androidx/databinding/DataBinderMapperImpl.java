/*
 * Registers the app package's generated binding mapper so the merged mapper consults it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quanemex.mazona_sc.DataBinderMapperImpl());
  }
}
