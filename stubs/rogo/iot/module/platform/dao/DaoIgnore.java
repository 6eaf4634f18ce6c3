// Stand-in for the maker's platform module: a DAO mapping annotation, read at run time.
package rogo.iot.module.platform.dao;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DaoIgnore {
}
