/*
 * Holds one public static, mutable string, placementId, shared process-wide.
 */
package app.core;

public class AdPlacementIds {
    public static String placementId = "YOUR_PLACEMENT_ID";
}
