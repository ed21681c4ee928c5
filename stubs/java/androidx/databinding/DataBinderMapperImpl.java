// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for the app (no binding compiler runs in this build): the merged mapper of the app
// module, whose dependencies are added through collectDependencies().
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telbetec.mergeahmlp.DataBinderMapperImpl());
    }
}
