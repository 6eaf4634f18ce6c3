// Stand-in for the maker's platform module: the host platform the SDK is initialised with, used by name only.
package rogo.iot.module.platform;

public interface IoTPlatform {
}
