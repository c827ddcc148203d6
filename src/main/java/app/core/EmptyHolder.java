/*
 * Declares no members, so instances carry no state or behaviour.
 */
package app.core;

public class EmptyHolder {
}
