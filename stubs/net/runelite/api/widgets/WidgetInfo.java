// Stand-in for the game client: known widgets by group and child.
package net.runelite.api.widgets;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum WidgetInfo {
    PEST_CONTROL_BOAT_INFO(407, 0),
    PEST_CONTROL_KNIGHT_INFO_CONTAINER(408, 0);

    private final int groupId;
    private final int childId;
}
