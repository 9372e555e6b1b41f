/*
 * Merges in the app module's generated mapper so that binding lookups resolve through it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvono.pro.easy.app.DataBinderMapperImpl());
  }
}
