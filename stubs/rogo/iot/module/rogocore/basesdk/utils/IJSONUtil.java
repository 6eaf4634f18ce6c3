// Stand-in for the maker's base SDK module: its JSON helper, used by name only.
package rogo.iot.module.rogocore.basesdk.utils;

public interface IJSONUtil {
}
