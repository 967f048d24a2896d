// Stand-in for Gson's TypeToken: captures the type argument of an anonymous subclass.
package wc;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    protected a_2() {}
}
