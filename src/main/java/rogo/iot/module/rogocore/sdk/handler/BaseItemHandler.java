/*
 * Generic interface with no methods, so T binds no signatures.
 */
package rogo.iot.module.rogocore.sdk.handler;

public interface BaseItemHandler<T> {
}
