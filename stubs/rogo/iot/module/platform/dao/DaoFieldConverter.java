// Stand-in for the maker's platform module: names the converter that stores a field, read at run time.
package rogo.iot.module.platform.dao;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DaoFieldConverter {
    Class<?> value();
}
