/*
 * Member-less Serializable type; StoragePaths keeps one in a static field.
 */
package app.core;

import java.io.Serializable;

public class AppConfig implements Serializable {
}
