// Stands in for the navigation SDK's short description of one calculated route that the guidance store
// holds for the route list.
package com.baidu.navisdk.model.datastruct;

public class RouteBrief {

    // One road-condition segment of the route: where it ends (distance from the start, metres) and
    // its traffic state (0 unknown, 1 smooth, 2 slow, 3 jammed, 4 heavily jammed).
    public int addDist;
    public int conditionType;

    private static final int[] SEGMENT_COLORS = {0xFF8FA8C8, 0xFF2DC36A, 0xFFFFB11B, 0xFFF03B3B, 0xFFA3182C};

    public static int getSegmentColor(int conditionType) {
        if (conditionType < 0 || conditionType >= SEGMENT_COLORS.length) {
            return SEGMENT_COLORS[0];
        }
        return SEGMENT_COLORS[conditionType];
    }
}
