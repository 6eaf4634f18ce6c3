// Stand-in for the maker's platform module logger: prints its arguments on one line.
package rogo.iot.module.platform;

import java.util.Arrays;
import java.util.stream.Collectors;

public class ILogR {
    public static void D(Object... args) {
        System.out.println(Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(" ")));
    }
}
