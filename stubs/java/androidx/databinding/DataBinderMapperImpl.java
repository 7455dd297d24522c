/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data binding compiler
 * generates in the app module: the merged mapper of the app, starting from the app's own
 * com.news.tigerobo.DataBinderMapperImpl (which names the libraries' mappers it depends on).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.news.tigerobo");
    }
}
