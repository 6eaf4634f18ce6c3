/*
 * An empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package rogo.iot.module.rogocore.sdk.handler;

public interface OtaMeshHandler{
}
