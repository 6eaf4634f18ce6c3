// Stand-in for the maker's cloud-API module: the token exchange result, used by name only.
package rogo.iot.module.rogocloudapi.auth.callback;

public interface GetTokenFromLoginTokenCallback {
}
